/*
 * Collects the inputs of a mortgage form and checks them. On success it builds a LoanModel and
 * hands it to the subclass through goRetActivity. Every view getter may return null, and a null
 * input reads as 0, so one routine serves forms with only a commercial part, only a fund part, or
 * both. The rate toggle set up in initView decides which container is visible, and calculate reads
 * that visibility to choose how the commercial rate is formed. Checks run in order: commercial
 * part, fund part, years. The first failure focuses its field, shows a toast and stops.
 */
package com.valtaza.calculator.mortgage;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calculator.mortgage.model.LoanModel;

import flc.ast.R;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.Str2NumUtil;
import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

/**
 * A mortgage form. The subclass hands out its views (null where the form has none); calculate()
 * checks the input, composes the commercial rate (LPR ± basis points, or base rate × multiple,
 * whichever container is shown) and passes the loan on. Empty or zero amounts, rates and terms are
 * refused with a tip.
 */
public abstract class BaseMortFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    /**
     * Each getter returns the view of the concrete form, or null when that form has no such field.
     */
    public abstract InputUnitView getCommercialAmountView();

    public abstract InputUnitView getCommercialInterestView();

    public abstract InputUnitView getFundAmountView();

    public abstract InputUnitView getFundInterestView();

    public abstract InputUnitView getYearView();

    public abstract InputUnitView getBasisInputView();

    public abstract View getBaseInterestContainer();

    public abstract InputUnitView getLprView();

    public abstract InputUnitView getInterestDiscountView();

    public abstract View getLprBasisContainer();

    public abstract TextSwitch getLoanMethodView();

    public abstract TextSwitch getInterestMethodView();

    public abstract TextSwitch getBasisAddSubView();

    /**
     * Called only after every present part has a positive amount and rate and the term is at least
     * one year.
     */
    public abstract void goRetActivity(LoanModel loanModel);

    @Override
    protected void initView() {
        TextSwitch interestMethod = getInterestMethodView();
        // Forms without the toggle keep whichever container their layout shows.
        if (interestMethod != null) {
            // Unchecked: LPR plus basis points; checked: base rate times a multiple.
            interestMethod.setOnCheckedChangeListener((view, isChecked) -> {
                // Exactly one container is visible after each toggle, and isLprShown relies on
                // that to choose the rate formula.
                setVisible(getLprBasisContainer(), !isChecked);
                setVisible(getBaseInterestContainer(), isChecked);
            });
        }
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void calculate() {
        LoanModel loanModel = new LoanModel();
        // A form without a commercial amount field skips the whole commercial check, leaving that
        // part at 0 in the model.
        if (getCommercialAmountView() != null) {
            loanModel.commercialAmount = value(getCommercialAmountView());
            if (loanModel.commercialAmount <= 0) {
                tip(getCommercialAmountView(), R.string.house_tip_amount);
                return;
            }
            loanModel.commercialRate = commercialRate();
            if (loanModel.commercialRate <= 0) {
                // The tip points at the field that produced the rate: the LPR field or the
                // base-rate field.
                tip(isLprShown() ? getLprView() : getCommercialInterestView(), R.string.house_tip_rate);
                return;
            }
        }
        if (getFundAmountView() != null) {
            loanModel.fundAmount = value(getFundAmountView());
            if (loanModel.fundAmount <= 0) {
                tip(getFundAmountView(), R.string.house_tip_amount);
                return;
            }
            // With a fund amount present but no fund rate view, the rate reads 0 and the form is
            // refused.
            loanModel.fundRate = value(getFundInterestView());
            if (loanModel.fundRate <= 0) {
                tip(getFundInterestView(), R.string.house_tip_rate);
                return;
            }
        }
        // The cast truncates: "2.9" gives 2 years and "0.5" gives 0, which is refused.
        loanModel.years = (int) value(getYearView());
        if (loanModel.years <= 0) {
            tip(getYearView(), R.string.house_tip_years);
            return;
        }
        goRetActivity(loanModel);
    }

    private boolean isLprShown() {
        View lprContainer = getLprBasisContainer();
        // Uses the current visibility, which the layout sets until the toggle is first changed.
        return lprContainer != null && lprContainer.getVisibility() == View.VISIBLE;
    }

    /** LPR ± basis points / 100 when the LPR inputs are shown, else base rate × multiple. */
    private float commercialRate() {
        if (isLprShown()) {
            // Basis points become percent: 30 gives 0.3.
            float basis = value(getBasisInputView()) / 100f;
            TextSwitch addSub = getBasisAddSubView();
            // A checked add/sub switch subtracts. With LPR 4.2 and basis 30 the rate is 4.5, or
            // 3.9 when checked.
            if (addSub != null && addSub.isChecked()) {
                basis = -basis;
            }
            return value(getLprView()) + basis;
        }
        // Base rate times a multiple: 4.9 × 1.1 gives 5.39. A missing multiple view reads 0, so
        // the rate is refused.
        return value(getCommercialInterestView()) * value(getInterestDiscountView());
    }

    private static float value(InputUnitView view) {
        // A null view counts as 0, so the checks in calculate treat an absent field like an empty
        // one.
        return view == null ? 0 : Str2NumUtil.parse(view.getText());
    }

    private static void tip(InputUnitView view, int resId) {
        // Focus moves only when the view has an edit text; the toast shows in every case.
        if (view != null && view.getEditText() != null) {
            view.getEditText().requestFocus();
        }
        ToastUtils.showShort(resId);
    }
}
