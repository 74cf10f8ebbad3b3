/*
 * Finds documents by MIME type once storage permission is requested, lists them, and lets the user
 * delete, share or rename files. Each row's option icon opens a popup menu, and a long press, both
 * handled by DocManagerMenuListener, turns a multi-select edit mode on or off. In edit mode, row
 * taps and the select-all icon fill listDelete, which the bottom bar's delete and share actions
 * then use. selPosition records the row whose menu was opened last, and the menu and the rename
 * dialog act on that row. Package helper classes read and change this private state through the
 * static accessors near the end.
 */
package app.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelDocAdapter;
import flc.ast.bean.MyDocBean;
import flc.ast.databinding.ActivityDocManagerBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class DocManagerActivity extends BaseAc<ActivityDocManagerBinding> {

    /**
     * Created in initView; each item's select flag is kept in step with its presence in
     * listDelete.
     */
    private SelDocAdapter selDocAdapter;
    private List<MyDocBean> listShow = new ArrayList<>();

    /**
     * Set on every child click before the popup appears; the menu's delete, share and modify
     * entries and the rename confirm all act on this row.
     */
    private int selPosition;

    /**
     * Built once in deleteDialog and reused for every delete, whether from the menu or the bottom
     * bar.
     */
    private Dialog myDeleteDialog;
    private AttachPopupView attachPopupView;

    private Dialog myRenameDialog;
    /**
     * Rename input; it is cleared after a cancel or a successful rename so the dialog opens empty
     * next time.
     */
    private EditText editText;

    /**
     * Changed only through setEdit, which DocManagerMenuListener calls on a long press.
     */
    private boolean isEdit = false;

    /**
     * Items queued for delete or share: filled by taps and select-all in edit mode, or replaced
     * with the single menu row by a menu delete outside it.
     */
    private List<MyDocBean> listDelete = new ArrayList<>();

    /**
     * Recomputed by isSelectAll(); the select-all click reads it to decide whether to select or
     * clear everything.
     */
    private boolean isSelectAll = false;

    @Override
    public int onCreate() {
        return R.layout.activity_doc_manager;
    }

    @Override
    public void initData() {
        // Before the first load, tvTitle is hidden and shows a count of zero.
        mDataBinding.tvTitle.setVisibility(View.GONE);
        mDataBinding.tvTitle.setText(getString(R.string.seled_item, 0));
        // No list is loaded here directly; what happens after the permission request is left to
        // DocManagerPermissionCallback.
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivDocBack.setOnClickListener(new BackPressListener(this, 5));
        mDataBinding.rvDoc.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        selDocAdapter = new SelDocAdapter();
        mDataBinding.rvDoc.setAdapter(selDocAdapter);
        // Only the option icon raises onItemChildClick; a tap elsewhere on the row goes to
        // onItemClickCallback.
        selDocAdapter.addChildClickViewIds(R.id.ivDocItemOption);
        selDocAdapter.setOnItemChildClickListener(this);
        selDocAdapter.setOnItemClickListener(this);
        selDocAdapter.setOnItemLongClickListener(new DocManagerMenuListener(this));
        mDataBinding.ivSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        // Both dialogs are built once here, so every later show() reuses the same views and
        // listeners.
        deleteDialog();
        renameDialog();
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.pro_perm_usage))
            .callback(new DocManagerPermissionCallback(this))
            .request();
    }

    /**
     * Builds the MIME filter, empties listShow, and starts a background load through RxUtil with
     * DocLoadCallback.
     */
    private void getData() {
        ArrayList<String> mimeTypes = new ArrayList<>();
        // The older binary Word, Excel and PowerPoint formats, plus PDF and plain text; other file
        // types are not requested.
        mimeTypes.add("application/msword");
        mimeTypes.add("application/vnd.ms-excel");
        mimeTypes.add("application/vnd.ms-powerpoint");
        mimeTypes.add("application/pdf");
        mimeTypes.add("text/plain");
        listShow.clear();
        RxUtil.create(new DocLoadCallback(this, mimeTypes));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Outside edit mode a plain row tap does nothing.
        if (isEdit) {
            // The flag and listDelete change together: tapping a selected row unsets it and
            // removes it, tapping an unselected one adds it and sets it.
            if (selDocAdapter.getItem(position).isSelect()) {
                selDocAdapter.getItem(position).setSelect(false);
                listDelete.remove(selDocAdapter.getItem(position));
                selDocAdapter.notifyDataSetChanged();
            } else {
                listDelete.add(selDocAdapter.getItem(position));
                selDocAdapter.getItem(position).setSelect(true);
                selDocAdapter.notifyDataSetChanged();
            }
            // Refreshes the count and the select-all icon after every toggle.
            isSelectAll();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        selPosition = position;
        if (view.getId() == R.id.ivDocItemOption) {
            // The three labels are in the order delete, share, modify, which matches the positions
            // 0, 1 and 2 handled in DocManagerMenuListener.onSelect.
            attachPopupView = new XPopup.Builder(mContext).hasShadowBg(Boolean.FALSE)
                .popupPosition(PopupPosition.Left).atView(view).asAttachList(
                    new String[]{getString(R.string.delete), getString(R.string.share), getString(R.string.modify)},
                    new int[]{R.drawable.bsddel, R.drawable.bsdshare, R.drawable.bsdmod},
                    new DocManagerMenuListener(this), 0, 0);
            attachPopupView.show();
        }
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        // a cancelled row-menu delete leaves nothing queued; in edit mode the selection stays
        myDeleteDialog.setOnCancelListener(dialog -> { if (!isEdit) listDelete.clear(); });
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the screen, e.g. 1080 px wide gives 864 px.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度80%屏宽
        window.setAttributes(lp);

        TextView tvDialogDeleteCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvDialogDeleteRight = inflate.findViewById(R.id.tvConfirm);
        TextView tvDialogDeleteDesc = inflate.findViewById(R.id.tvDialogContent);
        StringBuffer stringBuffer = new StringBuffer();
        // The middle string is wrapped in a red font tag; any image tags in the text are resolved
        // by the getter from getImageGetter.
        stringBuffer.append(getString(R.string.d_delete_desc1)).append("<font color='#FF3838'>" + getString(R.string.d_delete_desc2) + "</font>")
            .append(getString(R.string.d_delete_desc3));
        tvDialogDeleteDesc.setText(Html.fromHtml(stringBuffer.toString(), getImageGetter(), null));
        // Both buttons go to onClickCallback, which tells them apart by view id.
        tvDialogDeleteCancel.setOnClickListener(this);
        tvDialogDeleteRight.setOnClickListener(this);
    }

    private Html.ImageGetter getImageGetter() {
        return new ImageGetterDispatcher(this, 1);
    }

    /**
     * Same centred, 80%-width setup as the delete dialog, with a text field for the new name.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.widthPixels * 0.8); // 宽度80%屏宽
        window.setAttributes(lp);

        TextView tvDialogModifyCancel = inflate.findViewById(R.id.tvCancel1);
        TextView tvDialogModifyConfirm = inflate.findViewById(R.id.tvConfirm1);
        editText = inflate.findViewById(R.id.editText);
        tvDialogModifyCancel.setOnClickListener(this);
        tvDialogModifyConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDelete:
                // With nothing queued, the delete button does nothing.
                if (listDelete.size() == 0) {
                    return;
                }
                myDeleteDialog.show();
                break;
            case R.id.ivSelectAll:
                // The list is cleared first so selecting all cannot add duplicates: with 2 of 5
                // selected, it ends up holding 5 items, not 7.
                listDelete.clear();
                if (isSelectAll) {
                    for (MyDocBean e : selDocAdapter.getValidData()) {
                        e.setSelect(false);
                    }
                } else {
                    for (MyDocBean e : selDocAdapter.getValidData()) {
                        e.setSelect(true);
                        listDelete.add(e);
                    }
                }
                isSelectAll();
                selDocAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCancel:
                // cancel() rather than dismiss() so the OnCancelListener runs and clears a
                // menu-queued item outside edit mode.
                myDeleteDialog.cancel();
                break;
            case R.id.tvConfirm:
                // The dialog closes before delete() shows its progress dialog.
                myDeleteDialog.dismiss();
                delete();
                break;
            case R.id.tvShare:
                share();
                break;
            case R.id.tvCancel1:
                editText.setText("");
                myRenameDialog.dismiss();
                break;
            case R.id.tvConfirm1:
                // Only an empty name is rejected; the text is used as typed. For example, file
                // a.pdf with input report becomes report.pdf.
                String trim = editText.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort(getText(R.string.doc_no_empty));
                    return;
                }
                // keep the original file extension when renaming
                FileUtils.rename(selDocAdapter.getItem(selPosition).getPath(), trim + "." +
                    FileUtils.getFileExtension(selDocAdapter.getItem(selPosition).getPath()));
                myRenameDialog.dismiss();
                editText.setText("");
                // Reloads the list so the new file name appears.
                getData();
                break;
        }
    }

    private void delete() {
        // Shows a progress dialog, then runs DocDeleteRunnable 1000 ms later on the looper of the
        // thread that called this.
        showDialog(getString(2131886385));
        new Handler().postDelayed(new DocDeleteRunnable(this), 1000);
    }

    /**
     * Sharing needs exactly one queued item: none is silently ignored, and more than one shows a
     * toast.
     */
    private void share() {
        if (listDelete.size() == 0) {
            return;
        }
        if (listDelete.size() > 1) {
            ToastUtils.showShort(getString(R.string.only_one_fileselete));
            return;
        }
        IntentUtil.shareFile(mContext, listDelete.get(0).getPath());
    }

    /**
     * Updates the count in tvTitle and the icon in ivSelectIcon, and sets the flag. Equal counts mean "all", so an
     * empty list with nothing selected also counts as all (0 == 0).
     */
    private void isSelectAll() {
        mDataBinding.tvTitle.setText(getString(R.string.seled_item, listDelete.size()));
        if (listDelete.size() == selDocAdapter.getValidData().size()) {
            mDataBinding.ivSelectIcon.setImageResource(R.drawable.aread);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelectIcon.setImageResource(R.drawable.arand);
            isSelectAll = false;
        }
    }

    /**
     * The static accessors below let listener and callback classes in this package reach the
     * private state.
     */
    public static boolean isEditMode(DocManagerActivity docManagerActivity) {
        return docManagerActivity.isEdit;
    }

    /**
     * Returns the live list field itself, so callers change the activity's own list.
     */
    public static List getListShow(DocManagerActivity docManagerActivity) {
        return docManagerActivity.listShow;
    }

    public static SelDocAdapter getSelDocAdapter(DocManagerActivity docManagerActivity) {
        return docManagerActivity.selDocAdapter;
    }

    public static Dialog getMyDeleteDialog(DocManagerActivity docManagerActivity) {
        return docManagerActivity.myDeleteDialog;
    }

    public static Dialog getMyRenameDialog(DocManagerActivity docManagerActivity) {
        return docManagerActivity.myRenameDialog;
    }

    public static void setEdit(DocManagerActivity docManagerActivity, boolean isEdit) {
        docManagerActivity.isEdit = isEdit;
    }

    public static List getListDelete(DocManagerActivity docManagerActivity) {
        return docManagerActivity.listDelete;
    }

    public static int getSelPosition(DocManagerActivity docManagerActivity) {
        return docManagerActivity.selPosition;
    }

    /**
     * Starts a fresh getData load.
     */
    public static void reloadData(DocManagerActivity docManagerActivity) {
        docManagerActivity.getData();
    }

    public static Drawable getImageDrawable(DocManagerActivity docManagerActivity, String extra) {
        return docManagerActivity.loadImageDrawable(extra);
    }

    /**
     * Parses extra as a decimal resource id, so non-numeric text throws NumberFormatException.
     * Bounds are set to 60 by 60 px, which Html needs to lay out the image.
     */
    private Drawable loadImageDrawable(String extra) {
        int resourceId = Integer.parseInt(extra);
        Drawable drawable = getDrawable(resourceId);
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }
}
