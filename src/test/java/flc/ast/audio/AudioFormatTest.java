/*
 * A Robolectric test of format conversion. It picks a 3 s WAV from the audio picker, trims it on
 * the track view, chooses MP3 in the circular popup and converts. It then checks that one MP3
 * named after the source appears under Music/<app_name> with the trimmed length, and that the app
 * returns to Home.
 */
package flc.ast.audio;

import static flc.ast.Ui.*;
import static flc.ast.audio.AudioFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.activity.AudioFormatActivity;
import app.activity.SelAudioActivity;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioFormatBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioFormatTest {

    @Test
    public void aTrimmedWavBecomesAnMp3OfTheTrimmedLength() {
        // A 3 s tone, so the track must report 3000 ms before the handles can be dragged to fixed
        // times.
        sine("Music/tone.wav", 3);
        SelAudioActivity pick = openFromHome(R.id.llAudioFormat, SelAudioActivity.class);
        tapRow(pick.findViewById(R.id.rvAudio), 0);
        pick.findViewById(R.id.tvNext).performClick();

        AudioFormatActivity screen = start(pick, AudioFormatActivity.class);
        ActivityAudioFormatBinding binding = (ActivityAudioFormatBinding) screen.mDataBinding;
        // the player reports the length to the track; the handles pick 0.5 s .. 2.5 s
        waitFor(() -> binding.trackView.getDuration() == 3000);
        drag(binding.trackView, 0, 500);
        // The start handle goes 0 → 500 ms and the end handle 3000 → 2500 ms, leaving about 2000
        // ms.
        drag(binding.trackView, 3000, 2500);
        long kept = binding.trackView.getEndTime() - binding.trackView.getStartTime();
        // A 100 ms tolerance covers the pixel rounding of the drag positions.
        assertTrue("kept " + kept, Math.abs(kept - 2000) < 100);

        binding.tvSelectFomrat.performClick();
        assertTrue(AudioFormatActivity.getCirclePop(screen).popupWindow.isShowing());
        // Picking the MP3 row in the popup sets the target format before the convert tap.
        AudioFormatActivity.getCirclePop(screen).findViewById(R.id.tvMp3).performClick();
        binding.tvStartConvertFormat.performClick();

        // The output keeps the source's base name with the new extension, hence the "tone.mp3"
        // suffix match.
        waitFor(() -> !filesEndingWith(published(), "tone.mp3").isEmpty());
        List<File> out = filesEndingWith(published(), "tone.mp3");
        assertEquals(1, out.size());
        // The converted file is compared with the trimmed span read from the track, not with the
        // full 3 s.
        assertTrue("length " + durationMs(out.get(0)), Math.abs(durationMs(out.get(0)) - kept) < 150);
        assertEquals(screen.getString(R.string.save_success), latestToast());
        assertStarted(screen, HomeActivity.class);
    }
}
