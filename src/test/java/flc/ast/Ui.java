package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The UI steps the tests of every part share: the main looper and waiting, the way from HomeActivity
 * to the screen a tap started, lists, list popups and toasts.
 */
public final class Ui {
    private Ui() {
    }

    // --- the main looper and waiting ---

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screens' delayed steps (such as 1 s after a progress dialog) run. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Idles the main looper until the condition holds (background work hands its result to it); the
     * looper's clock stands still.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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

    /**
     * Polls the condition while the main looper runs, the looper's clock going on by 50 ms a round, so
     * delayed posts (such as a 1 s delete delay) come due as well.
     */
    public static void waitForAdvancingClock(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idleFor(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // --- screens ---

    public static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Builds HomeActivity, taps one of its entries and opens the screen it starts. */
    public static <T extends Activity> T openFromHome(int entryId, Class<T> screen) {
        HomeActivity home = home();
        home.findViewById(entryId).performClick();
        return start(home, screen);
    }

    /** The screen the last tap started, built the way Android would. */
    public static <T extends Activity> T start(Activity from, Class<T> screen) {
        return startController(from, screen).get();
    }

    /** The screen the last tap started, built the way Android would; its controller. */
    public static <T extends Activity> ActivityController<T> startController(Activity from, Class<T> screen) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of the screen's fragment of the given class. */
    public static View fragmentView(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    // --- layout and lists ---

    /** Lays the view out at 1080 x 1920. */
    public static void layout(View view) {
        layout(view, 1920);
    }

    /** Lays the view out at 1080 wide and the given height. */
    public static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        idle();
    }

    /** Lays the screen's window out at 1080 x 1920. */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** The row view at position, after laying the list out at 1080 x 1920. */
    public static View row(RecyclerView list, int position) {
        return row(list, position, 1920);
    }

    /** The row view at position, after laying the list out at 1080 wide and the given height. */
    public static View row(RecyclerView list, int position, int height) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        layout(list, height);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    // --- popups and toasts ---

    /** Taps the row of a list popup (the latest dialog) that shows the label. */
    public static void choose(String label) {
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        View row = findViewWithText(popup.getWindow().getDecorView(), label);
        assertNotNull("no popup row " + label, row);
        row.performClick();
        idle();
    }

    /** The first TextView under the view (itself included) that shows the text, or null. */
    public static View findViewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findViewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast; utilcodex shows its own view, so the text may sit in it. */
    public static String latestToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return toast.getView() == null ? null : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
