/*
 * Displays an already computed TaxCalRetBean passed in the intent under "ret_model". It shows
 * take-home pay, income tax and pre-tax salary, each formatted to two decimal places. No
 * calculation happens on this screen.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NumberUtils;
import com.valtaza.calculator.tax.model.TaxCalRetBean;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTaxKind2RetBinding;

public class TaxKind2RetActivity extends BaseAc<ActivityTaxKind2RetBinding> {
    public static void start(Context context, TaxCalRetBean bean) {
        Intent starter = new Intent(context, TaxKind2RetActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK. An Activity caller starts the screen in its own task.
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("ret_model", bean);
        context.startActivity(starter);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_tax_kind2_ret;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        TaxCalRetBean bean = intent != null? (TaxCalRetBean) intent.getSerializableExtra("ret_model") : null;
        // The bean read above is used directly, so the screen expects start() to have supplied the
        // "ret_model" extra.
        mDataBinding.titleText.setText(NumberUtils.format((double) bean.handSalary, 2));
        mDataBinding.contentText.setText(NumberUtils.format((double) bean.personalIncomeTax, 2));
        mDataBinding.extraText.setText(NumberUtils.format((double) bean.salaryBeforeTax, 2));

        mDataBinding.icon.setOnClickListener(new BackClickListener(this, 1));
    }

    @Override
    public void initData() {

    }
}
