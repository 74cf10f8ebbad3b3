/*
 * Holds the three views of the city selection screen: an IndexBar, an ad container and the city
 * RecyclerView. Each is passed in once through the constructor, and the fields are final so they
 * never change.
 */
package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;

/** The city list: its letter index, ad container and list. */
public abstract class FragmentTaxSelCityBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar ibSelCity;
  @NonNull
  public final RelativeLayout rlSelCityAd;
  @NonNull
  public final RecyclerView rvSelCity;

  public FragmentTaxSelCityBinding(DataBindingComponent _bindingComponent, View _root, IndexBar ibSelCity,
      RelativeLayout rlSelCityAd, RecyclerView rvSelCity) {
    // The trailing 0 tells ViewDataBinding that this layout has no observable fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.ibSelCity = ibSelCity;
    this.rlSelCityAd = rlSelCityAd;
    this.rvSelCity = rvSelCity;
  }
}
