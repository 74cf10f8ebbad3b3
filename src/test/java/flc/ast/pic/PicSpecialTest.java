/*
 * Covers the effects screen, opened from HomeActivity's tool page through the picture picker with
 * one 100 by 60 red PNG. setUp fakes an OpenGL ES 2 device before the screen is built, then lays
 * the screen out so the effect list has rows to click. Without a row click, the start button runs
 * the effect selected by default. The tests save that result through Pics.saved, and check the
 * locked rows and the no-result case by their toasts.
 */
package flc.ast.pic;

import static flc.ast.Ui.idleFor;
import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.start;
import static flc.ast.Ui.waitFor;
import static flc.ast.pic.Pics.RED;
import static flc.ast.pic.Pics.clickRow;
import static flc.ast.pic.Pics.pick;
import static flc.ast.pic.Pics.picker;
import static flc.ast.pic.Pics.picture;
import static flc.ast.pic.Pics.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import app.activity.PicSpecialActivity;
import app.activity.SelPicActivity;

import flc.ast.R;
import flc.ast.TestMedia;
import flc.ast.databinding.ActivityPicSpecialBinding;

import imagefilter.PixelFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The effects screen, from the tool page through the picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicSpecialTest {
    private PicSpecialActivity special;

    @Before
    public void setUp() throws Exception {
        TestMedia.install();
        // GPUImageView asks for OpenGL ES 2 when it is built
        ConfigurationInfo gles = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 reads as 2.0.
        gles.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gles);
        java.io.File red = picture("red.png", RED, 100, 60);
        SelPicActivity picker = picker(R.id.llPicSpecial);
        pick(picker, red);
        special = start(picker, PicSpecialActivity.class);
        Pics.layout(special);
    }

    @Test
    public void cartoonResultIsSavedAsJpeg() {
        special.findViewById(R.id.ivSpecialStart).performClick();
        // Each poll idles 100 ms so queued work can finish before hasResult is asked again.
        waitFor(() -> {
            idleFor(100);
            return PicSpecialActivity.hasResult(special);
        });
        special.findViewById(R.id.ivSpecialSave).performClick();
        Bitmap out = saved(special, 1);
        // The saved name ends in upper-case .JPG, showing the result is written as a JPEG.
        assertTrue(Pics.album().get(0).getName().endsWith(".JPG"));
        int c = out.getPixel(out.getWidth() / 2, out.getHeight() / 2);
        // The centre pixel must stay strongly red: red channel above 200, green and blue below 50.
        assertTrue(((c >> 16) & 0xFF) > 200 && ((c >> 8) & 0xFF) < 50 && (c & 0xFF) < 50);
        assertEquals(special.getString(R.string.save_success), latestToast());
    }

    @Test
    public void cartoonOfAPictureRemovedSincePickingEndsWithoutAResult() {
        // Removing the file after picking makes the effect's load of imgPath fail.
        assertTrue(new java.io.File(PicSpecialActivity.imgPath).delete());
        special.findViewById(R.id.ivSpecialStart).performClick();
        idleFor(1000);
        assertFalse(PicSpecialActivity.hasResult(special));
        // getLatestDialog is dereferenced here, so a dialog must have been shown during the run,
        // and it must be closed by the end.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pixelateTakesItsCellSizeFromTheSeekBar() {
        // Row 1 switches to the pixelate effect, whose filter view and seek bar become visible.
        clickRow(special.findViewById(R.id.rvSpecial), 1);
        special.findViewById(R.id.ivSpecialStart).performClick();
        ActivityPicSpecialBinding binding = special.mDataBinding;
        assertEquals(View.VISIBLE, binding.filterView.getVisibility());
        assertEquals(View.VISIBLE, binding.seekBar.getVisibility());
        ((SeekBar) special.findViewById(R.id.seekBar)).setProgress(40);
        // Progress 40 must give a cell size of exactly 21; the zero delta allows no rounding.
        assertEquals(21f, ((PixelFilter) binding.filterView.getFilter()).pixelSize, 0f);
    }

    @Test
    public void paidEffectsStayLockedWhenUnpaid() {
        // Rows 2 and 3 stay locked, so starting them only shows the no_paying toast and never
        // produces a result.
        clickRow(special.findViewById(R.id.rvSpecial), 2);
        special.findViewById(R.id.ivSpecialStart).performClick();
        assertEquals(special.getString(R.string.no_paying), latestToast());
        clickRow(special.findViewById(R.id.rvSpecial), 3);
        special.findViewById(R.id.ivSpecialStart).performClick();
        assertEquals(special.getString(R.string.no_paying), latestToast());
        assertFalse(PicSpecialActivity.hasResult(special));
        // Saving before any result shows special_no_result.
        special.findViewById(R.id.ivSpecialSave).performClick();
        assertEquals(special.getString(R.string.special_no_result), latestToast());
    }
}
