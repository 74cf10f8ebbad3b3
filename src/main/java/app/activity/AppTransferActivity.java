/*
 * Lets the user pick several package entries from a selectable list and send them. listSel holds
 * the picked ApkBean objects, and the row and select-all handlers keep it in step with each bean's
 * selected flag. After every change, isSelectAll recounts and updates the count label and the
 * select-all icon. Sending turns each picked package into a FileInfo and stores the list in the
 * TransferableSendManager singleton before FileSendShowQrActivity is started.
 */
package app.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ActivityAppTransferBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class AppTransferActivity extends BaseAc<ActivityAppTransferBinding> {

    private AppAdapter appAdapter;
    private List<ApkBean> listSel = new ArrayList<>();
    /**
     * Holds the result of the last recount: the select-all button clears everything when it is
     * true and selects everything when it is false.
     */
    private boolean isSelectAll = false;

    @Override
    public int onCreate()
    {
        return 2131558448;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 1));
        mDataBinding.rvApp.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        appAdapter = new AppAdapter();
        appAdapter.selectable = true;
        mDataBinding.rvApp.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(this);

        mDataBinding.ivSelectAll.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The count label starts at 0 before the list has loaded.
        mDataBinding.tvSelCount.setText(getString(2131887166, 0));
        loadApks();
    }

    //是否全选
    private void isSelectAll(){
        // 选择数量
        mDataBinding.tvSelCount.setText(getString(2131887166, listSel.size()));
        // All selected means equal sizes: with 3 valid rows and 3 picked, the flag becomes true.
        // An empty list with nothing picked also gives 0 == 0 and counts as all selected.
        if (listSel.size() == appAdapter.getValidData().size()) {
            mDataBinding.ivSelectAllState.setImageResource(2131231096);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelectAllState.setImageResource(2131230989);
            isSelectAll = false;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSelectAll:
                // Cleared first so that selecting all adds each bean only once; after the loop,
                // listSel either equals the valid data or is empty.
                listSel.clear();
                if (isSelectAll) {
                    for (ApkBean bean : appAdapter.getValidData()) {
                        bean.setSelected(false);
                    }
                } else {
                    for (ApkBean bean : appAdapter.getValidData()) {
                        bean.setSelected(true);
                        listSel.add(bean);
                    }
                }
                isSelectAll();
                // Every row's flag may have changed, so the whole list is redrawn.
                appAdapter.notifyDataSetChanged();
                break;
            case R.id.tvSend:
                // With nothing picked, a toast is shown and no transfer list is built.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(2131887033);
                    return;
                }
                List<Transferable> transferAbles = new ArrayList<>();
                for (ApkBean bean : listSel) {
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setFileName(AppUtils.getAppName(bean.pkgName));
                    // The package name fills the URI field, and the size is the length of the
                    // package file; File.length returns 0 when that file is missing.
                    fileInfo.setUriStr(bean.pkgName);
                    fileInfo.setFileType(FileType.APK);
                    AppUtils.AppInfo info = AppUtils.getAppInfo(bean.pkgName);
                    File file  = new File(info.getPackagePath());
                    fileInfo.setSize(file.length());
                    transferAbles.add(fileInfo);
                }
                TransferableSendManager.getInstance().setTransferables(transferAbles);
                startActivity(FileSendShowQrActivity.class);
                break;
        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the row: a picked bean is unflagged and removed from listSel by equality, and an
        // unpicked one is added and flagged.
        if (appAdapter.getItem(position).isSelected()) {
            //已选中-点击取消选择
            appAdapter.getItem(position).setSelected(false);
            //去除该项
            listSel.remove(appAdapter.getItem(position));
            appAdapter.notifyDataSetChanged();
        } else {
            //未选中-选中添加到集合中
            listSel.add(appAdapter.getItem(position));
            appAdapter.getItem(position).setSelected(true);
            appAdapter.notifyDataSetChanged();
        }
        isSelectAll();
    }

    private void loadApks() {
        showDialog(getString(2131886903));
        RxUtil.create(new AppListCallback(this));
    }

    public static AppAdapter getAppAdapter(AppTransferActivity activity) {
        return activity.appAdapter;
    }
}
