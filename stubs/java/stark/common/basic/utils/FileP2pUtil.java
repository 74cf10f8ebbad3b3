// Stand-in for the maker's SDK (stark.common.basic.utils): copies an app-private file into the shared
// media collections (Pictures, Movies, Music) through the media store, as Android 10+ requires.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {
    private static final String TAG = "FileP2pUtil";

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/*");
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/*");
    }

    public static Uri copyPrivateAudioToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC, "audio/*");
    }

    /** Returns the new media-store row, or null when the file is missing or the copy fails. */
    private static Uri copy(Context context, String path, Uri collection, String dir, String defMime) {
        File src = path == null ? null : new File(path);
        if (src == null || !src.isFile()) return null;
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path).toLowerCase());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime != null ? mime : defMime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir + "/" + AppUtils.getAppName());
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(collection, values);
            if (uri == null) return null;
            try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) out.write(buf, 0, len);
            }
            return uri;
        } catch (Exception e) {
            Log.w(TAG, "copy to public failed: " + path, e);
            if (uri != null) resolver.delete(uri, null, null);
            return null;
        }
    }
}
