/*
 * Lists audio files in a three-column grid after an audio permission request and casts the chosen
 * one through LelinkManager. Loading does not start in initData; it goes through the permission
 * request and the callback objects handed out there. The static getAudioAdapter and loadData
 * helpers expose the private adapter and getData to those other classes. A tap moves the single
 * selection and stores the item's path in selPath, and the projection button needs that path
 * before it casts.
 */
package app.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivityProAudioBinding;

import screencast.LelinkManager;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

/**
 * Shows audio files in a three-column grid, keeps one selected and casts it through
 * LelinkManager.
 */
public class ProAudioActivity extends BaseAc<ActivityProAudioBinding> {

    /**
     * Index last marked selected. Because it starts at 0, the first tap clears item 0 before
     * marking the tapped item.
     */
    private int oldPosition = 0;
    /**
     * Stays empty until an item is tapped. onClickCallback treats empty as nothing chosen and
     * shows a hint instead of casting.
     */
    private String selPath = "";
    private SelAudioAdapter audioAdapter;
    private LelinkManager mCastScreenManager;

    // Accessors used by the permission and loading callbacks
    public static SelAudioAdapter getAudioAdapter(ProAudioActivity activity) {
        return activity.audioAdapter;
    }

    public static void loadData(ProAudioActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pro_audio;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 23));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mDataBinding.rvAudio.setLayoutManager(layoutManager);
        audioAdapter = new SelAudioAdapter();
        audioAdapter.layoutManager = layoutManager;
        audioAdapter.selectAll = true;
        audioAdapter.multiSelect = true;
        mDataBinding.rvAudio.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(this);
        mDataBinding.tvProjection.setOnClickListener(this);
        // Fetched once here; proAudio calls its sdk field each time it casts.
        mCastScreenManager = LelinkManager.getInstance();
    }

    @Override
    public void initData() {
        // The count starts at 0. onItemClickCallback later sets it to 1, since taps keep at most
        // one item marked.
        mDataBinding.tvSelNum.setText(getString(R.string.select_audio_number, 0));
        getPermission();
    }

    /**
     * 投屏
     *
     * @param filePath 文件路径
     */
    private void proAudio(String filePath) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(LelinkPlayerInfo.TYPE_AUDIO);
        // Parsing decides how the source is passed. A content-scheme string goes to setLocalUri as
        // a Uri, while a plain file path has no content scheme and goes to setLocalPath as a
        // string.
        Uri fromFile = Uri.parse(filePath);
        if (UriUtil.isContentSchemeUri(fromFile)) {
            info.setLocalUri(fromFile);
        } else {
            info.setLocalPath(filePath);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
            .reqPermissionDesc(getString(R.string.req_audio_permission_desc))
            .callback(new ProAudioPermissionCallback(this))
            .request();
    }

    private void getData() {
        RxUtil.create(new ProAudioLoadCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvProjection) {
            if (TextUtils.isEmpty(selPath)) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.pro_audio_tips));
                return;
            }
            proAudio(selPath);
            // The success toast appears right after startPlayMedia is called; it does not wait for
            // any result from the SDK.
            com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.projection_succ));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        audioAdapter.getItem(oldPosition).setSelected(false);
        audioAdapter.notifyItemChanged(oldPosition);
        // After this assignment, oldPosition holds the newly tapped index, so the next tap clears
        // this item.
        oldPosition = position;

        audioAdapter.getItem(oldPosition).setSelected(true);
        audioAdapter.notifyItemChanged(oldPosition);
        selPath = audioAdapter.getItem(oldPosition).getPath();

        mDataBinding.tvSelNum.setText(getString(R.string.select_audio_number, 1));
    }
}
