/*
 * Checks the unit converter's pages. A tab is tapped, a value is typed into the base field, and
 * the converted value of each unit is read from the page's list by the unit's name. Tapping a unit
 * row makes that unit the base and resets the base value to 1, and later conversions start from
 * it. The helpers look up rows by their displayed names, so the order of the list does not matter.
 */
package flc.ast.calc;

import static flc.ast.Ui.click;
import static flc.ast.Ui.idle;
import static flc.ast.Ui.start;
import static flc.ast.calc.CalcFlow.calculatorPage;
import static flc.ast.calc.CalcFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.activity.UnitCalculatorActivity;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.fragment.UnitConvertFragment;

/** Unit conversion, opened from the calculator page. */
@RunWith(RobolectricTestRunner.class)
public class UnitConvertTest {

    private static UnitCalculatorActivity openUnits() {
        HomeActivity home = calculatorPage();
        click(home, R.id.tvUnit);
        return start(home, UnitCalculatorActivity.class);
    }

    /** Taps a tab and returns the converter page it shows. */
    private static View tab(UnitCalculatorActivity units, int position) {
        // After the tap and idle, the loop collects the one UnitConvertFragment that is not
        // hidden. The assertion fails if two are shown, and null comes back if none is.
        row(units.findViewById(R.id.rvUnitTab), position).performClick();
        idle();
        View shown = null;
        for (Fragment fragment : units.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UnitConvertFragment && !fragment.isHidden()) {
                assertTrue("one page at a time", shown == null);
                shown = fragment.getView();
            }
        }
        return shown;
    }

    /** The value shown for a unit in the page's list. */
    private static String valueOf(View page, String unit) {
        // Scans by the name shown on each row. A missing unit fails the test with an
        // AssertionError instead of returning null.
        RecyclerView list = page.findViewById(R.id.rvUnitList);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (unit.contentEquals(((TextView) row.findViewById(R.id.tvUnitItemName)).getText())) {
                return ((TextView) row.findViewById(R.id.tvUnitItemValue)).getText().toString();
            }
        }
        throw new AssertionError("no " + unit);
    }

    /**
     * Same lookup as valueOf, but it taps the row and idles so the page has switched its base
     * before returning.
     */
    private static void clickUnit(View page, String unit) {
        RecyclerView list = page.findViewById(R.id.rvUnitList);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (unit.contentEquals(((TextView) row.findViewById(R.id.tvUnitItemName)).getText())) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + unit);
    }

    @Test
    public void temperatureIsConvertedWithItsOffset() {
        UnitCalculatorActivity units = openUnits();
        View page = tab(units, 4);
        assertEquals("Celsius", ((TextView) page.findViewById(R.id.tvUnitName)).getText().toString());
        ((EditText) page.findViewById(R.id.etUnitValue)).setText("100");
        // Temperature needs an offset as well as a factor: 100 × 9/5 + 32 = 212 °F and 100 +
        // 273.15 = 373.15 K. The values are read right after setText with no idle, so the list
        // recomputes as the text changes.
        assertEquals("212", valueOf(page, "Fahrenheit"));
        assertEquals("373.15", valueOf(page, "Kelvin"));

        // Fahrenheit becomes the base at 1; 212 °F is 100 °C again
        clickUnit(page, "Fahrenheit");
        assertEquals("Fahrenheit", ((TextView) page.findViewById(R.id.tvUnitName)).getText().toString());
        assertEquals("1", ((EditText) page.findViewById(R.id.etUnitValue)).getText().toString());
        ((EditText) page.findViewById(R.id.etUnitValue)).setText("212");
        assertEquals("100", valueOf(page, "Celsius"));
    }

    @Test
    public void aTappedUnitBecomesTheBase() {
        UnitCalculatorActivity units = openUnits();
        View page = tab(units, 0);
        assertEquals("1000", valueOf(page, "Millimetre"));
        // With Kilometre as the base at 1, Metre reads 1000 and Mile reads 1 / 1.609344, shown to
        // ten decimals.
        clickUnit(page, "Kilometre");
        assertEquals("Kilometre", ((TextView) page.findViewById(R.id.tvUnitName)).getText().toString());
        assertEquals("1000", valueOf(page, "Metre"));
        assertEquals("0.6213711922", valueOf(page, "Mile"));
    }
}
