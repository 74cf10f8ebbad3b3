/*
 * Plays the video at the static videoPath and exports a copy at the speed chosen on the seek bar.
 * initData reads the duration and, only when a path is set, calls setPlayer, which starts playback
 * and creates the Handler that runs the repeating time task. startTime and stopTime post and
 * withdraw that task, and do nothing while no Handler exists. Each new speed goes through
 * setSpeedValue, which updates the field and the label together. Save pauses playback and hands
 * the current speedValue to EpEditor.
 */
package app.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import listener.EditorJobListener;

import java.util.Locale;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Plays the video at videoPath; the seek bar picks a speed between minValue and maxValue and save
 * writes the video played at that speed.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Set by the caller before launch.
     */
    public static String videoPath;

    /**
     * Bounds of the speed range. The seek bar's 0–100 progress is converted to and from this
     * range, so changing them moves where 1.0x sits on the bar.
     */
    private final float minValue = 0.5f;
    private final float maxValue = 2.0f;
    /**
     * Starts at normal speed; initView turns it into the bar's first position, and save passes it
     * to the export as it stands.
     */
    private float speedValue = 1.0f;
    /**
     * Read once in initData and used only for the total-time label.
     */
    private long videoLength;
    /**
     * Created in setPlayer, so it stays null when no video path was given; the timer methods check
     * for that.
     */
    private Handler mHandler;
    /**
     * A single instance is kept so that removeCallbacks in stopTime withdraws the same runnable
     * that startTime posted.
     */
    private final Runnable mTaskUpdateTime = new ActivityTaskRunnable(this, 11);

    /**
     * These static accessors let code that holds only an instance reach its private state.
     */
    public static Handler getHandler(VideoSpeedActivity activity) {
        return activity.mHandler;
    }

    public static void stopTimer(VideoSpeedActivity activity) {
        activity.stopTime();
    }

    public static float getMinValue(VideoSpeedActivity activity) {
        return activity.minValue;
    }

    public static float getMaxValue(VideoSpeedActivity activity) {
        return activity.maxValue;
    }

    /**
     * Updates the field and the label together, so the shown speed matches the one save will use.
     */
    public static void setSpeedValue(VideoSpeedActivity activity, float speed) {
        activity.speedValue = speed;
        activity.showSpeed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackClickListener(this, 5));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.seekBar.setMax(100);
        // The converter is given the same maximum of 100 as the bar, so both use one scale.
        mDataBinding.seekBar.setProgress(ProgressConvertUtil.value2Progress(speedValue, minValue, maxValue, 100));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 3));
        // Shows the starting 1.00x before the bar is touched.
        showSpeed();
    }

    @Override
    public void initData() {
        // Without a path no player or Handler is set up, and the timer calls do nothing.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Toggles playback; the icon shows the action the next tap will take. Resuming posts the
        // time task again.
        if (id == R.id.iv_play) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.ivSpeedSave) {
            // Pauses the preview and resets the icon before the export starts.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            }
            save();
        }
    }

    private void save() {
        // WorkPathUtil derives the output path from the source path; the same path goes to the job
        // listener, so it knows which file the job writes.
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.changePTS(videoPath, outPath, speedValue, EpEditor.PTS.ALL,
                new EditorJobListener(11, null, new ListenerAdapter(this, 18), outPath));
    }

    private void showSpeed() {
        // Locale.US keeps a dot as the decimal separator, so 1.5 shows as "1.50x" in every locale.
        mDataBinding.tvSpeed.setText(String.format(Locale.US, "%.2fx", speedValue));
    }

    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Moves the player to 1 ms before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 4));
        // Playback starts at once, so the icon shows pause.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        if (mHandler != null) {
            mHandler.post(mTaskUpdateTime);
        }
    }

    private void stopTime() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
    }

    @Override
    public void onStop() {
        // Withdraws the time task when the screen stops; playback itself is not paused here.
        super.onStop();
        stopTime();
    }
}
