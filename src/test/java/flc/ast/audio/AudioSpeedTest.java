/*
 * A Robolectric test of the speed screen. It picks a 3 s WAV, raises the speed to x2.0 with the
 * plus button and saves. The MP3 published under the source's name should then last about half as
 * long, and the app should return to Home.
 */
package flc.ast.audio;

import static flc.ast.Ui.*;
import static flc.ast.audio.AudioFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.activity.AudioSpeedActivity;
import app.activity.SelAudioActivity;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioSpeedBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioSpeedTest {

    @Test
    public void doubleSpeedHalvesTheLength() {
        sine("Music/voice.wav", 3);
        SelAudioActivity pick = openFromHome(R.id.llAudioSpeed, SelAudioActivity.class);
        tapRow(pick.findViewById(R.id.rvAudio), 0);
        pick.findViewById(R.id.tvNext).performClick();

        AudioSpeedActivity screen = start(pick, AudioSpeedActivity.class);
        ActivityAudioSpeedBinding binding = (ActivityAudioSpeedBinding) screen.mDataBinding;
        // Ten plus taps end at "x2.0", with the seek bar at its maximum, as the two assertions
        // below require.
        for (int i = 0; i < 10; i++) {
            binding.ivSpeedPlus.performClick();
        }
        assertEquals("x2.0", binding.tvSpeed.getText().toString());
        assertEquals(binding.sbSpeed.getMax(), binding.sbSpeed.getProgress());
        binding.ivSave.performClick();

        // The saved file keeps the source's base name with an .mp3 extension.
        waitFor(() -> !filesEndingWith(published(), "voice.mp3").isEmpty());
        List<File> out = filesEndingWith(published(), "voice.mp3");
        // At x2.0 a 3000 ms source gives 3000 / 2 = 1500 ms, within 150 ms.
        assertTrue("length " + durationMs(out.get(0)), Math.abs(durationMs(out.get(0)) - 1500) < 150);
        assertEquals(screen.getString(R.string.save_success), latestToast());
        assertStarted(screen, HomeActivity.class);
    }
}
