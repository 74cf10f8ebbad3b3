/*
 * Exercises the picture library reached from HomeActivity and the single-picture detail screen,
 * using two 40 by 40 PNGs written in setUp. The library helper opens the grid and waits until both
 * pictures are loaded. The row helper maps a file to its adapter position by path, so the tests do
 * not depend on the grid's order. A long press enters edit mode, after which clicks select rows
 * and the share and delete bar acts on the selection. A plain click opens the detail screen, which
 * reads the picture's path from a static field.
 */
package flc.ast.pic;

import static flc.ast.Ui.idle;
import static flc.ast.Ui.idleFor;
import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.openFromHome;
import static flc.ast.Ui.start;
import static flc.ast.Ui.waitFor;
import static flc.ast.pic.Pics.BLUE;
import static flc.ast.pic.Pics.RED;
import static flc.ast.pic.Pics.clickRow;
import static flc.ast.pic.Pics.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ImgDetailActivity;
import app.activity.PicManageActivity;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

/** The picture library and the picture detail, from HomeActivity's picture entry. */
@RunWith(RobolectricTestRunner.class)
public class PicManageTest {
    /**
     * The red and blue files are told apart only by path; their colours are not checked in these
     * tests.
     */
    private File red;
    private File blue;

    @Before
    public void setUp() throws Exception {
        // The media provider is installed before the pictures are written, so the library can find
        // them.
        TestMedia.install();
        red = picture("red.png", RED, 40, 40);
        blue = picture("blue.png", BLUE, 40, 40);
    }

    private PicManageActivity library() {
        PicManageActivity library = openFromHome(R.id.tvPicManage, PicManageActivity.class);
        RecyclerView grid = library.findViewById(R.id.rvPicture);
        // Both pictures must be loaded before rows are looked up or clicked.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        return library;
    }

    /**
     * Scans the rows by absolute path. A file with no row fails the test with an AssertionError
     * rather than returning a bad index.
     */
    private static int row(PicManageActivity library, File file) {
        for (int i = 0; i < PicManageActivity.getPictureAdapter(library).getItemCount(); i++) {
            if (file.getAbsolutePath().equals(PicManageActivity.getPictureAdapter(library).getItem(i).getPath())) {
                return i;
            }
        }
        throw new AssertionError("no row for " + file);
    }

    @Test
    public void editModeSharesAndDeletesTheSelectedPicture() {
        PicManageActivity library = library();
        RecyclerView grid = library.findViewById(R.id.rvPicture);
        // Rows get view holders only after the grid is laid out at screen size.
        Pics.layout(grid);

        // a long press enters edit mode: check marks and the edit bar show
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Lets the queued switch to edit mode run before its flag and the edit bar are checked.
        idle();
        assertTrue(PicManageActivity.getPictureAdapter(library).selectable);
        assertEquals(View.VISIBLE, library.findViewById(R.id.llPicManageEdit).getVisibility());

        // Selects red only; the title then reads selected_count formatted with 1.
        clickRow(grid, row(library, red));
        assertEquals(library.getString(R.string.selected_count, 1),
                ((android.widget.TextView) library.findViewById(R.id.tvTitle)).getText().toString());

        library.findViewById(R.id.tvShare).performClick();
        // Share goes through a chooser. The actual ACTION_SEND_MULTIPLE intent sits inside it as
        // EXTRA_INTENT, with one Uri per selected picture.
        Intent chooser = shadowOf(library).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());

        library.findViewById(R.id.tvDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tvConfirm).performClick();
        // The test idles, then polls until the grid shrinks to one row, rather than checking right
        // after the confirm.
        idleFor(1000);
        waitFor(() -> PicManageActivity.getPictureAdapter(library).getItemCount() == 1);
        assertFalse(red.exists());
        assertTrue(blue.exists());
        assertEquals(blue.getAbsolutePath(), PicManageActivity.getPictureAdapter(library).getItem(0).getPath());
        assertEquals(library.getString(R.string.toast_delete_sel_ok), latestToast());
        // A finished delete also leaves edit mode.
        assertFalse(PicManageActivity.getPictureAdapter(library).selectable);
    }

    @Test
    public void deleteWithNothingSelectedAsksNothing() {
        PicManageActivity library = library();
        RecyclerView grid = library.findViewById(R.id.rvPicture);
        Pics.layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        library.findViewById(R.id.tvDelete).performClick();
        idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes if no dialog was ever made or the last one is closed: with nothing selected,
        // delete asks nothing and removes nothing.
        assertTrue(latest == null || !latest.isShowing());
        assertTrue(red.exists() && blue.exists());
    }

    @Test
    public void detailShowsAndDeletesOnePicture() {
        PicManageActivity library = library();
        clickRow(library.findViewById(R.id.rvPicture), row(library, blue));
        ImgDetailActivity detail = start(library, ImgDetailActivity.class);
        // The detail screen takes its picture from the static imgPath, which the library's click
        // sets before the screen starts.
        assertEquals(blue.getAbsolutePath(), ImgDetailActivity.imgPath);
        waitFor(() -> ((android.widget.ImageView) detail.findViewById(R.id.ivDetailPicture)).getDrawable() != null);

        detail.findViewById(R.id.deleteButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tvConfirm).performClick();
        idleFor(1000);
        // After the delete, the detail screen starts another activity; the test waits for that
        // start instead of a fixed delay.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertFalse(blue.exists());
        assertTrue(red.exists());
        // The success toast is checked once HomeActivity, the screen that was started, is running.
        start(detail, HomeActivity.class);
        assertEquals(detail.getString(R.string.del_success), latestToast());
    }
}
