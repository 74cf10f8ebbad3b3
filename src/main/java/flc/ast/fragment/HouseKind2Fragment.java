/*
 * Supplies a form to the shared mortgage base fragment that exposes only the fund amount, fund
 * interest and term inputs and returns null from every other getter. The calculate click runs the
 * base's calculate. goRetActivity puts the given LoanModel in HouseResultActivity's static field
 * before starting that screen.
 */
package flc.ast.fragment;

import android.view.View;

import com.valtaza.calculator.mortgage.BaseMortFragment;
import com.valtaza.calculator.mortgage.model.LoanModel;

import app.activity.HouseResultActivity;
import flc.ast.databinding.FragmentHouseKind2Binding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

public class HouseKind2Fragment extends BaseMortFragment<FragmentHouseKind2Binding> {

    @Override
    public int onCreate() {
        return 2131558610;
    }

    @Override
    public InputUnitView getCommercialAmountView() {
        // This form has no commercial-loan fields, so both commercial getters return null.
        return null;
    }

    @Override
    public InputUnitView getCommercialInterestView() {
        return null;
    }

    @Override
    public InputUnitView getFundAmountView() {
        return mDataBinding.inputFundAmount;
    }

    @Override
    public InputUnitView getFundInterestView() {
        return mDataBinding.inputFundInterest;
    }

    @Override
    public InputUnitView getYearView() {
        return mDataBinding.inputYear;
    }

    /**
     * No basis, LPR, discount or switch views exist in this layout, so these getters all return
     * null.
     */
    @Override
    public InputUnitView getBasisInputView() {
        return null;
    }

    @Override
    public View getBaseInterestContainer() {
        return null;
    }

    @Override
    public InputUnitView getLprView() {
        return null;
    }

    @Override
    public InputUnitView getInterestDiscountView() {
        return null;
    }

    @Override
    public View getLprBasisContainer() {
        return null;
    }

    @Override
    public TextSwitch getLoanMethodView() {
        return null;
    }

    @Override
    public TextSwitch getInterestMethodView() {
        return null;
    }

    @Override
    public TextSwitch getBasisAddSubView() {
        return null;
    }

    @Override
    public void goRetActivity(LoanModel loanModel) {
        // Assigned before startActivity so the result screen can read the model when created.
        HouseResultActivity.loanModel = loanModel;
        startActivity(HouseResultActivity.class);
    }

    @Override
    public void initData() {
        mDataBinding.tvCalculate.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the calculate view is wired, so any other id returns without doing anything.
        if (v.getId() != 2131364003) {
            return;
        }
        calculate();
    }
}
