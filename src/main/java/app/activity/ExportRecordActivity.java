/*
 * Lists app entries (ApkBean) loaded in the background behind a loading dialog, with the same
 * edit-mode selection, select-all, delete and share pattern as the document manager. listSel holds
 * the selected entries and mirrors each bean's selected flag. isSelectAll() keeps the title count
 * and the select-all icon in step with it. Each row's option popup passes the row's bean to a
 * TaskHandler, and ListenerAdapter handles long presses. Helper classes reach isEdit, listSel,
 * selBean, the adapter and the delete dialog through the static accessors.
 */
package app.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.TaskHandler;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ActivityExportRecordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class ExportRecordActivity extends BaseAc<ActivityExportRecordBinding> {

    /**
     * Changed only through the static setEdit; row taps select only while it is true.
     */
    private boolean isEdit = false;
    private AppAdapter appAdapter;
    private Dialog myDeleteDialog;
    /**
     * Entries queued for delete or share; filled by row taps and select-all.
     */
    private List<ApkBean> listSel = new ArrayList<>();
    private boolean isSelectAll = false;
    private AttachPopupView attachPopupView;

    /**
     * Written and read only through setSelBean and getSelBean.
     */
    private ApkBean selBean;

    @Override
    public int onCreate() {
        return R.layout.activity_export_record;
    }

    @Override
    public void initData() {
        // Before the first load, tvTitle is hidden and shows a count of zero.
        mDataBinding.tvTitle.setVisibility(View.GONE);
        mDataBinding.tvTitle.setText(getString(R.string.seled_item, 0));
        // Starts the first background load as soon as data setup runs.
        loadApks();
    }

    @Override
    public void initView() {
        mDataBinding.ivExportBack.setOnClickListener(new BackPressListener(this, 6));
        mDataBinding.rvApk.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        appAdapter = new AppAdapter();
        mDataBinding.rvApk.setAdapter(appAdapter);
        appAdapter.addChildClickViewIds(R.id.ivAppItemOption);
        appAdapter.setOnItemChildClickListener(this);
        appAdapter.setOnItemClickListener(this);
        appAdapter.setOnItemLongClickListener(new ListenerAdapter(this, 6));
        mDataBinding.ivSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        deleteDialog();
    }

    private void loadApks() {
        // The loading dialog is shown before the background job starts.
        showDialog(getString(R.string.loading));
        RxUtil.create(new ExportInfoCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Outside edit mode a row tap does nothing; inside it, tapping flips the flag and adds the
        // entry to listSel or removes it.
        if (isEdit) {
            if (appAdapter.getItem(position).isSelected()) {
                appAdapter.getItem(position).setSelected(false);
                listSel.remove(appAdapter.getItem(position));
                appAdapter.notifyDataSetChanged();
            } else {
                listSel.add(appAdapter.getItem(position));
                appAdapter.getItem(position).setSelected(true);
                appAdapter.notifyDataSetChanged();
            }
            isSelectAll();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The bean is read before the id check, and the popup handler receives the bean itself
        // rather than a position.
        ApkBean apkBean = appAdapter.getItem(position);
        if (view.getId() == R.id.ivAppItemOption) {
            // The three entries are in the order delete, share, install.
            attachPopupView = new XPopup.Builder(mContext).hasShadowBg(Boolean.FALSE)
                .popupPosition(PopupPosition.Left).atView(view).asAttachList(
                    new String[]{getString(R.string.delete), getString(R.string.share), getString(R.string.install)},
                    new int[]{R.drawable.bsddel, R.drawable.bsdshare, R.drawable.bsdinstall},
                    new TaskHandler(this, apkBean, 15), 0, 0);
            attachPopupView.show();
        }
    }

    /**
     * Same centred dialog as in the document manager, but with no cancel listener, so closing it
     * leaves listSel unchanged.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // 80% of screen width, e.g. 720 px gives 576 px.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度80%屏宽
        window.setAttributes(lp);
        TextView tvDialogDeleteCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvDialogDeleteRight = inflate.findViewById(R.id.tvConfirm);
        TextView tvDialogDeleteDesc = inflate.findViewById(R.id.tvDialogContent);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getString(R.string.d_delete_desc1)).append("<font color='#FF3838'>" + getString(R.string.d_delete_desc2) + "</font>")
            .append(getString(R.string.d_delete_desc3));
        // Image tags in the message are resolved by the getter from getImageGetter.
        tvDialogDeleteDesc.setText(Html.fromHtml(stringBuffer.toString(), getImageGetter(), null));
        tvDialogDeleteCancel.setOnClickListener(this);
        tvDialogDeleteRight.setOnClickListener(this);
    }

    private Html.ImageGetter getImageGetter() {
        return new ImageGetterDispatcher(this, 2);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDelete:
                // With nothing selected, the delete button does nothing.
                if (listSel.size() == 0) {
                    return;
                }
                myDeleteDialog.show();
                break;
            case R.id.ivSelectAll:
                // Clearing first prevents duplicates when everything is selected again.
                listSel.clear();
                if (isSelectAll) {
                    for (ApkBean e : appAdapter.getValidData()) {
                        e.setSelected(false);
                    }
                } else {
                    for (ApkBean e : appAdapter.getValidData()) {
                        e.setSelected(true);
                        listSel.add(e);
                    }
                }
                isSelectAll();
                appAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCancel:
                myDeleteDialog.dismiss();
                break;
            // The dialog closes before the progress dialog from delete() appears.
            case R.id.tvConfirm:
                myDeleteDialog.dismiss();
                delete();
                break;
            case R.id.tvShare:
                share();
                break;
        }
    }

    /**
     * Shows a progress dialog, then runs ExportDeleteRunnable 1000 ms later on the looper of the
     * calling thread.
     */
    private void delete() {
        showDialog(getString(2131886385));
        new Handler().postDelayed(new ExportDeleteRunnable(this), 1000);
    }

    /**
     * Exactly one entry is needed: none is ignored, and two or more show a toast.
     */
    private void share() {
        if (listSel.size() == 0) {
            return;
        }
        if (listSel.size() > 1) {
            ToastUtils.showShort(getString(R.string.only_one_export));
            return;
        }
        // Shares the installed package file found from the entry's package name.
        IntentUtil.shareFile(mContext, AppUtils.getAppPath(listSel.get(0).pkgName));
    }

    /**
     * Equal counts mean all are selected, so an empty list with nothing selected also sets the
     * flag (0 == 0).
     */
    private void isSelectAll() {
        mDataBinding.tvTitle.setText(getString(R.string.seled_item, listSel.size()));
        if (listSel.size() == appAdapter.getValidData().size()) {
            mDataBinding.ivSelectIcon.setImageResource(R.drawable.aread);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelectIcon.setImageResource(R.drawable.arand);
            isSelectAll = false;
        }
    }

    /**
     * The static accessors below let helper classes in this package reach the private fields.
     */
    public static boolean isEditMode(ExportRecordActivity exportRecordActivity) {
        return exportRecordActivity.isEdit;
    }

    public static AppAdapter getAppAdapter(ExportRecordActivity exportRecordActivity) {
        return exportRecordActivity.appAdapter;
    }

    public static List getListSel(ExportRecordActivity exportRecordActivity) {
        return exportRecordActivity.listSel;
    }

    public static Dialog getMyDeleteDialog(ExportRecordActivity exportRecordActivity) {
        return exportRecordActivity.myDeleteDialog;
    }

    public static ApkBean getSelBean(ExportRecordActivity exportRecordActivity) {
        return exportRecordActivity.selBean;
    }

    public static void setEdit(ExportRecordActivity exportRecordActivity, boolean isEdit) {
        exportRecordActivity.isEdit = isEdit;
    }

    public static Drawable getImageDrawable(ExportRecordActivity exportRecordActivity, String extra) {
        return exportRecordActivity.loadImageDrawable(extra);
    }

    public static void setSelBean(ExportRecordActivity exportRecordActivity, ApkBean selBean) {
        exportRecordActivity.selBean = selBean;
    }

    /**
     * Shows the loading dialog again and starts a new background load.
     */
    public static void reloadApks(ExportRecordActivity exportRecordActivity) {
        exportRecordActivity.loadApks();
    }

    /**
     * Parses extra as a decimal resource id and sets the drawable's bounds to 60 by 60 px for
     * inline HTML layout.
     */
    private Drawable loadImageDrawable(String extra) {
        int resourceId = Integer.parseInt(extra);
        Drawable drawable = getDrawable(resourceId);
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }
}
