/*
 * Robolectric tests of audio splicing. spliceOf walks from Home through the picker into
 * AudioSpliceActivity and waits for the joined preview path. It then lays out the ListView so
 * every picked clip has a row with its own track view. The first test trims each row, checks that
 * row play starts at the trimmed start, and saves one MP3 whose length is the sum of the trims.
 * The second checks the refusals: nothing picked, only one clip, and picking more than one when
 * adding.
 */
package flc.ast.audio;

import static flc.ast.Ui.*;
import static flc.ast.audio.AudioFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;

import app.activity.AudioSpliceActivity;
import app.activity.SelAudioActivity;

import flc.ast.HomeActivity;
import flc.ast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import flc.ast.view.StkAudioTrackView;
import stark.common.basic.media.audio.AudioPlayerImpl;

@RunWith(RobolectricTestRunner.class)
public class AudioSpliceTest {

    @Test
    public void twoTrimmedClipsJoinIntoOneAsLongAsBothTrims() throws Exception {
        sine("Music/first.wav", 3);
        // Clips of 3 s and 2 s give a known total once both are trimmed.
        sine("Music/second.wav", 2);
        AudioSpliceActivity screen = spliceOf(2);
        ListView rows = screen.findViewById(R.id.lvAudio);
        long kept = 0;
        for (int i = 0; i < 2; i++) {
            StkAudioTrackView track = rows.getChildAt(i).findViewById(R.id.mergeTrack);
            // Each row's start handle moves to 500 ms, so kept sums (3000 − 500) + (2000 − 500) =
            // 4000 ms.
            drag(track, 0, 500);
            kept += track.getEndTime() - track.getStartTime();
        }
        assertTrue("kept " + kept, Math.abs(kept - 4000) < 100);

        // the first row's play starts at its kept start
        rows.getChildAt(0).findViewById(R.id.ivMergePlay).performClick();
        // Gives the player 200 ms to start before its position is read.
        idleFor(200);
        long start = ((StkAudioTrackView) rows.getChildAt(0).findViewById(R.id.mergeTrack)).getStartTime();
        // The position comes from the MediaPlayer inside AudioPlayerImpl, read through playerOf.
        int at = playerOf(AudioSpliceActivity.getAudioPlayer(screen)).getCurrentPosition();
        // Playing a row seeks to that row's kept start; the 300 ms window covers the 200 ms idle
        // plus slack.
        assertTrue("at " + at + ", start " + start, at >= start && at <= start + 300);
        assertTrue(AudioSpliceActivity.getAudioPlayer(screen).isPlaying());

        screen.findViewById(R.id.ivAudioSpliceSave).performClick();
        // the joined file is published one second after it is written
        waitFor(() -> {
            idleFor(200);
            return published().length > 0;
        });
        assertStarted(screen, HomeActivity.class);
        List<File> out = filesEndingWith(published(), ".mp3");
        assertEquals(1, out.size());
        long length = durationMs(out.get(0));
        // The joined file should last about the sum of both trimmed spans.
        assertTrue("length " + length, Math.abs(length - kept) < 200);
        assertEquals(screen.getString(R.string.save_success), latestToast());
    }

    @Test
    public void nothingPickedOrOneClipIsRefused() {
        sine("Music/only.wav", 2);
        SelAudioActivity pick = openFromHome(R.id.llAudioSplice, SelAudioActivity.class);
        // row only binds the view without tapping it, so nothing is picked and next is refused.
        row(pick.findViewById(R.id.rvAudio), 0);
        pick.findViewById(R.id.tvNext).performClick();
        assertEquals(pick.getString(R.string.audio_select_tip), latestToast());
        assertNull(shadowOf(pick).getNextStartedActivity());

        // With one clip, save is refused with audio_need_two; the 2000 ms idle lets any delayed
        // work show that nothing was started or published.
        AudioSpliceActivity screen = spliceOf(1);
        screen.findViewById(R.id.ivAudioSpliceSave).performClick();
        idleFor(2000);
        assertEquals(screen.getString(R.string.audio_need_two), latestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, published().length);

        // adding one more: select-all picks more than the one file that goes back, and is refused
        screen.findViewById(R.id.llAudioSpliceAdd).performClick();
        SelAudioActivity again = start(screen, SelAudioActivity.class);
        row(again.findViewById(R.id.rvAudio), 0);
        // The add picker returns one file, so select-all followed by next is refused and the
        // picker stays open.
        again.findViewById(R.id.ivSelectAll).performClick();
        again.findViewById(R.id.tvNext).performClick();
        assertEquals(again.getString(R.string.audio_one_file_only), latestToast());
        assertFalse(again.isFinishing());
    }

    /**
     * Reads the private "player" field by reflection; this throws if AudioPlayerImpl renames or
     * retypes it.
     */
    private static MediaPlayer playerOf(AudioPlayerImpl player) throws ReflectiveOperationException {
        Field field = AudioPlayerImpl.class.getDeclaredField("player");
        field.setAccessible(true);
        return (MediaPlayer) field.get(player);
    }

    /** From home: the splice entry, the first n audios picked, next; the rows laid out once the preview is joined. */
    private static AudioSpliceActivity spliceOf(int n) {
        SelAudioActivity pick = openFromHome(R.id.llAudioSplice, SelAudioActivity.class);
        for (int i = 0; i < n; i++) {
            tapRow(pick.findViewById(R.id.rvAudio), i);
        }
        pick.findViewById(R.id.tvNext).performClick();
        AudioSpliceActivity screen = start(pick, AudioSpliceActivity.class);
        waitFor(() -> AudioSpliceActivity.getResultPath(screen) != null);
        ListView rows = screen.findViewById(R.id.lvAudio);
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 600, rows.getMeasuredHeight());
        assertEquals(n, rows.getChildCount());
        return screen;
    }
}
