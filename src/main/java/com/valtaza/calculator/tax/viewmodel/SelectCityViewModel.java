package com.valtaza.calculator.tax.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.PickItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The cities to pick from, sorted by letter; loaded when the view model is made. */
public class SelectCityViewModel extends ViewModel {
    public final MutableLiveData<List<PickItem>> cityList = new MutableLiveData<>();

    public SelectCityViewModel() {
        List<PickItem> list = new ArrayList<>(DataProvider.getCityWages());
        Collections.sort(list, (x, y) -> x.getLetter().compareTo(y.getLetter()));
        cityList.setValue(list);
    }
}
