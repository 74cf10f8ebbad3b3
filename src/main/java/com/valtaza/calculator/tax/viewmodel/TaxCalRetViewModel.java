/*
 * Computes a monthly salary result from a TaxCalBean and publishes it through LiveData. calculate
 * and getWageAmountItems both lay the twelve rates out as two six-slot arrays: slots 0 to 4 are
 * the insurances and slot 5 is the housing fund. amount applies each rate to the insurance base or
 * to the fund base, by slot, and the income tax itself comes from TaxCalculator.monthTax.
 */
package com.valtaza.calculator.tax.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.NumberUtils;
import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.TaxCalBean;
import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.valtaza.calculator.tax.model.WageRateBean;

import java.util.ArrayList;

import calculator.TaxCalculator;
import flc.ast.R;

/** The monthly salary tax: insurance and fund on their bases, then the progressive monthly table. */
public class TaxCalRetViewModel extends ViewModel {
    public final MutableLiveData<TaxCalRetBean> result = new MutableLiveData<>();

    public void calculate(TaxCalBean bean) {
        TaxCalRetBean ret = new TaxCalRetBean();
        ret.calBean = bean;
        ret.salaryBeforeTax = bean.preTaxSalary;
        float[] personal = personalRates(bean);
        float[] company = companyRates(bean);
        float sheBao = 0;
        float companySheBao = 0;
        // Only slots 0 to 4 count toward the insurance total; slot 5 is added separately as the
        // fund.
        for (int i = 0; i < 5; i++) {
            sheBao += amount(bean, i, personal[i]);
            companySheBao += amount(bean, i, company[i]);
        }
        ret.personalSheBao = sheBao;
        ret.personalGjj = amount(bean, 5, personal[5]);
        // Example: a salary of 10000 with an insurance base of 10000 at 8+2+0.5+0+0 gives 1050,
        // and a fund base of 10000 at 12 gives 1200. With a threshold of 5000 and a deduction of
        // 0, that leaves 2750 for the tax table.
        float taxable = bean.preTaxSalary - ret.personalSheBao - ret.personalGjj - bean.threshold - bean.deduction;
        ret.personalIncomeTax = TaxCalculator.monthTax(taxable);
        // Take-home pay subtracts the personal insurance, the fund and the tax; company amounts
        // never reduce it.
        ret.handSalary = bean.preTaxSalary - ret.personalSheBao - ret.personalGjj - ret.personalIncomeTax;
        ret.personalJlAmount = ret.personalSheBao + ret.personalGjj;
        ret.companyJlAmount = companySheBao + amount(bean, 5, company[5]);
        result.setValue(ret);
    }

    /** HEAD, then each insurance and the fund with the personal and company amounts. */
    public static ArrayList<WageRateBean> getWageAmountItems(Context context, TaxCalRetBean ret) {
        ArrayList<WageRateBean> list = new ArrayList<>();
        list.add(DataProvider.headBean(context, context.getString(R.string.tax_personal), context.getString(R.string.tax_company)));
        TaxCalBean bean = ret.calBean;
        // Without a salary input there are no bases to apply, so only the header row comes back.
        if (bean == null) {
            return list;
        }
        float[] personal = personalRates(bean);
        float[] company = companyRates(bean);
        WageRateBean.Type[] types = WageRateBean.Type.values();
        // types[i + 1] skips HEAD, so row i pairs with rate slot i, and both amounts are formatted
        // to two decimals.
        for (int i = 0; i < 6; i++) {
            list.add(new WageRateBean(types[i + 1], DataProvider.typeName(context, types[i + 1]),
                    NumberUtils.format((double) amount(bean, i, personal[i]), 2), NumberUtils.format((double) amount(bean, i, company[i]), 2)));
        }
        return list;
    }

    /** The row (0..4 insurances on the insurance base, 5 the fund on the fund base) at a rate in %. */
    private static float amount(TaxCalBean bean, int row, float rate) {
        // For example, slot 5 at 12% on a fund base of 10000 gives 1200, and slot 0 at 8% on an
        // insurance base of 6326 gives 506.08.
        return (row == 5 ? bean.gjjBase : bean.sheBaoBase) * rate / 100f;
    }

    private static float[] personalRates(TaxCalBean b) {
        return new float[]{b.yangLaoPersonal, b.yiLiaoPersonal, b.shiYePersonal, b.gongShangPersonal, b.shengYuPersonal, b.gjjPersonal};
    }

    private static float[] companyRates(TaxCalBean b) {
        return new float[]{b.yangLaoCompany, b.yiLiaoCompany, b.shiYeCompany, b.gongShangCompany, b.shengYuCompany, b.gjjCompany};
    }
}
