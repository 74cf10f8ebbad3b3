/*
 * Lets the user edit the four base amounts of a CityWage entry and hands the edited entry back to
 * the caller. start sends the entry as a Serializable extra for a result, and onCreate falls back
 * to the saved custom entry when none arrives. The confirm button writes the four fields back,
 * stores the entry through DataProvider.saveCustomWage and finishes with RESULT_OK. The percentage
 * rates and the name pass through untouched.
 */
package com.valtaza.calculator.tax;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.model.DataProvider;

import flc.ast.R;

/**
 * Edits the custom entry's insurance and fund bases; returns RESULT_OK with the entry under "wage"
 * and keeps it for the next time.
 */
public class CustomWageActivity extends AppCompatActivity {
    /**
     * One key serves both the incoming extra and the result extra, so callers read the edited
     * entry under the same name they sent it.
     */
    private static final String EXTRA_WAGE = "wage";
    private CityWage mWage;

    public static void start(Activity activity, CityWage cityWage, int requestCode) {
        Intent intent = new Intent(activity, CustomWageActivity.class);
        intent.putExtra(EXTRA_WAGE, cityWage);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_wage);
        mWage = (CityWage) getIntent().getSerializableExtra(EXTRA_WAGE);
        if (mWage == null) {
            mWage = DataProvider.getCustomWage();
        }
        EditText sbMin = findViewById(R.id.etCustomSheBaoMin);
        EditText sbMax = findViewById(R.id.etCustomSheBaoMax);
        EditText gjjMin = findViewById(R.id.etCustomGjjMin);
        EditText gjjMax = findViewById(R.id.etCustomGjjMax);
        sbMin.setText(mWage.rate.shebaoMin);
        sbMax.setText(mWage.rate.shebaoMax);
        gjjMin.setText(mWage.rate.gongJiJinMin);
        gjjMax.setText(mWage.rate.gongJiJinMax);
        findViewById(R.id.tvCustomConfirm).setOnClickListener(v -> {
            // Each value is stored trimmed and as text, not parsed, so an empty field is saved as
            // an empty string.
            mWage.rate.shebaoMin = sbMin.getText().toString().trim();
            mWage.rate.shebaoMax = sbMax.getText().toString().trim();
            mWage.rate.gongJiJinMin = gjjMin.getText().toString().trim();
            mWage.rate.gongJiJinMax = gjjMax.getText().toString().trim();
            // Whatever entry was passed in, a city's or the custom one, is stored under the custom
            // key and comes back as the custom entry next time.
            DataProvider.saveCustomWage(mWage);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_WAGE, mWage));
            finish();
        });
    }
}
