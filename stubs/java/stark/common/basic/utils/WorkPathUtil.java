// Stand-in for the maker's SDK (stark.common.basic.utils): output paths in the app's work folders.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class WorkPathUtil {
    public static String getWorkAudioDir() {
        return dir("/work/audio");
    }

    public static String getWorkVideoDir() {
        return dir("/work/video");
    }

    private static String dir(String name) {
        File folder = new File(FileUtil.getRootPath() + name);
        folder.mkdirs();
        return folder.getPath();
    }

    /** {@code <root>/work/audio/<name>}. */
    public static String generateAudioFilePathByName(String name) {
        return new File(getWorkAudioDir(), name).getPath();
    }

    /** {@code <root>/work/video/<name>}. */
    public static String generateVideoFilePathByName(String name) {
        return new File(getWorkVideoDir(), name).getPath();
    }

    /** A new path in the video work folder named after the source, keeping its extension. */
    public static String generateVideoFilePath(String srcPath) {
        String ext = FileUtils.getFileExtension(srcPath);
        return generateVideoFilePathByName(FileUtils.getFileNameNoExtension(srcPath) + "_" + FileUtil.uniqueName()
                + (ext == null || ext.isEmpty() ? ".mp4" : "." + ext));
    }

    /** A new path in the audio work folder named after the source, keeping its extension. */
    public static String generateAudioFilePath(String srcPath) {
        String ext = FileUtils.getFileExtension(srcPath);
        return generateAudioFilePathByName(FileUtils.getFileNameNoExtension(srcPath) + "_" + FileUtil.uniqueName()
                + (ext == null || ext.isEmpty() ? ".mp3" : "." + ext));
    }
}
