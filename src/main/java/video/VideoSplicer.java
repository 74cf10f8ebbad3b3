package video;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import java.util.ArrayList;
import java.util.List;

import listener.EditorJobListener;
import progresscallback.ProgressCallback;
import stark.common.basic.utils.FileUtil;

/**
 * The splice engine: joins videos one after another into one new MP4.
 */
public final class VideoSplicer {
    public static final VideoSplicer INSTANCE = new VideoSplicer();

    private VideoSplicer() {
    }

    /**
     * Joins the videos in list order; each is scaled to the first one's frame size. Reports to
     * callback with the new file's path.
     */
    public void spliceVideos(List<String> paths, ProgressCallback callback) {
        List<EpVideo> videos = new ArrayList<>();
        for (String path : paths) {
            videos.add(new EpVideo(path));
        }
        String outPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        EpEditor.merge(videos, new EpEditor.OutputOption(outPath), new EditorJobListener(0, this, callback, outPath));
    }
}
