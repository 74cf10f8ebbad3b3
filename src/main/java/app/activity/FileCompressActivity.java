/*
 * Lists the files stored in the "myCompress" folder under the external-first files path, and lets
 * the user rename or delete them or pick a new file to compress. initView wires the adapter and
 * builds both dialogs once, and onResume reloads the list from disk each time the screen returns
 * to the front. Tapping a row's more icon stores that row in selPosition and opens an attached
 * menu. The rename dialog then acts on that row, and the static accessors at the end give other
 * classes the same state. Picking a file goes through a storage permission request, and a
 * successful result with request code 120 opens FileCompressFuncActivity with the chosen path.
 */
package app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ComRecordAdapter;
import flc.ast.bean.MyComRecordBean;
import flc.ast.databinding.ActivityFileCompressBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class FileCompressActivity extends BaseAc<ActivityFileCompressBinding> {
    /**
     * Backing list for the adapter; getData clears and refills this same instance and hands it to
     * setList, so the list is rebuilt from disk on every refresh rather than patched.
     */
    private List<MyComRecordBean> listShow = new ArrayList<>();

    private EditText editText;

    private Dialog myRenameDialog;

    private Dialog myDeleteDialog;

    /**
     * Adapter position of the row whose child view was last clicked. It is written in
     * onItemChildClick and read by the rename confirm branch, and it is not reset when the list
     * reloads, so it indexes whatever row sits at that position then.
     */
    private int selPosition;

    private ComRecordAdapter recordAdapter;

    /**
     * Holds the most recently built menu; it is replaced on every tap of a more icon.
     */
    private AttachPopupView attachPopupView;

    @Override
    public int onCreate() {
        return R.layout.activity_file_compress;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.ivAdTop);
        mDataBinding.ivMyReturn.setOnClickListener(new BackPressListener(this, 7));
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new ComRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        // Only clicks on a row's iv_more child reach onItemChildClick, and the activity itself is
        // the listener.
        recordAdapter.addChildClickViewIds(R.id.iv_more);
        recordAdapter.setOnItemChildClickListener(this);

        // The picker row and the buttons of both dialogs all route to onClickCallback, which
        // dispatches on the view id.
        mDataBinding.layoutSelFile.setOnClickListener(this);

        // Both dialogs are built once here and are only shown or dismissed later, so editText and
        // the dialog fields exist before any click can reach onClickCallback.
        deleteDialog();
        renameDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes files written while this screen was in the background
        // appear when it comes back.
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.layout_sel_file:
                getPermission();
                break;
            case R.id.tvCancel1:
                editText.setText("");
                myRenameDialog.dismiss();
                break;
            case R.id.tvConfirm1:
                String newName = editText.getText().toString();
                // Empty input shows a toast and returns with the dialog still open, so the user
                // can type again.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(getText(R.string.toast_tips_rename_error));
                    return;
                } else {
                    String path = recordAdapter.getItem(selPosition).getPath();
                    // The old extension is kept: "notes.zip" renamed to "backup" becomes
                    // "backup.zip", while a file with no extension, such as "notes", becomes just
                    // "backup". The result of rename is not checked; the refresh below shows
                    // whatever is on disk afterwards.
                    String extension = FileUtils.getFileExtension(path);
                    if (!extension.isEmpty()) {
                        FileUtils.rename(recordAdapter.getItem(selPosition).getPath(), newName + "." + extension);
                    } else {
                        FileUtils.rename(recordAdapter.getItem(selPosition).getPath(), newName);
                    }
                    myRenameDialog.dismiss();
                    // Clearing the field after dismissing means the next rename starts empty.
                    editText.setText("");
                    getData();
                }
                break;
            case R.id.tvCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvConfirm:
                // The confirm dialog is closed before delete() shows its progress dialog.
                myDeleteDialog.dismiss();
                delete();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The position is stored before the id check, so it is set for any child click.
        selPosition = position;
        if (view.getId() == R.id.iv_more) {
            String myCompressRename = getString(R.string.dialog_compress_item_rename);
            // Labels and icons are paired by index, so both arrays must keep the same order; the
            // two trailing zeros leave XPopup's default layouts in place.
            String myCompressDelete = getString(R.string.dialog_rename);
            String myCompressShare = getString(R.string.dialog_compress_item_share);
            // The menu attaches to the tapped icon, opens to its left and draws no shadow behind
            // itself.
            attachPopupView = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Left)
                    .atView(view)
                    .asAttachList(new String[]{myCompressDelete, myCompressShare, myCompressRename},
                            new int[]{R.drawable.ic_file_compress_menu1, R.drawable.ic_file_compress_menu3, R.drawable.ic_file_compress_menu2},
                            new ListenerAdapter(this, 7),
                            0, 0);
            attachPopupView.show();
        }
    }

    /**
     * Builds a centered, cancelable confirm dialog; back or an outside tap closes it without
     * deleting, since only tvConfirm leads to delete(). Its width is 80% of the screen: on a
     * 1080-pixel-wide display, (int) (1080 * 0.8) = 864 pixels.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.CommonDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);

        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        TextView textView = inflate.findViewById(R.id.tvDialogContent);
        // The middle string is wrapped in a red font tag so Html.fromHtml colours it, and any img
        // tags in the strings are resolved by getImageGetter.
        textView.setText(Html.fromHtml(getString(R.string.dialog_delete)
                        + "<font color='#FF3838'>" + getString(R.string.dialog_content_recover) + "</font>" +
                        getString(R.string.dialog_delete2),
                getImageGetter(), null));

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * Uses the same window setup as the delete dialog. The EditText is kept in a field because
     * both rename branches of onClickCallback read or clear it.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.CommonDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);

        TextView tvRenameCancel = inflate.findViewById(R.id.tvCancel1);
        TextView tvRenameConfirm = inflate.findViewById(R.id.tvConfirm1);

        editText = inflate.findViewById(R.id.editText);

        tvRenameCancel.setOnClickListener(this);
        tvRenameConfirm.setOnClickListener(this);
    }

    private Html.ImageGetter getImageGetter() {
        // 图片资源 id 由 html 的 src 给出
        return source -> {
            // The src text must parse as an int, or Integer.parseInt throws NumberFormatException.
            // Each drawable is bounded to 60 by 60 pixels whatever its own size.
            Drawable drawable = getDrawable(Integer.parseInt(source));
            drawable.setBounds(0, 0, 60, 60);
            return drawable;
        };
    }

    /**
     * 删除数据
     */
    private void delete() {
        // The progress dialog shows now, and FileCompressDeleteRunnable runs 1000 ms later on the
        // handler of the calling thread.
        showDialog(getString(R.string.dialog_my_delete_tipc));
        new Handler().postDelayed(new FileCompressDeleteRunnable(this), 1000);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Clearing first drops entries for files that were deleted or renamed since the last load.
        listShow.clear();
        // getFilesPathExternalFirst gives the app's external files path when one is available,
        // otherwise the internal one. Passing false lists only direct children, not subfolders.
        File path = FileUtils.getFileByPath(com.blankj.utilcode.util.PathUtils.getFilesPathExternalFirst() + "/myCompress");
        List<File> files = FileUtils.listFilesInDir(path, false);

        if (files.size() > 0) {
            for (File file : files) {
                // Each entry holds the name, the full path, the size text from FileUtils.getSize
                // and false as its last argument.
                listShow.add(new MyComRecordBean(file.getName(), file.getPath(), FileUtils.getSize(file.getPath()), false));
            }
        }

        // With no files the adapter is left untouched and simply hidden, and the empty layout is
        // shown in its place.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.layoutMyEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.layoutMyEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取存储权限，文件选择，跳转压缩
     */
    private void getPermission() {
        // Requests manage-external-storage permission with the shown rationale; the callback is
        // built with 120, the same request code that onActivityResult tests for.
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.manage_storage_permission_desc))
                .callback(new StoragePermissionCallback(this, 120)).request();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 120 is handled. A missing Uri or a failed
        // conversion to a File ends quietly, with no message.
        if (resultCode == RESULT_OK) {
            if (requestCode == 120) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                File file = UriUtil.uri2File(uri);
                if (file == null) {
                    return;
                }
                String path = file.getPath();
                FileCompressFuncActivity.start(mContext, path);
            }
        }
    }

    /**
     * Static accessors for the menu listener and the delete callback in this package.
     */
    public static ComRecordAdapter getRecordAdapter(FileCompressActivity activity) {
        return activity.recordAdapter;
    }

    public static int getSelPosition(FileCompressActivity activity) {
        return activity.selPosition;
    }

    public static void refreshData(FileCompressActivity activity) {
        activity.getData();
    }

    public static Dialog getMyDeleteDialog(FileCompressActivity activity) {
        return activity.myDeleteDialog;
    }

    public static Dialog getMyRenameDialog(FileCompressActivity activity) {
        return activity.myRenameDialog;
    }

    public static Drawable getImageDrawable(FileCompressActivity activity, String source) {
        // Builds a new ImageGetter on each call and resolves source through it, so the same
        // parsing and 60-by-60 bounds apply.
        return activity.getImageGetter().getDrawable(source);
    }
}
