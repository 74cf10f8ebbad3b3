package flc.ast;

import android.Manifest;
import android.net.Uri;
import android.os.Environment;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.UriUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;

import stark.common.basic.utils.MediaUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: registers the media-provider stand-in over the external storage, grants the media
 * permissions, and lets Robolectric's MediaPlayer (and so VideoView) play real files with the length
 * ffmpeg reads from them.
 */
public final class TestMedia {
    private TestMedia() {
    }

    public static void install() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo((int) MediaUtil.getDuration(path(ds)), 0));
    }

    /** The file a MediaPlayer data source (a path, file:// or content:// uri) names. */
    private static String path(DataSource ds) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            String s = (String) f.get(ds);
            if (s.startsWith("file:") || s.startsWith("content:")) {
                File file = UriUtils.uri2File(Uri.parse(s));
                return file == null ? s : file.getPath();
            }
            return s;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
