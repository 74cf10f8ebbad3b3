package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;

/** The city list: a = letter index, b = ad container, c = the list. */
public abstract class FragmentTaxSelCityBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar a;
  @NonNull
  public final RelativeLayout b;
  @NonNull
  public final RecyclerView c;

  public FragmentTaxSelCityBinding(DataBindingComponent _bindingComponent, View _root, IndexBar a,
      RelativeLayout b, RecyclerView c) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
