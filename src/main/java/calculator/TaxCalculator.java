package calculator;

import com.valtaza.calculator.tax.model.TaxCalRetBean;

import tax.TaxType;

/** Income tax on a year-end bonus or on a labour remuneration. */
public class TaxCalculator {
    /** Upper bounds of the monthly brackets, their rates (%) and quick deductions. */
    static final float[] MONTH_LIMITS = {3000, 12000, 25000, 35000, 55000, 80000, Float.MAX_VALUE};
    static final float[] MONTH_RATES = {3, 10, 20, 25, 30, 35, 45};
    static final float[] MONTH_DEDUCTIONS = {0, 210, 1410, 2660, 4410, 7160, 15160};

    public static TaxCalRetBean calculate(float amount, TaxType type) {
        float tax;
        if (type == TaxType.YEAR_END_AWARD) {
            int row = monthRow(amount / 12f);
            tax = amount * MONTH_RATES[row] / 100f - MONTH_DEDUCTIONS[row];
        } else {
            // Remuneration: 800 off up to 4000, else 20% off; then 20%, 30% - 2000, 40% - 7000.
            float taxable = amount <= 4000 ? amount - 800 : amount * 0.8f;
            if (taxable <= 0) {
                tax = 0;
            } else if (taxable <= 20000) {
                tax = taxable * 0.2f;
            } else if (taxable <= 50000) {
                tax = taxable * 0.3f - 2000;
            } else {
                tax = taxable * 0.4f - 7000;
            }
        }
        tax = Math.max(0, tax);
        TaxCalRetBean bean = new TaxCalRetBean();
        bean.salaryBeforeTax = amount;
        bean.personalIncomeTax = tax;
        bean.handSalary = amount - tax;
        return bean;
    }

    /** The row of the monthly table for a monthly taxable income. */
    public static int monthRow(float monthTaxable) {
        int row = 0;
        while (monthTaxable > MONTH_LIMITS[row]) {
            row++;
        }
        return row;
    }

    /** Tax on a monthly taxable income (after insurance, fund, threshold and deductions). */
    public static float monthTax(float monthTaxable) {
        if (monthTaxable <= 0) {
            return 0;
        }
        int row = monthRow(monthTaxable);
        return monthTaxable * MONTH_RATES[row] / 100f - MONTH_DEDUCTIONS[row];
    }
}
