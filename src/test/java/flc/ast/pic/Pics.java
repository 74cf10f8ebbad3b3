package flc.ast.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.SelPicActivity;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.HomeActivity;
import flc.ast.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers of the picture tests: input pictures, the way from HomeActivity, waiting, the album. */
final class Pics {
    static final int RED = 0xFFFF0000;
    static final int BLUE = 0xFF0000FF;

    private Pics() {
    }

    /** A one-colour PNG under the external Pictures folder. */
    static File picture(String name, int color, int width, int height) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks a tool-page entry of HomeActivity and opens the picture picker it starts. */
    static SelPicActivity picker(int entryId) {
        HomeActivity home = home();
        home.findViewById(entryId).performClick();
        return (SelPicActivity) start(home, SelPicActivity.class);
    }

    /** Picks the files in this order in the picker and presses next. */
    static void pick(SelPicActivity picker, File... files) {
        RecyclerView grid = picker.findViewById(R.id.rvPicture);
        waitFor(() -> grid.getAdapter().getItemCount() >= files.length);
        List<SelectMediaEntity> rows = SelPicActivity.getPicAdapter(picker).getData();
        for (File file : files) {
            int position = -1;
            for (int i = 0; i < rows.size(); i++) {
                if (file.getAbsolutePath().equals(rows.get(i).getPath())) {
                    position = i;
                }
            }
            clickRow(grid, position);
        }
        picker.findViewById(R.id.tvNext).performClick();
        idle();
    }

    static Activity start(Activity from, Class<? extends Activity> expected) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    static void clickRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Lays the view out at the size of the screen. */
    static void layout(View view) {
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        idle();
    }

    static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screens' delayed steps (1 s after a progress dialog) run. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The pictures saved to the album (DCIM), oldest first. */
    static List<File> album() {
        List<File> files = new ArrayList<>();
        collect(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM), files);
        files.sort((a, b) -> a.getName().compareTo(b.getName()));
        return files;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else if (child.length() > 0) {
                out.add(child);
            }
        }
    }

    /**
     * Waits until the screen has saved and gone back to HomeActivity, then decodes the count-th
     * picture of the album.
     */
    static Bitmap saved(Activity screen, int count) {
        waitFor(() -> {
            idleFor(200);
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        assertEquals(HomeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(count, album().size());
        Bitmap bitmap = BitmapFactory.decodeFile(album().get(count - 1).getAbsolutePath());
        assertNotNull(bitmap);
        return bitmap;
    }

    /** The text of the latest toast; utilcodex shows its own view, so the text is read from it. */
    static String latestToast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        return toast.getView() == null ? null : findText(toast.getView());
    }

    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
