/*
 * Robolectric tests that drive the APK management and export-record screens through their views.
 * setUp grants storage access and registers two fake packages with the shadow package manager.
 * Each package is backed by a small file written under the cache directory, so the app list has
 * known entries whose bytes can be compared after export. The first test shares and exports from
 * the row menu, checking the dialog texts, the exported bytes and the record list. The other two
 * tests write export files straight into the exporter's folder and act on them from the record
 * screen.
 */
package flc.ast.files;

import static flc.ast.Ui.choose;
import static flc.ast.Ui.idleFor;
import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.row;
import static flc.ast.Ui.waitFor;
import static flc.ast.files.FilesFlow.bytes;
import static flc.ast.files.FilesFlow.openFromHome;
import static flc.ast.files.FilesFlow.read;
import static flc.ast.files.FilesFlow.start;
import static flc.ast.files.FilesFlow.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ApkManageActivity;
import app.activity.ExportRecordActivity;

import com.valtaza.apkextract.lib.model.AeExporter;

import flc.ast.R;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.ApkBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Exporting an installed app's APK file, and the records of the exports. */
@RunWith(RobolectricTestRunner.class)
public class ApkTest {
    /**
     * Each package name serves as the installed package's name and as the key for finding rows and
     * the exported file.
     */
    private static final String NOTES = "com.example.notes";
    private static final String CLOCK = "com.example.clock";
    /**
     * Kept as a field so the bytes read back from the exported file can be compared with what
     * install wrote.
     */
    private final byte[] notesApk = bytes("PK notes apk bytes");

    @Before
    public void setUp() throws Exception {
        // Storage access must be granted before a screen opens, because the tests never answer a
        // permission request here.
        FilesFlow.grantStorage();
        install(NOTES, "Notes", notesApk);
        install(CLOCK, "Clock", bytes("PK clock apk bytes"));
    }

    /** Installs a test package whose APK file is one the test writes. */
    static void install(String pkg, String label, byte[] apk) throws Exception {
        // The APK is only a few arbitrary bytes, for example at cache/com.example.notes/base.apk.
        // Both sourceDir and publicSourceDir point at it, so any share or export of this package
        // reads this file.
        File file = write(new File(RuntimeEnvironment.getApplication().getCacheDir(), pkg + "/base.apk"), apk);
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.nonLocalizedLabel = label;
        app.sourceDir = file.getPath();
        app.publicSourceDir = file.getPath();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = app;
        // Registering through the shadow package manager makes the package visible to queries of
        // installed packages within this test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static File exported(String pkg) {
        // The expected export path comes from AeExporter's own root directory and file name, so
        // the test follows its naming instead of hard-coding a path.
        return new File(AeExporter.getExportRootDir(), AeExporter.getExportFileName(pkg));
    }

    /**
     * Compares pkgName row by row and returns -1 when the package is not listed yet, which the
     * waits rely on while the list loads.
     */
    private static int indexOf(AppAdapter adapter, String pkg) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (pkg.equals(adapter.getItem(i).pkgName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Opens the row menu of pkg and chooses export. It returns the newest dialog, asserted to be
     * showing, so each call yields the dialog that this export raised.
     */
    private static Dialog exportFromMenu(ApkManageActivity screen, String pkg) {
        RecyclerView list = screen.findViewById(R.id.rvApk);
        row(list, indexOf(ApkManageActivity.getAppAdapter(screen), pkg)).findViewById(R.id.visItems).performClick();
        choose(screen.getString(R.string.apk_menu_export));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        return ask;
    }

    @Test
    public void exportsAnInstalledAppsApkAskingBeforeOverwritingAndListsIt() throws Exception {
        ApkManageActivity screen = openFromHome(R.id.tvApkManage, ApkManageActivity.class);
        // The app list fills asynchronously, so the test polls until NOTES is present before using
        // any positions.
        waitFor(() -> indexOf(ApkManageActivity.getAppAdapter(screen), NOTES) >= 0);
        assertTrue(indexOf(ApkManageActivity.getAppAdapter(screen), CLOCK) >= 0);

        // the row menu shares the tapped app's APK file
        RecyclerView list = screen.findViewById(R.id.rvApk);
        row(list, indexOf(ApkManageActivity.getAppAdapter(screen), CLOCK)).findViewById(R.id.visItems).performClick();
        choose(screen.getString(R.string.apk_menu_share));
        // Sharing CLOCK must stream the file Uri of the cache file that install wrote for it.
        assertEquals(android.net.Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), CLOCK + "/base.apk")),
                FilesFlow.sharedIntent(screen).getParcelableExtra(Intent.EXTRA_STREAM));

