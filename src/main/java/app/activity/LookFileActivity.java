/*
 * Browses the entries directly inside the folder named by lookPath, listing each as a MyFileBean,
 * with a popup of actions on every row. initView builds the adapter and both dialogs once, and
 * initData sets the title and loads the list. Tapping a row's ivClick records selPosition and
 * opens an attach popup whose ListenerAdapter handles the choice. Delete and rename both act on
 * the adapter item at selPosition, and the rename path reloads through getData when it is done.
 * Static accessors expose private state to helper classes in the package.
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LookFileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityLookFileBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.UriUtil;

public class LookFileActivity extends BaseAc<ActivityLookFileBinding> {
    /**
     * Never assigned in this class. It must hold a folder path before initData runs, since both
     * the title and getData read it.
     */
    public static String lookPath = "";
    private AttachPopupView attachPopupView;
    private EditText editText;
    private LookFileAdapter lookFileAdapter;
    /**
     * Reused across reloads: getData clears and refills this same list before handing it to the
     * adapter.
     */
    private List<MyFileBean> listShow = new ArrayList();
    private Dialog myDeleteDialog;
    private Dialog myRenameDialog;
    /**
     * Row index captured in onItemChildClick. The delete and rename handlers act on the adapter
     * item at this index.
     */
    private int selPosition;

    /**
     * The static accessors below let helper classes outside this class reach its private fields
     * and methods.
     */
    public static LookFileAdapter getLookFileAdapter(LookFileActivity lookFileActivity) {
        return lookFileActivity.lookFileAdapter;
    }

    public static Dialog getMyDeleteDialog(LookFileActivity lookFileActivity) {
        return lookFileActivity.myDeleteDialog;
    }

    public static Dialog getMyRenameDialog(LookFileActivity lookFileActivity) {
        return lookFileActivity.myRenameDialog;
    }

    public static int getSelPosition(LookFileActivity lookFileActivity) {
        return lookFileActivity.selPosition;
    }

    public static Drawable getImageDrawable(LookFileActivity lookFileActivity, String source) {
        return lookFileActivity.createImageDrawable(source);
    }

    public static void reloadData(LookFileActivity lookFileActivity) {
        lookFileActivity.getData();
    }

    /**
     * Shows the progress dialog first, then runs DeleteFileRunnable on the calling thread's looper
     * after 1000 ms.
     */
    private void delete() {
        showDialog(getString(R.string.deleting));
        new Handler().postDelayed(new DeleteFileRunnable(this), 1000L);
    }

    private void deleteDialog() {
        this.myDeleteDialog = new Dialog(this.mContext, 2131951927);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_delete, null);
        this.myDeleteDialog.setContentView(inflate);
        this.myDeleteDialog.setCancelable(true);
        Window window = this.myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 80% of the screen, for example 864 px on a 1080 px wide display.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8d);
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        TextView tvContent = inflate.findViewById(R.id.tvDialogContent);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getString(R.string.delete_select_file));
        // The middle phrase is wrapped in a font tag so Html.fromHtml renders it in that colour.
        stringBuffer.append("<font color='#FF3838'>" + getString(R.string.is_not_recover) + "</font>");
        stringBuffer.append(getString(R.string.affirm_delete));
        // The image getter supplies drawables for any img tags that appear in the assembled text.
        tvContent.setText(Html.fromHtml(stringBuffer.toString(), getImageGetter(), null));
        // Both buttons route to onClickCallback, which tells them apart by view id.
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void getData() {
        this.listShow.clear();
        // Lists without recursion, so only the direct children of lookPath appear.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(lookPath), false);
        if (files.size() > 0) {
            for (File file : files) {
                // Each bean gets the name, the path, a content URI built from the path, the size,
                // and false as its last argument.
                this.listShow.add(new MyFileBean(file.getName(), file.getPath(), UriUtil.path2Uri(this.mContext, file.getPath()).toString(), file.isDirectory() ? FileUtils.getSize(file) : FileUtils.getSize(file), false));
            }
        }
        // An empty folder hides the list and shows secondImageView instead.
        if (this.listShow.size() > 0) {
            this.lookFileAdapter.setList(this.listShow);
            this.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            this.mDataBinding.secondImageView.setVisibility(View.GONE);
            return;
        }
        this.mDataBinding.recycleView.setVisibility(View.GONE);
        this.mDataBinding.secondImageView.setVisibility(View.VISIBLE);
    }

    private long getFileSize(File file) {
        if (file.exists()) {
            try {
                return new FileInputStream(file).available();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return 0L;
            } catch (IOException e2) {
                e2.printStackTrace();
                return 0L;
            }
        }
        return 0L;
    }

    private Html.ImageGetter getImageGetter() {
        return new ImageGetterDispatcher(this, 6);
    }

    /**
     * The img source must be a drawable resource id written in decimal, because parseInt throws
     * NumberFormatException on anything else. Bounds are fixed at 60 by 60 pixels so fromHtml can
     * lay the image out.
     */
    private Drawable createImageDrawable(String source) {
        Drawable drawable = getDrawable(Integer.parseInt(source));
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }

    private void renameDialog() {
        // Sized and placed like the delete dialog. Its buttons use the ids tvCancel1 and
        // tvConfirm1 so onClickCallback can tell the two dialogs apart.
        Dialog dialog = new Dialog(this.mContext, 2131951927);
        this.myRenameDialog = dialog;
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_rename, null);
        this.myRenameDialog.setContentView(inflate);
        this.myRenameDialog.setCancelable(true);
        Window window = this.myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.8d);
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel1);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm1);
        // Kept in a field so the confirm handler can read the typed name and clear it afterwards.
        this.editText = inflate.findViewById(R.id.editText);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        this.mDataBinding.titleView.setText(FileUtils.getFileName(lookPath));
        getData();
    }

    @Override
    public void initView() {
        this.mDataBinding.firstImageView.setOnClickListener(new BackPressListener(this, 15));
        this.mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false));
        LookFileAdapter lookFileAdapter = new LookFileAdapter();
        this.lookFileAdapter = lookFileAdapter;
        this.mDataBinding.recycleView.setAdapter(lookFileAdapter);
        // Only taps on ivClick reach onItemChildClick.
        this.lookFileAdapter.addChildClickViewIds(R.id.ivClick);
        this.lookFileAdapter.setOnItemChildClickListener(this);
        // Both dialogs are built once here and reused, so their views and listeners persist
        // between uses.
        deleteDialog();
        renameDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                this.myDeleteDialog.dismiss();
                return;
            case R.id.tvConfirm:
                this.myDeleteDialog.dismiss();
                delete();
                return;
            case R.id.tvCancel1:
                // Clearing on cancel keeps the next rename from opening with stale text.
                this.editText.setText("");
                this.myRenameDialog.dismiss();
                return;
            case R.id.tvConfirm1:
                String newName = this.editText.getText().toString();
                // An empty name is rejected with a toast and the dialog stays open.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(getText(R.string.rename_not_empty));
                    return;
                }
                // The old extension is kept: renaming report.pdf with the name notes gives
                // notes.pdf, while a file with no extension takes the typed name as it is.
                String extension = FileUtils.getFileExtension(this.lookFileAdapter.getItem(this.selPosition).getPath());
                if (!extension.isEmpty()) {
                    FileUtils.rename(this.lookFileAdapter.getItem(this.selPosition).getPath(), newName + "." + extension);
                } else {
                    FileUtils.rename(this.lookFileAdapter.getItem(this.selPosition).getPath(), newName);
                }
                this.myRenameDialog.dismiss();
                this.editText.setText("");
                // Reloads so the list shows the new name.
                getData();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // Stored before the id check, so any child click updates the selection.
        this.selPosition = position;
        if (view.getId() != R.id.ivClick) {
            return;
        }
        // Labels and icons are paired by index, so both arrays must keep the same length and
        // order; the order is the handler's (ListenerAdapter 12): 0 delete, 1 share, 2 rename.
        this.attachPopupView = new XPopup.Builder(this.mContext).hasShadowBg(Boolean.FALSE).popupPosition(PopupPosition.Left).atView(view).asAttachList(new String[]{getString(R.string.delete_options), getString(R.string.edit_operator), getString(R.string.rename)}, new int[]{R.drawable.ic_delete_options, R.drawable.ic_edit_operator, R.drawable.ic_rename}, new ListenerAdapter(this, 12), 0, 0);
        this.attachPopupView.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_look_file;
    }
}
