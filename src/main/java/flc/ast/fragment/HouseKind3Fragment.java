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
        // The result screen reads this static field, so it must be assigned before the activity is
        // started.
        HouseAllResultActivity.loanModel = loanModel;
        startActivity(HouseAllResultActivity.class);
    }

    @Override
    public int onCreate() {
        return 2131558611;
    }

    @Override
    public InputUnitView getFundAmountView() {
        return mDataBinding.b;
    }

    @Override
    public InputUnitView getFundInterestView() {
        return mDataBinding.c;
    }

    @Override
    public InputUnitView getLprView() {
        return mDataBinding.e;
    }

    @Override
    public InputUnitView getCommercialAmountView() {
        return mDataBinding.f;
    }

    @Override
    public InputUnitView getCommercialInterestView() {
        return mDataBinding.g;
    }

    @Override
    public InputUnitView getInterestDiscountView() {
        return mDataBinding.h;
    }

    @Override
    public InputUnitView getYearView() {
        return mDataBinding.a;
    }

    @Override
    public TextSwitch getLoanMethodView() {
        // 无
        return null;
    }

    @Override
    public TextSwitch getInterestMethodView() {
        return mDataBinding.l;
    }

    @Override
    public InputUnitView getBasisInputView() {
        return mDataBinding.d;
    }

    @Override
    public TextSwitch getBasisAddSubView() {
        return mDataBinding.k;
    }

    @Override
    public View getLprBasisContainer() {
        return mDataBinding.j;
    }

    @Override
    public View getBaseInterestContainer() {
        return mDataBinding.i;
    }

    /**
     * The click callback handles taps on these three views.
     */
    @Override
    public void initData() {
        mDataBinding.m.setOnClickListener(this);
        mDataBinding.o.setOnClickListener(this);
        mDataBinding.n.setOnClickListener(this);
    }

    /**
     * The two options work as a pair: o shows the LPR basis container (j) and n shows the base
     * interest container (i).
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131364003:
                calculate();
                break;
            // clearSelection runs first so that only one option is highlighted and only one
            // container is visible after each tap.
            case 2131364075:
                clearSelection();
                mDataBinding.o.setBackgroundResource(2131231990);
                mDataBinding.o.setTextColor(Color.WHITE);
                mDataBinding.j.setVisibility(View.VISIBLE);
                break;
            case 2131364074:
                clearSelection();
                mDataBinding.n.setBackgroundResource(2131231990);
                mDataBinding.n.setTextColor(Color.WHITE);
                mDataBinding.i.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resets both options to black text with no background and hides both containers; the click
     * handler then re-selects one.
     */
    private void clearSelection() {
        mDataBinding.n.setTextColor(Color.parseColor("#000000"));
        mDataBinding.n.setBackground(null);
        mDataBinding.o.setTextColor(Color.parseColor("#000000"));
        mDataBinding.o.setBackground(null);
        mDataBinding.i.setVisibility(View.GONE);
        mDataBinding.j.setVisibility(View.GONE);
    }
}
