/*
 * Binds one mortgage-calculation screen to the shared mortgage base class. Each getter override
 * hands the base class a view from the data binding, except the loan-method switch, which this
 * screen does not supply. initData makes this fragment the click listener for the bottom view and
 * the two basis tabs. onClickCallback then either runs the inherited calculate() or switches which
 * basis container is visible. goRetActivity passes the resulting LoanModel through a static field
 * on HouseAllResultActivity and then opens that activity.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import com.valtaza.calculator.mortgage.BaseMortFragment;
import com.valtaza.calculator.mortgage.model.LoanModel;

import app.activity.HouseAllResultActivity;
import flc.ast.databinding.FragmentHouseKind3Binding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

public class HouseKind3Fragment extends BaseMortFragment<FragmentHouseKind3Binding> {
    @Override
    public void goRetActivity(LoanModel loanModel) {
        // The model travels in a static field rather than in the intent, so it is assigned before
        // startActivity and is already set when the new activity starts.
        HouseAllResultActivity.loanModel = loanModel;
        startActivity(HouseAllResultActivity.class);
    }

    @Override
    public int onCreate() {
        return 2131558611;
    }

    @Override
    public InputUnitView getFundAmountView() {
        return mDataBinding.k3FundAmount;
    }

    @Override
    public InputUnitView getFundInterestView() {
        return mDataBinding.k3FundInterest;
    }

    @Override
    public InputUnitView getLprView() {
        return mDataBinding.k3Lpr;
    }

    @Override
    public InputUnitView getCommercialAmountView() {
        return mDataBinding.k3CommercialAmount;
    }

    @Override
    public InputUnitView getCommercialInterestView() {
        return mDataBinding.k3CommercialInterest;
    }

    @Override
    public InputUnitView getInterestDiscountView() {
        return mDataBinding.k3InterestDiscount;
    }

    @Override
    public InputUnitView getYearView() {
        return mDataBinding.k3Year;
    }

    @Override
    public TextSwitch getLoanMethodView() {
        // 无
        return null;
    }

    @Override
    public TextSwitch getInterestMethodView() {
        return mDataBinding.switchInterestMethod;
    }

    @Override
    public InputUnitView getBasisInputView() {
        return mDataBinding.k3Basis;
    }

    @Override
    public TextSwitch getBasisAddSubView() {
        return mDataBinding.k3SwitchBasisAddSub;
    }

    @Override
    public View getLprBasisContainer() {
        return mDataBinding.k3LprBasisContainer;
    }

    @Override
    public View getBaseInterestContainer() {
        return mDataBinding.k3BaseInterestContainer;
    }

    @Override
    public void initData() {
        // All three listeners are this fragment, so every click lands in onClickCallback, where
        // the views are told apart by their id.
        mDataBinding.bottom.setOnClickListener(this);
        mDataBinding.k3TvLprBasis.setOnClickListener(this);
        mDataBinding.k3TvBaseInterest.setOnClickListener(this);
    }

    /**
     * The two basis options work as a pair: k3TvLprBasis shows the LPR basis container and
     * k3TvBaseInterest shows the base interest container.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Each case compares v.getId() against a fixed id, and an id that matches no case does
            // nothing.
            case 2131364003:
                calculate();
                break;
            case 2131364075:
                // Resetting first clears both tabs and hides both containers, so exactly one tab
                // is highlighted and one container shown after the click.
                clearSelection();
                mDataBinding.k3TvLprBasis.setBackgroundResource(2131231990);
                mDataBinding.k3TvLprBasis.setTextColor(Color.WHITE);
                mDataBinding.k3LprBasisContainer.setVisibility(View.VISIBLE);
                break;
            case 2131364074:
                clearSelection();
                mDataBinding.k3TvBaseInterest.setBackgroundResource(2131231990);
                mDataBinding.k3TvBaseInterest.setTextColor(Color.WHITE);
                mDataBinding.k3BaseInterestContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Both tabs go back to black text with no background, and both containers become GONE so they
     * take no layout space until one is chosen again.
     */
    private void clearSelection() {
        mDataBinding.k3TvBaseInterest.setTextColor(Color.parseColor("#000000"));
        mDataBinding.k3TvBaseInterest.setBackground(null);
        mDataBinding.k3TvLprBasis.setTextColor(Color.parseColor("#000000"));
        mDataBinding.k3TvLprBasis.setBackground(null);
        mDataBinding.k3BaseInterestContainer.setVisibility(View.GONE);
        mDataBinding.k3LprBasisContainer.setVisibility(View.GONE);
    }
}
