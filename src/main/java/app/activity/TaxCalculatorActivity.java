/*
 * Tax calculator screen with three tabs, each backed by a fragment that is created on first use
 * and shown in fl_container. initData removes fragments restored into that container, then shows
 * the first tab. Each tab click resets all three labels to the unselected style, shows that tab's
 * fragment and highlights its own label. showFragment hides the current fragment and adds or
 * unhides the new one in a single transaction, and mCurShowFragment tracks which fragment is
 * showing.
 */
package app.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTaxCalculatorBinding;
import flc.ast.fragment.TaxKind1Fragment;
import flc.ast.fragment.TaxKind2Fragment;
import flc.ast.fragment.TaxKind3Fragment;

import stark.common.basic.event.EventStatProxy;

public class TaxCalculatorActivity extends BaseAc<ActivityTaxCalculatorBinding> {

    /**
     * Each tab fragment is kept for the screen's life once created, so going back to a tab reuses
     * the same fragment instance.
     */
    private Fragment taxKind1Fragment;
    private Fragment taxKind2Fragment;
    private Fragment taxKind3Fragment;
    /**
     * Null until the first showFragment call, so nothing is hidden that first time.
     */
    private Fragment mCurShowFragment;

    /**
     * Returns early on null or when the fragment is already added and visible, so tapping the
     * current tab again starts no transaction.
     */
    private void showFragment(Fragment fragment) {
        if (null == fragment) return;
        if (fragment.isAdded() && fragment.isVisible()) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mCurShowFragment != null) {
            transaction.hide(mCurShowFragment);
        }
        // The first show adds the fragment into fl_container. Later shows only unhide it.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_container, fragment);
        } else {
            transaction.show(fragment);
        }
        mCurShowFragment = fragment;
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // and in that case the change is not kept if the screen is restored.
        transaction.commitAllowingStateLoss();
    }

    private void showTaxKind1Fragment() {
        if (taxKind1Fragment == null) {
            taxKind1Fragment = new TaxKind1Fragment();
        }
        showFragment(taxKind1Fragment);
    }

    private void showTaxKind2Fragment() {
        if (taxKind2Fragment == null) {
            taxKind2Fragment = new TaxKind2Fragment();
        }
        showFragment(taxKind2Fragment);
    }

    private void showTaxKind3Fragment() {
        if (taxKind3Fragment == null) {
            taxKind3Fragment = new TaxKind3Fragment();
        }
        showFragment(taxKind3Fragment);
    }

    /**
     * Resets every tab to grey 15sp text with its indicator hidden; a click then restyles only its
     * own tab to black 18sp with the indicator shown.
     */
    private void clearSelection() {
        mDataBinding.tvTaxKind1.setTextColor(Color.parseColor("#A8A8A8"));
        mDataBinding.tvTaxKind1.setTextSize(15);
        mDataBinding.ivTaxKind1.setVisibility(View.GONE);
        mDataBinding.tvTaxKind2.setTextColor(Color.parseColor("#A8A8A8"));
        mDataBinding.tvTaxKind2.setTextSize(15);
        mDataBinding.ivTaxKind2.setVisibility(View.GONE);
        mDataBinding.tvTaxKind3.setTextColor(Color.parseColor("#A8A8A8"));
        mDataBinding.tvTaxKind3.setTextSize(15);
        mDataBinding.ivTaxKind3.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return 2131558504;
    }

    @Override
    public void initData() {
        // Tabs restored after a recreation are removed, so only the first tab is added back.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_container) transaction.remove(fragment);
        }
        // commitNow applies the removals at once, before the first tab's add transaction is
        // committed.
        transaction.commitNow();
        showTaxKind1Fragment();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 2));
        mDataBinding.tvTaxKind1.setOnClickListener(this);
        mDataBinding.tvTaxKind2.setOnClickListener(this);
        mDataBinding.tvTaxKind3.setOnClickListener(this);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        switch (v.getId()) {
            default -> {
            }
            case R.id.tvTaxKind1 -> {
                clearSelection();
                showTaxKind1Fragment();
                mDataBinding.tvTaxKind1.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvTaxKind1.setTextSize(18);
                mDataBinding.ivTaxKind1.setVisibility(View.VISIBLE);
            }
            case R.id.tvTaxKind2 -> {
                clearSelection();
                showTaxKind2Fragment();
                mDataBinding.tvTaxKind2.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvTaxKind2.setTextSize(18);
                mDataBinding.ivTaxKind2.setVisibility(View.VISIBLE);
            }
            case R.id.tvTaxKind3 -> {
                clearSelection();
                showTaxKind3Fragment();
                mDataBinding.tvTaxKind3.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvTaxKind3.setTextSize(18);
                mDataBinding.ivTaxKind3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static entry that lets code outside the class run the private back action.
     */
    public static void onBackClick(TaxCalculatorActivity activity, View view) {
        activity.goBack(view);
    }
}
