/*
 * Robolectric tests of unzipping and of browsing the extracted folders. Picking an archive on the
 * list screen opens the unzip screen. That screen extracts into a folder under myDecompress named
 * after the archive without its extension, then shows a result panel that leads to a folder
 * browser. Failure cases cover a non-archive, a file that starts like a zip but is not one, an
 * empty zip and a content Uri with no row behind it. Test archives are built with FilesFlow.zip in
 * an "in" folder beside the app's files folder.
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
import static flc.ast.files.FilesFlow.read;
import static flc.ast.files.FilesFlow.root;
import static flc.ast.files.FilesFlow.start;
import static flc.ast.files.FilesFlow.write;
import static flc.ast.files.FilesFlow.zip;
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
import android.widget.TextView;

import app.activity.FileDecoActivity;
import app.activity.FileDecoFuncActivity;
import app.activity.LookFileActivity;

import flc.ast.R;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityFileDecoFuncBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Unzipping a picked archive, the extracted-folder list, and browsing an extracted folder. */
@RunWith(RobolectricTestRunner.class)
public class UnzipTest {
    /**
     * The extracted-folder list reads this folder, and one test seeds it directly.
     */
    private File myDecompress;

    @Before
    public void setUp() {
        FilesFlow.grantStorage();
        myDecompress = new File(root(), "myDecompress");
    }

    private File album() throws Exception {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("readme.txt", bytes("hello"));
        // The nested entry and the byte 255 check that subfolders and non-text bytes come out
        // unchanged.
        entries.put("pics/dot.bin", new byte[]{0, 1, 2, (byte) 255});
        // The archive is placed next to root(), not inside it.
        return zip(new File(root().getParentFile(), "in/album.zip"), entries);
    }

    private static FileDecoFuncActivity unzipFromHome(File archive) {
        FileDecoActivity list = openFromHome(R.id.tvFileDeco, FileDecoActivity.class);
        // pick asserts that a GET_CONTENT request with code 110 was made, then answers it with the
        // archive's file Uri.
        pick(list, list.findViewById(R.id.layout_sel_file), 110, archive);
        FileDecoFuncActivity screen = start(list, FileDecoFuncActivity.class);
        // Gives the extraction time to run before callers poll the result panel or toasts.
        idleFor(1500);
        return screen;
    }

    @Test
    public void unzipsThePickedArchiveIntoItsOwnFolder() throws Exception {
        FileDecoFuncActivity screen = unzipFromHome(album());
        ActivityFileDecoFuncBinding b = screen.mDataBinding;
        waitFor(() -> b.clResult.getVisibility() == View.VISIBLE);
        // A finished extraction leaves the progress bar at 100.
        assertEquals(100, b.pbProgress.getProgress());
        assertEquals(screen.getString(R.string.decompression_complete), b.tvStatus.getText().toString());
        // The shown name "album" is album.zip without its extension, and it also names the output
        // folder.
        assertEquals("album", b.tvFileName.getText().toString());
        File out = new File(myDecompress, "album");
        assertArrayEquals(bytes("hello"), read(new File(out, "readme.txt")));
        assertArrayEquals(new byte[]{0, 1, 2, (byte) 255}, read(new File(out, "pics/dot.bin")));

        // "view files" opens the extracted folder
        b.tvLook.performClick();
        LookFileActivity look = start(screen, LookFileActivity.class);
        assertEquals("album", ((TextView) look.findViewById(R.id.tvLookTitle)).getText().toString());
        List<String> names = new ArrayList<>();
        for (MyFileBean bean : LookFileActivity.getLookFileAdapter(look).getData()) {
            names.add(bean.getName());
        }
        names.sort(null);
        // Only the top level is listed (the pics folder and readme.txt); the names are sorted
        // because adapter order is not asserted.
        assertEquals(Arrays.asList("pics", "readme.txt"), names);
    }

