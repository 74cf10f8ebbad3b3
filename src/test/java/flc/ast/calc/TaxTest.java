/*
 * Drives the income tax calculator through its salary, year-end bonus and remuneration pages by
 * tapping views and typing into fields, then reads the figures the result screens show. Each test
 * opens a fresh calculator from the calculator page. salaryResult and otherResult type an amount,
 * press the page's bottom button and return the result activity that the press launches. Settings
 * made on the salary page (city, threshold, deductions, contribution rates) stay on that page, so
 * later salaryResult calls in the same test are computed with them. City choices come back as
 * activity results, which the test hands over itself.
 */
package flc.ast.calc;

import static flc.ast.Ui.click;
import static flc.ast.Ui.fragmentView;
import static flc.ast.Ui.idle;
import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.start;
import static flc.ast.Ui.startController;
import static flc.ast.Ui.text;
import static flc.ast.calc.CalcFlow.calculatorPage;
import static flc.ast.calc.CalcFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.tax.CustomWageActivity;
import com.valtaza.calculator.tax.model.PickItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.activity.MySelectCityActivity;
import app.activity.TaxCalculatorActivity;
import app.activity.TaxKind1RetActivity;
import app.activity.TaxKind2RetActivity;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.MyPickItemAdapter;
import flc.ast.fragment.TaxKind1Fragment;
import flc.ast.fragment.TaxKind2Fragment;
import flc.ast.fragment.TaxKind3Fragment;

/** The income tax calculator, opened from the calculator page: salary, bonus, remuneration. */
@RunWith(RobolectricTestRunner.class)
public class TaxTest {

    /**
     * Taps the tax entry on the calculator page and returns the TaxCalculatorActivity launched by
     * that tap.
     */
    private static TaxCalculatorActivity openTax() {
        HomeActivity home = calculatorPage();
        click(home, R.id.tvTax);
        return start(home, TaxCalculatorActivity.class);
    }

