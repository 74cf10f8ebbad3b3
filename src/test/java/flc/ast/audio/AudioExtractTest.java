package flc.ast.audio;

import static flc.ast.Ui.*;
import static flc.ast.audio.AudioFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.activity.AudioExtractActivity;
import app.activity.SelVideoActivity;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioExtractBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioExtractTest {

    @Test
    public void theSoundOfAVideoBecomesAnMp3AndTheCutApplies() {
        video("Movies/clip.mp4", 3);
        SelVideoActivity pick = openFromHome(R.id.llAudioExtract, SelVideoActivity.class);
        tapRow(pick.findViewById(R.id.rvSelVideo), 0);
        pick.findViewById(R.id.tvNext).performClick();

        // opening the screen extracts the whole sound track
        AudioExtractActivity screen = start(pick, AudioExtractActivity.class);
        File whole = new File(AudioExtractActivity.getOutputPath(screen));
        assertTrue(whole.getName().endsWith(".mp3"));
        assertTrue("length " + durationMs(whole), Math.abs(durationMs(whole) - 3000) < 150);
        assertEquals(screen.getString(R.string.audio_extract_success), latestToast());

        // cutting the video to 1 s .. 3 s extracts again from the cut
        ActivityAudioExtractBinding binding = (ActivityAudioExtractBinding) screen.mDataBinding;
        drag(binding.clipTrackView, 0, 1000);
        long kept = binding.clipTrackView.getEndTime() - binding.clipTrackView.getStartTime();
        File cut = new File(AudioExtractActivity.getOutputPath(screen));
        assertTrue(!cut.equals(whole));
        assertTrue("length " + durationMs(cut), Math.abs(durationMs(cut) - kept) < 200);

        // save copies the MP3 to public audio (in the background, one second after the tap)
        binding.ivSave.performClick();
        idleFor(1000);
        waitFor(() -> screen.getString(R.string.save_success).equals(latestToast()));
        assertStarted(screen, HomeActivity.class);
        assertEquals(1, published().length);
        assertEquals(durationMs(cut), durationMs(published()[0]));
    }

    @Test
    public void theOtherVersionsScreenExtractsTheSoundAndSavesIt() {
        // nothing in the app routes to flc.ast.activity.AudioExtractActivity: started as its code offers
        File clip = video("Movies/other.mp4", 2);
        flc.ast.activity.AudioExtractActivity.videoPath = clip.getPath();
        flc.ast.activity.AudioExtractActivity screen =
                Robolectric.buildActivity(flc.ast.activity.AudioExtractActivity.class).setup().get();
        idle();
        assertEquals(screen.getString(R.string.audio_extract_success), latestToast());

        screen.findViewById(R.id.ivAudioExtractSave).performClick();
        idleFor(1000);
        waitFor(() -> screen.getString(R.string.save_success).equals(latestToast()));
        assertStarted(screen, HomeActivity.class);
        assertEquals(1, published().length);
        File saved = published()[0];
        assertTrue(saved.getName().endsWith(".mp3"));
        assertTrue("length " + durationMs(saved), Math.abs(durationMs(saved) - 2000) < 150);
    }
}
