/*
 * Shows a tax calculation result. start() puts a TaxCalBean into the intent under "cal_model", and
 * initData reads it back and asks TaxCalRetViewModel to calculate. The observer on the view
 * model's result, registered in initView, receives the TaxCalRetBean and fills the amount fields
 * and the detail list. The calculation only runs when both the intent and the extra are present,
 * so a missing bean leaves the layout as inflated.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NumberUtils;
import com.valtaza.calculator.tax.model.TaxCalBean;
import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.valtaza.calculator.tax.viewmodel.TaxCalRetViewModel;

import flc.ast.R;
import flc.ast.adapter.TaxKind1RetAdapter;
import flc.ast.databinding.ActivityTaxKind1RetBinding;

import stark.common.basic.base.BaseActivity;
import stark.common.basic.utils.StatusBarUtils;

public class TaxKind1RetActivity extends BaseActivity<TaxCalRetViewModel, ActivityTaxKind1RetBinding> {

    public static void start(Context context, TaxCalBean bean) {
        Intent starter = new Intent(context, TaxKind1RetActivity.class);
        starter.putExtra("cal_model", bean);
        context.startActivity(starter);
    }

    /**
     * Every amount is formatted to two decimal places, rounding half up. For example, 1234.567
     * shows as "1234.57". Each bonus line joins two string resources, ": " and the amount. The
     * bean must not be null because its fields are read directly.
     */
    private void updateUiContent(@NonNull TaxCalRetBean bean) {
        mDataBinding.tvHandSalary.setText(NumberUtils.format((double) bean.handSalary, 2));
        mDataBinding.tvSalaryBeforeTax.setText(NumberUtils.format((double) bean.salaryBeforeTax, 2));
        mDataBinding.tvPersonalSheBao.setText(NumberUtils.format((double) bean.personalSheBao, 2));
        mDataBinding.tvPersonalGjj.setText(NumberUtils.format((double) bean.personalGjj, 2));
        mDataBinding.tvPersonalIncomeTax.setText(NumberUtils.format((double) bean.personalIncomeTax, 2));
        mDataBinding.tvPersonalJl.setText(getString(2131887071)
            + getString(2131887337) + ": " + NumberUtils.format((double) bean.personalJlAmount, 2));
        mDataBinding.tvCompanyJl.setText(getString(2131886345)
            + getString(2131887337) + ": " + NumberUtils.format((double) bean.companyJlAmount, 2));


        // A new layout manager and adapter are built on every result, so each delivered value
        // replaces the detail list instead of adding to it. The adapter's items come from the view
        // model's static getWageAmountItems, built from the same bean.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mDataBinding.rvTaxDetail.setLayoutManager(layoutManager);
        TaxKind1RetAdapter taxKind1RetAdapter = new TaxKind1RetAdapter();
        taxKind1RetAdapter.items = TaxCalRetViewModel.getWageAmountItems(this, bean);
        taxKind1RetAdapter.notifyDataSetChanged();
        mDataBinding.rvTaxDetail.setAdapter(taxKind1RetAdapter);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_tax_kind1_ret;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(this);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());

        // Every value posted to result redraws the whole screen through updateUiContent.
        mViewModel.result.observe(this, this::updateUiContent);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // getSerializableExtra returns the bean under the same key that start() used. It is cast
        // to TaxCalBean, so an extra of another type would fail the cast.
        TaxCalBean calBean = intent != null? (TaxCalBean) intent.getSerializableExtra("cal_model") : null;
        if (calBean != null) {
            mViewModel.calculate(calBean);
        }
    }

    @Override
    public TaxCalRetViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaxCalRetViewModel.class);
    }

    /**
     * Static entry point that lets outside code trigger the same back navigation as the back icon.
     */
    public static void dispatchBackClick(TaxKind1RetActivity activity, android.view.View view) {
        activity.onBackPressed();
    }

    /**
     * Errors from the base class are ignored, and nothing is shown to the user.
     */
    @Override
    public void showError(Object ex) {

    }

}