        Dialog ask = exportFromMenu(screen, NOTES);
        // When no copy exists yet, the question is formatted with the label "Notes" and the export
        // root directory.
        assertEquals(screen.getString(R.string.apk_export_ask, "Notes", AeExporter.getExportRootDir()),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // button1 is the dialog's positive button. After it, the test waits for the success toast
        // and then compares the copied bytes with the source bytes.
        ask.findViewById(android.R.id.button1).performClick();
        waitFor(() -> screen.getString(R.string.apk_export_success).equals(latestToast()));
        assertArrayEquals(notesApk, read(exported(NOTES)));

        // a second export asks again, naming the existing copy; cancel leaves it alone
        Dialog exists = exportFromMenu(screen, NOTES);
        // With a copy already present, the message names the file as NOTES + ".apk" in the root
        // directory.
        assertEquals(screen.getString(R.string.apk_export_exist, NOTES + ".apk", AeExporter.getExportRootDir()),
                ((TextView) exists.findViewById(android.R.id.message)).getText().toString());
        exists.findViewById(android.R.id.button1).performClick();
        // On this dialog, button1 only closes it; the copy is checked further on to be unchanged
        // in content.
        assertFalse(exists.isShowing());
        // Setting the modification time to 0 lets the wait below notice a rewrite, since a fresh
        // write gives a later time.
        exported(NOTES).setLastModified(0);
        // button2 on a new dialog writes the copy again, and the bytes must still equal the source
        // APK.
        exportFromMenu(screen, NOTES).findViewById(android.R.id.button2).performClick();
        waitFor(() -> exported(NOTES).lastModified() > 0);
        assertArrayEquals(notesApk, read(exported(NOTES)));

        screen.findViewById(R.id.exportRecord).performClick();
        ExportRecordActivity records = start(screen, ExportRecordActivity.class);
        // Only NOTES was exported and CLOCK never was, so exactly one record is expected.
        waitFor(() -> ExportRecordActivity.getAppAdapter(records).getData().size() == 1);
        ApkBean bean = ExportRecordActivity.getAppAdapter(records).getItem(0);
        assertEquals(NOTES, bean.pkgName);
        // The record's exportFilePath must equal the path computed by exported().
        assertEquals(exported(NOTES).getPath(), bean.info.exportFilePath);
    }

    /**
     * Both callers first write two export files, so the helper waits for exactly two records.
     */
    private static ExportRecordActivity openRecords() {
        ApkManageActivity screen = openFromHome(R.id.tvApkManage, ApkManageActivity.class);
        screen.findViewById(R.id.exportRecord).performClick();
        ExportRecordActivity records = start(screen, ExportRecordActivity.class);
        waitFor(() -> ExportRecordActivity.getAppAdapter(records).getData().size() == 2);
        return records;
    }

    @Test
    public void exportRecordMenuSharesInstallsAndDeletes() throws Exception {
        // These export files are written directly, bypassing the export flow, so the record screen
        // lists them as found on disk.
        write(exported(NOTES), notesApk);
        write(exported(CLOCK), bytes("PK clock apk bytes"));
        ExportRecordActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.rvApk);
        // Rows are looked up by package name because the record order is not asserted.
        int at = indexOf(ExportRecordActivity.getAppAdapter(records), NOTES);

        row(list, at).findViewById(R.id.ivAppItemOption).performClick();
        choose(records.getString(R.string.share));
        // Only the presence of a stream extra is checked for this share.
        assertNotNull(FilesFlow.sharedIntent(records).getParcelableExtra(Intent.EXTRA_STREAM));

        row(list, at).findViewById(R.id.ivAppItemOption).performClick();
        choose(records.getString(R.string.install));
        // The install option must start an activity whose intent carries a data Uri;
        // getNextStartedActivity also consumes it.
        Intent installIntent = shadowOf(records).getNextStartedActivity();
        assertNotNull(installIntent);
        assertNotNull(installIntent.getData());

        row(list, at).findViewById(R.id.ivAppItemOption).performClick();
        choose(records.getString(R.string.delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // idleFor lets the delete's posted work run before the polls check the disk and the list.
        idleFor(1000);
        waitFor(() -> !exported(NOTES).exists());
        waitFor(() -> ExportRecordActivity.getAppAdapter(records).getData().size() == 1);
        // Only CLOCK remains, which shows that the row deleted was the NOTES one.
        assertEquals(CLOCK, ExportRecordActivity.getAppAdapter(records).getItem(0).pkgName);
        assertEquals(records.getString(R.string.delete_success), latestToast());
    }

    @Test
    public void editModeDeletesTheSelectedExports() throws Exception {
        write(exported(NOTES), notesApk);
        write(exported(CLOCK), bytes("PK clock apk bytes"));
        ExportRecordActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.rvApk);
        // A long click enters edit mode, shown by the edit bar becoming visible.
        row(list, 0).performLongClick();
        assertEquals(View.VISIBLE, records.findViewById(R.id.llExportEdit).getVisibility());

        records.findViewById(R.id.ivSelectAll).performClick();
        // After select all, the title reports two selected items.
        assertEquals(records.getString(R.string.seled_item, 2), ((TextView) records.findViewById(R.id.tvTitle)).getText().toString());
        records.findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        idleFor(1000);
        // Once both files are deleted, the empty view appears, both files are gone and the edit
        // bar is hidden again.
        waitFor(() -> records.findViewById(R.id.ivExportEmpty).getVisibility() == View.VISIBLE);
        assertFalse(exported(NOTES).exists() || exported(CLOCK).exists());
        assertEquals(View.GONE, records.findViewById(R.id.llExportEdit).getVisibility());
    }
}
