package editor;

/**
 * The editor a compress job runs under (VideoHandle.EpEditor does the work); it only marks the job.
 */
public final class VideoEditor {
}
