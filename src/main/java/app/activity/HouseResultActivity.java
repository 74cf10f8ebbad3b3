/*
 * Shows one repayment result for a loan that is either all commercial or all housing fund.
 * initView takes the non-zero part of the static loanModel and passes its amount, rate and years
 * to calculateResult. calculateResult computes both the equal-installment and the equal-principal
 * schedules and writes them to the views.
 */
package app.activity;

import android.annotation.SuppressLint;

import com.valtaza.calculator.mortgage.model.LoanModel;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHouseResultBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HouseResultActivity extends BaseAc<ActivityHouseResultBinding> {

    /**
     * Must be set before the activity starts, because initView reads it without a null check.
     */
    public static LoanModel loanModel;

    @Override
    public int onCreate() {
        return R.layout.activity_house_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());

        // When both amounts are 0, this branch runs with a fund amount of 0. When both are
        // non-zero, neither branch runs and no result is written.
        if (loanModel.commercialAmount == 0.0f) {
            calculateResult(loanModel.fundAmount, loanModel.fundRate, loanModel.years);
        } else if (loanModel.fundAmount == 0) {
            calculateResult(loanModel.commercialAmount, loanModel.commercialRate, loanModel.years);
        }

    }

    @Override
    public void initData() {

    }

    @SuppressLint("DefaultLocale")
    public void calculateResult(float amount, float rate, int years) {
        BigDecimal b1 = new BigDecimal(100);
        BigDecimal b2 = new BigDecimal(10000);
        BigDecimal b3 = new BigDecimal(12);
        BigDecimal b4 = new BigDecimal(1);
        BigDecimal b5 = new BigDecimal(2);

        // Equal monthly installments; amount is given in units of 10,000
        BigDecimal monthRateBigDecimal = new BigDecimal(rate).divide(b1);
        monthRateBigDecimal = monthRateBigDecimal.divide(b3, 18, RoundingMode.CEILING);
        int month = years * 12;
        BigDecimal monthBig = new BigDecimal(years).multiply(b3);
        BigDecimal loan = new BigDecimal(amount).multiply(b2);
        BigDecimal d1 = loan.multiply(monthRateBigDecimal);
        // The power is exact and its size grows with the term, so long terms make this the
        // costliest step.
        BigDecimal compoundFactor = monthRateBigDecimal.add(b4).pow(month);
        BigDecimal denominator = compoundFactor.subtract(b4);
        BigDecimal numerator = d1.multiply(compoundFactor);
        BigDecimal monthPayMoneyBigDecimal = numerator.divide(denominator, 18, RoundingMode.CEILING);

        mDataBinding.tvAmount.setText(String.format("%.2f", amount));
        mDataBinding.tvTerm.setText(getString(R.string.loan_house_term_desc1, years, monthBig.toBigInteger()));
        double monthPayMoney = monthPayMoneyBigDecimal.doubleValue();
        // For amount 50 at 3.25 over 20 years, 240 payments of about 2835.94 give a total near
        // 68.06 and interest near 18.06.
        double totleAll = (month * monthPayMoney) / 10000;
        mDataBinding.tvMonthPay.setText(String.format("%.2f", monthPayMoney));
        mDataBinding.tvTotal.setText(String.format("%.2f", totleAll));
        mDataBinding.tvInterest.setText(String.format("%.2f", totleAll - amount));

        // Equal principal repayment
        BigDecimal monthBasePay = loan.divide(monthBig, 18, RoundingMode.CEILING);
        BigDecimal firstPayMoneyBigDecimal = monthBasePay.add(loan.multiply(monthRateBigDecimal));
        BigDecimal monthDescPayMoneyBigDecimal = monthBasePay.multiply(monthRateBigDecimal);
        // Total interest is P·r·(n+1)/2; with n = 240 the factor is 241 / 2.
        d1 = loan.multiply(monthRateBigDecimal).multiply(monthBig.add(b4));
        BigDecimal totalDeliveryBigDecimal = d1.divide(b5, 18, RoundingMode.CEILING);
        double monthDescPay = monthDescPayMoneyBigDecimal.doubleValue();
        double firstPay = firstPayMoneyBigDecimal.doubleValue();
        double totalDeliveryBigDecimalDouble = totalDeliveryBigDecimal.doubleValue() / 10000;

        mDataBinding.tvFirstPay.setText(String.format("%.2f", firstPay));
        mDataBinding.tvMonthDecrease.setText(String.format("%.2f", monthDescPay));
        mDataBinding.tvPrincipalTotal.setText(String.format("%.2f", amount + totalDeliveryBigDecimalDouble));
        mDataBinding.tvPrincipalInterest.setText(String.format("%.2f", totalDeliveryBigDecimalDouble));
    }

}
