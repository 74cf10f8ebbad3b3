/*
 * Posts the deduction list from DataProvider, either the stored choices or the defaults, into a
 * LiveData that observers read.
 */
package com.valtaza.calculator.tax.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.DeductionBean;

import java.util.List;

/** Loads the special deductions with the user's saved choices. */
public class DeductionViewModel {
    public final MutableLiveData<List<DeductionBean>> deductionList = new MutableLiveData<>();

    public void loadDeductions(Context context) {
        // setValue must run on the main thread, and each call replaces the list with a freshly
        // read one.
        deductionList.setValue(DataProvider.getDeductions());
    }
}
