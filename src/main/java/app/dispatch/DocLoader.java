/*
 * Queries the platform media store for all pictures or all videos and copies each row into a
 * SelectMediaEntity, newest modification first. Only type 2 selects videos; any other value reads
 * pictures. A null cursor gives an empty list. A RuntimeException during the query ends reading,
 * and the rows read so far are returned.
 */
package app.dispatch;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The media store's pictures (type 1) or videos (type 2), newest first, as SelectMediaEntity rows.
 * Never null.
 */
public final class DocLoader {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private DocLoader() {
    }

    public static List<SelectMediaEntity> load(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Uri collection = type == TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The getters below read by index, so this order must stay: 0 id, 1 path, 2 name, 3 size,
        // 4 MIME type, 5 modified time, 6 duration.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DURATION};
        // try-with-resources closes the cursor even when reading stops on an exception.
        try (Cursor c = context.getContentResolver().query(collection, columns, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setId(c.getLong(0));
                entity.setPath(c.getString(1));
                entity.setMediaName(c.getString(2));
                entity.setSize(c.getLong(3));
                entity.setMimeType(c.getString(4));
                entity.setDateModified(c.getLong(5));
                entity.setDuration(c.getLong(6));
                // The content URI is built from the collection and the row id, and fills both the
                // URI and the Android Q path fields.
                String uri = ContentUris.withAppendedId(collection, entity.getId()).toString();
                entity.setUri(uri);
                entity.setAndroidQPath(uri);
                list.add(entity);
            }
        } catch (RuntimeException ignored) {
            // no media store on this device
        }
        return list;
    }
}
