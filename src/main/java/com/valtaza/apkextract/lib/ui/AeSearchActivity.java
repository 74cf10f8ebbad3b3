/*
 * Hosts an app search screen whose query listener is built with this activity. search forwards
 * each key to the shared AeAppSearcher with a SearchCallback bound to this activity. An
 * AeAppListFragment is added into the container and kept in a public field, and the searcher is
 * released when the activity is destroyed.
 */
package com.valtaza.apkextract.lib.ui;

import android.view.View;

import app.activity.ActivityClickListener;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.databinding.ActivityAeSearchBinding;
import com.valtaza.apkextract.lib.model.AeAppSearcher;

import search.SearchCallback;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

import widget.SearchQueryListener;

public class AeSearchActivity extends BaseNoModelActivity<ActivityAeSearchBinding> {

    public AeAppListFragment mAppListFragment;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ae_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 17));

        // Posted to the view's queue so setIconified(false) runs after the view is attached,
        // leaving the search field expanded without a tap.
        mDataBinding.searchView.post(() -> {
            mDataBinding.searchView.setIconified(false);
        });

        mDataBinding.searchView.setOnQueryTextListener(new SearchQueryListener(this));

        mAppListFragment = new AeAppListFragment();
        FragmentUtils.add(getSupportFragmentManager(), mAppListFragment, R.id.fl_container);
    }

    @Override
    public void initData() {

    }

    public static void onBackClick(AeSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    public final void search(String key) {
        AeAppSearcher.getInstance().search(key, new SearchCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared searcher after the base teardown has run.
        AeAppSearcher.getInstance().release();
    }
}
