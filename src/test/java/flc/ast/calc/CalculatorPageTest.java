/*
 * Robolectric tests of the calculator page inside Home. They press keypad buttons through keys and
 * read the two display lines. The tests cover operator precedence, delete, percent, continuing
 * from a result, replacing an operator, division by zero and clearing. They also check that both
 * lines use the typeface cached for fonts/hxbnt.otf, and that the tax and unit links open their
 * screens while the pay link opens nothing.
 */
package flc.ast.calc;

import static flc.ast.Ui.click;
import static flc.ast.Ui.text;
import static flc.ast.Ui.waitFor;
import static flc.ast.calc.CalcFlow.calculatorPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.activity.TaxCalculatorActivity;
import app.activity.UnitCalculatorActivity;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Ui;
import flc.ast.utils.TypefaceCache;

/** The calculator page of Home: the keypad, its font, and its links. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorPageTest {

    /**
     * Clicks each button id in order, as a sequence of key presses.
     */
    private static void keys(HomeActivity home, int... ids) {
        for (int id : ids) {
            click(home, id);
        }
    }

    @Test
    public void multiplicationGoesBeforeAdditionInTheCalculatorFont() {
        HomeActivity home = calculatorPage();
        keys(home, R.id.btnNum1, R.id.btnNum2, R.id.btnAdd, R.id.btnNum7, R.id.btnMultiply, R.id.btnNum3, R.id.btnEqual);
        // The upper line keeps the typed expression; the lower line shows 12 + 7 × 3 = 12 + 21 =
        // 33, so × binds before +.
        assertEquals("12+7\u00d73", text(home, R.id.tvFirstText));
        assertEquals("33", text(home, R.id.tvSecondText));

        // the display lines get the font loaded from assets/fonts/hxbnt.otf
        waitFor(() -> TypefaceCache.cache.get("fonts/hxbnt.otf") != null);
        // The same cached Typeface instance must be set on both display lines.
        Typeface font = (Typeface) TypefaceCache.cache.get("fonts/hxbnt.otf");
        assertSame(font, ((TextView) home.findViewById(R.id.tvSecondText)).getTypeface());
        assertSame(font, ((TextView) home.findViewById(R.id.tvFirstText)).getTypeface());
    }

    @Test
    public void editingKeysAndDivisionByZero() {
        HomeActivity home = calculatorPage();
        // 50% of 8 after a typo: 9 ⌫ 8 × 5 0 % = 4
        keys(home, R.id.btnNum9, R.id.btnDelete, R.id.btnNum8, R.id.btnMultiply, R.id.btnNum5, R.id.btnNum0,
                R.id.btnPercent, R.id.btnEqual);
        // 50% becomes 0.5, so 8 × 0.5 = 4 on the result line.
        assertEquals("8\u00d750%", text(home, R.id.tvFirstText));
        assertEquals("4", text(home, R.id.tvSecondText));
        // an operator after "=" goes on from the result; a second operator replaces the first
        keys(home, R.id.btnSubtract, R.id.btnDivide, R.id.btnNum0, R.id.btnDot, R.id.btnNum5, R.id.btnEqual);
        // "−" after "=" starts from 4, and "÷" replaces it, so 4 ÷ 0.5 = 8.
        assertEquals("8", text(home, R.id.tvSecondText));

        keys(home, R.id.btnAc, R.id.btnNum7, R.id.btnDivide, R.id.btnNum0, R.id.btnEqual);
        // After AC, 7 ÷ 0 shows the calc_error string instead of a number.
        assertEquals(home.getString(R.string.calc_error), text(home, R.id.tvSecondText));
        keys(home, R.id.btnClear);
        // Clear empties the expression line and resets the result to "0".
        assertEquals("", text(home, R.id.tvFirstText));
        assertEquals("0", text(home, R.id.tvSecondText));
    }

    @Test
    public void taxAndUnitLinksOpenThoseScreensAndPayStaysUnpaid() {
        HomeActivity home = calculatorPage();
        // Each link must start its own screen, checked in turn on home.
        click(home, R.id.tvTax);
        Ui.start(home, TaxCalculatorActivity.class);
        click(home, R.id.tvUnit);
        Ui.start(home, UnitCalculatorActivity.class);
        // the billing stand-in answers unpaid: nothing opens
        click(home, R.id.tvPay);
        // The pay link starts no screen, and the calculator page is still in place.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNotNull(home.findViewById(R.id.tvSecondText));
    }
}
