// Stand-in for the maker's SDK (stark.common.basic.utils): a media file's length and container facts,
// read from the file itself by ffmpeg (jave, ws.schild) as Android's retriever is not on the host.
package stark.common.basic.utils;

import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import stark.common.basic.media.MediaMetadataInfo;
import ws.schild.jave.MultimediaObject;
import ws.schild.jave.info.MultimediaInfo;
import ws.schild.jave.info.VideoInfo;

public class MediaUtil {
    private static final String TAG = "MediaUtil";

    /** Read results by path, length and time, so lists that bind rows again do not run ffmpeg again. */
    private static final Map<String, MultimediaInfo> CACHE = new HashMap<>();

    private static MultimediaInfo info(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) return null;
        String key = path + "|" + file.length() + "|" + file.lastModified();
        synchronized (CACHE) {
            if (CACHE.containsKey(key)) return CACHE.get(key);
        }
        MultimediaInfo info;
        try {
            info = new MultimediaObject(file).getInfo();
        } catch (Exception e) {
            Log.w(TAG, "cannot read " + path + ": " + e);
            info = null;
        }
        synchronized (CACHE) {
            CACHE.put(key, info);
        }
        return info;
    }

    /** Milliseconds; 0 when the file is missing or no media. */
    public static long getDuration(String path) {
        MultimediaInfo info = info(path);
        return info == null ? 0 : Math.max(0, info.getDuration());
    }

    /** Width, height, bit rate (b/s), duration (ms), rotation and frame rate; null when unreadable. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MultimediaInfo info = info(path);
        if (info == null) return null;
        MediaMetadataInfo meta = new MediaMetadataInfo();
        meta.setDuration(Math.max(0, info.getDuration()));
        VideoInfo video = info.getVideo();
        if (video != null) {
            if (video.getSize() != null) {
                meta.setWidth(video.getSize().getWidth());
                meta.setHeight(video.getSize().getHeight());
            }
            meta.setBitrate(video.getBitRate());
            meta.setFrameRate(video.getFrameRate());
            String rotate = video.getMetadata() == null ? null : video.getMetadata().get("rotate");
            if (rotate != null) {
                try {
                    meta.setRotation(Integer.parseInt(rotate.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        } else if (info.getAudio() != null) {
            meta.setBitrate(info.getAudio().getBitRate());
        }
        return meta;
    }
}
