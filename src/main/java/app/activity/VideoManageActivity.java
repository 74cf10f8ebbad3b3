/*
 * Shows the user's videos in a three-column grid and lets them check, share or delete them.
 * Loading starts only through the permission request in initData, and outside callback and
 * listener classes reach back through the static bridge methods to refill the adapter and to read
 * or change edit mode. In edit mode each item tap toggles the entity's checked flag and keeps
 * listDelete in step, after which isSelectAll recounts and sets the select-all icon and flag.
 * Deleting goes through a confirm dialog built once in initView, whose buttons route back into
 * onClickCallback, and the deletion itself is handed to a runnable posted one second later.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityVideoManageBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoManageActivity extends BaseAc<ActivityVideoManageBinding> {
    /**
     * Created in initView; the bridge getVideoAdapter returns null if called before that.
     */
    private SelVideoAdapter videoAdapter;
    /**
     * The entities currently checked. Share, delete and select-all all read it, and getListDelete
     * hands the same list out so other classes can change it in place.
     */
    private List<SelectMediaEntity> listDelete = new ArrayList<>();
    /**
     * 下面是管理界面
     */
    private boolean isEdit;
    /**
     * True when every valid item is checked. It is recomputed by isSelectAll() after each change
     * and read by the select-all branch to decide between checking all and clearing all.
     */
    private boolean isSelectAll = false;

    /**
     * Built once by deleteDialog and reused; it is shown only when listDelete is not empty.
     */
    private Dialog myDeleteDialog;

    /**
     * Static bridges for the listener and callback classes.
     */
    public static boolean getEdit(VideoManageActivity activity) {
        return activity.isEdit;
    }

    public static void setEdit(VideoManageActivity activity, boolean edit) {
        activity.isEdit = edit;
    }

    public static List<SelectMediaEntity> getListDelete(VideoManageActivity activity) {
        return activity.listDelete;
    }

    public static SelVideoAdapter getVideoAdapter(VideoManageActivity activity) {
        return activity.videoAdapter;
    }

    /**
     * Lets outside classes start loading again through the private getData.
     */
    public static void loadData(VideoManageActivity activity) {
        activity.getData();
    }

    /**
     * Gives outside classes the same image loader that the dialog text uses for its img tags.
     */
    public static Drawable loadImageDrawable(VideoManageActivity activity, String id) {
        return activity.loadImageDrawable(id);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_manage;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new BackClickListener(this, 4));
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemLongClickListener(new ListenerAdapter(this, 17));
        mDataBinding.tvEditSelectAll.setOnClickListener(this);
        mDataBinding.tvEditDelete.setOnClickListener(this);
        mDataBinding.tvEditShare.setOnClickListener(this);
        // Building the dialog here means myDeleteDialog exists before any click can reach the
        // delete or confirm cases.
        deleteDialog();
    }

    @Override
    public void initData() {
        // The selection counter starts hidden and reads zero until edit mode shows it.
        mDataBinding.selectedNum.setVisibility(View.GONE);
        mDataBinding.selectedNum.setText(getString(R.string.manage_select, 0));
        // Nothing is loaded here; the list is filled only after the permission callback runs.
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvShare:
                share();
                break;
            case R.id.tvDelete:
                // With nothing checked, the confirm dialog is not shown at all.
                if (listDelete.size() == 0) {
                    return;
                }
                myDeleteDialog.show();
                break;
            case R.id.ivSelectAll:
                // Cleared first so selecting all adds each item exactly once, and clearing all
                // leaves the list empty.
                listDelete.clear();
                // Example: with 5 items all checked, isSelectAll is true, so every item is
                // unchecked and listDelete stays empty; with 3 of 5 checked, all 5 become checked
                // and listDelete holds 5.
                if (isSelectAll) {
                    for (SelectMediaEntity bean : videoAdapter.getValidData()) {
                        bean.setChecked(false);
                    }
                } else {
                    for (SelectMediaEntity bean : videoAdapter.getValidData()) {
                        bean.setChecked(true);
                        listDelete.add(bean);
                    }
                }
                // Recomputes the counter text, the icon and the flag from the new size of
                // listDelete.
                isSelectAll();
                // A full refresh, since any item's checked flag may have changed.
                videoAdapter.notifyDataSetChanged();
                break;
            // tvConfirm and tvCancel live in the delete dialog, which registers this activity as
            // their click listener.
            case R.id.tvConfirm:
                // Dismissed before delete() so its progress dialog is not covered by this one.
                myDeleteDialog.dismiss();
                delete();
                break;
            case R.id.tvCancel:
                myDeleteDialog.dismiss();
                break;
        }
    }

    /**
     * 分享
     */
    private void share() {
        if (listDelete.size() == 0) {
            return;
        }
        // Only one video can be shared; with two or more checked, a toast is shown and nothing is
        // shared.
        if (listDelete.size() > 1) {
            ToastUtils.showShort(getString(R.string.share_one_pic));
        } else {
            IntentUtil.shareVideo(mContext, listDelete.get(0).getPath());
        }
    }

    /**
     * 删除
     */
    private void delete() {
        // The progress dialog stays up while the delayed runnable is pending.
        showDialog(getString(R.string.share_dealing));
        // new Handler() binds to the calling thread's looper, here the main thread, since this is
        // reached from a click.
        new Handler().postDelayed(new DeleteVideosRunnable(this), 1000);
    }

    /**
     * 删除对话框
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is 80% of the screen width; on a 1080 px wide screen that is 864 px.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        TextView cancel = inflate.findViewById(R.id.tvCancel);
        TextView sure = inflate.findViewById(R.id.tvConfirm);
        TextView desc = inflate.findViewById(R.id.tvDialogContent);
        String s0 = getString(R.string.delete_file_wz);
        // The middle part is wrapped in a font tag so Html.fromHtml colours it; any img tags in
        // the three strings are resolved by the image getter passed below.
        String s1 = "<font color='#FF3838'>" + getString(R.string.delete_file_wz_2) + "</font>";
        String s2 = getString(R.string.delete_file_wz_3);
        String sources = s0 + s1 + s2;
        desc.setText(Html.fromHtml(sources, getImageGetter(), null));
        // Both buttons send clicks to this activity, where the tvCancel and tvConfirm cases handle
        // them.
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    /**
     * 是否全选
     */
    private void isSelectAll() {
        mDataBinding.selectedNum.setText(getString(R.string.manage_select, listDelete.size()));
        // The test is only equal sizes; with no items and nothing checked, 0 equals 0, so the icon
        // shows on and the flag becomes true.
        if (listDelete.size() == videoAdapter.getValidData().size()) {
            mDataBinding.ivSelectAll.setImageResource(R.drawable.ic_select_all_on);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelectAll.setImageResource(R.drawable.ic_select_all_off);
            isSelectAll = false;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // A checked item is unchecked and removed; an unchecked one is checked and added, so
            // this path never adds the same entity twice.
            if (videoAdapter.getItem(position).isChecked()) {
                videoAdapter.getItem(position).setChecked(false);
                listDelete.remove(videoAdapter.getItem(position));
                videoAdapter.notifyDataSetChanged();
            } else {
                listDelete.add(videoAdapter.getItem(position));
                videoAdapter.getItem(position).setChecked(true);
                videoAdapter.notifyDataSetChanged();
            }
            isSelectAll();
        } else {
            // Outside edit mode the path is passed through a static field on VideoDetailActivity
            // before that screen starts.
            VideoDetailActivity.videoPath = videoAdapter.getItem(position).getPath();
            startActivity(VideoDetailActivity.class);
        }
    }


    private Html.ImageGetter getImageGetter() {
        // The method reference lets loadImageDrawable serve as the Html.ImageGetter.
        return this::loadImageDrawable;
    }

    // The img source holds a drawable resource id
    private Drawable loadImageDrawable(String id) {
        // Integer.parseInt throws NumberFormatException if the source is not numeric. The bounds
        // are a fixed 60 by 60 pixels whatever the screen density.
        Drawable drawable = getDrawable(Integer.parseInt(id));
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }


    private void getPermission() {
        // The callback object receives this activity, so whatever it does after the request goes
        // through the bridges above.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_files_desc))
                .callback(new VideoManagePermissionCallback(this)).request();
    }

    private void getData() {
        // RxUtil.create is given a VideoListCallback holding this activity, which lets that class
        // use the bridges above.
        RxUtil.create(new VideoListCallback(this));
    }
}
