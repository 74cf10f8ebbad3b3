/*
 * Turns an inflated layout's root view into its binding. getDataBinder translates the layout
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 25. It then checks
 * the root view's string tag against the one name expected for that layout, collects the layout's
 * views with ViewDataBinding.mapBindings, and passes them to the matching BindingImpl constructor,
 * which is then marked fully dirty and invalidated. The lookup table is filled once at class load
 * and only read afterwards. getLayoutId and convertBrIdToString answer reverse lookups through the
 * LayoutIdLookup and BrIdLookup tables, and collectDependencies lists three further mappers from
 * other packages.
 */
package com.valtaza.calculator;

import lookup.BrIdLookup;
import lookup.LayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.valtaza.calculator.databinding.ActivityCalGeneralBindingImpl;
import com.valtaza.calculator.databinding.ActivityCalMortgageBindingImpl;
import com.valtaza.calculator.databinding.ActivityCalTitleFragmentBindingImpl;
import com.valtaza.calculator.databinding.ActivityCiCalBindingImpl;
import com.valtaza.calculator.databinding.ActivityCiDetailBindingImpl;
import com.valtaza.calculator.databinding.ActivityMortResultBindingImpl;
import com.valtaza.calculator.databinding.ActivityTaxMainBindingImpl;
import com.valtaza.calculator.databinding.FragmentCalGeneralBindingImpl;
import com.valtaza.calculator.databinding.FragmentCalGeneralNightBindingImpl;
import com.valtaza.calculator.databinding.FragmentMortCommercialBindingImpl;
import com.valtaza.calculator.databinding.FragmentMortFundBindingImpl;
import com.valtaza.calculator.databinding.FragmentMortGroupBindingImpl;
import com.valtaza.calculator.databinding.FragmentMortResultBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxCalBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxCalRetBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxCustomWageBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxDeductionBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxOtherBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxOtherRetBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxSelCityBindingImpl;
import com.valtaza.calculator.databinding.FragmentTaxSpecDescBindingImpl;
import com.valtaza.calculator.databinding.FragmentUnitConvertBindingImpl;
import com.valtaza.calculator.databinding.ItemTaxDeductionBindingImpl;
import com.valtaza.calculator.databinding.ItemTaxPickItemBindingImpl;
import com.valtaza.calculator.databinding.ItemUnitConvertBindingImpl;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.TextSwitch;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Every public method here is final, so a subclass can extend the mapper but cannot change how any
 * layout id, tag or variable id is resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indices run from 1 through 25 with no gaps or repeats. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts". Each constant must appear in three places that are kept in step by hand: here, in a
   * put in the static block, and as a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCALGENERAL = 1;

  private static final int LAYOUT_ACTIVITYCALMORTGAGE = 2;

  private static final int LAYOUT_ACTIVITYCALTITLEFRAGMENT = 3;

  private static final int LAYOUT_ACTIVITYCICAL = 4;

  private static final int LAYOUT_ACTIVITYCIDETAIL = 5;

  private static final int LAYOUT_ACTIVITYMORTRESULT = 6;

  private static final int LAYOUT_ACTIVITYTAXMAIN = 7;

  private static final int LAYOUT_FRAGMENTCALGENERAL = 8;

  /**
   * Index 9 is bound with exactly the same 32-slot arrangement as index 8: the same casts at the
   * same slot numbers. Only the expected tag string and the BindingImpl class differ, so a layout
   * change made to one of the pair must also be made to the other.
   */
  private static final int LAYOUT_FRAGMENTCALGENERALNIGHT = 9;

  private static final int LAYOUT_FRAGMENTMORTCOMMERCIAL = 10;

  private static final int LAYOUT_FRAGMENTMORTFUND = 11;

  private static final int LAYOUT_FRAGMENTMORTGROUP = 12;

  private static final int LAYOUT_FRAGMENTMORTRESULT = 13;

  private static final int LAYOUT_FRAGMENTTAXCAL = 14;

  private static final int LAYOUT_FRAGMENTTAXCALRET = 15;

  private static final int LAYOUT_FRAGMENTTAXCUSTOMWAGE = 16;

  private static final int LAYOUT_FRAGMENTTAXDEDUCTION = 17;

  private static final int LAYOUT_FRAGMENTTAXOTHER = 18;

  private static final int LAYOUT_FRAGMENTTAXOTHERRET = 19;

  private static final int LAYOUT_FRAGMENTTAXSELCITY = 20;

  private static final int LAYOUT_FRAGMENTTAXSPECDESC = 21;

  private static final int LAYOUT_FRAGMENTUNITCONVERT = 22;

  private static final int LAYOUT_ITEMTAXDEDUCTION = 23;

  private static final int LAYOUT_ITEMTAXPICKITEM = 24;

  /**
   * The highest index, 25, equals the initial capacity given to the SparseIntArray below, so all
   * entries fit without the array having to grow.
   */
  private static final int LAYOUT_ITEMUNITCONVERT = 25;

  // Maps layout resource ids to the local layout indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once during class initialisation, so the table is complete before any getDataBinder
    // call can read it. Keys are the app's R.layout resource ids and values are the local
    // constants. If two puts used the same resource id, only the later value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cal_general, LAYOUT_ACTIVITYCALGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cal_mortgage, LAYOUT_ACTIVITYCALMORTGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cal_title_fragment, LAYOUT_ACTIVITYCALTITLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ci_cal, LAYOUT_ACTIVITYCICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ci_detail, LAYOUT_ACTIVITYCIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mort_result, LAYOUT_ACTIVITYMORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_main, LAYOUT_ACTIVITYTAXMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cal_general, LAYOUT_FRAGMENTCALGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cal_general_night, LAYOUT_FRAGMENTCALGENERALNIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mort_commercial, LAYOUT_FRAGMENTMORTCOMMERCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mort_fund, LAYOUT_FRAGMENTMORTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mort_group, LAYOUT_FRAGMENTMORTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mort_result, LAYOUT_FRAGMENTMORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_cal, LAYOUT_FRAGMENTTAXCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_cal_ret, LAYOUT_FRAGMENTTAXCALRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_custom_wage, LAYOUT_FRAGMENTTAXCUSTOMWAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_deduction, LAYOUT_FRAGMENTTAXDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_other, LAYOUT_FRAGMENTTAXOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_other_ret, LAYOUT_FRAGMENTTAXOTHERRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_sel_city, LAYOUT_FRAGMENTTAXSELCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_spec_desc, LAYOUT_FRAGMENTTAXSPECDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_convert, LAYOUT_FRAGMENTUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tax_deduction, LAYOUT_ITEMTAXDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tax_pick_item, LAYOUT_ITEMTAXPICKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit_convert, LAYOUT_ITEMUNITCONVERT);
  }

  /**
   * Builds the binding for a single root view in one pass: look up the local index, require a
   * non-null tag, select the case, require the exact tag string, then map the views, construct the
   * binding, mark it dirty and invalidate it. Null comes back only when layoutId is absent from
   * the table. Each of the 25 cases either returns a binding or throws, and the table holds no
   * value outside 1 to 25, so every known layout reaches a case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_tax_cal was stored with value 14, so the switch takes the
    // fragment_tax_cal case. A resource id that was never put into the table reads back as 0,
    // skips the whole block and gets null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No stored value is zero or negative, so this comparison is the membership test for the
    // table.
    if(localizedLayoutId > 0) {
      // Reads the view's plain tag, not any keyed tag. For every layout in the table it must be a
      // string naming the layout.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to its expected string, so it fails here with
      // a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one literal. equals is called on the literal, so a tag of
      // another type, such as an Integer, simply fails the match and reaches that case's throw
      // without a NullPointerException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALGENERAL: {
          // Only this exact string is accepted. A root carrying any other tag value is rejected
          // below, even though its resource id was found in the table.
          if ("layout/activity_cal_general_0".equals(tag)) {
            // mapBindings walks the view tree and returns an array of 2 slots. Slot 0 is the root
            // FrameLayout and slot 1 is a FrameLayout located through sViewsWithIds. Reading slot
            // 1 needs a count of at least 2, or the array access below throws.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ActivityCalGeneralBindingImpl.sViewsWithIds);
            // A cast to the wrong class throws ClassCastException here, before any binding exists.
            // The view types in the layout and these casts must therefore change together.
            FrameLayout frameLayout = (FrameLayout) bindings[1];
            // This constructor takes only the component, the root view and the int 0. No child
            // view from the array is handed over, unlike most cases below.
            ActivityCalGeneralBindingImpl binding = new ActivityCalGeneralBindingImpl(component, view, 0);
            // -1L has all 64 bits set, so every flag bit of the new binding reads as dirty from
            // the start.
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // By now the string tag has been cleared from slot 0. setRootTag then associates this
            // binding with the root view so the data binding library can find the binding from
            // that view later.
            binding.setRootTag(view);
            // invalidateAll requests a rebind of every bound expression. It comes last, after the
            // binding's views and root association are in place.
            binding.invalidateAll();
            return binding;
          }
          // The message includes the tag that was actually received, which is the quickest way to
          // tell a wrong layout from a stale tag string.
          throw new IllegalArgumentException("The tag for activity_cal_general is invalid. Received: " + tag);
        }
        // activity_cal_mortgage uses 5 slots: 0 is the root LinearLayout, 1 a TitleBar, 2 a
        // TextSwitch, 3 a FrameLayout and 4 a RelativeLayout.
        case  LAYOUT_ACTIVITYCALMORTGAGE: {
          if ("layout/activity_cal_mortgage_0".equals(tag)) {
            // The count 5 covers slots 0 through 4, the highest slot read below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ActivityCalMortgageBindingImpl.sViewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[3];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[4];
            TitleBar titleBar = (TitleBar) bindings[1];
            TextSwitch textSwitch = (TextSwitch) bindings[2];
            // The parameter order differs from the slot order: the RelativeLayout from slot 4
            // comes first, then the TitleBar from slot 1, then the TextSwitch from slot 2.
            ActivityCalMortgageBindingImpl binding = new ActivityCalMortgageBindingImpl(component, view,
                relativeLayout, titleBar, textSwitch);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_cal_mortgage is invalid. Received: " + tag);
        }
        // activity_cal_title_fragment uses 3 slots: the root LinearLayout at 0, a TitleBar at 1
        // and a FrameLayout at 2.
        case  LAYOUT_ACTIVITYCALTITLEFRAGMENT: {
          if ("layout/activity_cal_title_fragment_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ActivityCalTitleFragmentBindingImpl.sViewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[2];
            TitleBar titleBar = (TitleBar) bindings[1];
            // Only the TitleBar from slot 1 is passed to the constructor.
            ActivityCalTitleFragmentBindingImpl binding = new ActivityCalTitleFragmentBindingImpl(component,
                view, titleBar);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_cal_title_fragment is invalid. Received: " + tag);
        }
        // activity_ci_cal is the largest activity layout here, with 19 slots and a FrameLayout
        // root.
        case  LAYOUT_ACTIVITYCICAL: {
          if ("layout/activity_ci_cal_0".equals(tag)) {
            // With a count of 19, the valid slots are 0 through 18. Slot 18 holds the StkTextView,
            // the highest index read.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
                ActivityCiCalBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[15];
            EditText editText1 = (EditText) bindings[8];
            EditText editText2 = (EditText) bindings[13];
            EditText editText3 = (EditText) bindings[11];
            // StkEvent1Container comes from slot 2 and the ImageView from slot 1, so the casts do
            // not follow slot order. Each cast is tied to its slot number, not to its position in
            // this list.
            StkEvent1Container container = (StkEvent1Container) bindings[2];
            ImageView imageView = (ImageView) bindings[1];
            TextView textView1 = (TextView) bindings[17];
            TextView textView2 = (TextView) bindings[16];
            TextView textView3 = (TextView) bindings[7];
            TextView textView4 = (TextView) bindings[12];
            TextView textView5 = (TextView) bindings[14];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[5];
            TextView textView8 = (TextView) bindings[4];
            TextView textView9 = (TextView) bindings[3];
            TextView textView10 = (TextView) bindings[10];
            TextView textView11 = (TextView) bindings[9];
            StkTextView stkTextView = (StkTextView) bindings[18];
            // The constructor receives 14 views. The numbers in the local names count arguments,
            // not slots. For example, editText1 comes from slot 8, editText2 from slot 13 and
            // editText3 from slot 11, and they are passed in that name order.
            ActivityCiCalBindingImpl binding = new ActivityCiCalBindingImpl(component, view, button, editText1,
                editText2, editText3, container, imageView, textView1, textView2, textView3, textView5,
                textView6, textView8, textView10, stkTextView);
            // As in every case, the dirty flags are set to all ones before the root tag is cleared
            // and the binding is attached.
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_ci_cal is invalid. Received: " + tag);
        }
        // activity_ci_detail uses 6 slots: a FrameLayout root at 0, a LinearLayout at 1, an
        // ImageView at 2, an StkEvent1Container at 3, a TextView at 4 and a RecyclerView at 5.
        case  LAYOUT_ACTIVITYCIDETAIL: {
          if ("layout/activity_ci_detail_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                ActivityCiDetailBindingImpl.sViewsWithIds);
            StkEvent1Container container = (StkEvent1Container) bindings[3];
            ImageView imageView = (ImageView) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            TextView textView = (TextView) bindings[4];
            // The constructor takes the ImageView, RecyclerView and TextView, from slots 2, 5 and
            // 4 in that order.
            ActivityCiDetailBindingImpl binding = new ActivityCiDetailBindingImpl(component, view, imageView,
                recyclerView, textView);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // Before this call, both slot 0 and slot 1 have had their plain tags cleared. This is
            // the only case in the switch that clears two views rather than only the root.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_ci_detail is invalid. Received: " + tag);
        }
        // activity_mort_result uses 4 slots, with a LinearLayout root, a TitleBar at 1, a
        // FrameLayout at 2 and a RelativeLayout at 3.
        case  LAYOUT_ACTIVITYMORTRESULT: {
          if ("layout/activity_mort_result_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ActivityMortResultBindingImpl.sViewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[2];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
            TitleBar titleBar = (TitleBar) bindings[1];
            // The RelativeLayout from slot 3 is passed before the TitleBar from slot 1.
            ActivityMortResultBindingImpl binding = new ActivityMortResultBindingImpl(component, view,
                relativeLayout, titleBar);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_mort_result is invalid. Received: " + tag);
        }
        // activity_tax_main uses 5 slots: a LinearLayout root, a TitleBar at 1, a TabLayout at 2,
        // a ViewPager2 at 3 and a RelativeLayout at 4.
        case  LAYOUT_ACTIVITYTAXMAIN: {
          if ("layout/activity_tax_main_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ActivityTaxMainBindingImpl.sViewsWithIds);
            RelativeLayout relativeLayout = (RelativeLayout) bindings[4];
            TabLayout tabLayout = (TabLayout) bindings[2];
            TitleBar titleBar = (TitleBar) bindings[1];
            ViewPager2 viewPager = (ViewPager2) bindings[3];
            // The constructor takes four views in the order RelativeLayout, TabLayout, TitleBar,
            // ViewPager2, which corresponds to slots 4, 2, 1, 3.
            ActivityTaxMainBindingImpl binding = new ActivityTaxMainBindingImpl(component, view, relativeLayout,
                tabLayout, titleBar, viewPager);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_tax_main is invalid. Received: " + tag);
        }
        // fragment_cal_general uses 32 slots, 0 through 31, and has a ConstraintLayout root.
        case  LAYOUT_FRAGMENTCALGENERAL: {
          if ("layout/fragment_cal_general_0".equals(tag)) {
            // The slots form a regular grid. TableRows sit at slots 6, 11, 16, 21 and 26, stepping
            // by 5, and the four slots after each row slot hold buttons or image buttons. For
            // example, the row at slot 6 is followed by buttons at 7, 8 and 9 and an ImageButton
            // at 10. The row at 26 is followed by buttons at 27, 28 and 29 and an ImageButton at
            // 30.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 32, null,
                FragmentCalGeneralBindingImpl.sViewsWithIds);
            Button button1 = (Button) bindings[27];
            Button button2 = (Button) bindings[22];
            Button button3 = (Button) bindings[23];
            Button button4 = (Button) bindings[24];
            Button button5 = (Button) bindings[17];
            Button button6 = (Button) bindings[18];
            Button button7 = (Button) bindings[19];
            Button button8 = (Button) bindings[12];
            Button button9 = (Button) bindings[13];
            Button button10 = (Button) bindings[14];
            Button button11 = (Button) bindings[7];
            Button button12 = (Button) bindings[25];
            ImageButton imageButton1 = (ImageButton) bindings[30];
            ImageButton imageButton2 = (ImageButton) bindings[10];
            Button button13 = (Button) bindings[9];
            Button button14 = (Button) bindings[29];
            Button button15 = (Button) bindings[8];
            Button button16 = (Button) bindings[15];
            Button button17 = (Button) bindings[28];
            Button button18 = (Button) bindings[20];
            LinearLayout linearLayout = (LinearLayout) bindings[1];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[31];
            TableRow row1 = (TableRow) bindings[6];
            TableRow row2 = (TableRow) bindings[11];
            TableRow row3 = (TableRow) bindings[16];
            TableRow row4 = (TableRow) bindings[21];
            TableRow row5 = (TableRow) bindings[26];
            // The TableLayout at slot 5 comes just before the first row slot. The TextViews at
            // slots 2 to 4 and the LinearLayout at slot 1 come before it.
            TableLayout tableLayout = (TableLayout) bindings[5];
            TextView textView1 = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[3];
            TextView textView3 = (TextView) bindings[2];
            // As with activity_cal_general, only the component, the root and 0 are passed. None of
            // the 31 casted child views reach the constructor.
            FragmentCalGeneralBindingImpl binding = new FragmentCalGeneralBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_cal_general is invalid. Received: " + tag);
        }
        // fragment_cal_general_night repeats the 32-slot layout of fragment_cal_general cast for
        // cast, so slot numbers edited in one case must be edited identically here.
        case  LAYOUT_FRAGMENTCALGENERALNIGHT: {
          if ("layout/fragment_cal_general_night_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 32, null,
                FragmentCalGeneralNightBindingImpl.sViewsWithIds);
            Button button1 = (Button) bindings[27];
            Button button2 = (Button) bindings[22];
            Button button3 = (Button) bindings[23];
            Button button4 = (Button) bindings[24];
            Button button5 = (Button) bindings[17];
            Button button6 = (Button) bindings[18];
            Button button7 = (Button) bindings[19];
            Button button8 = (Button) bindings[12];
            Button button9 = (Button) bindings[13];
            Button button10 = (Button) bindings[14];
            Button button11 = (Button) bindings[7];
            Button button12 = (Button) bindings[25];
            ImageButton imageButton1 = (ImageButton) bindings[30];
            ImageButton imageButton2 = (ImageButton) bindings[10];
            Button button13 = (Button) bindings[9];
            Button button14 = (Button) bindings[29];
            Button button15 = (Button) bindings[8];
            Button button16 = (Button) bindings[15];
            Button button17 = (Button) bindings[28];
            Button button18 = (Button) bindings[20];
            LinearLayout linearLayout = (LinearLayout) bindings[1];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[31];
            TableRow row1 = (TableRow) bindings[6];
            TableRow row2 = (TableRow) bindings[11];
            TableRow row3 = (TableRow) bindings[16];
            TableRow row4 = (TableRow) bindings[21];
            TableRow row5 = (TableRow) bindings[26];
            TableLayout tableLayout = (TableLayout) bindings[5];
            TextView textView1 = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[3];
            TextView textView3 = (TextView) bindings[2];
            // Constructed with the same three arguments as the day variant; only the class
            // differs.
            FragmentCalGeneralNightBindingImpl binding = new FragmentCalGeneralNightBindingImpl(component,
                view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_cal_general_night is invalid. Received: " + tag);
        }
        // fragment_mort_commercial uses 12 slots with a LinearLayout root: six InputUnitViews, two
        // LinearLayouts, two TextSwitches and a Button at slot 11.
        case  LAYOUT_FRAGMENTMORTCOMMERCIAL: {
          if ("layout/fragment_mort_commercial_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                FragmentMortCommercialBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[11];
            // inputView1 reads slot 1 but inputView6 reads slot 2, so the name numbering and slot
            // numbering diverge right from the start.
            InputUnitView inputView1 = (InputUnitView) bindings[1];
            InputUnitView inputView2 = (InputUnitView) bindings[7];
            InputUnitView inputView3 = (InputUnitView) bindings[9];
            InputUnitView inputView4 = (InputUnitView) bindings[10];
            InputUnitView inputView5 = (InputUnitView) bindings[5];
            InputUnitView inputView6 = (InputUnitView) bindings[2];
            LinearLayout linearLayout1 = (LinearLayout) bindings[8];
            LinearLayout linearLayout2 = (LinearLayout) bindings[4];
            TextSwitch textSwitch1 = (TextSwitch) bindings[6];
            TextSwitch textSwitch2 = (TextSwitch) bindings[3];
            // The constructor takes 13 views after the root: the Button, the six InputUnitViews in
            // name order, both LinearLayouts and both TextSwitches.
            FragmentMortCommercialBindingImpl binding = new FragmentMortCommercialBindingImpl(component, view,
                button, inputView1, inputView2, inputView3, inputView4, inputView5, inputView6, linearLayout1,
                linearLayout2, textSwitch1, textSwitch2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_mort_commercial is invalid. Received: " + tag);
        }
        // fragment_mort_fund uses 5 slots: the root, three InputUnitViews at 1, 3 and 2 in name
        // order, and a Button at 4.
        case  LAYOUT_FRAGMENTMORTFUND: {
          if ("layout/fragment_mort_fund_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                FragmentMortFundBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[4];
            InputUnitView inputView1 = (InputUnitView) bindings[1];
            InputUnitView inputView2 = (InputUnitView) bindings[3];
            InputUnitView inputView3 = (InputUnitView) bindings[2];
            FragmentMortFundBindingImpl binding = new FragmentMortFundBindingImpl(component, view, button,
                inputView1, inputView2, inputView3);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_mort_fund is invalid. Received: " + tag);
        }
        // fragment_mort_group uses 14 slots and is the largest of the mortgage fragments. It has
        // eight InputUnitViews, and inputView1 comes from slot 8 while inputView4 comes from slot
        // 1.
        case  LAYOUT_FRAGMENTMORTGROUP: {
          if ("layout/fragment_mort_group_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
                FragmentMortGroupBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[13];
            InputUnitView inputView1 = (InputUnitView) bindings[8];
            InputUnitView inputView2 = (InputUnitView) bindings[3];
            InputUnitView inputView3 = (InputUnitView) bindings[10];
            InputUnitView inputView4 = (InputUnitView) bindings[1];
            InputUnitView inputView5 = (InputUnitView) bindings[2];
            InputUnitView inputView6 = (InputUnitView) bindings[11];
            InputUnitView inputView7 = (InputUnitView) bindings[6];
            InputUnitView inputView8 = (InputUnitView) bindings[12];
            LinearLayout linearLayout1 = (LinearLayout) bindings[9];
            LinearLayout linearLayout2 = (LinearLayout) bindings[5];
            TextSwitch textSwitch1 = (TextSwitch) bindings[7];
            TextSwitch textSwitch2 = (TextSwitch) bindings[4];
            // All 14 non-root casts are passed on. The argument order is Button, the eight inputs,
            // the two LinearLayouts and then the two TextSwitches.
            FragmentMortGroupBindingImpl binding = new FragmentMortGroupBindingImpl(component, view, button,
                inputView1, inputView2, inputView3, inputView4, inputView5, inputView6, inputView7, inputView8,
                linearLayout1, linearLayout2, textSwitch1, textSwitch2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_mort_group is invalid. Received: " + tag);
        }
        // fragment_mort_result uses 2 slots: the LinearLayout root and a QMUIGroupListView at slot
        // 1, which is the only child passed to the constructor.
        case  LAYOUT_FRAGMENTMORTRESULT: {
          if ("layout/fragment_mort_result_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                FragmentMortResultBindingImpl.sViewsWithIds);
            QMUIGroupListView groupListView = (QMUIGroupListView) bindings[1];
            FragmentMortResultBindingImpl binding = new FragmentMortResultBindingImpl(component, view,
                groupListView);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_mort_result is invalid. Received: " + tag);
        }
        // fragment_tax_cal uses 15 slots and is the only case whose root is a NestedScrollView, so
        // the cast on slot 0 below must match that type.
        case  LAYOUT_FRAGMENTTAXCAL: {
          if ("layout/fragment_tax_cal_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
                FragmentTaxCalBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[14];
            EditText editText1 = (EditText) bindings[5];
            // editText2 reads slot 1 and editText1 reads slot 5. As in the other cases, the casts
            // are keyed by slot, not by name.
            EditText editText2 = (EditText) bindings[1];
            EditText editText3 = (EditText) bindings[4];
            LinearLayout linearLayout1 = (LinearLayout) bindings[10];
            LinearLayout linearLayout2 = (LinearLayout) bindings[6];
            LinearLayout linearLayout3 = (LinearLayout) bindings[12];
            LinearLayout linearLayout4 = (LinearLayout) bindings[3];
            LinearLayout linearLayout5 = (LinearLayout) bindings[8];
            RecyclerView recyclerView = (RecyclerView) bindings[13];
            TextSwitch textSwitch = (TextSwitch) bindings[2];
            TextView textView1 = (TextView) bindings[11];
            TextView textView2 = (TextView) bindings[7];
            TextView textView3 = (TextView) bindings[9];
            // The constructor takes all 14 child views: the Button, three EditTexts, five
            // LinearLayouts, the RecyclerView, the TextSwitch and three TextViews.
            FragmentTaxCalBindingImpl binding = new FragmentTaxCalBindingImpl(component, view, button,
                editText1, editText2, editText3, linearLayout1, linearLayout2, linearLayout3, linearLayout4,
                linearLayout5, recyclerView, textSwitch, textView1, textView2, textView3);
            binding.mDirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_cal is invalid. Received: " + tag);
        }
        // fragment_tax_cal_ret uses 10 slots: seven TextViews in slots 1 to 7, a RecyclerView at 8
        // and a RelativeLayout at 9.
        case  LAYOUT_FRAGMENTTAXCALRET: {
          if ("layout/fragment_tax_cal_ret_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                FragmentTaxCalRetBindingImpl.sViewsWithIds);
            RelativeLayout relativeLayout = (RelativeLayout) bindings[9];
            RecyclerView recyclerView = (RecyclerView) bindings[8];
            TextView textView1 = (TextView) bindings[7];
            TextView textView2 = (TextView) bindings[1];
            TextView textView3 = (TextView) bindings[4];
            TextView textView4 = (TextView) bindings[5];
            TextView textView5 = (TextView) bindings[6];
            TextView textView6 = (TextView) bindings[3];
            TextView textView7 = (TextView) bindings[2];
            // textView1 is taken from slot 7, while textView2 through textView7 come from slots 1,
            // 4, 5, 6, 3 and 2.
            FragmentTaxCalRetBindingImpl binding = new FragmentTaxCalRetBindingImpl(component, view,
                relativeLayout, recyclerView, textView1, textView2, textView3, textView4, textView5, textView6,
                textView7);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_cal_ret is invalid. Received: " + tag);
        }
        // fragment_tax_custom_wage uses 4 slots and holds two RecyclerViews.
        case  LAYOUT_FRAGMENTTAXCUSTOMWAGE: {
          if ("layout/fragment_tax_custom_wage_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                FragmentTaxCustomWageBindingImpl.sViewsWithIds);
            RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
            RecyclerView recyclerView1 = (RecyclerView) bindings[2];
            RecyclerView recyclerView2 = (RecyclerView) bindings[1];
            FragmentTaxCustomWageBindingImpl binding = new FragmentTaxCustomWageBindingImpl(component, view,
                relativeLayout, recyclerView1, recyclerView2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_custom_wage is invalid. Received: " + tag);
        }
        // fragment_tax_deduction uses 3 slots: the root, a RecyclerView at 1 and a RelativeLayout
        // at 2, passed as RelativeLayout first.
        case  LAYOUT_FRAGMENTTAXDEDUCTION: {
          if ("layout/fragment_tax_deduction_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                FragmentTaxDeductionBindingImpl.sViewsWithIds);
            RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            FragmentTaxDeductionBindingImpl binding = new FragmentTaxDeductionBindingImpl(component, view,
                relativeLayout, recyclerView);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_deduction is invalid. Received: " + tag);
        }
        // fragment_tax_other uses 4 slots: a TextView at 1, an EditText at 2 and a Button at 3,
        // passed in reverse slot order.
        case  LAYOUT_FRAGMENTTAXOTHER: {
          if ("layout/fragment_tax_other_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                FragmentTaxOtherBindingImpl.sViewsWithIds);
            Button button = (Button) bindings[3];
            EditText editText = (EditText) bindings[2];
            TextView textView = (TextView) bindings[1];
            FragmentTaxOtherBindingImpl binding = new FragmentTaxOtherBindingImpl(component, view, button,
                editText, textView);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_other is invalid. Received: " + tag);
        }
        // fragment_tax_other_ret uses 5 slots: three TextViews in slots 1 to 3 and a
        // RelativeLayout at 4 that is passed first.
        case  LAYOUT_FRAGMENTTAXOTHERRET: {
          if ("layout/fragment_tax_other_ret_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                FragmentTaxOtherRetBindingImpl.sViewsWithIds);
            RelativeLayout relativeLayout = (RelativeLayout) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            FragmentTaxOtherRetBindingImpl binding = new FragmentTaxOtherRetBindingImpl(component, view,
                relativeLayout, textView1, textView2, textView3);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_other_ret is invalid. Received: " + tag);
        }
        // fragment_tax_sel_city uses 4 slots and has a RelativeLayout root, unlike most fragments
        // here, so slot 0 is cast to RelativeLayout before its tag is cleared.
        case  LAYOUT_FRAGMENTTAXSELCITY: {
          if ("layout/fragment_tax_sel_city_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                FragmentTaxSelCityBindingImpl.sViewsWithIds);
            IndexBar indexBar = (IndexBar) bindings[3];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            // The IndexBar from slot 3 leads the argument list, followed by the RelativeLayout
            // from slot 1 and the RecyclerView from slot 2.
            FragmentTaxSelCityBindingImpl binding = new FragmentTaxSelCityBindingImpl(component, view, indexBar,
                relativeLayout, recyclerView);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_sel_city is invalid. Received: " + tag);
        }
        // fragment_tax_spec_desc uses 2 slots, and only the RelativeLayout at slot 1 is handed
        // over.
        case  LAYOUT_FRAGMENTTAXSPECDESC: {
          if ("layout/fragment_tax_spec_desc_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                FragmentTaxSpecDescBindingImpl.sViewsWithIds);
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            FragmentTaxSpecDescBindingImpl binding = new FragmentTaxSpecDescBindingImpl(component, view,
                relativeLayout);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_spec_desc is invalid. Received: " + tag);
        }
        // fragment_unit_convert uses 6 slots: TextViews at 1 and 3, an EditText at 2, a
        // RecyclerView at 4 and a RelativeLayout at 5.
        case  LAYOUT_FRAGMENTUNITCONVERT: {
          if ("layout/fragment_unit_convert_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                FragmentUnitConvertBindingImpl.sViewsWithIds);
            EditText editText = (EditText) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[3];
            // Arguments follow type groups, not slots: EditText (2), RecyclerView (4),
            // RelativeLayout (5), then the TextViews (1, 3).
            FragmentUnitConvertBindingImpl binding = new FragmentUnitConvertBindingImpl(component, view,
                editText, recyclerView, relativeLayout, textView1, textView2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_unit_convert is invalid. Received: " + tag);
        }
        // item_tax_deduction uses 3 slots: a LinearLayout root, a CheckBox at 1 and an EditText at
        // 2.
        case  LAYOUT_ITEMTAXDEDUCTION: {
          if ("layout/item_tax_deduction_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemTaxDeductionBindingImpl.sViewsWithIds);
            CheckBox checkBox = (CheckBox) bindings[1];
            EditText editText = (EditText) bindings[2];
            ItemTaxDeductionBindingImpl binding = new ItemTaxDeductionBindingImpl(component, view, checkBox,
                editText);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_tax_deduction is invalid. Received: " + tag);
        }
        // item_tax_pick_item uses 3 slots: two TextViews at 1 and 2, passed in slot order.
        case  LAYOUT_ITEMTAXPICKITEM: {
          if ("layout/item_tax_pick_item_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemTaxPickItemBindingImpl.sViewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemTaxPickItemBindingImpl binding = new ItemTaxPickItemBindingImpl(component, view, textView1,
                textView2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_tax_pick_item is invalid. Received: " + tag);
        }
        // item_unit_convert uses 4 slots: three TextViews. textView2 reads slot 3 and textView3
        // reads slot 2.
        case  LAYOUT_ITEMUNITCONVERT: {
          if ("layout/item_unit_convert_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemUnitConvertBindingImpl.sViewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[3];
            TextView textView3 = (TextView) bindings[2];
            ItemUnitConvertBindingImpl binding = new ItemUnitConvertBindingImpl(component, view, textView1,
                textView2, textView3);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_unit_convert is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. The switch has no default, but no
    // stored index falls outside its cases.
    return null;
  }

  /**
   * Handles a layout given as several root views. The shown logic never builds a binding: it
   * returns null for every input and throws only when a known layout's first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test comes first, so views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method; a missing id again reads as 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and equally for known ones whose first view does carry a tag.
    return null;
  }

  /**
   * Maps a layout tag string back to its layout id through LayoutIdLookup.sKeys. A null tag
   * returns 0 without touching the table.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is cast to Integer, so an entry stored under another type would throw
    // ClassCastException here.
    Integer tmpVal = (Integer) LayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing. Returning tmpVal directly when the lookup gives null
    // would throw NullPointerException, so a missing tag yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a local variable id into its name through BrIdLookup.sKeys. There is no null check
   * on the result, so whatever the lookup yields, null included, is returned unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with new mapper instances on every call. The capacity 3 matches the three
   * entries added, so the list never grows.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified class names are required because all three dependency mappers share the
    // simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    // The entry order follows the add calls: the androidx base adapters mapper, then the
    // com.valtaza.common.res mapper, then the stark.common.basic mapper.
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }
}
