// Stand-in for the maker's SDK (stark.common.basic.utils): new file paths in the app's files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    private static long last;

    /** The app's files folder (external first), the root every generated path lies under. */
    public static String getRootPath() {
        return PathUtils.getFilesPathExternalFirst();
    }

    /**
     * A new, unused path {@code <root><dir>/<time><suffix>}, e.g. generateFilePath("/myTemp", ".mp3");
     * the folder is created.
     */
    public static String generateFilePath(String dir, String suffix) {
        File folder = new File(getRootPath() + dir);
        folder.mkdirs();
        return new File(folder, uniqueName() + (suffix == null ? "" : suffix)).getPath();
    }

    /** Milliseconds since the epoch, never the same twice in one run. */
    static synchronized String uniqueName() {
        long now = System.currentTimeMillis();
        last = now > last ? now : last + 1;
        return String.valueOf(last);
    }
}
