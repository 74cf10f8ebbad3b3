package flc.ast.pic;

import static flc.ast.Ui.idle;
import static flc.ast.Ui.idleFor;
import static flc.ast.Ui.openFromHome;
import static flc.ast.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.SelPicActivity;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the picture tests: input pictures, the picker, laying out at the screen's size, the album. */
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

    /** Clicks a tool-page entry of HomeActivity and opens the picture picker it starts. */
    static SelPicActivity picker(int entryId) {
        return openFromHome(entryId, SelPicActivity.class);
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
}
