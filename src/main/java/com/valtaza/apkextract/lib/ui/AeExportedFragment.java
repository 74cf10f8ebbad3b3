/*
 * Shows the list of exported apps in a RecyclerView and keeps it in step with the shared
 * AeExporter singleton. initView fills the adapter from the exporter's current list. initData
 * registers this fragment as an AeExportListener, so later adds and deletes reach onAddExportInfo
 * and onDelExportInfo, and onDestroyView unregisters it. Tapping a row's icon opens a popup menu
 * anchored to that icon. The empty-state view is rechecked after the list is first filled and
 * after every change.
 */
package com.valtaza.apkextract.lib.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityClickListener;
import app.wrapper.TaggedWrapper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.databinding.FragmentAeExportedBinding;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExportListener;
import com.valtaza.apkextract.lib.model.AeExporter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

import widget.RowGapDecoration;

public class AeExportedFragment extends BaseNoModelFragment<FragmentAeExportedBinding> implements AeExportListener {

    private AeExportedAppAdapter mAppAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_exported;
    }

    @Override
    public void initView() {
        mDataBinding.rvApp.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.rvApp.addItemDecoration(new RowGapDecoration());
        mAppAdapter = new AeExportedAppAdapter();
        mAppAdapter.setList(AeExporter.getInstance().getExportInfos());
        // Only the icon is registered as a clickable child, so onItemClickCallback receives child
        // clicks from this view alone.
        mAppAdapter.addChildClickViewIds(R.id.iv_icon);
        mAppAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvApp.setAdapter(mAppAdapter);
        checkToShowNoData();
    }

    @Override
    public void initData() {
        AeExporter.getInstance().addListener(this);
    }

    /**
     * Shows the empty-state view when the adapter has no rows and hides it otherwise; returns
     * without change if the adapter has not been created yet.
     */
    private void checkToShowNoData() {
        if (mAppAdapter == null) {
            return;
        }
        mDataBinding.layoutNoData.noDataView.setVisibility(mAppAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a confirmation dialog whose content names the app; the right button gets an
     * ActivityClickListener built with the same AeExportInfo.
     */
    public final void showDelDialog(AeExportInfo exportInfo) {
        GeneralEvtDialog dialog = new GeneralEvtDialog.Builder(getActivity()).title(getString(R.string.ae_is_confirm_to_del))
            .content(getString(R.string.ae_is_confirm_to_del_item, exportInfo.appName))
            .rightBtnListener(new ActivityClickListener(exportInfo, 16))
            .rightBtnTextColor(Color.parseColor("#0000FF"))
            .build();
        dialog.show();
    }

    public static void onDelConfirmClick(AeExportInfo exportInfo, View view) {
        AeExporter.getInstance().delExport(exportInfo);
    }

    private void showMoreMenu(View view, AeExportInfo exportInfo) {
        // ids and icons are parallel arrays: the title at index i pairs with the icon at index i,
        // so both must be edited together.
        int[] ids = {R.string.ae_del_app, R.string.ae_install};
        String[] titles = new String[ids.length];
        for (int i = 0; i < ids.length; ++i) {
            titles[i] = getResources().getString(ids[i]);
        }
        int[] icons = {R.drawable.ic_ae_del, R.drawable.ic_ae_install};
        new XPopup.Builder(getContext())
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(view)
            .isCenterHorizontal(false)
            .hasShadowBg(false)
            .asAttachList(titles, icons, new TaggedWrapper(this, exportInfo, 0, false))
            .setContentGravity(Gravity.LEFT)
            .show();
    }

    @Override
    public void onAddExportInfo(AeExportInfo exportInfo) {
        // Reloads the whole list from the exporter rather than inserting the one item, so the rows
        // follow the exporter's own order.
        mAppAdapter.setList(AeExporter.getInstance().getExportInfos());
        checkToShowNoData();
    }

    @Override
    public void onDelExportInfo(AeExportInfo exportInfo) {
        // Removes just the deleted item from the adapter instead of reloading the full list.
        mAppAdapter.remove(exportInfo);
        checkToShowNoData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addListener in initData, so the registration lasts only as long as the view.
        AeExporter.getInstance().delListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Maps the clicked position to its AeExportInfo and anchors the menu on the clicked icon.
        if (view.getId() == R.id.iv_icon) {
            AeExportInfo exportInfo = mAppAdapter.getItem(position);
            showMoreMenu(view, exportInfo);
        }
    }
}
