/*
 * Runs a keypad calculator whose state lives in CalViewModel. Each click is mapped by view id to a
 * number, dot, operator, delete, clear or equals call on the view model. The view model's two
 * observed texts are written back into the two display TextViews. initView routes every button and
 * the three text entries to onClickCallback and puts a cached font on the displays, loading the
 * font in the background when it is not cached. The three entries open a pay flow or start the tax
 * or unit calculator screens.
 */
package flc.ast.fragment;

import calculator.CalResult;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.valtaza.calculator.general.CalViewModel;

import flc.ast.R;
import app.activity.TaxCalculatorActivity;
import app.activity.UnitCalculatorActivity;
import flc.ast.databinding.FragmentCalculateBinding;
import flc.ast.utils.FontLoadCallback;
import flc.ast.utils.TypefaceCache;

import stark.common.basic.base.BaseFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.RxUtil;

public class CalculateFragment extends BaseFragment<CalViewModel, FragmentCalculateBinding> {

    private void updateFirstText(CalResult state) {
        updateViewText(mDataBinding.tvFirstText, state);
    }

    private void updateSecondText(CalResult state) {
        updateViewText(mDataBinding.tvSecondText, state);
    }

    /**
     * Ignores a missing view or a null state, so an observer that delivers null leaves the shown
     * text unchanged.
     */
    private void updateViewText(TextView textView, CalResult state) {
        if (textView != null && state != null) {
            textView.setText(state.text);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_calculate;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adContainer);

        // All these controls share this fragment as listener; each click is told apart by view id
        // in onClickCallback.
        mDataBinding.tvPay.setOnClickListener(this);
        mDataBinding.tvTax.setOnClickListener(this);
        mDataBinding.tvUnit.setOnClickListener(this);
        mDataBinding.btnClear.setOnClickListener(this);
        mDataBinding.btnPercent.setOnClickListener(this);
        mDataBinding.btnDivide.setOnClickListener(this);
        mDataBinding.btnDelete.setOnClickListener(this);
        mDataBinding.btnNum1.setOnClickListener(this);
        mDataBinding.btnNum2.setOnClickListener(this);
        mDataBinding.btnNum3.setOnClickListener(this);
        mDataBinding.btnMultiply.setOnClickListener(this);
        mDataBinding.btnNum4.setOnClickListener(this);
        mDataBinding.btnNum5.setOnClickListener(this);
        mDataBinding.btnNum6.setOnClickListener(this);
        mDataBinding.btnSubtract.setOnClickListener(this);
        mDataBinding.btnNum7.setOnClickListener(this);
        mDataBinding.btnNum8.setOnClickListener(this);
        mDataBinding.btnNum9.setOnClickListener(this);
        mDataBinding.btnAdd.setOnClickListener(this);
        mDataBinding.btnAc.setOnClickListener(this);
        mDataBinding.btnNum0.setOnClickListener(this);
        mDataBinding.btnDot.setOnClickListener(this);
        mDataBinding.btnEqual.setOnClickListener(this);

        // Both displays get the same typeface, looked up by its asset path. On a cache miss,
        // FontLoadCallback is given the views so it can apply the font after loading.
        TextView[] tvs = { mDataBinding.tvFirstText, mDataBinding.tvSecondText };
        if (!TextUtils.isEmpty("fonts/hxbnt.otf")) {
            Typeface typeface = (Typeface) TypefaceCache.cache.get("fonts/hxbnt.otf");
            if (typeface != null) {
                for (TextView tv : tvs) {
                    tv.setTypeface(typeface);
                }
            } else {
                // Font not cached yet, load it in the background
                RxUtil.create(new FontLoadCallback(tvs));
            }
        }
    }

    @Override
    public void initData() {
        // observe with this fragment as lifecycle owner delivers updates only while the fragment
        // is active and also delivers the current value when it starts.
        mViewModel.firstText.observe(this, state -> updateFirstText(state));
        mViewModel.secondText.observe(this, state -> updateSecondText(state));
    }

    @Override
    public CalViewModel initViewModel() {
        // ViewModelProvider scoped to this fragment returns the same CalViewModel across
        // configuration changes, so a typed expression survives rotation.
        return new ViewModelProvider(this).get(CalViewModel.class);
    }

    @Override
    public void showError(Object o) {

    }

    @Override
    public void onClickCallback(View v) {
        // Cases are view ids. Two different ids both clear the calculator; % makes the number just
        // typed a percentage.
        switch (v.getId()) {
            case 2131362468:
            case 2131362471:
                mViewModel.clear();
                break;
            case 2131362469:
                // Multiply and divide are sent as the × and ÷ symbols, not as * and /.
                mViewModel.inputOperator("\u00d7");
                break;
            case 2131362470:
                mViewModel.inputOperator("\u00f7");
                break;
            case 2131362467:
                mViewModel.inputOperator("%");
                break;
            case 2131362472:
                mViewModel.delete();
                break;
            case 2131362473:
                // The dot goes through inputDot, not inputNumber.
                mViewModel.inputDot(".");
                break;
            case 2131362474:
                mViewModel.equal();
                break;
            case 2131362475:
                mViewModel.inputOperator("+");
                break;
            case 2131362476:
                mViewModel.inputOperator("-");
                break;
            case 2131362477:
                mViewModel.inputNumber("0");
                break;
            case 2131362478:
                mViewModel.inputNumber("1");
                break;
            case 2131362479:
                mViewModel.inputNumber("2");
                break;
            case 2131362480:
                mViewModel.inputNumber("3");
                break;
            case 2131362481:
                mViewModel.inputNumber("4");
                break;
            case 2131362482:
                mViewModel.inputNumber("5");
                break;
            case 2131362483:
                mViewModel.inputNumber("6");
                break;
            case 2131362484:
                mViewModel.inputNumber("7");
                break;
            case 2131362485:
                mViewModel.inputNumber("8");
                break;
            case 2131362486:
                mViewModel.inputNumber("9");
                break;
            case 2131363686:
                UserSysEventProxy.getInstance().payEvent(getActivity(), new UserSysEventProxy.PayEventCallback() {
                    @Override
                    public void paySuccess() {
                    }
                });
                break;
            case 2131363693:
                // The two calculator screens are started as separate activities; this fragment
                // passes them no data.
                startActivity(TaxCalculatorActivity.class);
                break;
            case 2131363694:
                startActivity(UnitCalculatorActivity.class);
                break;
            default:
                break;
        }
    }
}
