/*
 * Asks for image and video access, lists the device's videos in a three-column grid, and keeps the
 * tapped ones as paths in listPath. With the "Again" extra, or for any tool other than splice, a
 * new tap replaces the earlier choice. Next either returns the first path to the caller, or stores
 * it in the tool screen's static field and starts that screen; splice gets a copy of the whole
 * list instead.
 */
package app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's videos for the tool set in type. Splice takes several videos, the other tools
 * one. With the "Again" extra the chosen video goes back to the caller as the "videoPath" extra.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /**
     * Values for type. Each one picks a branch of the switch in onClickCallback, and a value
     * outside 0 to 5 starts nothing.
     */
    public static final int TYPE_SPLICE = 0;
    public static final int TYPE_COMPRESS = 1;
    public static final int TYPE_FORMAT = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_SPEED = 4;
    public static final int TYPE_EXTRACT = 5;

    /**
     * The tool the chosen video opens; callers set it before starting this screen.
     */
    public static int type;

    private SelVideoAdapter videoAdapter;
    /**
     * The chosen videos in the order they were tapped; single-video tools keep at most one.
     */
    private final List<String> listPath = new ArrayList<>();
    /**
     * Read once in initView; any non-empty value turns on return mode and single choice.
     */
    private String again;

    public static SelVideoAdapter getVideoAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void onPermissionGranted(SelVideoActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 29));
        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        videoAdapter.selectable = true;
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
        again = getIntent().getStringExtra("Again");
    }

    @Override
    public void initData() {
        mDataBinding.tvSelectCount.setText(getString(R.string.selected_count, 0));
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_image_desc))
                .callback(new SelVideoPermissionCallback(this)).request();
    }

    private void getData() {
        RxUtil.create(new SelVideoListCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = videoAdapter.getItem(position);
        if (entity.isChecked()) {
            entity.setChecked(false);
            // Removed by path string, so the first equal path in the list goes.
            listPath.remove(entity.getPath());
        } else {
            // Single choice applies unless this is splice without the Again extra; for example,
            // splice opened with Again keeps one video.
            if (type != TYPE_SPLICE || !TextUtils.isEmpty(again)) {
                // One video only: the previous choice is dropped.
                for (SelectMediaEntity bean : videoAdapter.getValidData()) {
                    // Every valid entry is unchecked, not just the earlier choice, so no other
                    // mark stays lit.
                    bean.setChecked(false);
                }
                listPath.clear();
            }
            entity.setChecked(true);
            listPath.add(entity.getPath());
        }
        // The count shows listPath's size, which single mode keeps at 0 or 1.
        videoAdapter.notifyDataSetChanged();
        mDataBinding.tvSelectCount.setText(getString(R.string.selected_count, listPath.size()));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.tvNext) {
            return;
        }
        if (listPath.isEmpty()) {
            ToastUtils.showShort(R.string.sel_video_tips);
            return;
        }
        // The first tapped path; for single-video tools it is the only one.
        String path = listPath.get(0);
        if (!TextUtils.isEmpty(again)) {
            Intent intent = new Intent();
            intent.putExtra("videoPath", path);
            // Return mode hands the path back and closes this screen without opening any tool.
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        switch (type) {
            case TYPE_SPLICE:
                // A copy, so later taps on this screen do not change the list the splice screen
                // received.
                VideoSpliceActivity.listPath = new ArrayList<>(listPath);
                startActivity(VideoSpliceActivity.class);
                break;
            case TYPE_COMPRESS:
                VideoCompressActivity.videoPath = path;
                startActivity(VideoCompressActivity.class);
                break;
            case TYPE_FORMAT:
                VideoFormatActivity.videoPath = path;
                startActivity(VideoFormatActivity.class);
                break;
            case TYPE_TEXT:
                VideoTextActivity.videoPath = path;
                startActivity(VideoTextActivity.class);
                break;
            case TYPE_SPEED:
                VideoSpeedActivity.videoPath = path;
                startActivity(VideoSpeedActivity.class);
                break;
            case TYPE_EXTRACT:
                AudioExtractActivity.videoPath = path;
                startActivity(AudioExtractActivity.class);
                break;
        }
    }
}
