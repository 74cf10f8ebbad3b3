// Stand-in for the maker's SDK (stark.common.basic.media): lists of the media store's audio and documents.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DURATION};

    /** Every audio file, newest first. */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = query(collection, null, null)) {
            while (c != null && c.moveToNext()) {
                AudioBean bean = new AudioBean();
                fill(bean, c, collection);
                bean.setDuration(c.getLong(6));
                list.add(bean);
            }
        }
        return list;
    }

    /** Every file whose MIME type is one of mimeTypes, newest first. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        if (mimeTypes == null || mimeTypes.isEmpty()) return list;
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        for (int i = 0; i < mimeTypes.size(); i++) selection.append(i == 0 ? "?" : ",?");
        selection.append(")");
        Uri collection = MediaStore.Files.getContentUri("external");
        try (Cursor c = query(collection, selection.toString(), mimeTypes.toArray(new String[0]))) {
            while (c != null && c.moveToNext()) {
                MediaInfo info = new MediaInfo();
                fill(info, c, collection);
                list.add(info);
            }
        }
        return list;
    }

    private static Cursor query(Uri collection, String selection, String[] args) {
        try {
            return Utils.getApp().getContentResolver().query(collection, COLUMNS, selection, args,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void fill(MediaInfo info, Cursor c, Uri collection) {
        info.setId(c.getLong(0));
        info.setPath(c.getString(1));
        info.setName(c.getString(2));
        info.setSize(c.getLong(3));
        info.setMimeType(c.getString(4));
        info.setDateModified(c.getLong(5));
        info.setUri(ContentUris.withAppendedId(collection, info.getId()).toString());
    }
}
