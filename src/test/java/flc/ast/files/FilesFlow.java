package flc.ast.files;

import static flc.ast.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import flc.ast.Ui;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/** The way a user goes through the file screens, and the files the tests make and read. */
final class FilesFlow {
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();
    private FilesFlow() {
    }

    /** Media store and storage access, as a user who allowed both. */
    static void grantStorage() {
        TestMedia.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** The app's files folder, where myCompress and myDecompress lie. */
    static File root() {
        return new File(PathUtils.getFilesPathExternalFirst());
    }

    /** Builds HomeActivity, taps a hub entry and opens the screen it starts. */
    static <T extends Activity> T openFromHome(int entryId, Class<T> screen) {
        HomeActivity home = Ui.home();
        CONTROLLERS.clear();
        home.findViewById(entryId).performClick();
        return start(home, screen);
    }

    /** The screen the last tap started (see Ui.start); its controller is kept for comeBackTo(). */
    static <T extends Activity> T start(Activity from, Class<T> screen) {
        ActivityController<T> controller = Ui.startController(from, screen);
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** The user comes back to a screen started by start(). */
    static void comeBackTo(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
        idle();
    }

    /** Taps the view that opens the system picker and answers it with the file. */
    static void pick(Activity activity, View button, int requestCode, File file) {
        pick(activity, button, requestCode, Uri.fromFile(file));
    }

    static void pick(Activity activity, View button, int requestCode, Uri uri) {
        button.performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", request);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(requestCode, request.requestCode);
        assertEquals(request.intent, shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** The intent a share started (the chooser's inner ACTION_SEND). */
    static Intent sharedIntent(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was shared", started);
        Intent send = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    static File write(File file, byte[] bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A zip holding the entries, in order (an entry name ending in / is a folder). */
    static File zip(File file, Map<String, byte[]> entries) throws IOException {
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(e.getKey()));
                out.write(e.getValue());
                out.closeEntry();
            }
        }
        return file;
    }

    /** The entries of a zip, in order. */
    static Map<String, byte[]> unzip(File file) throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(file)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                try (InputStream in = zip.getInputStream(entry)) {
                    entries.put(entry.getName(), readAll(in));
                }
            }
        }
        return entries;
    }

    static byte[] bytes(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
