/*
 * Lists videos in a three-column grid after an image and video permission request and casts the
 * single selected one through LelinkManager. A tap unchecks the item at oldPosition, checks the
 * new one and records its path in selPath. The projection button will not cast while selPath is
 * empty. The static getVideoAdapter and loadData helpers give other classes access to the private
 * adapter and getData.
 */
package app.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityProVideoBinding;

import screencast.LelinkManager;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

/**
 * Grid of videos where one can be selected and cast through LelinkManager.
 */
public class ProVideoActivity extends BaseAc<ActivityProVideoBinding> {

    private int oldPosition = 0;
    /**
     * Starts empty; only a tap in onItemClickCallback fills it.
     */
    private String selPath = "";
    private SelVideoAdapter videoAdapter;
    private LelinkManager mCastScreenManager;

    // Accessors used by the permission and loading callbacks
    public static SelVideoAdapter getVideoAdapter(ProVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void loadData(ProVideoActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pro_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 26));
        mDataBinding.tvProjection.setOnClickListener(this);
        // This grid is built with the application context, whereas the other screens use mContext.
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 3));
        videoAdapter = new SelVideoAdapter();
        videoAdapter.selectable = true;
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        // Fetched once here; proVideo calls its sdk field for every cast.
        mCastScreenManager = LelinkManager.getInstance();
    }

    @Override
    public void initData() {
        mDataBinding.tvSelNum.setText(getString(R.string.select_audio_number, 0));
        // The count label starts at 0 before loading, which waits on the permission request.
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvProjection) {
            // Before any tap, selPath is still empty, so this shows a hint and returns without
            // casting.
            if (selPath.isEmpty()) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.projection_please_video));
                return;
            }
            proVideo(selPath);
            // Shown as soon as startPlayMedia has been called, without waiting for any result from
            // it.
            com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.projection_succ));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // oldPosition starts at 0, so the first tap unchecks item 0 before checking the tapped
        // one. Tapping the same item twice unchecks and rechecks it, so it stays checked.
        videoAdapter.getItem(oldPosition).setChecked(false);
        videoAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;

        videoAdapter.getItem(oldPosition).setChecked(true);
        videoAdapter.notifyItemChanged(oldPosition);
        selPath = videoAdapter.getItem(oldPosition).getPath();

        // Taps keep one video checked, so the count is fixed at 1 after the first tap.
        mDataBinding.tvSelNum.setText(getString(R.string.select_audio_number, 1));
    }

    /**
     * 投屏
     *
     * @param filePath 文件路径
     */
    private void proVideo(String filePath) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(LelinkPlayerInfo.TYPE_VIDEO);
        // A content-scheme string goes to setLocalUri as a Uri, and any other string goes to
        // setLocalPath as a file path.
        Uri fromFile = Uri.parse(filePath);
        if (UriUtil.isContentSchemeUri(fromFile)) {
            info.setLocalUri(fromFile);
        } else {
            info.setLocalPath(filePath);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.req_video_permission_desc))
            .callback(new ProVideoPermissionCallback(this))
            .request();
    }

    private void getData() {
        // The loading work runs through RxUtil with a callback that holds this activity.
        RxUtil.create(new ProVideoLoadCallback(this));
    }
}
