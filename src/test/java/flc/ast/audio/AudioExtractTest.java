/*
 * Robolectric tests that drive the audio-extraction screens as a user would and then probe the MP3
 * files they write with the same ffmpeg, using the AudioFlow helpers. The first test goes from
 * Home through the video picker into app.activity.AudioExtractActivity. It checks the whole-track
 * extraction, then a second extraction after the cut is moved, then the save that copies the cut
 * to Music/<app_name> and returns to Home. The other two tests build
 * flc.ast.activity.AudioExtractActivity directly, first assigning its static videoPath, and check
 * both a good source and a file that cannot be decoded.
 */
package flc.ast.audio;

import static flc.ast.Ui.*;
import static flc.ast.audio.AudioFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import app.activity.AudioExtractActivity;
import app.activity.SelVideoActivity;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioExtractBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AudioExtractTest {

    @Test
    public void theSoundOfAVideoBecomesAnMp3AndTheCutApplies() {
        // A 3 s clip with a sound track; the whole-track check below compares against 3000 ms.
        video("Movies/clip.mp4", 3);
        // The picker lists this single video, so row 0 is the clip just made.
        SelVideoActivity pick = openFromHome(R.id.llAudioExtract, SelVideoActivity.class);
        tapRow(pick.findViewById(R.id.rvSelVideo), 0);
        pick.findViewById(R.id.tvNext).performClick();

        // opening the screen extracts the whole sound track
        AudioExtractActivity screen = start(pick, AudioExtractActivity.class);
        // The output path is read as soon as start returns, so extraction has already run;
        // otherwise durationMs would fail its not-null check.
        File whole = new File(AudioExtractActivity.getOutputPath(screen));
        assertTrue(whole.getName().endsWith(".mp3"));
        // The 150 ms tolerance allows for the re-encoded MP3 probing slightly longer or shorter
        // than the source.
        assertTrue("length " + durationMs(whole), Math.abs(durationMs(whole) - 3000) < 150);
        assertEquals(screen.getString(R.string.audio_extract_success), latestToast());

        // cutting the video to 1 s .. 3 s extracts again from the cut
        ActivityAudioExtractBinding binding = (ActivityAudioExtractBinding) screen.mDataBinding;
        // Moves the start handle from 0 to 1000 ms. AudioFlow.x turns times into pixels: at
        // density 1 on the 600 px track, 0 ms is x 12 and 1000 ms is 12 + 576 × 1000 / 3000 = 204.
        // Because of that rounding, kept is read back from the track rather than assumed to be
        // 2000.
        drag(binding.clipTrackView, 0, 1000);
        long kept = binding.clipTrackView.getEndTime() - binding.clipTrackView.getStartTime();
        File cut = new File(AudioExtractActivity.getOutputPath(screen));
        // A new path shows the cut produced a fresh extraction instead of reusing the whole-track
        // file.
        assertTrue(!cut.equals(whole));
        assertTrue("length " + durationMs(cut), Math.abs(durationMs(cut) - kept) < 200);

        // save copies the MP3 to public audio (in the background, one second after the tap)
        binding.ivSave.performClick();
        // Advances the clock past the one-second delay before the copy; waitFor then polls until
        // the background save posts its toast.
        idleFor(1000);
        waitFor(() -> screen.getString(R.string.save_success).equals(latestToast()));
        assertStarted(screen, HomeActivity.class);
        // Exactly one file in the public folder, and it has the cut's length, not the whole
        // track's.
        assertEquals(1, published().length);
        assertEquals(durationMs(cut), durationMs(published()[0]));
    }

    @Test
    public void theOtherVersionsScreenExtractsTheSoundAndSavesIt() {
        // nothing in the app routes to flc.ast.activity.AudioExtractActivity: started as its code offers
        File clip = video("Movies/other.mp4", 2);
        // The path goes into the static field before the controller is built, so it is already set
        // when setup creates the screen.
        flc.ast.activity.AudioExtractActivity.videoPath = clip.getPath();
        ActivityController<flc.ast.activity.AudioExtractActivity> controller =
                Robolectric.buildActivity(flc.ast.activity.AudioExtractActivity.class).setup();
        flc.ast.activity.AudioExtractActivity screen = controller.get();
        // Runs pending main-looper work so the extraction's toast has been posted before it is
        // read.
        idle();
        assertEquals(screen.getString(R.string.audio_extract_success), latestToast());
        assertTrue(screen.mAudioPlayer.isPlaying());

        screen.findViewById(R.id.ivAudioExtractSave).performClick();
        idleFor(1000);
        waitFor(() -> screen.getString(R.string.save_success).equals(latestToast()));
        assertStarted(screen, HomeActivity.class);
        assertEquals(1, published().length);
        File saved = published()[0];
        assertTrue(saved.getName().endsWith(".mp3"));
        // The source is 2 s long, so the saved MP3 should probe close to 2000 ms.
        assertTrue("length " + durationMs(saved), Math.abs(durationMs(saved) - 2000) < 150);
        // the screen goes: its audio stops
        controller.pause().stop().destroy();
        assertFalse(screen.mAudioPlayer.isPlaying());
    }

    @Test
    public void theOtherVersionsScreenSavesNothingWhenTheExtractionFailed() throws Exception {
        File notAVideo = new File(Environment.getExternalStorageDirectory(), "Movies/broken.mp4");
        notAVideo.getParentFile().mkdirs();
        // Text bytes under an .mp4 name make the extraction fail.
        Files.write(notAVideo.toPath(), "not a video".getBytes());
        flc.ast.activity.AudioExtractActivity.videoPath = notAVideo.getPath();
        flc.ast.activity.AudioExtractActivity screen =
                Robolectric.buildActivity(flc.ast.activity.AudioExtractActivity.class).setup().get();
        idle();
        assertEquals(screen.getString(R.string.audio_extract_failed), latestToast());
        screen.findViewById(R.id.ivAudioExtractSave).performClick();
        // Waits twice as long as the one-second save delay, so a delayed copy would already show
        // in the toast or in published().
        idleFor(2000);
        assertEquals(screen.getString(R.string.audio_extract_failed), latestToast());
        // After the failure the save starts nothing and publishes nothing; the toast still reports
        // the failed extraction.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, published().length);
    }
}
