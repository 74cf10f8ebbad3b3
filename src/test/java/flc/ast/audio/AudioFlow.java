package flc.ast.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestMedia;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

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

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The screen the last tap started, built the way Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void assertStarted(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The row view at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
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

    /** Taps the row of a list popup (the latest dialog) that shows the label. */
    static void choose(String label) {
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        View row = find(popup.getWindow().getDecorView(), label);
        assertNotNull("no popup row " + label, row);
        row.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast (the utilcodex toast shows it in its own view). */
    static String latestToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        View found = toast.getView() == null ? null : firstText(toast.getView());
        return found == null ? null : ((TextView) found).getText().toString();
    }

    private static View firstText(View view) {
        if (view instanceof TextView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (background work hands its result to it). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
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
