/*
 * Robolectric tests of the mortgage calculator opened from Home. Values go into InputUnitView
 * fields on the tab's fragment page, and the bottom button either shows a refusal toast or starts
 * a result screen whose text fields are checked. The expected figures follow from the standard
 * equal-payment and equal-principal formulas. One test recreates the activity first to check that
 * only the chosen tab's fragment stays visible.
 */
package flc.ast.calc;

import static flc.ast.Ui.click;
import static flc.ast.Ui.fragmentView;
import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.openFromHome;
import static flc.ast.Ui.start;
import static flc.ast.Ui.startController;
import static flc.ast.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.activity.HouseAllResultActivity;
import app.activity.HouseCalculatorActivity;
import app.activity.HouseResultActivity;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.fragment.HouseKind1Fragment;
import flc.ast.fragment.HouseKind3Fragment;
import stark.common.basic.view.InputUnitView;

/** The mortgage calculator, opened from Home's hub entry. */
@RunWith(RobolectricTestRunner.class)
public class MortgageTest {

    private static HouseCalculatorActivity openMortgage() {
        return openFromHome(R.id.tvHouseCalculator, HouseCalculatorActivity.class);
    }

    /**
     * Fills a field through InputUnitView.setText, as typing would.
     */
    private static void type(View page, int id, String text) {
        ((InputUnitView) page.findViewById(id)).setText(text);
    }

    @Test
    public void commercialLoanByLprPlusBasisPoints() {
        HouseCalculatorActivity house = openMortgage();
        View page = fragmentView(house, HouseKind1Fragment.class);
        // 100 (x10k) over 30 years at LPR 4.2 % + 70 bp = 4.9 %
        type(page, R.id.inputCommercialAmount, "100");
        type(page, R.id.inputYear, "30");
        type(page, R.id.inputLpr, "4.2");
        type(page, R.id.inputBasis, "70");
        // The bottom button validates the page's inputs and starts the result screen.
        page.findViewById(R.id.bottom).performClick();
        HouseResultActivity result = start(house, HouseResultActivity.class);
        assertEquals("100.00", text(result, R.id.tvAmount));
        // At r = 4.9% / 12 and n = 360, the equal payment on 1,000,000 is 5307.27 a month. The
        // total is 5307.27 × 360 ≈ 1,910,617, shown as 191.06 with interest 91.06 (both in units
        // of 10k).
        assertEquals("5307.27", text(result, R.id.tvMonthPay));
        assertEquals("191.06", text(result, R.id.tvTotal));
        assertEquals("91.06", text(result, R.id.tvInterest));
        // The equal-principal figures: 1,000,000 / 360 = 2777.78 plus 4083.33 interest gives a
        // first month of 6861.11. Each month drops by 2777.78 × r = 11.34, and the total interest
        // 4083.33 × 361 / 2 ≈ 737,042 is shown as 73.70.
        assertEquals("6861.11", text(result, R.id.tvFirstPay));
        assertEquals("11.34", text(result, R.id.tvMonthDecrease));
        assertEquals("73.70", text(result, R.id.tvPrincipalInterest));
        assertEquals("30 years (360 months)", text(result, R.id.tvTerm));
    }

    @Test
    public void zeroTermOrMissingRateIsRefused() {
        HouseCalculatorActivity house = openMortgage();
        View page = fragmentView(house, HouseKind1Fragment.class);
        type(page, R.id.inputCommercialAmount, "100");
        type(page, R.id.inputYear, "30");
        page.findViewById(R.id.bottom).performClick();
        // With the amount and term set but no rate, the rate tip is shown.
        assertEquals(house.getString(R.string.house_tip_rate), latestToast());
        type(page, R.id.inputLpr, "4.9");
        type(page, R.id.inputYear, "0");
        page.findViewById(R.id.bottom).performClick();
        // The years tip for a 0 term shows that 30 years passed the term check on the first click.
        assertEquals(house.getString(R.string.house_tip_years), latestToast());
        type(page, R.id.inputCommercialAmount, "");
        page.findViewById(R.id.bottom).performClick();
        // Amount empty and term still 0 gives the amount tip, so the amount is checked before the
        // term.
        assertEquals(house.getString(R.string.house_tip_amount), latestToast());
        assertNull(shadowOf(house).getNextStartedActivity());
    }

    @Test
    public void combinedLoanByBaseRateAndFund() {
        HomeActivity home = flc.ast.Ui.home();
        home.findViewById(R.id.tvHouseCalculator).performClick();
        // recreated, as after turning the device: only the chosen tab's page shows
        HouseCalculatorActivity house = startController(home, HouseCalculatorActivity.class).recreate().get();
        click(house, R.id.house_k3);
        // After recreation exactly one fragment is visible: the one for the k3 tab.
        assertEquals(1, house.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        View page = fragmentView(house, HouseKind3Fragment.class);
        type(page, R.id.k3FundAmount, "50");
        type(page, R.id.k3FundInterest, "3.25");
        type(page, R.id.k3CommercialAmount, "100");
        type(page, R.id.k3Year, "30");
        // base rate 4.9 % x 1 on the base-rate tab
        page.findViewById(R.id.k3TvBaseInterest).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.k3BaseInterestContainer).getVisibility());
        type(page, R.id.k3CommercialInterest, "4.9");
        page.findViewById(R.id.bottom).performClick();
        HouseAllResultActivity result = start(house, HouseAllResultActivity.class);
        // The commercial part repeats the first test's 100 at 4.9% over 360 months, so its monthly
        // payment matches 5307.27.
        assertEquals("5307.27", text(result, R.id.tvCommercialMonthPay));
        assertEquals("50.00", text(result, R.id.tvFundAmount));
        // 50 (x10k) at 3.25% / 12 over 360 months gives an equal monthly payment of 2176.03.
        assertEquals("2176.03", text(result, R.id.tvFundMonthPay));
    }
}
