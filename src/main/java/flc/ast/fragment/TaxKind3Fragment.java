/*
 * Reads a remuneration amount and rejects empty or non-positive input with a toast. It then passes
 * the amount to TaxCalculator under TaxType.REMUNERATION and shows the returned result in
 * TaxKind2RetActivity, the same screen the year-end award fragment uses.
 */
package flc.ast.fragment;

import tax.TaxType;

import android.text.TextUtils;
import android.view.View;

import calculator.TaxCalculator;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calculator.tax.model.TaxCalRetBean;

import flc.ast.R;
import app.activity.TaxKind2RetActivity;
import flc.ast.databinding.FragmentTaxKind3Binding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.Str2NumUtil;

public class TaxKind3Fragment extends BaseNoModelFragment<FragmentTaxKind3Binding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_tax_kind3;
    }

    @Override
    public void initView() {
        // Clicks on textView are routed to onClickCallback.
        mDataBinding.textView.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.bottom:
                calculate();
                break;
        }
    }

    /**
     * Trims the input before checking it, so a field holding only spaces counts as empty.
     */
    private void calculate() {
        String inputStr = mDataBinding.editText.getText().toString().trim();
        if (TextUtils.isEmpty(inputStr)) {
            mDataBinding.editText.requestFocus();
            ToastUtils.showShort(R.string.cal_tip_input_shebao);
            return;
        }
        float reward = Str2NumUtil.parse(inputStr);
        // Zero and negative amounts are refused, e.g. "0" or "-200", which keeps focus on the
        // field.
        if (reward <= 0) {
            mDataBinding.editText.requestFocus();
            ToastUtils.showShort(R.string.cal_tip_input_shebao);
            return;
        }

        // Only the tax type differs from the year-end award fragment; the calculation itself is
        // done in TaxCalculator.
        TaxCalRetBean calcResult = TaxCalculator.calculate(reward, TaxType.REMUNERATION);

        goCalRetActivity(calcResult);
    }

    public void goCalRetActivity(TaxCalRetBean taxCalRetModel) {
        TaxKind2RetActivity.start(getContext(), taxCalRetModel);
    }
}
