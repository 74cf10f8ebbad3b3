// Stand-in for Android's media provider (authority "media"), which the host (Robolectric) lacks.
// It answers content://media/<volume>/{images,video,audio}/media[/id] and .../file[/id] over the files
// under Environment.getExternalStorageDirectory() (app-private Android/data and Android/obb and
// hidden folders left out, as the real scanner does): each query scans the folder into an in-memory
// SQLite table and runs the caller's projection, selection and sort order on it. insert creates the
// file (RELATIVE_PATH/DISPLAY_NAME) for openFile to fill, update renames or moves it, delete removes it.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

public class MediaProvider extends ContentProvider {
    private static final int TYPE_NONE = 0, TYPE_IMAGE = 1, TYPE_AUDIO = 2, TYPE_VIDEO = 3;
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "_size", "mime_type",
            "media_type", "date_added", "date_modified", "duration", "width", "height", "relative_path",
            "bucket_display_name", "is_pending"};
    private static final Map<String, String> MIME = new HashMap<>();

    static {
        String[] table = {"jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif",
                "webp", "image/webp", "bmp", "image/bmp", "heic", "image/heic", "mp4", "video/mp4",
                "m4v", "video/mp4", "3gp", "video/3gpp", "mkv", "video/x-matroska", "avi", "video/avi",
                "mov", "video/quicktime", "webm", "video/webm", "flv", "video/x-flv", "wmv", "video/x-ms-wmv",
                "ts", "video/mp2ts", "mp3", "audio/mpeg", "m4a", "audio/mp4", "aac", "audio/aac",
                "wav", "audio/x-wav", "flac", "audio/flac", "ogg", "audio/ogg", "amr", "audio/amr",
                "wma", "audio/x-ms-wma", "opus", "audio/ogg", "pdf", "application/pdf", "txt", "text/plain",
                "doc", "application/msword",
                "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "xls", "application/vnd.ms-excel",
                "xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "ppt", "application/vnd.ms-powerpoint",
                "pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "zip", "application/zip", "rar", "application/x-rar-compressed",
                "apk", "application/vnd.android.package-archive"};
        for (int i = 0; i < table.length; i += 2) MIME.put(table[i], table[i + 1]);
    }

    /** Ids stay with a path for the provider's life. */
    private final Map<String, Long> ids = new HashMap<>();
    private final Map<String, Object[]> metaCache = new HashMap<>();
    /**
     * Ids live only in memory and are handed out in path order as files are first seen, so the
     * same file can get another id after a restart, while the real provider keeps its row ids in a
     * database.
     */
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File root() {
        return Environment.getExternalStorageDirectory();
    }

    public static String mimeOf(String name) {
        int dot = name.lastIndexOf('.');
        String mime = dot < 0 ? null : MIME.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return mime != null ? mime : "application/octet-stream";
    }

    private static int mediaTypeOf(String mime) {
        if (mime.startsWith("image/")) return TYPE_IMAGE;
        if (mime.startsWith("video/")) return TYPE_VIDEO;
        if (mime.startsWith("audio/")) return TYPE_AUDIO;
        return TYPE_NONE;
    }

    /** The media type a uri's collection holds (-1: every file), from content://media/<vol>/<kind>/... */
    private static int collectionType(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String kind = seg.size() > 1 ? seg.get(1) : "";
        switch (kind) {
            case "images":
                return TYPE_IMAGE;
            case "video":
                return TYPE_VIDEO;
            case "audio":
                return TYPE_AUDIO;
            case "file":
            case "downloads":
                // The downloads collection lists every file here, while the real one holds only
                // items in the Download folder.
                return -1;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    /** The row id at the end of an item uri, or -1 for a collection. */
    private static long itemId(Uri uri) {
        String last = uri.getLastPathSegment();
        try {
            return Long.parseLong(last);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Uri collectionUri(Uri uri) {
        return itemId(uri) < 0 ? uri : uri.buildUpon().path(uri.getPath().substring(0, uri.getPath().lastIndexOf('/'))).build();
    }

    private synchronized long idOf(String path) {
        Long id = ids.get(path);
        if (id == null) {
            id = nextId++;
            ids.put(path, id);
        }
        return id;
    }

    private void scan(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        // by name, so that rows get their ids, and rows of equal sort keys their order, alike on every machine
        Arrays.sort(files);
        for (File f : files) {
            if (f.getName().startsWith(".")) continue;
            if (f.isDirectory()) {
                String rel = relativePath(f);
                if (rel.equals("Android/data/") || rel.equals("Android/obb/")) continue;
                scan(f, out);
            } else {
                out.add(f);
            }
        }
    }

    private static String relativePath(File file) {
        String rootPath = root().getAbsolutePath();
        String dir = file.isDirectory() ? file.getAbsolutePath() : file.getParentFile().getAbsolutePath();
        return dir.length() <= rootPath.length() ? "" : dir.substring(rootPath.length() + 1) + "/";
    }

    /** duration (ms), width, height of a media file, read once per path, size and time. */
    private Object[] meta(File f, int mediaType) {
        String key = f.getPath() + "|" + f.length() + "|" + f.lastModified();
        Object[] meta = metaCache.get(key);
        if (meta != null) return meta;
        meta = new Object[]{null, null, null};
        if (mediaType == TYPE_IMAGE) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getPath(), o);
            if (o.outWidth > 0) {
                meta[1] = o.outWidth;
                meta[2] = o.outHeight;
            }
        } else if (mediaType == TYPE_AUDIO || mediaType == TYPE_VIDEO) {
            MediaMetadataInfo info = f.length() > 0 ? MediaUtil.getMediaMetadataInfo(f.getPath()) : null;
            if (info != null) {
                meta[0] = info.getDuration();
                if (mediaType == TYPE_VIDEO) {
                    meta[1] = info.getWidth();
                    meta[2] = info.getHeight();
                }
            }
        }
        metaCache.put(key, meta);
        return meta;
    }

    private static boolean wants(String[] projection, String selection, String sortOrder, String... columns) {
        for (String c : columns) {
            if (projection == null) return true;
            for (String p : projection) if (p.contains(c)) return true;
            if (selection != null && selection.contains(c)) return true;
            if (sortOrder != null && sortOrder.contains(c)) return true;
        }
        return false;
    }

    /** Scans the storage into a fresh in-memory table "files" holding the uri's collection. */
    private SQLiteDatabase table(Uri uri, boolean withMeta) {
        int type = collectionType(uri);
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " _size INTEGER, mime_type TEXT, media_type INTEGER, date_added INTEGER, date_modified INTEGER,"
                + " duration INTEGER, width INTEGER, height INTEGER, relative_path TEXT, bucket_display_name TEXT,"
                + " is_pending INTEGER)");
        List<File> files = new ArrayList<>();
        // Every query rescans the whole storage, so a file copied in by any means shows up at
        // once, while the real provider answers from its database, which holds only scanned or
        // inserted items.
        scan(root(), files);
        TreeMap<Long, File> byId = new TreeMap<>();
        files.sort((a, b) -> a.getPath().compareTo(b.getPath()));
        for (File f : files) byId.put(idOf(f.getAbsolutePath()), f);
        long wanted = itemId(uri);
        db.beginTransaction();
        try {
            for (Map.Entry<Long, File> e : byId.entrySet()) {
                File f = e.getValue();
                String mime = mimeOf(f.getName());
                int mediaType = mediaTypeOf(mime);
                if (type >= 0 && mediaType != type) continue;
                if (wanted >= 0 && e.getKey() != wanted) continue;
                ContentValues v = new ContentValues();
                String name = f.getName();
                int dot = name.lastIndexOf('.');
                v.put("_id", e.getKey());
                v.put("_data", f.getAbsolutePath());
                v.put("_display_name", name);
                v.put("title", dot > 0 ? name.substring(0, dot) : name);
                v.put("_size", f.length());
                v.put("mime_type", mime);
                v.put("media_type", mediaType);
                // date_added is the file's modified time here, not the time the item entered the
                // provider.
                v.put("date_added", f.lastModified() / 1000);
                v.put("date_modified", f.lastModified() / 1000);
                // Duration, width and height are filled only when the query names them and
                // otherwise come back null, while the real provider stores them for every item.
                if (withMeta) {
                    Object[] meta = meta(f, mediaType);
                    if (meta[0] != null) v.put("duration", (Long) meta[0]);
                    if (meta[1] != null) v.put("width", (Integer) meta[1]);
                    if (meta[2] != null) v.put("height", (Integer) meta[2]);
                }
                v.put("relative_path", relativePath(f));
                v.put("bucket_display_name", f.getParentFile().getName());
                // Every row is marked not pending, so a file inserted as pending is listed at
                // once, while the real provider leaves pending items out of queries by default.
                v.put("is_pending", 0);
                db.insert("files", null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return db;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = table(uri, wants(projection, selection, sortOrder, "duration", "width", "height"));
        // The caller's sort order gets _id added here to break ties, which the real provider does
        // not add, and an order that holds LIMIT is passed on unchanged.
        String order = sortOrder == null || sortOrder.toUpperCase(Locale.ROOT).contains("LIMIT") ? sortOrder : sortOrder + ", _id";
        try (Cursor c = db.query("files", projection, selection, selectionArgs, null, null, order)) {
            MatrixCursor out = new MatrixCursor(c.getColumnNames(), c.getCount());
            while (c.moveToNext()) {
                Object[] row = new Object[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (c.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[i] = c.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row[i] = c.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_NULL:
                            row[i] = null;
                            break;
                        default:
                            row[i] = c.getString(i);
                    }
                }
                out.addRow(row);
            }
            out.setNotificationUri(getContext().getContentResolver(), uri);
            return out;
        } finally {
            db.close();
        }
    }

    /** The paths of the rows of uri that match selection. */
    private Map<Long, String> matching(Uri uri, String selection, String[] selectionArgs) {
        Map<Long, String> rows = new HashMap<>();
        SQLiteDatabase db = table(uri, selection != null && wants(new String[0], selection, null, "duration", "width", "height"));
        try (Cursor c = db.query("files", new String[]{"_id", "_data"}, selection, selectionArgs, null, null, null)) {
            while (c.moveToNext()) rows.put(c.getLong(0), c.getString(1));
        } finally {
            db.close();
        }
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        if (itemId(uri) < 0) {
            switch (collectionType(uri)) {
                case TYPE_IMAGE:
                    return "vnd.android.cursor.dir/image";
                case TYPE_VIDEO:
                    return "vnd.android.cursor.dir/video";
                case TYPE_AUDIO:
                    return "vnd.android.cursor.dir/audio";
                default:
                    return "vnd.android.cursor.dir/file";
            }
        }
        String path = matching(uri, null, null).get(itemId(uri));
        return path == null ? null : mimeOf(path);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int type = collectionType(uri);
        String data = values.getAsString(MediaStore.MediaColumns.DATA);
        File file;
        if (data != null) {
            file = new File(data);
        } else {
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            if (name == null) name = String.valueOf(System.currentTimeMillis());
            String rel = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            if (rel == null) {
                rel = type == TYPE_IMAGE ? Environment.DIRECTORY_PICTURES : type == TYPE_VIDEO ? Environment.DIRECTORY_MOVIES
                        : type == TYPE_AUDIO ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_DOWNLOADS;
            }
            File dir = new File(root(), rel);
            String mime = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            if (name.lastIndexOf('.') < 0 && mime != null) {
                for (Map.Entry<String, String> e : MIME.entrySet()) {
                    if (e.getValue().equals(mime)) {
                        name = name + "." + e.getKey();
                        break;
                    }
                }
            }
            file = new File(dir, name);
            int dot = name.lastIndexOf('.');
            for (int i = 1; file.exists(); i++) {
                file = new File(dir, dot > 0 ? name.substring(0, dot) + " (" + i + ")" + name.substring(dot) : name + " (" + i + ")");
            }
        }
        try {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            // The file is created empty at once, and insert uses the given name, folder and mime
            // type only to build the path and keeps no other value, such as IS_PENDING or TITLE,
            // while the real provider stores these in the item's row.
            if (!file.exists() && !file.createNewFile()) return null;
        } catch (IOException e) {
            return null;
        }
        Uri collection = collectionUri(uri);
        Uri item = ContentUris.withAppendedId(collection, idOf(file.getAbsolutePath()));
        getContext().getContentResolver().notifyChange(collection, null);
        return item;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        for (Map.Entry<Long, String> row : matching(uri, selection, selectionArgs).entrySet()) {
            if (new File(row.getValue()).delete()) {
                ids.remove(row.getValue());
                count++;
            }
        }
        if (count > 0) getContext().getContentResolver().notifyChange(collectionUri(uri), null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String data = values.getAsString(MediaStore.MediaColumns.DATA);
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        String rel = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        int count = 0;
        for (Map.Entry<Long, String> row : matching(uri, selection, selectionArgs).entrySet()) {
            File from = new File(row.getValue());
            File to = from;
            if (data != null) {
                to = new File(data);
            } else if (name != null || rel != null) {
                File dir = rel != null ? new File(root(), rel) : from.getParentFile();
                to = new File(dir, name != null ? name : from.getName());
            }
            if (!to.equals(from)) {
                if (to.getParentFile() != null) to.getParentFile().mkdirs();
                if (to.exists() || !from.renameTo(to)) continue;
                synchronized (this) {
                    ids.remove(from.getAbsolutePath());
                    ids.put(to.getAbsolutePath(), row.getKey());
                }
            }
            // Only the path, name and relative path change anything here, and other values are
            // ignored, yet the row still counts as updated, while the real provider writes them to
            // its row.
            count++;
        }
        if (count > 0) getContext().getContentResolver().notifyChange(collectionUri(uri), null);
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = matching(uri, null, null).get(itemId(uri));
        if (path == null) throw new FileNotFoundException("No item at " + uri);
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }
}
