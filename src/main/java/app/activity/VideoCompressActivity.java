/*
 * Lets the user preview a video, pick a target resolution and a quality percentage, then compress
 * the video into a new file. initData reads the file size and duration of the static videoPath,
 * starts a background metadata read and begins playback. While the video is visible, a task posted
 * on mHandler updates the time label. save passes the chosen width and height along with the
 * bitrate scaled by the seek bar's progress. Static accessors let helper classes in the package
 * read and set width, height, bitrate, size and the handler.
 */
package app.activity;

import VideoHandle.EpEditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import editor.VideoEditor;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FormatFblAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.ActivityVideoCompressBinding;
import holder.EditorHolder;
import listener.EditorJobListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.container.StkRecycleView;

/**
 * 视频压缩界面
 */
@SuppressLint("UseCompatLoadingForColorStateLists,SetTextI18n")
public class VideoCompressActivity extends BaseAc<ActivityVideoCompressBinding> {

    /**
     * Static, so it must be set before this screen opens; it is read again in save and when
     * opening PlayActivity.
     */
    public static String videoPath;
    /**
     * Holds the value string of the chosen preset, which is compared against the resource values
     * to pick the dimensions.
     */
    private String selFbl;//选择的分辨率

    /**
     * Holds four presets, and the first one starts out selected.
     */
    private List<FormatBean> fblList = new ArrayList<>();//分辨率列表
    private FormatFblAdapter fblAdapter;

    private Dialog myFblDialog;
    /**
     * Index of the currently selected preset; it starts at 0 to match the first preset, which is
     * created already selected.
     */
    private int oldPosition;
    /**
     * width, height and bitrate stay 0 until a preset is tapped or the static setters assign them,
     * and save passes them exactly as they are.
     */
    private int width;
    private int height;
    private int bitrate;
    // Set once here, on the main looper, so that a screen opened without a video can resume and stop.
    private Handler mHandler = new Handler();
    /**
     * Duration from MediaUtil, used only for the total-time label.
     */
    private long videoLength;
    private String sizeStr;//视频大小字符串
    /**
     * Byte length of the source file; sizeStr is its formatted form.
     */
    private long size;//视频大小

    // 供同包回调类访问的静态方法
    public static int getHeight(VideoCompressActivity activity) {
        return activity.height;
    }

    public static Handler getHandler(VideoCompressActivity activity) {
        return activity.mHandler;
    }

    public static long getSize(VideoCompressActivity activity) {
        return activity.size;
    }

    public static int getWidth(VideoCompressActivity activity) {
        return activity.width;
    }

    public static void setBitrate(VideoCompressActivity activity, int bitrate) {
        activity.bitrate = bitrate;
    }

    public static void setHeight(VideoCompressActivity activity, int height) {
        activity.height = height;
    }

    public static void setWidth(VideoCompressActivity activity, int width) {
        activity.width = width;
    }

    public static void stopTime(VideoCompressActivity activity) {
        activity.stopTime();
    }

    public static void onBackClick(VideoCompressActivity activity, View view) {
        activity.goBack(view);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_compress;
    }

    @Override
    public void initView() {
        //点击监听事件
        mDataBinding.ivBack.setOnClickListener(this::goBack);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivImgPlay.setOnClickListener(this);
        mDataBinding.tvFbl.setOnClickListener(this);
        //SeekBar监听事件
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        // The resolution dialog is built once here and reused each time it is shown.
        fblDialog();
    }

    /**
     * 分辨率选择弹框
     */
    private void fblDialog() {
        myFblDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_fbl, null);
        myFblDialog.setContentView(inflate);
        myFblDialog.setCancelable(true);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog spans the full screen width.
        attributes.width = (int) (displayMetrics.widthPixels * 1.0);
        // With bottom gravity, y lifts the dialog 50 px above the bottom edge.
        attributes.y = 50;
        window.setAttributes(attributes);

        StkRecycleView recycleView = inflate.findViewById(R.id.rv_filter);
        // The four presets sit in a three-column grid.
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        fblAdapter = new FormatFblAdapter();
        recycleView.setAdapter(fblAdapter);

