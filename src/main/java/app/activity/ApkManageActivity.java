/*
 * Shows package entries in a vertical list and exports a chosen package, with both loading and
 * exporting run as RxUtil jobs behind a progress dialog. A tap on a row's more button stores the
 * row in selPosition and opens an attached menu with two entries. exportAfter later reads that
 * same row and picks one of two confirmation dialogs, depending on whether AeExporter already
 * holds an export for the package. Helper listener and callback classes reach the private steps
 * through the public static forwarders at the bottom.
 */
package app.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.valtaza.apkextract.lib.model.AeExporter;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ActivityApkManageBinding;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ApkManageActivity extends BaseAc<ActivityApkManageBinding> {

    /**
     * Created in initView; exportAfter and the static getAppAdapter read rows from it.
     */
    private AppAdapter appAdapter;
    private boolean isEdit = false;
    /**
     * Rebuilt on every more-button tap, so it holds the most recent menu.
     */
    private AttachPopupView attachPopupView;
    //item下标
    private int selPosition;

    @Override
    public int onCreate() {
        return 2131558447;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 0));
        mDataBinding.rvApkList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        appAdapter = new AppAdapter();
        mDataBinding.rvApkList.setAdapter(appAdapter);
        // Only child views registered here trigger onItemChildClick, so the more button is routed
        // there instead of to the row click.
        appAdapter.addChildClickViewIds(R.id.visItems);
        appAdapter.setOnItemChildClickListener(this);
        mDataBinding.exportRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loadApks();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.exportRecord:
                startActivity(ExportRecordActivity.class);
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Stored before the menu opens, because exportAfter and getSelPosition read it later; a
        // tap on another row overwrites it.
        selPosition = position;
        switch (view.getId()) {
            //点击更多
            case R.id.visItems:
                // The two strings and two icons pair up by index, and the chosen entry is handled
                // by a ListenerAdapter created with code 2.
                attachPopupView = new XPopup.Builder(mContext).hasShadowBg(false).popupPosition(PopupPosition.Left)
                    .atView(view).asAttachList(
                        new String[]{getString(2131886459), getString(2131887181)},
                        new int[]{2131230905, 2131230928}, new ListenerAdapter(this, 2), 0, 0);
                attachPopupView.show();
                break;
        }
    }

    /**
     * Reached through accessExportOverwriteClick; like onExportNewClick, it ends in startExport
     * with the package name.
     */
    private void onExportOverwriteClick(String pkgName, View v) {
        startExport(pkgName);
    }

    private void onExportNewClick(String pkgName, View v) {
        startExport(pkgName);
    }

    private void loadApks() {
        showDialog(getString(2131886903));
        // ApkListCallback receives the activity, which exposes its adapter through getAppAdapter.
        RxUtil.create(new ApkListCallback(this));
    }

    private void startExport(String pkgName) {
        showDialog(getString(2131886464));
        // The export runs as an RxUtil job while the export dialog is showing.
        RxUtil.create(new ExportApkCallback(this, pkgName));
    }
    //弹窗

    private void exportAfter() {
        // Reads the row recorded at the last more-button tap, so the list must not change between
        // that tap and this call.
        ApkBean item = appAdapter.getItem(selPosition);
        String pkgName = item.pkgName;
        // If an export already exists, the text names the export file and root folder, and the
        // left button gets ApkClickListener code 0. Otherwise the text names the app and only the
        // right button gets a listener, with code 1.
        if (AeExporter.getInstance().isExportExist(pkgName)) {
            String content = getString(2131886108, AeExporter.getExportFileName(pkgName), AeExporter.getExportRootDir());

            new GeneralEvtDialog.Builder(this).title(getString(2131887120)).content(content)
                    .leftBtnText(getString(2131886371)).leftBtnListener(
                            new ApkClickListener(this, pkgName, 0)).rightBtnText(getString(2131887035))
                    .rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
        } else {
            String content = getString(2131886109, AppUtils.getAppName(pkgName), AeExporter.getExportRootDir());
            new GeneralEvtDialog.Builder(this).title(getString(2131887120)).content(content)
                    .rightBtnListener(new ApkClickListener(this, pkgName, 1))
                    .rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
        }
    }

    private void getPermission() {
        // The result of the request is handed to ApkPermissionCallback.
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(2131886532))
                .callback(new ApkPermissionCallback(this)).request();
    }

    public static void accessExportNewClick(ApkManageActivity activity, String pkgName, View view) {
        activity.onExportNewClick(pkgName, view);
    }

    public static void accessExportOverwriteClick(ApkManageActivity activity, String pkgName, View view) {
        activity.onExportOverwriteClick(pkgName, view);
    }

    /**
     * Returns 0 before any row has been tapped, because that is the int field default.
     */
    public static int getSelPosition(ApkManageActivity activity) {
        return activity.selPosition;
    }

    public static AppAdapter getAppAdapter(ApkManageActivity activity) {
        return activity.appAdapter;
    }

    public static void accessExportAfter(ApkManageActivity activity) {
        activity.exportAfter();
    }

    public static void accessGetPermission(ApkManageActivity activity) {
        activity.getPermission();
    }

}
