// Stand-in for the maker's SDK (stark.common.basic.utils): between file paths and media-store uris.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class UriUtil {
    public static boolean isContentSchemeUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    /** The file behind a file:// or content:// uri (UriUtils.uri2File), or null. */
    public static File uri2File(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    /** The media-store row of the image at path, or null when the store has none. */
    public static Uri getImageUri(Context context, String path) {
        return find(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
    }

    public static Uri getVideoUri(Context context, String path) {
        return find(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
    }

    public static Uri getAudioUri(Context context, String path) {
        return find(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, path);
    }

    /** The media-store uri of the file at path, else its file:// uri. */
    public static Uri path2Uri(Context context, String path) {
        Uri uri = find(context, MediaStore.Files.getContentUri("external"), path);
        return uri != null ? uri : Uri.fromFile(new File(path));
    }

    private static Uri find(Context context, Uri collection, String path) {
        if (path == null) return null;
        try (Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(collection, cursor.getLong(0));
            }
        } catch (RuntimeException ignored) {
            // no media store on this device
        }
        return null;
    }
}
