package app.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioExtractBinding;

import listener.EditorJobListener;

import seeklistener.ProgressListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Extracts the sound track of the video in videoPath as MP3. The video plays above its cut track;
 * letting go of a cut handle cuts the video to that range and extracts again from the cut. The
 * extracted MP3 plays in the screen, and save copies it to public audio.
 */
public class AudioExtractActivity extends BaseAc<ActivityAudioExtractBinding> implements ProgressListener {

    /**
     * Must be set before this activity starts; initData reads it at once.
     */
    public static String videoPath;
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new ActivityTaskRunnable(this, 0);
    private long videoLength;
    /** The last extracted MP3: what the player plays and save copies. */
    private String mAudioPath = "";
    /** The last cut of the video. */
    private String mResultPath;
    public IAudioPlayer mAudioPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_extract;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivFullScreen.setOnClickListener(this);
        mDataBinding.ivAudioPlay.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new AudioExtractPlayListener(this));
    }

    @Override
    public void initData() {
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        mDataBinding.clipTrackView.setDuration(videoLength);
        mDataBinding.clipTrackView.setListener(this);
        extractAudio(videoPath);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
                stopTimer(this);
            } else {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_pause);
                mDataBinding.videoView.start();
                startTimer();
            }
        } else if (id == R.id.iv_imgPlay) {
            PlayActivity.videoUri = videoPath;
            startActivity(PlayActivity.class);
        } else if (id == R.id.ivPlay) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else if (id == R.id.ivAudioExtractSave) {
            saveAudio();
        }
    }

    // The cut track: letting go of a handle cuts the video to the chosen range, a tap seeks the video.
    @Override
    public void onSeekA(long timeMs) {
        cutVideo();
    }

    @Override
    public void onSeekB(long timeMs) {
        cutVideo();
    }

    @Override
    public void onSeekC(long timeMs) {
        mDataBinding.videoView.seekTo((int) timeMs);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDataBinding.videoView.isPlaying()) {
            mDataBinding.videoView.pause();
            mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_play);
        }
        stopTimer(this);
        mAudioPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        if (mHandler != null) {
            stopTimer(this);
        }
    }

    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.tvVideoCurrentTime.setText("00:00");
        mDataBinding.tvVideoTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
        startTimer();
    }

    private void startTimer() {
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    /** The sound track of source into a new MP3; AudioExtractProgressCallback 0 plays it. */
    private void extractAudio(String source) {
        String outPath = FileUtil.generateFilePath("/myTemp", ".mp3");
        EpEditor.audioExec(new EpAudio(source), outPath,
                new EditorJobListener(11, this, new AudioExtractProgressCallback(this, 0), outPath));
    }

    /** The video cut to the cut track's range; AudioExtractProgressCallback 1 extracts from the cut. */
    private void cutVideo() {
        long start = mDataBinding.clipTrackView.getStartTime();
        long end = mDataBinding.clipTrackView.getEndTime();
        String outPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.clip(start / 1000f, (end - start) / 1000f);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath),
                new EditorJobListener(11, this, new AudioExtractProgressCallback(this, 1), outPath));
    }

    private void saveAudio() {
        if (TextUtils.isEmpty(mAudioPath)) {
            ToastUtils.showShort(R.string.audio_extract_failed);
            return;
        }
        showDialog(getString(R.string.saving_tips));
        // The copy starts one second after the dialog appears.
        new Handler().postDelayed(new AudioExtractRunnable(this), 1000);
    }

    // Entry points used by the listener, task and callback classes of this screen.
    public static String getOutputPath(AudioExtractActivity activity) {
        return activity.mAudioPath;
    }

    public static String getAudioPath(AudioExtractActivity activity) {
        return activity.mAudioPath;
    }

    public static void setAudioPath(AudioExtractActivity activity, String path) {
        activity.mAudioPath = path;
    }

    public static void setResultPath(AudioExtractActivity activity, String path) {
        activity.mResultPath = path;
    }

    /** Extracts the sound of the last cut. */
    public static void showResult(AudioExtractActivity activity) {
        activity.extractAudio(activity.mResultPath);
    }

    public static Handler getHandler(AudioExtractActivity activity) {
        return activity.mHandler;
    }

    public static void stopTimer(AudioExtractActivity activity) {
        activity.mHandler.removeCallbacks(activity.mTaskUpdateTime);
    }
}
