/*
 * Drives the file-zipping screens through Robolectric. Files are written to a folder beside root()
 * and picked either on FileCompressActivity or with FileCompressFuncActivity's own button. The
 * zips that land in root()'s myCompress folder are unpacked and compared byte for byte. Each test
 * grants storage in setUp, then opens the list screen from HomeActivity, so both screens work on
 * the myCompress folder. The zipped helper follows each zipping pick, because it waits for the
 * background zip to reach 100 percent before the folder is read.
 */
package flc.ast.files;

import static flc.ast.Ui.choose;
import static flc.ast.Ui.idleFor;
import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.row;
import static flc.ast.Ui.waitFor;
import static flc.ast.files.FilesFlow.bytes;
import static flc.ast.files.FilesFlow.openFromHome;
import static flc.ast.files.FilesFlow.pick;
import static flc.ast.files.FilesFlow.root;
import static flc.ast.files.FilesFlow.start;
import static flc.ast.files.FilesFlow.unzip;
import static flc.ast.files.FilesFlow.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.activity.FileCompressActivity;
import app.activity.FileCompressFuncActivity;

import flc.ast.R;
import flc.ast.databinding.ActivityFileCompressFuncBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/** Zipping a picked file, and the zip list with its row menu. */
@RunWith(RobolectricTestRunner.class)
public class ZipTest {
    /**
     * The folder both screens write to and list from; the tests read it directly as well as
     * through the adapters.
     */
    private File myCompress;

    @Before
    public void setUp() {
        FilesFlow.grantStorage();
        // Storage is granted before any screen lists or writes files, so this runs ahead of each
        // test.
        myCompress = new File(root(), "myCompress");
    }

