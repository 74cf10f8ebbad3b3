/*
 * Checks the home screen's two tabs under Robolectric. After setup, the container holds the tool
 * page and the tool tab is selected. Tapping the calculator tab leaves only the calculator page
 * visible. Tapping the tool tab again shows the same tool page instance.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.CalculateFragment;
import flc.ast.fragment.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void startsOnTheToolPageAndSwitchesToTheCalculatorPage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        assertTrue(page instanceof ToolFragment);
        View entry = activity.findViewById(R.id.llVideoCompress);
        assertNotNull(entry);
        assertEquals(2131363453, entry.getId());
        assertTrue(activity.findViewById(R.id.tvTabTool).isSelected());

        activity.findViewById(R.id.tvTabCalculate).performClick();
        // Every fragment must be visible exactly when it is a CalculateFragment, so a tool page
        // that is merely covered still fails.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment instanceof CalculateFragment, fragment.isVisible());
        }
        assertTrue(activity.findViewById(R.id.tvTabCalculate).isSelected());
        activity.findViewById(R.id.tvTabTool).performClick();
        // The same object found before the switch must be visible again, so the tool page is shown
        // again rather than replaced.
        assertTrue(page.isVisible());
    }
}
