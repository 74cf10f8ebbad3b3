/*
 * Screen for laying a text sticker over a video. It plays the video at the static videoPath, lets
 * the user enter text and pick its color from a fixed palette, and saves through
 * VideoTextSaveCallback. initData fills the color adapter that initView creates, so initView must
 * run first. A Handler posts mTaskUpdateTime to refresh playback time; startTime adds it and
 * stopTime removes it. onDestroy deletes the myTemp folder.
 */
package app.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.WaterColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityVideoTextBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {

    /**
     * Static input path, not set in this class. initData, setPlayer and the preview click all read
     * it, so it must hold a path before the screen starts.
     */
    public static String videoPath;

    /**
     * Duration from MediaUtil.getDuration, shown as mm:ss after the slash in the total-time label.
     */
    private long videoLength;
    private Handler mHandler;
    private WaterColorAdapter colorAdapter;
    /**
     * Index of the selected palette color. It starts at 0, matching the first color that initData
     * creates already selected.
     */
    private int oldPosition;

    /**
     * Written and read only through the static accessors below; no method in this class uses the
     * size values directly.
     */
    private int videoHeight;
    private int videoWidth;

    /**
     * startTime posts this task to mHandler, and stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new ActivityTaskRunnable(this, 13);

    /**
     * Static bridges that give other classes access to this activity's private fields and methods.
     */
    public static void performBackClick(VideoTextActivity activity, View view) {
        activity.invokeBackClick(view);
    }

    public static Handler getHandler(VideoTextActivity activity) {
        return activity.mHandler;
    }

    public static int getVideoHeight(VideoTextActivity activity) {
        return activity.videoHeight;
    }

    public static int getVideoWidth(VideoTextActivity activity) {
        return activity.videoWidth;
    }

    public static void setVideoHeight(VideoTextActivity activity, int videoHeight) {
        activity.videoHeight = videoHeight;
    }

    public static void setVideoWidth(VideoTextActivity activity, int videoWidth) {
        activity.videoWidth = videoWidth;
    }

    public static void callStopTime(VideoTextActivity activity) {
        activity.stopTime();
    }

    private void invokeBackClick(View v) {
        onBackPressed();
    }

    /**
     * Creates the Handler that startTime posts to, so this must run before any startTime call. It
     * then sets the time labels, loads the video, shows the aa2 icon that marks playback and
     * starts the video.
     */
    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 6));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.aa2);
        mDataBinding.videoView.start();

        startTime();
    }

    private void setSticker() {
        // 获取视频宽高
        mDataBinding.videoView.setOnPreparedListener(new VideoTextPreparedListener(this));

        // 获取视频view宽高
        mDataBinding.videoView.addOnLayoutChangeListener(new VideoTextLayoutListener(this));
    }

    /**
     * Runs the VideoTextSaveCallback job through RxUtil. The tvSave click hides the sticker's help
     * box just before calling this.
     */
    private void save() {
        RxUtil.create(new VideoTextSaveCallback(this));
    }

    /**
     * Needs mHandler from setPlayer; before setPlayer runs, mHandler is null and this call would
     * throw NullPointerException.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void initData() {
        // The duration is read before setPlayer so the total-time label shows the real length.
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        setSticker();

        // Sixteen colors, with only the first (black) marked selected. This matches oldPosition 0
        // and the black text color set below.
        List<MyColorBean> rootList = new ArrayList<>();
        rootList.add(new MyColorBean("#000000", true));
        rootList.add(new MyColorBean("#FFFFFF", false));
        rootList.add(new MyColorBean("#E12D2D", false));
        rootList.add(new MyColorBean("#FFA8A8", false));
        rootList.add(new MyColorBean("#FFB652", false));
        rootList.add(new MyColorBean("#FFF62C", false));
        rootList.add(new MyColorBean("#79BA56", false));
        rootList.add(new MyColorBean("#35B9B0", false));
        rootList.add(new MyColorBean("#3F68BC", false));
        rootList.add(new MyColorBean("#9F45F1", false));
        rootList.add(new MyColorBean("#E85C90", false));
        rootList.add(new MyColorBean("#C0C0C0", false));
        rootList.add(new MyColorBean("#CA58C9", false));
        rootList.add(new MyColorBean("#8A72E1", false));
        rootList.add(new MyColorBean("#46D5AF", false));
        rootList.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(rootList);
        mDataBinding.stickerText.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void initView() {
        // ivPlay, previewVideo, tvSave and ivOk all go to onClickCallback, while the back button
        // has its own listener.
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 9));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.previewVideo.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivOk.setOnClickListener(this);

        // Eight columns lay the sixteen palette colors out in two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 8));
        colorAdapter = new WaterColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSave:
                mDataBinding.stickerText.setShowHelpBox(false);
                save();
                break;
            case R.id.iv_play:
                // Pausing shows bb2 but does not remove the time task; only stopTime removes it.
                // Resuming shows aa2, starts the video and posts the task again.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bb2);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aa2);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.iv_imgPlay:
                // Passes the same static path to PlayActivity for a full preview.
                PlayActivity.videoUri = videoPath;
                startActivity(PlayActivity.class);
                break;
            case R.id.ivOk: {
                // Hide the soft keyboard; without a focused view a hidden tagged view is used to get a window token
                Window window = getWindow();
                if (window != null) {
                    View currentFocus = window.getCurrentFocus();
                    if (currentFocus == null) {
                        View decorView = window.getDecorView();
                        currentFocus = decorView.findViewWithTag("keyboardTagView");
                        if (currentFocus == null) {
                            // The zero-size placeholder EditText is added only once. Later clicks
                            // find it again by its tag and reuse it.
                            currentFocus = new EditText(window.getContext());
                            currentFocus.setTag("keyboardTagView");
                            ((ViewGroup) decorView).addView(currentFocus, 0, 0);
                        }
                        currentFocus.requestFocus();
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) com.blankj.utilcode.util.Utils.getApp()
                            .getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }

                // Empty input keeps the sticker's old text and shows the enter_style toast.
                // Otherwise the sticker shows exactly the typed text.
                if (TextUtils.isEmpty(mDataBinding.etText.getText().toString())) {
                    ToastUtils.showShort(R.string.enter_style);
                } else {
                    mDataBinding.stickerText.setText(mDataBinding.etText.getText().toString());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view1, int position) {
        // Clearing the old index before marking the new one keeps a single item marked. Clicking
        // the already selected color clears that item and then marks it again, so it stays
        // selected.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        colorAdapter.notifyItemChanged(position);
        // The palette strings are "#RRGGBB", a format Color.parseColor accepts.
        mDataBinding.stickerText.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume seeks back to 1 ms and restarts playback and the time task. Returning from
        // the preview screen therefore plays the video from the start.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.aa2);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the task here stops the time label updates while the screen is not visible.
        stopTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the whole myTemp folder under the external-first files path once the screen is
        // destroyed.
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/myTemp");
    }

}
