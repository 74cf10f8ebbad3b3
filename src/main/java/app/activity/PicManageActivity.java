/*
 * Lists images in a three-column grid once permission is granted, and lets the user check images
 * to share them or delete them after a confirmation dialog. Taps either open the image in
 * ImgDetailActivity or, when isEdit is true, toggle its checked state. isEdit is changed only from
 * outside through setIsEdit. listDelete holds the checked entities and is kept in step with each
 * entity's checked flag. isSelectAll records whether every valid item is checked. Deletion runs in
 * PicDeleteRunnable 1000 ms after a progress dialog appears. Loading the list runs in
 * PicManageListCallback, which helper classes can start through accessGetData.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivityPicManageBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicManageActivity extends BaseAc<ActivityPicManageBinding> {
    private SelPictureAdapter pictureAdapter;
    /**
     * The current selection, used both for delete and for share; item taps and select-all must
     * update it together with the entity's checked flag or the two drift apart.
     */
    private List<SelectMediaEntity> listDelete = new ArrayList<>();
    /**
     * Decides what a grid tap does: false opens the image, true toggles its check.
     */
    private boolean isEdit = false;
    /**
     * Recomputed by isSelectAll() after every change; it decides whether the select-all button
     * checks everything or clears everything next.
     */
    private boolean isSelectAll = false;
    /**
     * Built once in initView so it exists before any delete, cancel or confirm click reaches
     * onClickCallback.
     */
    private Dialog myDeleteDialog;

    // Accessors used by the helper classes of this screen
    public static Drawable accessLoadDrawable(PicManageActivity activity, String source) {
        return activity.loadDrawable(source);
    }

    public static boolean getIsEdit(PicManageActivity activity) {
        return activity.isEdit;
    }

    public static List<SelectMediaEntity> getListDelete(PicManageActivity activity) {
        return activity.listDelete;
    }

    public static SelPictureAdapter getPictureAdapter(PicManageActivity activity) {
        return activity.pictureAdapter;
    }

    public static void setIsEdit(PicManageActivity activity, boolean isEdit) {
        activity.isEdit = isEdit;
    }

    public static void accessGetData(PicManageActivity activity) {
        activity.getData();
    }

    /**
     * The dialog is shown first so it covers the 1000 ms wait before PicDeleteRunnable runs on the
     * calling thread's looper.
     */
    private void delete() {
        showDialog(getString(2131886385));
        new Handler().postDelayed(new PicDeleteRunnable(this), 1000);
    }

    /**
     * Builds the confirmation dialog once: centred, 80% of the screen width (a 1080 px wide screen
     * gives 864 px), with three strings joined and the middle one coloured red through a font tag.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, 2131951927);
        View inflate = LayoutInflater.from(mContext).inflate(2131558560, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) ((double) displayMetrics.widthPixels * 0.8);
        window.setAttributes(params);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvSure = inflate.findViewById(R.id.tvConfirm);
        TextView tv = inflate.findViewById(R.id.tvDialogContent);
        StringBuffer sb = new StringBuffer();
        String text = sb.append(getString(2131886387)).append("<font color='#FF3838'>" + getString(2131886388) + "</font>").append(getString(2131886389)).toString();
        // Html.fromHtml resolves any img tags in the text through the image getter, which ends in
        // loadDrawable.
        tv.setText(Html.fromHtml(text, getImageGetter(), null));
        // Both buttons go to onClickCallback, where tvCancel only dismisses and tvConfirm
        // dismisses and deletes.
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    /**
     * source must be a decimal resource id, otherwise parseInt throws NumberFormatException. Bounds
     * have to be set, or the image has zero size inside the text.
     */
    private Drawable loadDrawable(String source) {
        int drawableId = Integer.parseInt(source);
        Drawable drawable = PicManageActivity.this.getDrawable(drawableId);
        // Fixed at 60x60 px, whatever the drawable's own size.
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }

    private void getData() {
        RxUtil.create(new PicManageListCallback(this));
    }

    private Html.ImageGetter getImageGetter() {
        return new ImageGetterDispatcher(this, 7);
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(2131886537)).callback(new PicManagePermissionCallback(this)).request();
    }

    /**
     * Updates the count label and the select-all icon by comparing counts. With no valid items and
     * nothing selected, 0 equals 0, so the state becomes all selected.
     */
    private void isSelectAll() {
        mDataBinding.selectedNum.setText(getString(2131887166, listDelete.size()));
        if (listDelete.size() == pictureAdapter.getValidData().size()) {
            mDataBinding.ivSelectIcon.setImageResource(2131231096);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelectIcon.setImageResource(2131230989);
            isSelectAll = false;
        }
    }

    /**
     * An empty selection returns without feedback; otherwise paths are collected in selection
     * order and handed to the share intent.
     */
    private void share() {
        if (listDelete.size() == 0) {
            return;
        }
        ArrayList<String> imagePaths = new ArrayList<>();
        for (SelectMediaEntity entity : listDelete) {
            imagePaths.add(entity.getPath());
        }
        IntentUtil.shareImagesPath(mContext, imagePaths);
    }

    @Override
    public int onCreate() {
        return 2131558488;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSelectAll:
                // Cleared first so that both branches rebuild the selection from scratch and no
                // entity is added twice.
                listDelete.clear();
                if (isSelectAll) {
                    for (SelectMediaEntity entity : pictureAdapter.getValidData()) {
                        entity.setChecked(false);
                    }
                } else {
                    for (SelectMediaEntity entity : pictureAdapter.getValidData()) {
                        entity.setChecked(true);
                        listDelete.add(entity);
                    }
                }
                isSelectAll();
                pictureAdapter.notifyDataSetChanged();
                break;
            case R.id.tvDelete:
                // With nothing selected the dialog is not shown at all.
                if (0 == listDelete.size()) {
                    return;
                }
                myDeleteDialog.show();
                break;
            case R.id.tvShare:
                share();
                break;
            case R.id.tvCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvConfirm:
                // The confirmation is dismissed before delete() so the progress dialog takes its
                // place.
                myDeleteDialog.dismiss();
                delete();
                break;
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 18));
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
        pictureAdapter.setOnItemLongClickListener(new ListenerAdapter(this, 13));
        mDataBinding.ivSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        // Must run here, before any click, since onClickCallback calls myDeleteDialog without a
        // null check.
        deleteDialog();
    }

    @Override
    public void initData() {
        // The count label starts hidden with a count of zero.
        mDataBinding.selectedNum.setVisibility(View.GONE);
        mDataBinding.selectedNum.setText(getString(2131887166, 0));
        // Loading the list waits for the permission result in PicManagePermissionCallback.
        getPermission();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            if (pictureAdapter.getItem(position).isChecked()) {
                pictureAdapter.getItem(position).setChecked(false);
                // remove() matches by equals, removing the first equal entity from the selection.
                listDelete.remove(pictureAdapter.getItem(position));
                pictureAdapter.notifyDataSetChanged();
            } else {
                listDelete.add(pictureAdapter.getItem(position));
                pictureAdapter.getItem(position).setChecked(true);
                pictureAdapter.notifyDataSetChanged();
            }
            isSelectAll();
        } else {
            // The path goes over in a static field, so it must be set before the activity starts.
            ImgDetailActivity.imgPath = pictureAdapter.getItem(position).getPath();
            startActivity(ImgDetailActivity.class);
        }
    }
}
