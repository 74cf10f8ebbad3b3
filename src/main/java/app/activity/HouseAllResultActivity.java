/*
 * Shows commercial and housing-fund loan results side by side from the static loanModel. initView
 * passes each part's amount, annual rate in percent and years to its own calculation. Both methods
 * do the same arithmetic for two schedules: equal installments (fixed monthly payment, total,
 * interest) and equal principal (first payment, monthly decrease, total, interest). Monthly
 * figures come out in currency units, while totals are divided back into the unit the amount was
 * given in.
 */
package app.activity;

import android.annotation.SuppressLint;

import com.valtaza.calculator.mortgage.model.LoanModel;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHouseAllResultBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HouseAllResultActivity extends BaseAc<ActivityHouseAllResultBinding> {
    /**
     * Must be assigned before the activity starts, because initView reads it without a null check.
     */
    public static LoanModel loanModel;

    @Override
    public int onCreate() {
        return R.layout.activity_house_all_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        calculateCommercialResult(loanModel.commercialAmount, loanModel.commercialRate, loanModel.years);
        calculateFundResult(loanModel.fundAmount, loanModel.fundRate, loanModel.years);
    }

    @SuppressLint("DefaultLocale")
    public void calculateCommercialResult(float amount, float rate, int years) {
        BigDecimal b1 = new BigDecimal(100);
        BigDecimal b2 = new BigDecimal(10000);
        BigDecimal b3 = new BigDecimal(12);
        BigDecimal b4 = new BigDecimal(1);
        BigDecimal b5 = new BigDecimal(2);

        // Equal monthly installments; amount is given in units of 10,000
        BigDecimal monthRate = new BigDecimal(rate).divide(b1);
        // Turns an annual percentage into a monthly fraction, rounded up at 18 places; 4.9 gives
        // about 0.0040833. The divide by 100 above needs no scale because a value built from a
        // float has a finite decimal expansion.
        monthRate = monthRate.divide(b3, 18, RoundingMode.CEILING);
        int month = years * 12;
        BigDecimal months = new BigDecimal(years).multiply(b3);
        BigDecimal loan = new BigDecimal(amount).multiply(b2);
        BigDecimal d1 = loan.multiply(monthRate);
        // pow is exact, so compoundFactor carries 18 × month decimal places, which is 6480 for 30 years.
        BigDecimal compoundFactor = monthRate.add(b4).pow(month);
        BigDecimal denominator = compoundFactor.subtract(b4);
        BigDecimal numerator = d1.multiply(compoundFactor);
        // Annuity formula P·r·(1+r)^n / ((1+r)^n − 1). For amount 100 (loan 1,000,000) at 4.9 over
        // 30 years (n = 360), this gives about 5307.27 a month.
        BigDecimal monthPayMoneyBig = numerator.divide(denominator, 18, RoundingMode.CEILING);

        mDataBinding.tvCommercialAmount.setText(String.format("%.2f", amount));
        mDataBinding.tvCommercialTerm.setText(getString(R.string.loan_house_term_desc1, years, months.toBigInteger()));
        double monthPayMoney = monthPayMoneyBig.doubleValue();
        // For the example, 360 × 5307.27 / 10000 ≈ 191.06, so the interest shown is about 91.06.
        double totleAll = (month * monthPayMoney) / 10000;
        mDataBinding.tvCommercialMonthPay.setText(String.format("%.2f", monthPayMoney));
        mDataBinding.tvCommercialTotal.setText(String.format("%.2f", totleAll));
        mDataBinding.tvCommercialInterest.setText(String.format("%.2f", totleAll - amount));

        // Equal principal repayment
        BigDecimal monthBasePay = loan.divide(months, 18, RoundingMode.CEILING);
        BigDecimal firstPayMoneyBig = monthBasePay.add(loan.multiply(monthRate));
        BigDecimal monthDescPayMoneyBig = monthBasePay.multiply(monthRate);
        d1 = loan.multiply(monthRate).multiply(months.add(b4));
        // Total interest is the arithmetic series P·r·(n+1)/2. Here 4083.33 × 361 / 2 ≈
        // 737,041.67, shown as 73.70 and added to amount for the total.
        BigDecimal totalDelivery = d1.divide(b5, 18, RoundingMode.CEILING);
        double monthDescPay = monthDescPayMoneyBig.doubleValue();
        double firstPay = firstPayMoneyBig.doubleValue();
        double totalDeliveryDouble = totalDelivery.doubleValue() / 10000;

        mDataBinding.tvCommercialFirstPay.setText(String.format("%.2f", firstPay));
        mDataBinding.tvCommercialMonthDecrease.setText(String.format("%.2f", monthDescPay));
        mDataBinding.tvCommercialPrincipalTotal.setText(String.format("%.2f", amount + totalDeliveryDouble));
        mDataBinding.tvCommercialPrincipalInterest.setText(String.format("%.2f", totalDeliveryDouble));
    }

    @SuppressLint("DefaultLocale")
    public void calculateFundResult(float amount, float rate, int years) {
        BigDecimal b1 = new BigDecimal(100);
        BigDecimal b2 = new BigDecimal(10000);
        BigDecimal b3 = new BigDecimal(12);
        BigDecimal b4 = new BigDecimal(1);
        BigDecimal b5 = new BigDecimal(2);

        // Equal monthly installments; amount is given in units of 10,000
        BigDecimal monthRate = new BigDecimal(rate).divide(b1);
        monthRate = monthRate.divide(b3, 18, RoundingMode.CEILING);
        int month = years * 12;
        BigDecimal months = new BigDecimal(years).multiply(b3);
        BigDecimal loan = new BigDecimal(amount).multiply(b2);
        BigDecimal d1 = loan.multiply(monthRate);
        BigDecimal compoundFactor = monthRate.add(b4).pow(month);
        BigDecimal denominator = compoundFactor.subtract(b4);
        BigDecimal numerator = d1.multiply(compoundFactor);
        BigDecimal monthPayMoneyBig = numerator.divide(denominator, 18, RoundingMode.CEILING);

        mDataBinding.tvFundAmount.setText(String.format("%.2f", amount));
        mDataBinding.tvFundTerm.setText(getString(R.string.loan_house_term_desc1, years, months.toBigInteger()));
        double monthPayMoney = monthPayMoneyBig.doubleValue();
        double totleAll = (month * monthPayMoney) / 10000;
        mDataBinding.tvFundMonthPay.setText(String.format("%.2f", monthPayMoney));
        mDataBinding.tvFundTotal.setText(String.format("%.2f", totleAll));
        mDataBinding.tvFundInterest.setText(String.format("%.2f", totleAll - amount));

        // Equal principal repayment
        BigDecimal monthBasePay = loan.divide(months, 18, RoundingMode.CEILING);
        BigDecimal firstPayMoneyBig = monthBasePay.add(loan.multiply(monthRate));
        BigDecimal monthDescPayMoneyBig = monthBasePay.multiply(monthRate);
        d1 = loan.multiply(monthRate).multiply(months.add(b4));
        BigDecimal totalDelivery = d1.divide(b5, 18, RoundingMode.CEILING);
        double monthDescPay = monthDescPayMoneyBig.doubleValue();
        double firstPay = firstPayMoneyBig.doubleValue();
        double totalDeliveryDouble = totalDelivery.doubleValue() / 10000;

        mDataBinding.tvFundFirstPay.setText(String.format("%.2f", firstPay));
        mDataBinding.tvFundMonthDecrease.setText(String.format("%.2f", monthDescPay));
        mDataBinding.tvFundPrincipalTotal.setText(String.format("%.2f", amount + totalDeliveryDouble));
        mDataBinding.tvFundPrincipalInterest.setText(String.format("%.2f", totalDeliveryDouble));
    }

    @Override
    public void initData() {

    }
}
