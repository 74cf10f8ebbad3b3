/*
 * Robolectric tests drive the video tools from HomeActivity with real clips. makeVideo runs the
 * ffmpeg binary that FFmpegCmd.binary() names to write test-pattern videos into DCIM/Camera, where
 * the picker lists them. openPicker and next take each test from home through the picker to a tool
 * screen. Results are found under the shared Movies folder and checked with FFmpegCmd.probe, the
 * ffmpeg input log or raw frames. Some screens share state through static fields
 * (VideoCompressActivity.videoPath, VideoSpliceActivity.listPath), and RecyclerViews are measured
 * by hand at a fixed width so their view holders exist before they are clicked.
 */
package flc.ast.video;

import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.openFromHome;
import static flc.ast.Ui.start;
import static flc.ast.Ui.text;
import static flc.ast.Ui.waitForAdvancingClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.PlayActivity;
import app.activity.SelVideoActivity;
import app.activity.VideoCompressActivity;
import app.activity.VideoDetailActivity;
import app.activity.VideoFormatActivity;
import app.activity.VideoManageActivity;
import app.activity.VideoSpeedActivity;
import app.activity.VideoSpliceActivity;
import app.activity.VideoTextActivity;

import VideoHandle.FFmpegCmd;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The video tools driven from HomeActivity on small videos made with the ffmpeg binary the editor
 * stand-in runs: picker, compress, format, text, splice, speed, full-screen preview, library and
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    /**
     * Folder in which makeVideo writes clips; it is created in setUp because ffmpeg does not
     * create missing parent folders.
     */
    private File camera;

    @Before
    public void setUp() {
        TestMedia.install();
        camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
    }

    @Test
    public void pickerRefusesNextWithoutVideo() throws Exception {
        // With one clip listed but none tapped, Next shows the select tip and starts nothing.
        makeVideo("a.mp4", 320, 240, 1, false);
        SelVideoActivity picker = openPicker(R.id.llVideoCompress, 1);
        picker.findViewById(R.id.tvNext).performClick();
        assertEquals(picker.getString(R.string.sel_video_tips), latestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void compressWritesChosenResolution() throws Exception {
        makeVideo("big.mp4", 640, 480, 2, true);
        SelVideoActivity picker = openPicker(R.id.llVideoCompress, 1);
        VideoCompressActivity screen = next(picker, VideoCompressActivity.class, 0);
        // The original resolution is filled in asynchronously, so the test waits until the 640*480
        // source is shown.
        waitForAdvancingClock(() -> "640*480".equals(text(screen, R.id.tvOriginalResolution)));
        screen.findViewById(R.id.ll_fbl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Item 3 of the resolution list is 480*360, as the next assert confirms.
        clickItem(dialog.findViewById(R.id.rv_filter), 3);
        assertEquals("480*360", text(screen, R.id.tvTargetResolution));
        screen.findViewById(R.id.tv_save).performClick();

        // onlyPublished is checked right after the save click with no wait, so the compressed file
        // must exist by the time the click returns.
        File out = onlyPublished();
        FFmpegCmd.Info info = FFmpegCmd.probe(out.getPath());
        assertEquals(480, info.width);
        assertEquals(360, info.height);
        // A finished compress sends the user back to HomeActivity.
        assertEquals(HomeActivity.class.getName(), nextActivity(screen));
    }

    @Test
    public void previewPlaysFullScreenRotatesAndGoesBack() throws Exception {
        File src = makeVideo("a.mp4", 320, 240, 1, false);
        SelVideoActivity picker = openPicker(R.id.llVideoCompress, 1);
        VideoCompressActivity screen = next(picker, VideoCompressActivity.class, 0);
        screen.findViewById(R.id.iv_imgPlay).performClick();
        PlayActivity play = start(screen, PlayActivity.class);
        VideoView video = play.findViewById(R.id.videoView);
        // The preview plays the picked source file itself.
        assertEquals(src.getPath(), shadowOf(video).getVideoPath());
        play.findViewById(R.id.ivPlayRotate).performClick();
        // The rotate button requests landscape, and back finishes the player.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        play.findViewById(R.id.ivPlayBack).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void formatConvertsToTheChosenContainerUnderTheGivenName() throws Exception {
        makeVideo("a.mp4", 320, 240, 1, true);
        SelVideoActivity picker = openPicker(R.id.llVideoFormat, 1);
        VideoFormatActivity screen = next(picker, VideoFormatActivity.class, 0);
        ((EditText) screen.findViewById(R.id.etVideoFormatName)).setText("clip");
        choose(screen, R.id.tvVideoFormatType, 2); // MKV
        choose(screen, R.id.tvVideoFormatFbl, 3); // 480*360
        choose(screen, R.id.tvVideoFormatMl, 2); // 2M
        choose(screen, R.id.tvVideoFormatZl, 0);
        screen.findViewById(R.id.tvVideoFormatStart).performClick();

        // Conversion runs in the background; the test waits until exactly one output appears.
        waitForAdvancingClock(() -> published().size() == 1);
        File out = published().get(0);
        // The output name is the typed name plus the chosen container's extension.
        assertEquals("clip.mkv", out.getName());
        // The ffmpeg input log names the matroska demuxer, which shows the container really is MKV
        // and not only named .mkv.
        assertTrue(ffmpegLog(out).contains("Input #0, matroska"));
        FFmpegCmd.Info info = FFmpegCmd.probe(out.getPath());
        assertEquals(480, info.width);
        assertEquals(360, info.height);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textIsDrawnOverTheVideo() throws Exception {
        File src = makeVideo("a.mp4", 320, 240, 1, false);
        SelVideoActivity picker = openPicker(R.id.llVideoText, 1);
        VideoTextActivity screen = next(picker, VideoTextActivity.class, 0);
        VideoView video = screen.findViewById(R.id.videoView);
        // the player reports the video's size once prepared
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }
        });
        ((EditText) screen.findViewById(R.id.etVideoText)).setText("HELLO");
        // The text is confirmed before saving.
        screen.findViewById(R.id.ivOk).performClick();
        screen.findViewById(R.id.tvSave).performClick();

        waitForAdvancingClock(() -> published().size() == 1);
        // Both videos' first frames are scaled to 320x240 so pixel positions line up between them.
        byte[] before = frame(src);
        byte[] after = frame(published().get(0));
        // the text lies in the middle band; the top rows are left as they were
        assertTrue(changed(before, after, 100, 140) > 200);
        assertTrue(changed(before, after, 0, 20) < 50);
    }

    @Test
    public void spliceJoinsClipsOfDifferentSizes() throws Exception {
        File a = makeVideo("a.mp4", 320, 240, 1, true);
        File b = makeVideo("b.mp4", 160, 120, 1, false);
        // the picker lists the newest first: a, then b
        assertTrue(b.setLastModified(a.lastModified() - 10000));
        SelVideoActivity picker = openPicker(R.id.llVideoSplice, 2);
        // Positions 0 and 1 pick both clips, and the splice screen receives them through the
        // static listPath.
        VideoSpliceActivity screen = next(picker, VideoSpliceActivity.class, 0, 1);
        assertEquals(2, VideoSpliceActivity.listPath.size());
        screen.findViewById(R.id.tv_splice_save).performClick();

        File out = onlyPublished();
        FFmpegCmd.Info info = FFmpegCmd.probe(out.getPath());
        // Two one-second clips join into about 2000 ms, within 150 ms.
        assertEquals(2000, info.durationMs, 150);
        // The joined video keeps the first clip's 320-pixel width even though the second is 160
        // wide; the message shows the real size on failure.
        assertEquals(info.width + "x" + info.height, 320, info.width);
        assertEquals(HomeActivity.class.getName(), nextActivity(screen));
    }

    @Test
    public void screensRestoredWithoutTheirVideoResumeAndStop() {
        // as after the process was restored: the shared path and clip list are empty
        VideoCompressActivity.videoPath = "";
        VideoSpliceActivity.listPath.clear();
        // Running the full lifecycle with empty shared state passes as long as no call throws.
        Robolectric.buildActivity(VideoCompressActivity.class).setup().stop().destroy();
        Robolectric.buildActivity(VideoSpliceActivity.class).setup().stop().destroy();
    }

    @Test
    public void spliceKeepsTheLastClipAndNeedsTwoToSave() throws Exception {
        makeVideo("a.mp4", 320, 240, 1, false);
        SelVideoActivity picker = openPicker(R.id.llVideoSplice, 1);
        VideoSpliceActivity screen = next(picker, VideoSpliceActivity.class, 0);
        RecyclerView clips = screen.findViewById(R.id.rvVideoSplice);
        // The clip list is laid out so the first row's delete button exists.
        layout(clips);
        clips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.aciv_del).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tvDelete).performClick();
        // Deleting the only clip is refused with a toast, and the list keeps its single entry.
        assertEquals(screen.getString(R.string.keep_one_clip), latestToast());
        assertEquals(1, VideoSpliceActivity.listPath.size());

        screen.findViewById(R.id.tv_splice_save).performClick();
        // Saving needs at least two clips; with one it shows a toast and publishes nothing.
        assertEquals(screen.getString(R.string.cant_save_one), latestToast());
        assertTrue(published().isEmpty());
    }

    @Test
    public void speedTwiceAsFastHalvesTheLength() throws Exception {
        makeVideo("a.mp4", 320, 240, 2, true);
        SelVideoActivity picker = openPicker(R.id.llVideoSpeed, 1);
        VideoSpeedActivity screen = next(picker, VideoSpeedActivity.class, 0);
        SeekBar bar = screen.findViewById(R.id.sbVideoSpeed);
        bar.setProgress(100);
        // The listener is also invoked directly with fromUser true, as a drag would report it;
        // progress 100 reads as 2.00x.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 100, true);
        assertEquals("2.00x", text(screen, R.id.tvVideoSpeed));
        screen.findViewById(R.id.ivSpeedSave).performClick();

        File out = onlyPublished();
        // A two-second clip at 2x lasts about 1000 ms, within 150 ms.
        assertEquals(1000, FFmpegCmd.probe(out.getPath()).durationMs, 150);
    }

    @Test
    public void librarySharesAndDeletesTheSelectedVideo() throws Exception {
        File a = makeVideo("a.mp4", 320, 240, 1, false);
        File b = makeVideo("b.mp4", 320, 240, 1, false);
        VideoManageActivity library = openLibrary();
        RecyclerView grid = library.findViewById(R.id.rvVideo);
        // The library loads asynchronously; the test waits for both clips before laying out the
        // grid.
        waitForAdvancingClock(() -> grid.getAdapter().getItemCount() >= 2);
        layout(grid);
        // A long press enters selection mode and shows the bottom bar; the tap on item 1 then
        // selects it, and the title counts one.
        assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.performLongClick());
        assertEquals(View.VISIBLE, library.findViewById(R.id.llVideoManageBottom).getVisibility());
        clickItem(grid, 1);
        assertEquals(library.getString(R.string.manage_select, 1), text(library, R.id.tvTitle));
        library.findViewById(R.id.tvShare).performClick();
        Intent chooser = shadowOf(library).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        library.findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();

        // Which clip sits at position 1 depends on library order, so the test only waits for
        // exactly one of the two files to be gone.
        waitForAdvancingClock(() -> a.exists() != b.exists());
        // The bottom bar hides once the deletion has finished.
        waitForAdvancingClock(() -> library.findViewById(R.id.llVideoManageBottom).getVisibility() == View.GONE);
        assertEquals(1, Arrays.asList(a.exists(), b.exists()).stream().filter(x -> x).count());
    }

    @Test
    public void detailPlaysAndDeletesTheVideo() throws Exception {
        File a = makeVideo("a.mp4", 320, 240, 1, false);
        VideoManageActivity library = openLibrary();
        RecyclerView grid = library.findViewById(R.id.rvVideo);
        // The wait requires exactly one row, so the tap below can only open clip a.
        waitForAdvancingClock(() -> grid.getAdapter().getItemCount() == 1);
        layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoDetailActivity detail = start(library, VideoDetailActivity.class);
        VideoView video = detail.findViewById(R.id.videoView);
        assertEquals(a.getPath(), shadowOf(video).getVideoPath());
        // The detail screen starts playing at once; its seek bar max is the length in
        // milliseconds, about 1000 for a one-second clip.
        assertTrue(video.isPlaying());
        assertEquals(1000, ((SeekBar) detail.findViewById(R.id.sbVideoDetail)).getMax(), 100);

        detail.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // The file is deleted in the background, and the screen then navigates home; both are
        // awaited before the intent is read.
        waitForAdvancingClock(() -> !a.exists());
        waitForAdvancingClock(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextActivity(detail));
    }

    // ---- helpers ----

    /** A test pattern of w x h and the given seconds (with a tone when audio), in DCIM/Camera. */
    private File makeVideo(String name, int w, int h, int seconds, boolean audio) throws Exception {
        File out = new File(camera, name);
        // The lavfi testsrc input is an endless 25 fps pattern of the given size.
        List<String> cmd = new ArrayList<>(Arrays.asList(FFmpegCmd.binary(), "-y", "-v", "error",
                "-f", "lavfi", "-i", "testsrc=size=" + w + "x" + h + ":rate=25"));
        if (audio) {
            // A second endless source adds a 440 Hz tone.
            cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=frequency=440"));
        }
        // -t cuts every input to the given seconds; H.264 in yuv420p gives broadly playable files.
        cmd.addAll(Arrays.asList("-t", String.valueOf(seconds), "-c:v", "libx264", "-pix_fmt", "yuv420p"));
        if (audio) {
            cmd.addAll(Arrays.asList("-c:a", "aac"));
        }
        cmd.add(out.getPath());
        // inheritIO prints ffmpeg errors in the test output, and a nonzero exit fails the test.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }

    private static String ffmpegLog(File f) throws Exception {
        // With only -i, ffmpeg prints the input description and exits without writing; stderr is
        // merged into stdout so the description can be read, and the exit code is ignored.
        Process p = new ProcessBuilder(FFmpegCmd.binary(), "-hide_banner", "-i", f.getPath())
                .redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return log;
    }

    /** The first frame as 320x240 RGB bytes. */
    private static byte[] frame(File f) throws Exception {
        // -y lets ffmpeg overwrite the empty temp file; one frame of rgb24 at 320x240 gives 320 ×
        // 240 × 3 = 230400 bytes.
        File raw = File.createTempFile("frame", ".rgb");
        Process p = new ProcessBuilder(FFmpegCmd.binary(), "-y", "-v", "error", "-i", f.getPath(), "-frames:v", "1",
                "-s", "320x240", "-f", "rawvideo", "-pix_fmt", "rgb24", raw.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return Files.readAllBytes(raw.toPath());
    }

    /** How many pixels of rows [from, to) differ clearly between two frames. */
    private static int changed(byte[] a, byte[] b, int from, int to) {
        int n = 0;
        // Each pixel is three bytes, and row r starts at byte r × 320 × 3; for example rows 100 to
        // 140 span bytes 96000 to 134400.
        for (int i = from * 320 * 3; i < to * 320 * 3; i += 3) {
            // & 255 turns Java's signed bytes into 0..255; a pixel counts when its three channel
            // differences sum to more than 90.
            int d = Math.abs((a[i] & 255) - (b[i] & 255)) + Math.abs((a[i + 1] & 255) - (b[i + 1] & 255))
                    + Math.abs((a[i + 2] & 255) - (b[i + 2] & 255));
            if (d > 90) n++;
        }
        return n;
    }

    /** Videos the tools published to the shared Movies collection. */
    private static List<File> published() {
        List<File> out = new ArrayList<>();
        // Tool outputs are gathered from every subfolder under the shared Movies folder.
        collect(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES), out);
        return out;
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing folder, which simply adds nothing.
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) collect(f, out);
            else if (f.length() > 0) out.add(f);
        }
    }

    private static File onlyPublished() {
        List<File> files = published();
        // On failure the message lists every file that was found.
        assertEquals(files.toString(), 1, files.size());
        return files.get(0);
    }

    private static String nextActivity(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call sees the following
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    private static void layout(View view) {
        // Width is exactly 1080 and height at most 1920; only rows that fit get view holders, so
        // far positions can still be null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static void clickItem(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens a choice dialog from its row on the screen and picks the item at position. */
    private static void choose(Activity screen, int rowId, int position) {
        screen.findViewById(rowId).performClick();
        // Every choice dialog used here lists its options in rv_filter.
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.rv_filter), position);
    }

    /** Home, the tool page entry, then the picker with its video list loaded. */
    private SelVideoActivity openPicker(int entryId, int videos) {
        SelVideoActivity picker = openFromHome(entryId, SelVideoActivity.class);
        RecyclerView grid = picker.findViewById(R.id.rvSelVideo);
        // The picker loads its videos asynchronously; the wait ends once at least the given number
        // is listed.
        waitForAdvancingClock(() -> grid.getAdapter().getItemCount() >= videos);
        return picker;
    }

    /** Picks the videos at the positions and presses Next. */
    private static <T extends Activity> T next(SelVideoActivity picker, Class<T> tool, int... positions) {
        RecyclerView grid = picker.findViewById(R.id.rvSelVideo);
        // Each position is tapped in order, so for splice the clips are added in that order.
        for (int position : positions) {
            clickItem(grid, position);
        }
        picker.findViewById(R.id.tvNext).performClick();
        T screen = start(picker, tool);
        waitForAdvancingClock(() -> true);
        return screen;
    }

    private static VideoManageActivity openLibrary() {
        // The library is reached from the home screen's tvVideoManage entry, without the picker.
        return openFromHome(R.id.tvVideoManage, VideoManageActivity.class);
    }
}