    @Test
    public void aNonArchiveIsRefusedAndAnEmptyOrBrokenArchiveFails() throws Exception {
        File text = write(new File(root().getParentFile(), "in/plain.txt"), bytes("not an archive"));
        FileDecoActivity list = openFromHome(R.id.tvFileDeco, FileDecoActivity.class);
        pick(list, list.findViewById(R.id.layout_sel_file), 110, text);
        // A plain text file is refused on the list screen with a toast, and no screen is started.
        assertEquals(list.getString(R.string.toast_tips_select_error2), latestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // The file starts with "PK" but is not a valid zip, so the unzip screen opens and then
        // reports failure with the result panel hidden.
        File broken = write(new File(root().getParentFile(), "in/broken.zip"), bytes("PK but not a zip"));
        FileDecoFuncActivity screen = unzipFromHome(broken);
        waitFor(() -> screen.getString(R.string.decompression_failed).equals(latestToast()));
        assertEquals(View.GONE, screen.mDataBinding.clResult.getVisibility());

        // on the unzip screen a non-archive is refused with its own toast, an empty zip fails
        pick(screen, screen.findViewById(R.id.ivOk), 110, text);
        // On the unzip screen, the same non-archive gets a different toast from the one on the
        // list screen.
        assertEquals(screen.getString(R.string.deco_select_error), latestToast());
        // a picked row that is gone gives no local file and is ignored, on the list and here
        pick(list, list.findViewById(R.id.layout_sel_file), 110, Uri.parse("content://media/external/file/987654"));
        pick(screen, screen.findViewById(R.id.ivOk), 110, Uri.parse("content://media/external/file/987654"));
        // The shown name is still the earlier archive's and keeps its ".zip", unlike the stripped
        // name after a success.
        assertEquals("broken.zip", screen.mDataBinding.tvFileName.getText().toString());
        File empty = zip(new File(root().getParentFile(), "in/empty.zip"), new LinkedHashMap<>());
        // Clearing the toasts stops the earlier failure toast from satisfying the wait below.
        ShadowToast.reset();
        // A zip with no entries must fail the same way as the broken one.
        pick(screen, screen.findViewById(R.id.ivOk), 110, empty);
        idleFor(1500);
        waitFor(() -> screen.getString(R.string.decompression_failed).equals(latestToast()));
        assertEquals(View.GONE, screen.mDataBinding.clResult.getVisibility());
    }

    @Test
    public void extractedFolderListSharesRenamesAndDeletes() throws Exception {
        // Seeding a folder directly makes "trip" the list's first row when the screen opens.
        write(new File(myDecompress, "trip/a.txt"), bytes("a"));
        FileDecoActivity list = openFromHome(R.id.tvFileDeco, FileDecoActivity.class);
        assertEquals("trip", FileDecoActivity.getRecordAdapter(list).getItem(0).getName());

        row(list.findViewById(R.id.rvDeco), 0).findViewById(R.id.iv_more).performClick();
        choose(list.getString(R.string.dialog_compress_item_share));
        Intent send = FilesFlow.sharedIntent(list);
        // Sharing a folder streams the folder's own file Uri.
        assertEquals(Uri.fromFile(new File(myDecompress, "trip")), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // a folder has no extension: it takes the typed name
        row(list.findViewById(R.id.rvDeco), 0).findViewById(R.id.iv_more).performClick();
        choose(list.getString(R.string.dialog_compress_item_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editText)).setText("summer");
        rename.findViewById(R.id.tvConfirm1).performClick();
        // A folder has no extension, so it takes exactly the typed name and its contents move with
        // it.
        assertTrue(new File(myDecompress, "summer/a.txt").isFile());

        row(list.findViewById(R.id.rvDeco), 0).findViewById(R.id.iv_more).performClick();
        // In this menu, deletion is reached through the entry labelled by dialog_rename, followed
        // by confirmation.
        choose(list.getString(R.string.dialog_rename));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        idleFor(1000);
        waitFor(() -> !new File(myDecompress, "summer").exists());
        waitFor(() -> list.findViewById(R.id.ivDecoEmpty).getVisibility() == View.VISIBLE);
        // After removal, the empty view shows and file_deal_ok is toasted.
        assertEquals(list.getString(R.string.file_deal_ok), latestToast());
    }

    @Test
    public void browsingAnExtractedFolderRenamesKeepingTheExtensionSharesAndDeletes() throws Exception {
        FileDecoFuncActivity screen = unzipFromHome(album());
        waitFor(() -> screen.mDataBinding.clResult.getVisibility() == View.VISIBLE);
        screen.mDataBinding.tvLook.performClick();
        LookFileActivity look = start(screen, LookFileActivity.class);
        // The row is found through the bean's adapter position because order is not fixed.
        int at = LookFileActivity.getLookFileAdapter(look).getItemPosition(find(look, "readme.txt"));

        row(look.findViewById(R.id.rvLookFile), at).findViewById(R.id.ivClick).performClick();
        choose(look.getString(R.string.rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editText)).setText("notes");
        rename.findViewById(R.id.tvConfirm1).performClick();
        // Typing "notes" for readme.txt yields notes.txt with the same content, so the extension
        // is kept.
        File renamed = new File(myDecompress, "album/notes.txt");
        assertArrayEquals(bytes("hello"), read(renamed));
        at = LookFileActivity.getLookFileAdapter(look).getItemPosition(find(look, "notes.txt"));

        row(look.findViewById(R.id.rvLookFile), at).findViewById(R.id.ivClick).performClick();
        choose(look.getString(R.string.edit_operator));
        // The edit_operator entry shares the renamed file's Uri.
        assertEquals(Uri.fromFile(renamed), FilesFlow.sharedIntent(look).getParcelableExtra(Intent.EXTRA_STREAM));

        row(look.findViewById(R.id.rvLookFile), at).findViewById(R.id.ivClick).performClick();
        choose(look.getString(R.string.delete_options));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        idleFor(1000);
        waitFor(() -> !renamed.exists());
        waitFor(() -> find(look, "notes.txt") == null);
        assertEquals(look.getString(R.string.del_success), latestToast());
        // Deleting one file must leave the sibling pics folder and its content in place.
        assertTrue(new File(myDecompress, "album/pics/dot.bin").isFile());
        assertFalse(find(look, "pics") == null);
    }

    /**
     * Returns null when no row has the name; the waits use this to detect a removed row.
     */
    private static MyFileBean find(LookFileActivity look, String name) {
        for (MyFileBean bean : LookFileActivity.getLookFileAdapter(look).getData()) {
            if (bean.getName().equals(name)) {
                return bean;
            }
        }
        return null;
    }
}