    @Test
    public void zipsEachPickedFileUnderItsOwnNameAndListsTheZips() throws Exception {
        // Inputs sit in an "in" folder next to root(), outside myCompress, so the folder being
        // listed only ever holds zips.
        File notes = write(new File(root().getParentFile(), "in/notes.txt"), bytes("first file"));
        File table = write(new File(root().getParentFile(), "in/table.csv"), bytes("a,b\n1,2\n"));

        FileCompressActivity list = openFromHome(R.id.tvFileCompress, FileCompressActivity.class);
        pick(list, list.findViewById(R.id.layout_sel_file), 120, notes);
        FileCompressFuncActivity screen = start(list, FileCompressFuncActivity.class);
        // The zip takes the picked file's base name with a .zip extension: notes.txt becomes
        // notes.zip.
        zipped(screen, "notes.zip");

        // the screen's own button zips another file
        pick(screen, screen.findViewById(R.id.ivOk), 120, table);
        zipped(screen, "table.zip");

        // Each zip holds one entry named after the source file alone, with no folder path, so the
        // key set is exactly notes.txt.
        Map<String, byte[]> first = unzip(new File(myCompress, "notes.zip"));
        assertEquals(Arrays.asList("notes.txt"), Arrays.asList(first.keySet().toArray()));
        assertArrayEquals(bytes("first file"), first.get("notes.txt"));
        Map<String, byte[]> second = unzip(new File(myCompress, "table.zip"));
        assertArrayEquals(bytes("a,b\n1,2\n"), second.get("table.csv"));

        // done: back on the list screen both zips are listed
        screen.mDataBinding.btChange.performClick();
        assertTrue(screen.isFinishing());
        FilesFlow.comeBackTo(list);
        // Two rows, one for each zip written above.
        assertEquals(2, FileCompressActivity.getRecordAdapter(list).getData().size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.rvCompress).getVisibility());
    }

    /**
     * Waits for the background zip. A fixed idle first gives the work time to run, then the helper
     * polls until the progress bar is full and the result row is visible. Only then does it check
     * the shown name and the completion text.
     */
    private static void zipped(FileCompressFuncActivity screen, String name) {
        ActivityFileCompressFuncBinding b = screen.mDataBinding;
        idleFor(1500);
        waitFor(() -> b.pb.getProgress() == 100 && b.llFileDeco.getVisibility() == View.VISIBLE);
        assertEquals(name, b.tvFileDecoName.getText().toString());
        assertEquals(screen.getString(R.string.compress_complete), b.tvCompressStatus.getText().toString());
    }

    @Test
    public void aZipOrRarPickedForZippingIsRefused() throws Exception {
        File notes = write(new File(root().getParentFile(), "in/notes.txt"), bytes("x"));
        // The upper-case extension checks that the refusal ignores case: old.ZIP is refused like
        // old.rar.
        File zip = write(new File(root().getParentFile(), "in/old.ZIP"), bytes("not read"));
        File rar = write(new File(root().getParentFile(), "in/old.rar"), bytes("not read"));
        FileCompressActivity list = openFromHome(R.id.tvFileCompress, FileCompressActivity.class);
        pick(list, list.findViewById(R.id.layout_sel_file), 120, notes);
        FileCompressFuncActivity screen = start(list, FileCompressFuncActivity.class);
        zipped(screen, "notes.zip");

        // Each refused pick shows the select-error toast and leaves the earlier result row
        // visible.
        for (File archive : new File[]{zip, rar}) {
            pick(screen, screen.findViewById(R.id.ivOk), 120, archive);
            assertEquals(screen.getString(R.string.toast_tips_select_error), latestToast());
            assertEquals(View.VISIBLE, screen.mDataBinding.llFileDeco.getVisibility());
        }
        // The idle gives any stray zip time to be written; the folder must still hold notes.zip
        // alone.
        idleFor(2000);
        assertEquals(Arrays.asList("notes.zip"), Arrays.asList(myCompress.list()));
    }

    @Test
    public void zipRowMenuSharesRenamesKeepingTheExtensionAndDeletes() throws Exception {
        // A zip written straight into myCompress, with no zipping, is enough for the list to show
        // one row.
        write(new File(myCompress, "photos.zip"), bytes("zip bytes"));
        FileCompressActivity list = openFromHome(R.id.tvFileCompress, FileCompressActivity.class);
        assertEquals(1, FileCompressActivity.getRecordAdapter(list).getData().size());

        row(list.findViewById(R.id.rvCompress), 0).findViewById(R.id.iv_more).performClick();
        choose(list.getString(R.string.dialog_compress_item_share));
        // Share sends the zip as a file Uri in EXTRA_STREAM.
        Intent send = FilesFlow.sharedIntent(list);
        assertEquals(Uri.fromFile(new File(myCompress, "photos.zip")), send.getParcelableExtra(Intent.EXTRA_STREAM));

        row(list.findViewById(R.id.rvCompress), 0).findViewById(R.id.iv_more).performClick();
        choose(list.getString(R.string.dialog_compress_item_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editText)).setText("holiday");
        rename.findViewById(R.id.tvConfirm1).performClick();
        assertTrue(new File(myCompress, "holiday.zip").isFile());
        assertFalse(new File(myCompress, "photos.zip").exists());
        assertEquals("holiday.zip", FileCompressActivity.getRecordAdapter(list).getItem(0).getName());

        row(list.findViewById(R.id.rvCompress), 0).findViewById(R.id.iv_more).performClick();
        // The menu entry picked by the dialog_rename string opens a confirmation whose tvConfirm
        // removes the file.
        choose(list.getString(R.string.dialog_rename));
        Dialog delete = ShadowDialog.getLatestDialog();
        delete.findViewById(R.id.tvConfirm).performClick();
        idleFor(1000);
        waitFor(() -> !new File(myCompress, "holiday.zip").exists());
        // With the last zip gone, the empty placeholder shows.
        waitFor(() -> list.findViewById(R.id.ivCompressEmpty).getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.delete_success), latestToast());
        // The delete ends on the list screen with no activity start left queued.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