    /**
     * Replaces the field's whole text, so a second call overwrites rather than appends. The view
     * with that id must be an EditText.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * Typing replaces any salary already in the field, so one test can call this several times.
     * Each result still reflects the city, threshold, deductions and rates set on the page before.
     */
    private static TaxKind1RetActivity salaryResult(TaxCalculatorActivity tax, String salary) {
        View page = fragmentView(tax, TaxKind1Fragment.class);
        type(page, R.id.etPreSalary, salary);
        page.findViewById(R.id.bottom).performClick();
        return start(tax, TaxKind1RetActivity.class);
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the given
     * string. The walk does not stop after a match, so each duplicate label would be clicked. Here
     * it finds a dialog option by its label, starting from the dialog's decor view.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        // Only containers recurse. A matching TextView returns above, and any other leaf ends its
        // branch.
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                clickText(group.getChildAt(i), text);
            }
        }
    }

    @Test
    public void salaryInTheDefaultCity() {
        TaxCalculatorActivity tax = openTax();
        assertEquals("Beijing", ((TextView) fragmentView(tax, TaxKind1Fragment.class).findViewById(R.id.tvCity)).getText().toString());
        TaxKind1RetActivity ret = salaryResult(tax, "20000");
        // bases 20000; personal insurance 8+2+0.5 % = 2100, fund 12 % = 2400;
        // taxable 20000-2100-2400-5000 = 10500 -> 10 % - 210 = 840
        assertEquals("14660.00", text(ret, R.id.tvHandSalary));
        assertEquals("20000.00", text(ret, R.id.tvSalaryBeforeTax));
        assertEquals("2100.00", text(ret, R.id.tvPersonalSheBao));
        assertEquals("2400.00", text(ret, R.id.tvPersonalGjj));
        assertEquals("840.00", text(ret, R.id.tvPersonalIncomeTax));
        // 4500 is the insurance 2100 plus the fund 2400, and the hand pay above is 20000 - 4500 -
        // 840 = 14660.
        assertEquals("Personal contributions: 4500.00", text(ret, R.id.tvPersonalJl));
        // company 16+9.8+0.5+0.4+0.8 % = 5500, fund 2400
        assertEquals("Company contributions: 7900.00", text(ret, R.id.tvCompanyJl));

        // The breakdown has seven rows. Row 1 is the pension line: 8 % personal and 16 % company,
        // both of the 20000 base.
        RecyclerView detail = ret.findViewById(R.id.rvTaxDetail);
        assertEquals(7, detail.getAdapter().getItemCount());
        View pension = row(detail, 1);
        assertEquals("Pension", ((TextView) pension.findViewById(R.id.tvRetItemName)).getText().toString());
        assertEquals("1600.00", ((TextView) pension.findViewById(R.id.tvRetItemPersonal)).getText().toString());
        assertEquals("3200.00", ((TextView) pension.findViewById(R.id.tvRetItemCompany)).getText().toString());
    }

    /**
     * An empty salary is refused with a toast and no result screen. In detail mode the insurance
     * base and the fund base are both required as well.
     */
    @Test
    public void missingSalaryOrBaseIsRefused() {
        TaxCalculatorActivity tax = openTax();
        View page = fragmentView(tax, TaxKind1Fragment.class);
        page.findViewById(R.id.bottom).performClick();
        assertEquals(tax.getString(R.string.cal_tip_input_pre_salary), latestToast());
        assertNull(shadowOf(tax).getNextStartedActivity());

        // detail mode asks for both bases
        page.findViewById(R.id.ll_detail).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.llBaseInput).getVisibility());
        type(page, R.id.etPreSalary, "20000");
        type(page, R.id.etSheBaoBase, "10000");
        page.findViewById(R.id.bottom).performClick();
        assertEquals(tax.getString(R.string.cal_tip_input_shebao), latestToast());
        assertNull(shadowOf(tax).getNextStartedActivity());
        type(page, R.id.etGjjBase, "10000");
        // Hand pay is 20000 - 1050 - 1200 - 1140 = 16610.
        TaxKind1RetActivity ret = salaryResult(tax, "20000");
        // 1050 + 1200 contributions; taxable 12750 -> 20 % - 1410 = 1140
        assertEquals("16610.00", text(ret, R.id.tvHandSalary));
    }

    @Test
    public void thresholdDeductionsAndRatesChangeTheSalaryTax() {
        TaxCalculatorActivity tax = openTax();
        View page = fragmentView(tax, TaxKind1Fragment.class);

        // t_st2 opens a dialog of threshold options. idle lets the option's click reach the page
        // before tvThreshold is read.
        page.findViewById(R.id.t_st2).performClick();
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "6800");
        idle();
        assertEquals("6800", ((TextView) page.findViewById(R.id.tvThreshold)).getText().toString());

        // Rows 0 and 4 of the deduction list are selected, and rl_confirm applies them. The page
        // then shows their count and a monthly total of 5000.
        page.findViewById(R.id.t_st3).performClick();
        Dialog deductions = ShadowDialog.getLatestDialog();
        RecyclerView list = deductions.findViewById(R.id.fl_list);
        row(list, 0).performClick();
        row(list, 4).performClick();
        deductions.findViewById(R.id.rl_confirm).performClick();
        idle();
        assertEquals("2 items, 5000 a month", ((TextView) page.findViewById(R.id.tvDeduction)).getText().toString());

        // housing fund 12 % -> 5 % (personal); cancel first puts the typed value back
        page.findViewById(R.id.t_st4).performClick();
        Dialog rates = ShadowDialog.getLatestDialog();
        RecyclerView rateList = rates.findViewById(R.id.fl_list3);
        EditText fund = row(rateList, 6).findViewById(R.id.company_container).findViewById(R.id.value);
        assertEquals("12", fund.getText().toString());
        fund.setText("1");
        rates.findViewById(R.id.rl_cancel3).performClick();
        idle();
        // The test goes on using rates and rateList from the first opening, so the second tap must
        // show that same dialog again.
        page.findViewById(R.id.t_st4).performClick();
        fund = row(rateList, 6).findViewById(R.id.company_container).findViewById(R.id.value);
        assertEquals("12", fund.getText().toString());
        fund.setText("5");
        // Confirming sets the fund rate to 5, and 5 % of 20000 is 1000.
        rates.findViewById(R.id.rl_confirm3).performClick();
        idle();

        TaxKind1RetActivity ret = salaryResult(tax, "20000");
        // insurance 2100, fund 1000; taxable 20000-3100-6800-5000 = 5100 -> 10 % - 210 = 300
        assertEquals("1000.00", text(ret, R.id.tvPersonalGjj));
        assertEquals("300.00", text(ret, R.id.tvPersonalIncomeTax));
        // Hand pay is 20000 - 2100 - 1000 - 300 = 16600.
        assertEquals("16600.00", text(ret, R.id.tvHandSalary));
    }

    /**
     * Opens the city picker from the salary page and taps the row whose PickItem name matches; the
     * scan keeps the last matching index. The picker is returned so its result can be handed to
     * the calculator with deliver, because under Robolectric the tap alone does not reach
     * onActivityResult.
     */
    private static Activity pickCity(TaxCalculatorActivity tax, String name) {
        fragmentView(tax, TaxKind1Fragment.class).findViewById(R.id.t_st1).performClick();
        MySelectCityActivity select = start(tax, MySelectCityActivity.class);
        RecyclerView list = select.findViewById(R.id.rvSelCity);
        List<?> cities = ((MyPickItemAdapter) list.getAdapter()).getData();
        int position = -1;
        for (int i = 0; i < cities.size(); i++) {
            if (name.equals(((PickItem) cities.get(i)).getName())) {
                position = i;
            }
        }
        row(list, position).performClick();
        idle();
        return select;
    }

    /**
     * receiveResult finds the calculator's pending request by matching this intent, so the intent
     * targets the same picker class the calculator started. The picker's result code and intent
     * are then passed in as they are.
     */
    private static void deliver(TaxCalculatorActivity tax, Activity from) {
        Intent request = new Intent(tax, MySelectCityActivity.class);
        shadowOf(tax).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    @Test
    public void pickedCityAndCustomEntryGiveTheirRates() {
        TaxCalculatorActivity tax = openTax();
        Activity select = pickCity(tax, "Shanghai");
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        deliver(tax, select);
        View page = fragmentView(tax, TaxKind1Fragment.class);
        assertEquals("Shanghai", ((TextView) page.findViewById(R.id.tvCity)).getText().toString());
        // fund 7 %: 1400; taxable 20000-2100-1400-5000 = 11500 -> 940
        assertEquals("15560.00", text(salaryResult(tax, "20000"), R.id.tvHandSalary));

        // The custom entry first opens CustomWageActivity. Its result must reach the picker before
        // the picker's own result can be delivered to the calculator.
        Activity custom = pickCity(tax, "自定义");
        CustomWageActivity wage = start(custom, CustomWageActivity.class);
        ((EditText) wage.findViewById(R.id.etCustomSheBaoMax)).setText("10000");
        ((EditText) wage.findViewById(R.id.etCustomGjjMax)).setText("10000");
        click(wage, R.id.tvCustomConfirm);
        shadowOf(custom).receiveResult(new Intent(custom, CustomWageActivity.class),
                shadowOf(wage).getResultCode(), shadowOf(wage).getResultIntent());
        idle();
        deliver(tax, custom);
        // The page view fetched before the picks shows the new city, so delivering the result
        // updates the existing page in place.
        assertEquals("自定义", ((TextView) page.findViewById(R.id.tvCity)).getText().toString());
        // bases capped at 10000: 1050 + 1200; taxable 12750 -> 1140
        assertEquals("16610.00", text(salaryResult(tax, "20000"), R.id.tvHandSalary));
    }

    /**
     * Switches to the given tab, types the amount and presses that page's bottom button. For an
     * empty or non-positive amount it returns null, because the page is expected to refuse that
     * input. Otherwise it returns the launched TaxKind2RetActivity. The empty check comes first,
     * so Float.parseFloat never sees an empty string.
     */
    private static TaxKind2RetActivity otherResult(TaxCalculatorActivity tax, int tab,
                                                   Class<? extends Fragment> cls, int input, String amount) {
        click(tax, tab);
        View page = fragmentView(tax, cls);
        type(page, input, amount);
        page.findViewById(R.id.bottom).performClick();
        idle();
        if (amount.isEmpty() || Float.parseFloat(amount) <= 0) {
            return null;
        }
        return start(tax, TaxKind2RetActivity.class);
    }

    @Test
    public void yearEndBonusAndRemuneration() {
        HomeActivity home = calculatorPage();
        click(home, R.id.tvTax);
        // recreated, as after turning the device: the restored pages don't stay under the new one
        TaxCalculatorActivity tax = startController(home, TaxCalculatorActivity.class).recreate().get();
        // 36000 / 12 = 3000 -> 3 %
        TaxKind2RetActivity bonus = otherResult(tax, R.id.tvTaxKind2, TaxKind2Fragment.class, R.id.etBonus, "36000");
        // After recreation exactly one fragment is visible, so the restored pages do not stack
        // over the bonus page.
        assertEquals(1, tax.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        // 36000 over 12 months is 3000, which falls in the 3 % bracket: tax 1080 and hand 36000 -
        // 1080 = 34920.
        assertEquals("34920.00", text(bonus, R.id.tvTaxRet2Hand));
        assertEquals("1080.00", text(bonus, R.id.tvTaxRet2Tax));
        assertEquals("36000.00", text(bonus, R.id.tvTaxRet2Pre));
        // 5000 -> taxable 4000 at 20 %
        TaxKind2RetActivity fee = otherResult(tax, R.id.tvTaxKind3, TaxKind3Fragment.class, R.id.etRemuneration, "5000");
        // 5000 less 20 % leaves 4000 taxable. 20 % of 4000 is 800, so the hand amount is 4200.
        assertEquals("4200.00", text(fee, R.id.tvTaxRet2Hand));
        assertEquals("800.00", text(fee, R.id.tvTaxRet2Tax));
    }

    @Test
    public void emptyOrZeroBonusIsRefused() {
        TaxCalculatorActivity tax = openTax();
        otherResult(tax, R.id.tvTaxKind2, TaxKind2Fragment.class, R.id.etBonus, "");
        assertEquals(tax.getString(R.string.cal_tip_input_shebao), latestToast());
        otherResult(tax, R.id.tvTaxKind3, TaxKind3Fragment.class, R.id.etRemuneration, "0");
        assertEquals(tax.getString(R.string.cal_tip_input_shebao), latestToast());
        // One null check covers both presses, since neither refused press queued a started
        // activity.
        assertNull(shadowOf(tax).getNextStartedActivity());
    }
}
