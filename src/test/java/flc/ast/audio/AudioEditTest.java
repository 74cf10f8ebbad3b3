/*
 * Robolectric tests that run the audio edit library on generated WAV files. Screen parts are
 * hosted in a plain activity made before each test, and activities are started from it. Picking
 * more audio is answered by returning a media-store uri as the picker's result. Each test then
 * reads the path the screen handed back when it finished. It checks the file's name ending, its
 * leading magic bytes and a length within 150 ms.
 */
package flc.ast.audio;

import static flc.ast.Ui.*;
import static flc.ast.audio.AudioFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valtaza.audio.edit.AudioConcatFragment;
import com.valtaza.audio.edit.AudioCropFragment;
import com.valtaza.audio.edit.AudioFormatConvertFragment;
import com.valtaza.audio.edit.AudioMixActivity;
import com.valtaza.audio.edit.AudioMixFragment;
import com.valtaza.audio.edit.AudioPitchSpeedActivity;
import com.valtaza.audio.edit.AudioPitchSpeedFragment;
import com.valtaza.audio.edit.BaseAudioCommonActivity;
import com.valtaza.audio.edit.BaseAudioConcatMixFragment;
import com.valtaza.audio.edit.BaseAudioPlayFragment;
import com.valtaza.audio.edit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import stark.common.basic.utils.UriUtil;

/**
 * The audio-edit library's screens, which nothing in the app routes to: the two activities through
 * their static start, the other screen parts through newInstance in a plain host; each edits files
 * ffmpeg made and hands back the file it wrote.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioEditTest {
    private FragmentActivity from;

    @Before
    public void setUp() {
        // Made fresh for each test, it serves as host and starter for screens.
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void cropKeepsTheChosenPart() throws IOException {
        AudioCropFragment crop = host(AudioCropFragment.class, sine("Music/tone.wav", 4));
        // The drags below need the track's length, which arrives later, so the test idles until it
        // is known.
        waitFor(() -> crop.mDataBinding.trackView.getDuration() > 0);
        // The start mark moves from 0 to 1000 ms and the end mark from 4000 to 3000 ms. That keeps
        // 3000 - 1000 = 2000 ms, the length checked.
        drag(crop.mDataBinding.trackView, 0, 1000);
        drag(crop.mDataBinding.trackView, 4000, 3000);
        crop.executeCrop();
        assertAudio(written(from), "tone@Crop.wav", "RIFF", 2000);
    }

    @Test
    public void formatConvertWritesTheChosenFormat() throws IOException {
        AudioFormatConvertFragment convert = host(AudioFormatConvertFragment.class, sine("Music/tone.wav", 2));
        // Without a layout the RecyclerView has no row views for findViewWithText to search.
        layout(convert.mDataBinding.rvFormat);
        findViewWithText(convert.mDataBinding.rvFormat, "FLAC").performClick();
        convert.mDataBinding.btnConvert.performClick();
        // FLAC streams begin with the marker fLaC. The 2 s input keeps its 2000 ms.
        assertAudio(written(from), "tone.flac", "fLaC", 2000);
    }

    @Test
    public void pitchSpeedAtDoubleSpeedHalvesTheLength() throws IOException {
        AudioPitchSpeedActivity.start(from, sine("Music/tone.wav", 4).getPath());
        AudioPitchSpeedActivity screen = start(from, AudioPitchSpeedActivity.class);
        AudioPitchSpeedFragment part = part(screen, AudioPitchSpeedFragment.class);
        // The value after ten plus taps is checked as x2.0 before the edit runs, so a changed step
        // fails here rather than in the length check.
        for (int i = 0; i < 10; i++) {
            part.mDataBinding.layoutSpeed.ivPlus.performClick();
        }
        assertEquals("x2.0", part.mDataBinding.layoutSpeed.tvValue.getText().toString());
        titleRight(screen, R.string.ae_exec);
        waitFor(screen::isFinishing);
        // The 4 s input at x2 gives 2000 ms, and only the .wav ending of the name is fixed.
        assertAudio(written(screen), ".wav", "RIFF", 2000);
    }

    @Test
    public void concatJoinsTheAddedAudioAfterTheFirst() throws IOException {
        AudioConcatFragment concat = host(AudioConcatFragment.class, sine("Music/first.wav", 2));
        add(from, concat, sine("Music/second.wav", 1));
        concat.executeEdit();
        // Concatenation puts the 1 s audio after the 2 s one, giving 3000 ms of MP3 starting with
        // an ID3 tag.
        assertAudio(written(from), "_Concat.mp3", "ID3", 3000);
    }

    @Test
    public void mixPlaysTheAudiosTogetherForTheLongest() throws IOException {
        AudioMixActivity.start(from, sine("Music/short.wav", 1).getPath());
        AudioMixActivity screen = start(from, AudioMixActivity.class);
        add(screen, part(screen, AudioMixFragment.class), sine("Music/long.wav", 3));
        titleRight(screen, R.string.ae_mix);
        // Mixing lasts as long as the longer input, so 1 s and 3 s give 3000 ms.
        assertAudio(written(screen), "_Mix.mp3", "ID3", 3000);
    }

    /** The screen part made by newInstance on the audio, shown in a plain screen. */
    private <F extends BaseAudioPlayFragment<?>> F host(Class<F> cls, File audio) {
        F fragment = cls.cast(BaseAudioPlayFragment.newInstance(cls, audio.getPath()));
        // commitNow creates the fragment's view before it is returned, and idle runs what its
        // start posted.
        from.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static <F extends Fragment> F part(FragmentActivity screen, Class<F> cls) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) return cls.cast(fragment);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** "Add audio", and the content picker answers with the audio's media-store row. */
    private static void add(Activity screen, BaseAudioConcatMixFragment part, File audio) {
        part.mDataBinding.tvAdd.performClick();
        // The tap must have asked a GET_CONTENT picker for a result, which receiveResult then
        // answers as the picker would.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        Uri row = UriUtil.getAudioUri(screen, audio.getPath());
        // A null uri means the file has no media-store row to hand back.
        assertNotNull(row);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(row));
        idle();
        // The list holds the screen's first audio plus the added one.
        assertEquals(2, part.mDataBinding.rvAudio.getAdapter().getItemCount());
    }

    private static void titleRight(Activity screen, int textId) {
        // If no view shows the text, findViewWithText returns null and the click fails with
        // NullPointerException.
        findViewWithText(screen.getWindow().getDecorView(), screen.getString(textId)).performClick();
        idle();
    }

    /** The file the screen handed back when it closed. */
    private static File written(Activity screen) {
        // The result code and intent are read only once the screen is finishing, after it has set
        // them.
        waitFor(screen::isFinishing);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return new File(result.getStringExtra(BaseAudioCommonActivity.EXTRA_AUDIO_PATH));
    }

    private static void assertAudio(File file, String nameEnd, String magic, long lengthMs) throws IOException {
        assertTrue(file.getName(), file.getName().endsWith(nameEnd));
        // The buffer matches the magic's length: 4 bytes for RIFF, 3 for ID3.
        byte[] head = new byte[magic.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            // A file shorter than the magic returns fewer bytes and fails here.
            assertEquals(head.length, in.read(head));
        }
        assertEquals(magic, new String(head, StandardCharsets.US_ASCII));
        long length = durationMs(file);
        // The tolerance is 150 ms either way, so an expected 2000 accepts 1851 to 2149.
        assertTrue("length " + length, Math.abs(length - lengthMs) < 150);
    }
}
