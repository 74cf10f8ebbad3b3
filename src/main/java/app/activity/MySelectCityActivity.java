/*
 * Lets the user pick a city wage entry from MySelectCityFragment and returns it to the caller as
 * the wage extra with RESULT_OK. Choosing the entry whose city name equals CUSTOM opens
 * CustomWageActivity with REQ_CUSTOM_WAGE instead. A RESULT_OK coming back from there is passed
 * straight on as this screen's result.
 */
package app.activity;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.valtaza.calculator.tax.CustomWageActivity;
import com.valtaza.calculator.tax.model.CityWage;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMySelectCityBinding;
import flc.ast.fragment.MySelectCityFragment;

public class MySelectCityActivity extends BaseAc<ActivityMySelectCityBinding> {
    private static final int REQ_CUSTOM_WAGE = 1;
    private static final String CUSTOM = "自定义";

    /**
     * Static entry point through which helper classes reach the private selection handler.
     */
    public static void selectCityWage(MySelectCityActivity activity, CityWage cityWage) {
        activity.onCityWageSelected(cityWage);
    }

    private void onCityWageSelected(CityWage cityWage) {
        if (CUSTOM.equals(cityWage.cityName)) {
            CustomWageActivity.start(this, cityWage, REQ_CUSTOM_WAGE);
        } else {
            Intent intent = new Intent();
            intent.putExtra("wage", cityWage);
            // The screen finishes right after setResult, so the caller receives the chosen wage
            // without any further step.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initView() {
        this.mDataBinding.backView.setOnClickListener(new BackPressListener(this, 16));
        MySelectCityFragment fragment = new MySelectCityFragment();
        fragment.setListener(new CityListeners.CityWageListener(this, 19));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel from the custom screen, leaves this screen open for
        // another choice.
        if (resultCode == RESULT_OK && requestCode == REQ_CUSTOM_WAGE) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_select_city;
    }
}
