/*
 * Shows a horizontal strip of unit-category tabs above a container, with one conversion fragment
 * per category, and switches the visible fragment when a tab is tapped. initView fills the tabs
 * from a string array, and initData builds the fragments and adds them all to fl_container with
 * only the first one shown. A tap position indexes mFragmentList directly, so the order and count
 * of the tab strings must match the order of fragments in getFragmentList.
 */
package app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.UnitTabAdapter;
import flc.ast.databinding.ActivityUnitCalculatorBinding;
import flc.ast.fragment.UnitConvertFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import unit.UnitType;

/**
 * 单位换算界面
 */
public class UnitCalculatorActivity extends BaseAc<ActivityUnitCalculatorBinding> {

    /**
     * Stays null until getFragmentList runs, and onItemClickCallback reads it by tab position.
     */
    private List<Fragment> mFragmentList;
    private UnitTabAdapter mUnitTabAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_unit_calculator;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this::goBack);
        // The tabs scroll sideways in a single row.
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mUnitTabAdapter = new UnitTabAdapter();
        mDataBinding.rvTab.setAdapter(mUnitTabAdapter);
        // The activity itself receives tab taps through onItemClickCallback.
        mUnitTabAdapter.setOnItemClickListener(this);

        String[] strArr = getResources().getStringArray(R.array.unit_calculator_tab);
        List<String> list = Arrays.asList(strArr);
        mUnitTabAdapter.setList(list);
    }

    @Override
    public void initData() {
        getFragmentList();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Static forwarder so that classes in the same package can trigger the private back handler.
     */
    public static void onBackClick(UnitCalculatorActivity activity, View view) {
        activity.goBack(view);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The whole list is redrawn so that both the old and the new tab rebind with the new
        // selectedPosition.
        mUnitTabAdapter.selectedPosition = position;
        mUnitTabAdapter.notifyDataSetChanged();

        //点击的就是Fragment
        Fragment fragment = mFragmentList.get(position);
        // 隐藏其他的Fragment
        for (Fragment f : mFragmentList) {
            // Only the tapped fragment gets false; every other fragment is flagged hidden in its
            // arguments, under the same key that getFragmentList set.
            boolean shouldHide = f != fragment;
            Bundle bundle = f.getArguments();
            if (bundle == null) {
                bundle = new Bundle();
                f.setArguments(bundle);
            }
            bundle.putBoolean("args_is_hide", shouldHide);
        }
        // A fragment that is not attached has no manager; the tap then changes only the tab
        // highlight, not the visible fragment.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        Fragment[] fragments = mFragmentList.toArray(new Fragment[0]);
        if (fragmentManager == null) {
            return;
        }
        // 提交Fragment事务
        com.blankj.utilcode.util.FragmentUtils.showHide(fragment, fragments);
    }

    /**
     * Fragment order defines the tab mapping: index 0 is length and index 6 is time, so tapping
     * position 4 shows the temperature converter.
     */
    private void getFragmentList() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(UnitConvertFragment.newInstance(UnitType.LENGTH));
        mFragmentList.add(UnitConvertFragment.newInstance(UnitType.AREA));
        mFragmentList.add(UnitConvertFragment.newInstance(UnitType.VOLUME));
        mFragmentList.add(UnitConvertFragment.newInstance(UnitType.WEIGHT));
        mFragmentList.add(UnitConvertFragment.newInstance(UnitType.TEMPERATURE));
        mFragmentList.add(UnitConvertFragment.newInstance(UnitType.SPEED));
        mFragmentList.add(UnitConvertFragment.newInstance(UnitType.TIME));

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment[] fragments = mFragmentList.toArray(new Fragment[0]);
        // 只显示第一个Fragment，其余隐藏
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            // For example, i = 0 gives false and i = 1 to 6 give true, so only the length
            // converter starts visible.
            boolean shouldHide = i != 0;
            Bundle bundle = fragment.getArguments();
            if (bundle == null) {
                bundle = new Bundle();
                fragment.setArguments(bundle);
            }
            // Each fragment records the container id, no back-stack entry and no tag in its
            // arguments before the add.
            bundle.putInt("args_id", R.id.fl_container);
            bundle.putBoolean("args_is_hide", shouldHide);
            bundle.putBoolean("args_is_add_stack", false);
            bundle.putString("args_tag", null);
        }
        // All seven fragments are added to fl_container in a single call, with index 0 as the one
        // shown.
        if (fragmentManager == null) {
            return;
        }
        // 提交Fragment事务
        com.blankj.utilcode.util.FragmentUtils.add(fragmentManager, fragments, R.id.fl_container, 0);
    }

}
