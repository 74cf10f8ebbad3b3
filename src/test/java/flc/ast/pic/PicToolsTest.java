/*
 * Runs each picture tool of the tool page on real pixels. setUp writes a red 100 by 60 PNG and a
 * blue 100 by 40 PNG, which are picked in the picture picker before the tool is started from it.
 * Each tool's output is read back from the album with Pics.saved, which also checks the return to
 * HomeActivity and the album's file count. Because saved counts every album file, a test's second
 * save is read as picture 2. The asserted pixel positions are worked out from the known sizes, so
 * each falls well inside one colour's area.
 */
package flc.ast.pic;

import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.start;
import static flc.ast.Ui.waitFor;
import static flc.ast.pic.Pics.BLUE;
import static flc.ast.pic.Pics.RED;
import static flc.ast.pic.Pics.clickRow;
import static flc.ast.pic.Pics.pick;
import static flc.ast.pic.Pics.picker;
import static flc.ast.pic.Pics.picture;
import static flc.ast.pic.Pics.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.activity.OriActivity;
import app.activity.PicMosaicActivity;
import app.activity.PicWaterMarkActivity;
import app.activity.PuzzleActivity;
import app.activity.SelPicActivity;

import flc.ast.R;
import flc.ast.TestMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The tool page's picture tools, each reached through the picture picker, on real pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicToolsTest {
    private File red;
    private File blue;

    @Before
    public void setUp() throws Exception {
        TestMedia.install();
        // Both pictures are the same width with different heights, so the borders in joins and
        // collages are easy to compute.
        red = picture("red.png", RED, 100, 60);
        blue = picture("blue.png", BLUE, 100, 40);
    }

    @Test
    public void joinStacksRedAboveBlueThenSideBySide() {
        SelPicActivity picker = picker(R.id.llPicOri);
        pick(picker, red, blue);
        OriActivity ori = start(picker, OriActivity.class);
        // The screen has nothing to save until its joined bitmap exists, so the test waits for it.
        waitFor(() -> OriActivity.getOriBitmap(ori) != null);

        ori.findViewById(R.id.thirdImageView).performClick();
        // The first join stacks the pictures: 100 wide and 60 + 40 = 100 high. So y 30 lies in
        // red's rows 0 to 59, and y 80 lies in blue's rows 60 to 99.
        Bitmap vertical = saved(ori, 1);
        assertEquals(100, vertical.getWidth());
        assertEquals(100, vertical.getHeight());
        assertEquals(RED, vertical.getPixel(50, 30));
        assertEquals(BLUE, vertical.getPixel(50, 80));

        // the toggle joins side by side: blue is scaled to red's height (40 -> 60, 100 -> 150 wide)
        Bitmap before = OriActivity.getOriBitmap(ori);
        ori.findViewById(R.id.firstImageView).performClick();
        // The toggle replaces the bitmap object, so an identity comparison shows when the new join
        // is ready.
        waitFor(() -> OriActivity.getOriBitmap(ori) != before);
        ori.findViewById(R.id.thirdImageView).performClick();
        Bitmap horizontal = saved(ori, 2);
        // Side by side, red keeps 100 by 60 and blue grows to 150 by 60, giving 100 + 150 = 250
        // wide. x 175 falls in blue's columns 100 to 249.
        assertEquals(250, horizontal.getWidth());
        assertEquals(60, horizontal.getHeight());
        assertEquals(RED, horizontal.getPixel(50, 30));
        assertEquals(BLUE, horizontal.getPixel(175, 30));
    }

    @Test
    public void mosaicStrokePaintsThePatternWhereItRuns() {
        SelPicActivity picker = picker(R.id.llPicMosaic);
        pick(picker, red);
        PicMosaicActivity mosaic = start(picker, PicMosaicActivity.class);
        Pics.layout(mosaic);
        ((SeekBar) mosaic.findViewById(R.id.sbPaintWidth)).setProgress(25);
        // The screen maps seek bar progress to a stroke width; progress 25 must give 55.
        assertEquals(55, PicMosaicActivity.getPaintWidth(mosaic));

        // a level stroke through the middle of the picture
        View layer = mosaic.findViewById(R.id.mosaicView);
        // The stroke is given in the layer's own coordinates: level, 100 pixels long and centred,
        // so it crosses the picture's middle.
        float y = layer.getHeight() / 2f;
        float x = layer.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - 50, y, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + 50, y, 0));

        mosaic.findViewById(R.id.ivMosaicSave).performClick();
        Bitmap out = saved(mosaic, 1);
        assertEquals(100, out.getWidth());
        // The centre pixel (50, 30) of the 100 by 60 output takes the mosaic colour. Pixels near
        // the top and left edges, away from the stroke, stay red.
        assertEquals(0xFF808080, out.getPixel(50, 30));
        assertEquals(RED, out.getPixel(50, 2));
        assertEquals(RED, out.getPixel(2, 30));
        assertEquals(mosaic.getString(R.string.save_success), latestToast());
    }

    @Test
    public void watermarkTextChangesThePixelsUnderIt() {
        SelPicActivity picker = picker(R.id.llPicWaterMark);
        pick(picker, red);
        PicWaterMarkActivity water = start(picker, PicWaterMarkActivity.class);
        ImageView view = water.findViewById(R.id.waterMarkView);
        // Layout and typing wait until the view holds the loaded picture.
        waitFor(() -> view.getDrawable() != null);
        Pics.layout(water);
        ((android.widget.EditText) water.findViewById(R.id.etWaterText)).setText("WATER");
        // the level style and the black swatch
        clickRow(water.findViewById(R.id.rvAngle), 1);
        clickRow(water.findViewById(R.id.rvColor), 1);

        water.findViewById(R.id.tvWaterFunc).performClick();
        Bitmap out = saved(water, 1);
        // Counts pure red pixels, and pixels whose RGB is zero whatever their alpha. The text must
        // add black pixels without covering the whole picture.
        int black = 0;
        int redLeft = 0;
        for (int px = 0; px < out.getWidth(); px++) {
            for (int py = 0; py < out.getHeight(); py++) {
                int c = out.getPixel(px, py);
                if (c == RED) {
                    redLeft++;
                } else if ((c & 0xFFFFFF) == 0) {
                    black++;
                }
            }
        }
        assertTrue("no text drawn", black > 0);
        assertTrue("the picture is gone", redLeft > 0);
    }

    @Test
    public void collageFillsTheChosenTemplate() {
        SelPicActivity picker = picker(R.id.llPicPuzzle);
        pick(picker, red, blue);
        PuzzleActivity puzzle = start(picker, PuzzleActivity.class);
        // Save is pressed only after red is drawn in the top cell, so the saved collage holds the
        // loaded pictures.
        waitForRedOnTop(puzzle);

        // the first template: two rows, red on top
        puzzle.findViewById(R.id.ivPuzzleSave).performClick();
        Bitmap rows = saved(puzzle, 1);
        // The quarter and three-quarter heights are the centres of the top and bottom halves.
        assertEquals(RED, rows.getPixel(rows.getWidth() / 2, rows.getHeight() / 4));
        assertEquals(BLUE, rows.getPixel(rows.getWidth() / 2, rows.getHeight() * 3 / 4));
        assertEquals(puzzle.getString(R.string.puzzle_save_success), latestToast());

        // the second template: two columns, red on the left
        clickRow(puzzle.findViewById(R.id.rvPuzzleLayout), 1);
        puzzle.findViewById(R.id.ivPuzzleSave).performClick();
        Bitmap columns = saved(puzzle, 2);
        // Likewise, the quarter and three-quarter widths are the centres of the left and right
        // halves.
        assertEquals(RED, columns.getPixel(columns.getWidth() / 4, columns.getHeight() / 2));
        assertEquals(BLUE, columns.getPixel(columns.getWidth() * 3 / 4, columns.getHeight() / 2));
    }

    @Test
    public void collageShowsTheOtherPictureWhenOneIsRemovedSincePicking() {
        SelPicActivity picker = picker(R.id.llPicPuzzle);
        pick(picker, red, blue);
        // blue is deleted after picking and before the collage starts, so only its load fails.
        assertTrue(blue.delete());
        // red still fills the top cell once the load is handed to the collage view
        waitForRedOnTop(start(picker, PuzzleActivity.class));
    }

    /** Lays the collage out and waits until red shows in its top cell. */
    private static void waitForRedOnTop(PuzzleActivity puzzle) {
        // The collage is laid out at screen size so it has a width and height to draw into.
        Pics.layout(puzzle);
        View collage = puzzle.findViewById(R.id.puzzleView);
        waitFor(() -> {
            // the pictures are loaded in the background, then handed to the collage view
            Bitmap shown = Bitmap.createBitmap(collage.getWidth(), collage.getHeight(), Bitmap.Config.ARGB_8888);
            collage.draw(new android.graphics.Canvas(shown));
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 4) == RED;
        });
    }

    @Test
    public void pickerRefusesNextWithoutEnoughPictures() {
        SelPicActivity single = picker(R.id.llPicWaterMark);
        // Both setUp pictures must be listed before next is pressed, so the toast comes from
        // nothing being selected rather than from an empty list.
        waitFor(() -> SelPicActivity.getPicAdapter(single).getItemCount() == 2);
        single.findViewById(R.id.tvNext).performClick();
        assertEquals(single.getString(R.string.sel_pic_tips), latestToast());

        SelPicActivity join = picker(R.id.llPicOri);
        pick(join, red);
        // The join picker needs two pictures; with one, next shows sel_pic_two_tips and no screen
        // is started.
        assertEquals(join.getString(R.string.sel_pic_two_tips), latestToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(join).getNextStartedActivity());
    }
}
