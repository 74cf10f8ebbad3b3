package helper;

/**
 * The helper a format conversion runs under (VideoHandle.EpEditor does the work); it only marks the
 * job.
 */
public final class VideoHelper {
}
