/*
 * Supplies one mortgage form to the shared mortgage base fragment, where each getter hands the
 * base a bound input or switch. The fund amount, fund interest and loan-method getters return null
 * because this layout has none of those. The calculate click runs the base's calculate.
 * goRetActivity stores the given LoanModel in HouseResultActivity's static field and then starts
 * that screen. Two tabs switch between the base-interest and LPR-basis input groups, showing one
 * group's container and hiding the other.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import com.valtaza.calculator.mortgage.BaseMortFragment;
import com.valtaza.calculator.mortgage.model.LoanModel;

import app.activity.HouseResultActivity;
import flc.ast.databinding.FragmentHouseKind1Binding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

public class HouseKind1Fragment extends BaseMortFragment<FragmentHouseKind1Binding> {

    @Override
    public int onCreate() {
        return 2131558609;
    }

    @Override
    public InputUnitView getCommercialAmountView() {
        return mDataBinding.inputCommercialAmount;
    }

    @Override
    public InputUnitView getCommercialInterestView() {
        return mDataBinding.inputCommercialInterest;
    }

    /**
     * Null tells the base there is no fund amount field in this form; the other null getters work
     * the same way.
     */
    @Override
    public InputUnitView getFundAmountView() {
        return null;
    }

    @Override
    public InputUnitView getFundInterestView() {
        return null;
    }

    @Override
    public InputUnitView getYearView() {
        return mDataBinding.inputYear;
    }

    @Override
    public InputUnitView getBasisInputView() {
        return mDataBinding.inputBasis;
    }

    @Override
    public View getBaseInterestContainer() {
        return mDataBinding.baseInterestContainer;
    }

    @Override
    public InputUnitView getLprView() {
        return mDataBinding.inputLpr;
    }

    @Override
    public InputUnitView getInterestDiscountView() {
        return mDataBinding.inputInterestDiscount;
    }

    @Override
    public View getLprBasisContainer() {
        return mDataBinding.lprBasisContainer;
    }

    @Override
    public TextSwitch getLoanMethodView() {
        return null;
    }

    @Override
    public TextSwitch getInterestMethodView() {
        return mDataBinding.switchInterestMethod;
    }

    @Override
    public TextSwitch getBasisAddSubView() {
        return mDataBinding.switchBasisAddSub;
    }

    @Override
    public void goRetActivity(LoanModel loanModel) {
        // The static field is assigned before startActivity so the result screen finds the model
        // when it is created.
        HouseResultActivity.loanModel = loanModel;
        startActivity(HouseResultActivity.class);
    }

    @Override
    public void initData() {
        // Three click targets: calculate and the two interest-mode tabs.
        mDataBinding.tvCalculate.setOnClickListener(this);
        mDataBinding.tvLprBasis.setOnClickListener(this);
        mDataBinding.tvBaseInterest.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131364003:
                calculate();
                break;
            case 2131364070:
                // clearSelection runs first so that exactly one tab is highlighted and one
                // container shown. Pressing base interest after LPR basis turns the LPR tab black
                // with no background, hides its container, then shows base interest in white on
                // the highlight background.
                clearSelection();
                mDataBinding.tvBaseInterest.setBackgroundResource(2131231990);
                mDataBinding.tvBaseInterest.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.baseInterestContainer.setVisibility(View.VISIBLE);
                break;
            case 2131364071:
                clearSelection();
                mDataBinding.tvLprBasis.setBackgroundResource(2131231990);
                mDataBinding.tvLprBasis.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.lprBasisContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Resets both tabs to black text with no background and hides both containers; callers then
     * highlight one.
     */
    private void clearSelection(){
        mDataBinding.tvBaseInterest.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvBaseInterest.setBackground(null);
        mDataBinding.tvLprBasis.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvLprBasis.setBackground(null);
        mDataBinding.baseInterestContainer.setVisibility(View.GONE);
        mDataBinding.lprBasisContainer.setVisibility(View.GONE);
    }

}
