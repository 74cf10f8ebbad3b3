/*
 * Hosts three calculator fragments in one container and switches among them from three tabs. Each
 * fragment is created on first use and kept in a field. showFragment hides the fragment in
 * mCurShowFragment and then adds or shows the target, so switching keeps each fragment's state
 * instead of recreating it. A tab click first sets every tab to the unselected style through
 * clearSelection and then styles the chosen tab, so that order must be kept.
 */
package app.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHouseCalculatorBinding;
import flc.ast.fragment.HouseKind1Fragment;
import flc.ast.fragment.HouseKind2Fragment;
import flc.ast.fragment.HouseKind3Fragment;

public class HouseCalculatorActivity extends BaseAc<ActivityHouseCalculatorBinding> {

    /**
     * The fragment last passed to showFragment; it is the one hidden on the next switch.
     */
    private Fragment mCurShowFragment;
    private Fragment houseKind1Fragment;
    private Fragment houseKind2Fragment;
    private Fragment houseKind3Fragment;

    @Override
    public int onCreate() {
        return R.layout.activity_house_calculator;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // The activity handles these clicks itself and routes them to onClickCallback.
        mDataBinding.tvKind1.setOnClickListener(this);
        mDataBinding.tvKind2.setOnClickListener(this);
        mDataBinding.tvKind3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Shows the first fragment at start. No tab styling is changed here. Tabs restored after a
        // recreation are removed, so only the first tab is added back.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_container) transaction.remove(fragment);
        }
        // commitNow applies the removal at once, before the first fragment's own transaction is
        // built.
        transaction.commitNow();
        showHouseKind1Fragment();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.house_k1:
                clearSelection();
                showHouseKind1Fragment();
                mDataBinding.tvKind1.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvKind1.setTextSize(18f);
                mDataBinding.kind1Indicator.setVisibility(View.VISIBLE);
                break;
            case R.id.house_k2:
                clearSelection();
                showHouseKind2Fragment();
                mDataBinding.tvKind2.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvKind2.setTextSize(18f);
                mDataBinding.kind2Indicator.setVisibility(View.VISIBLE);
                break;
            case R.id.house_k3:
                clearSelection();
                showHouseKind3Fragment();
                mDataBinding.tvKind3.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvKind3.setTextSize(18f);
                mDataBinding.kind3Indicator.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Puts every tab in the unselected style at 15 sp with its indicator gone; the click handler
     * then styles only the chosen tab, at 18 sp.
     */
    private void clearSelection() {
        mDataBinding.tvKind1.setTextColor(Color.parseColor("#A8A8A8"));
        mDataBinding.tvKind1.setTextSize(15f);
        mDataBinding.kind1Indicator.setVisibility(View.GONE);
        mDataBinding.tvKind2.setTextColor(Color.parseColor("#A8A8A8"));
        mDataBinding.tvKind2.setTextSize(15f);
        mDataBinding.kind2Indicator.setVisibility(View.GONE);
        mDataBinding.tvKind3.setTextColor(Color.parseColor("#A8A8A8"));
        mDataBinding.tvKind3.setTextSize(15f);
        mDataBinding.kind3Indicator.setVisibility(View.GONE);
    }

    private void showHouseKind1Fragment() {
        // Created once and reused, so later clicks show the same instance.
        if (houseKind1Fragment == null) {
            houseKind1Fragment = new HouseKind1Fragment();
        }
        showFragment(houseKind1Fragment);
    }

    private void showHouseKind2Fragment() {
        if (houseKind2Fragment == null) {
            houseKind2Fragment = new HouseKind2Fragment();
        }
        showFragment(houseKind2Fragment);
    }

    private void showHouseKind3Fragment() {
        if (houseKind3Fragment == null) {
            houseKind3Fragment = new HouseKind3Fragment();
        }
        showFragment(houseKind3Fragment);
    }


    private void showFragment(Fragment fragment) {
        if (fragment != null) {
            // Selecting the visible tab again returns here, so no empty transaction is committed.
            if (fragment.isAdded() && fragment.isVisible())
                return;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (mCurShowFragment != null)
                fragmentTransaction.hide(mCurShowFragment);
            // The first show adds the fragment to fl_container; later ones only unhide it, which
            // keeps its views and input.
            if (!fragment.isAdded())
                fragmentTransaction.add(R.id.fl_container, fragment);
            else
                fragmentTransaction.show(fragment);
            mCurShowFragment = fragment;
            // Lets a switch go through even after state has been saved, though such a change may
            // not be restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

}
