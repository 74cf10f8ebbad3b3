package flc.ast.audio;

import static flc.ast.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import flc.ast.R;
import flc.ast.TestMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import trackview.BaseTrackView;
import VideoHandle.FFmpegCmd;

/** The way a user goes through the audio screens, and the media files the tests make and read (with ffmpeg). */
final class AudioFlow {
    private AudioFlow() {
    }

    /** A sine tone of the given length in external storage (relative path). */
    static File sine(String relative, int seconds) {
        File file = external(relative);
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100:duration=" + seconds, file.getPath());
        return file;
    }

    /** A small video of the given length with a sound track. */
    static File video(String relative, int seconds) {
        File file = external(relative);
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=660:sample_rate=44100:duration=" + seconds,
                "-c:v", "mpeg4", "-c:a", "aac", "-shortest", file.getPath());
        return file;
    }

    private static File external(String relative) {
        TestMedia.install();
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        return file;
    }

    private static void ffmpeg(String... args) {
        assertTrue("ffmpeg failed", FFmpegCmd.run(new ArrayList<>(Arrays.asList(args)), 0, null));
    }

    /** Length in ms, read back with the same ffmpeg. */
    static long durationMs(File file) {
        FFmpegCmd.Info info = FFmpegCmd.probe(file.getPath());
        assertNotNull("not a media file: " + file, info);
        assertTrue(info.hasAudio);
        return info.durationMs;
    }

    /** The files the app copied to public audio. */
    static File[] published() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Music/" + appName()).listFiles();
        return files == null ? new File[0] : files;
    }

    private static String appName() {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.app_name);
    }

    static void assertStarted(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Drags a handle of a track view from one time to another (ms), as a finger would. */
    static void drag(BaseTrackView track, long fromMs, long toMs) {
        if (track.getWidth() == 0) {
            track.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY));
            track.layout(0, 0, 600, 64);
        }
        float from = x(track, fromMs), to = x(track, toMs);
        long t = SystemClock.uptimeMillis();
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 32, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, 32, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 32, 0));
        idle();
    }

    private static float x(BaseTrackView track, long ms) {
        float handle = 12 * track.getResources().getDisplayMetrics().density;
        return handle + (track.getWidth() - 2 * handle) * ms / track.getDuration();
    }

    /** The files of a folder whose names end with the suffix. */
    static List<File> filesEndingWith(File[] files, String suffix) {
        List<File> out = new ArrayList<>();
        for (File f : files) {
            if (f.getName().endsWith(suffix)) out.add(f);
        }
        return out;
    }
}