        // The first preset is created selected, which matches oldPosition starting at 0.
        fblList.add(new FormatBean(getString(R.string.format_fullHD), getString(R.string.format_fullHD_value), true));
        fblList.add(new FormatBean(getString(R.string.format_HD), getString(R.string.format_HD_value), false));
        fblList.add(new FormatBean(getString(R.string.format_SD), getString(R.string.format_SD_value), false));
        fblList.add(new FormatBean(getString(R.string.format_general), getString(R.string.format_general_value), false));
        fblAdapter.setList(fblList);

        fblAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no path, sizes, metadata and playback are all skipped.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        size = com.blankj.utilcode.util.FileUtils.getLength(videoPath);
        // Formatted to a readable unit with two decimal places; both size labels start out showing
        // the original size.
        sizeStr = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(size, 2);
        mDataBinding.tvOriginalSize.setText(sizeStr);
        mDataBinding.tvCompressSize.setText(sizeStr);
        RxUtil.create(new VideoMetadataCallback(this));
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_imgPlay) {
            PlayActivity.videoUri = videoPath;
            startActivity(PlayActivity.class);
        } else if (viewId == R.id.iv_play) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_compress_pause);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_compress_play);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (viewId == R.id.tv_save) {//保存
            // Integer math multiplies before dividing to keep precision: a bitrate of 2,000,000 at
            // progress 40 gives 80,000,000 / 100 = 800,000. The product of bitrate and progress
            // must fit in an int.
            save(width, height, bitrate * mDataBinding.seekBar.getProgress() / 100);
        } else if (viewId == R.id.ll_fbl) {
            myFblDialog.show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the old and new rows are redrawn; after oldPosition is updated it equals position,
        // so selFbl holds the value of the tapped preset.
        fblAdapter.getItem(oldPosition).setSelect(false);
        fblAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        fblAdapter.getItem(position).setSelect(true);
        fblAdapter.notifyItemChanged(position);
        selFbl = fblAdapter.getItem(oldPosition).getValue();
        // Maps the preset value to dimensions; for example, the HD value gives 1280×720. If no
        // value matches, width and height keep their previous values.
        if (selFbl.equals(getString(R.string.format_fullHD_value))) {
            width = 1920;
            height = 1080;
        } else if (selFbl.equals(getString(R.string.format_HD_value))) {
            width = 1280;
            height = 720;
        } else if (selFbl.equals(getString(R.string.format_SD_value))) {
            width = 640;
            height = 480;
        } else if (selFbl.equals(getString(R.string.format_general_value))) {
            width = 480;
            height = 360;
        }
        // Shows a label such as "1280*720".
        mDataBinding.tvResolution.setText(width + "*" + height);
        mDataBinding.tvFbl.setText(fblAdapter.getItem(position).getLabel() + "  " + fblAdapter.getItem(position).getValue());
        myFblDialog.dismiss();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * 压缩视频并保存到新路径
     */
    private void save(int mWidth, int mHeight, int bitrate) {
        // The output path is generated from the source path. Progress and completion go to
        // EditorJobListener, which receives the shared editor, the adapter callback and that
        // output path.
        VideoEditor editor = EditorHolder.editor;
        String srcPath = VideoCompressActivity.videoPath;
        ListenerAdapter callback = new ListenerAdapter(this, 16);
        String outPath = WorkPathUtil.generateVideoFilePath(srcPath);
        EpEditor.videoCompress(srcPath, outPath, mWidth, mHeight, bitrate, new EditorJobListener(11, editor, callback, outPath));
    }

    private void setPlayer() {
        // Resets the elapsed label and shows the total duration as mm:ss.
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms puts the first frame on screen before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_compress_play);
        // Playback starts automatically, and the time task is posted with it.
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Each call adds one post; stopTime removes every pending post of this runnable.
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * The field initializer runs when the activity is constructed, so the task exists before any
     * startTime call.
     */
    private final Runnable mTaskUpdateTime = new ActivityTaskRunnable(this, 8);

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_compress_play);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing pending updates keeps the task from touching views while the screen is not
        // visible.
        stopTime();
    }
}
