/*
 * Robolectric tests of the document manager screen, which lists documents from the test media
 * store. setUp installs the media store and writes three documents under Documents plus one png
 * under Pictures. The list must hold exactly the three documents, so the picture stays out and
 * later survives "delete all". Storage access is not granted beforehand: openDocs answers the
 * screen's permission request by hand before the list fills. Rows are found by file name because
 * row order is not asserted.
 */
package flc.ast.files;

import static flc.ast.Ui.choose;
import static flc.ast.Ui.idleFor;
import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.row;
import static flc.ast.Ui.waitFor;
import static flc.ast.files.FilesFlow.bytes;
import static flc.ast.files.FilesFlow.openFromHome;
import static flc.ast.files.FilesFlow.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.DocManagerActivity;

import flc.ast.R;
import flc.ast.TestMedia;
import flc.ast.bean.MyDocBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The documents of the media store: listed, and the row menu and edit mode acting on them. */
@RunWith(RobolectricTestRunner.class)
public class DocTest {
    /**
     * Kept as fields so the tests can check which files still exist on disk after each action.
     */
    private File plan;
    private File todo;
    private File sheet;
    private File picture;

    @Before
    public void setUp() throws Exception {
        TestMedia.install();
        File docs = new File(Environment.getExternalStorageDirectory(), "Documents");
        plan = write(new File(docs, "plan.pdf"), bytes("%PDF-1.4"));
        todo = write(new File(docs, "todo.txt"), bytes("milk"));
        sheet = write(new File(docs, "sheet.xls"), bytes("cells"));
        // The picture lies outside Documents and must never be listed or deleted.
        picture = write(new File(Environment.getExternalStorageDirectory(), "Pictures/p.png"), bytes("png"));
    }

    /** From the start state: the screen asks for all-files access, lists nothing until the user allows it. */
    private static DocManagerActivity openDocs() {
        DocManagerActivity doc = openFromHome(R.id.tvDocManager, DocManagerActivity.class);
        // The screen must request exactly MANAGE_EXTERNAL_STORAGE and show nothing until the
        // request is answered.
        ShadowActivity.PermissionsRequest asked = shadowOf(doc).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        assertTrue(names(doc).isEmpty());
        // Calling onRequestPermissionsResult directly plays the user's grant. Loading then runs
        // asynchronously, so the helper polls for three rows.
        doc.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> names(doc).size() == 3);
        return doc;
    }

    /**
     * Collects the names into a set so that comparisons ignore row order.
     */
    private static Set<String> names(DocManagerActivity doc) {
        Set<String> names = new HashSet<>();
        for (MyDocBean bean : DocManagerActivity.getSelDocAdapter(doc).getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * Walks the adapter until the name matches, so the name must be listed, and returns that row's
     * option button.
     */
    private static View menuOf(DocManagerActivity doc, String name) {
        RecyclerView list = doc.findViewById(R.id.rvDoc);
        int at = 0;
        while (!DocManagerActivity.getSelDocAdapter(doc).getItem(at).getName().equals(name)) {
            at++;
        }
        return row(list, at).findViewById(R.id.ivDocItemOption);
    }

    @Test
    public void documentsAreListedAndTheRowMenuSharesRenamesAndDeletes() {
        DocManagerActivity doc = openDocs();
        assertEquals(new HashSet<>(Arrays.asList("plan.pdf", "todo.txt", "sheet.xls")), names(doc));

        menuOf(doc, "plan.pdf").performClick();
        choose(doc.getString(R.string.share));
        Uri shared = FilesFlow.sharedIntent(doc).getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected Uri is built with UriUtil.path2Uri from plan's path.
        assertEquals(stark.common.basic.utils.UriUtil.path2Uri(doc, plan.getPath()), shared);

        menuOf(doc, "todo.txt").performClick();
        choose(doc.getString(R.string.modify));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editText)).setText("shopping");
        rename.findViewById(R.id.tvConfirm1).performClick();
        waitFor(() -> names(doc).contains("shopping.txt"));
        assertFalse(todo.exists());

        menuOf(doc, "sheet.xls").performClick();
        choose(doc.getString(R.string.delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Gives the delete's posted work time to run before the list and disk are polled.
        idleFor(1000);
        waitFor(() -> names(doc).equals(new HashSet<>(Arrays.asList("plan.pdf", "shopping.txt"))));
        assertFalse(sheet.exists());
        // Deleting sheet.xls must leave the other documents untouched.
        assertTrue(plan.exists());
        assertEquals(doc.getString(R.string.delete_success), latestToast());
    }

    @Test
    public void editModeSelectsSharesOneAndDeletesTheSelection() {
        DocManagerActivity doc = openDocs();
        RecyclerView list = doc.findViewById(R.id.rvDoc);
        // a row-menu delete of the last row, cancelled, leaves it out of the later edit-mode delete
        String kept = DocManagerActivity.getSelDocAdapter(doc).getItem(2).getName();
        menuOf(doc, kept).performClick();
        choose(doc.getString(R.string.delete));
        // Cancelling this delete must keep the file, which is why it is the only survivor of the
        // later edit-mode delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        row(list, 0).performLongClick();
        assertEquals(View.VISIBLE, doc.findViewById(R.id.llDocEdit).getVisibility());

        // After this click, the title reports one selected item.
        row(list, 0).performClick();
        TextView count = doc.findViewById(R.id.tvTitle);
        assertEquals(doc.getString(R.string.seled_item, 1), count.getText().toString());
        doc.findViewById(R.id.tvShare).performClick();
        // With one row selected, share streams that row's file.
        String first = DocManagerActivity.getSelDocAdapter(doc).getItem(0).getPath();
        assertEquals(stark.common.basic.utils.UriUtil.path2Uri(doc, first),
                FilesFlow.sharedIntent(doc).getParcelableExtra(Intent.EXTRA_STREAM));
        row(list, 1).performClick();
        doc.findViewById(R.id.tvShare).performClick();
        // With two rows selected, share is refused with a toast.
        assertEquals(doc.getString(R.string.only_one_fileselete), latestToast());
        doc.findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        idleFor(1000);
        // Deleting rows 0 and 1 leaves only the cancelled row, which is still a real file.
        waitFor(() -> names(doc).equals(new HashSet<>(Arrays.asList(kept))));
        assertTrue(new File(DocManagerActivity.getSelDocAdapter(doc).getItem(0).getPath()).isFile());

        row(list, 0).performLongClick();
        doc.findViewById(R.id.ivSelectAll).performClick();
        // Select all over the single remaining row reports one item.
        assertEquals(doc.getString(R.string.seled_item, 1), count.getText().toString());

        doc.findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        idleFor(1000);
        waitFor(() -> doc.findViewById(R.id.ivDocEmpty).getVisibility() == View.VISIBLE);
        assertFalse(plan.exists() || todo.exists() || sheet.exists());
        // The picture survives because it was never listed, while all three documents are now
        // gone.
        assertTrue(picture.exists());
        assertEquals(View.GONE, doc.findViewById(R.id.llDocEdit).getVisibility());
    }
}
