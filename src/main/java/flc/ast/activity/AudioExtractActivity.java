/*
 * Plays a video whose path is put in the static videoPath before launch, turns it into an MP3 and
 * plays that audio, then lets the user copy the MP3 to public storage. initData measures the
 * video, starts it through setPlayer and runs audioExt on the whole file. A change on either clip
 * slider stores the chosen range and calls cutVideo, whose result replaces cutPath and runs
 * audioExt again, so outPath always holds the newest MP3. A 500 ms ticker on mHandler refreshes
 * the video time label, and startTime needs setPlayer to have created that handler first.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.activity.PlayActivity;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioExtractBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Of the slider callbacks this class implements, only the two clip callbacks do any work.
 */
public class AudioExtractActivity extends BaseAc<ActivityAudioExtractBinding> implements com.banshengyanyu.bottomtrackviewlib.interfaces.a {

    /**
     * Handler created in setPlayer on the thread running it, and used only to post or remove
     * mTaskUpdateTime.
     */
    private Handler mHandler;
    /**
     * Read by initData and also passed on to PlayActivity, so it must be set before this screen
     * starts.
     */
    public static String videoPath;
    /**
     * Video duration in milliseconds, used for the total-time label and as the end of the track
     * range.
     */
    private long videoLength;
    /**
     * Latest range from the clip sliders; start and end both 0 count as no range chosen.
     */
    private long tailorStartTime, tailorEndTime;
    /**
     * Source for audioExt: the full video at first, then the file from the latest cut.
     */
    private String cutPath;
    /**
     * Holds the last successfully extracted MP3, which is what the audio player plays and
     * saveAudio copies out.
     */
    private String outPath = "";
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
        // The listener keeps the audio play icon, time labels and progress view in step with the
        // player.
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivAudioPlay.setImageResource(R.drawable.ic_audio_playing);
                } else {
                    mDataBinding.ivAudioPlay.setImageResource(R.drawable.ic_audio_paused);
                }
            }

            @Override
            public void onUpdatePlayTime(int curPlayMs, int totalDurationMs) {
                mDataBinding.tvAudioCurrentTime.setText(TimeUtil.getMmss(curPlayMs));
                mDataBinding.tvAudioTotalTime.setText("/" + TimeUtil.getMmss(totalDurationMs));
                mDataBinding.audioProgressView.setPlayTime(curPlayMs);
                mDataBinding.audioProgressView.setDuration(totalDurationMs);
            }
        });
    }

    @Override
    public void initData() {
        videoLength = MediaUtil.getDuration(videoPath);
        // Extraction starts from the uncut video, so audio exists before any range is chosen.
        cutPath = videoPath;
        setPlayer();
        audioExt();
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipTrackView.a(videoPath, videoLength, true, 0, videoLength, 1.0f);
        mDataBinding.clipTrackView.setClipVideoListener(this);
        mDataBinding.clipTrackView.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // Pausing does not stop the ticker, so the label keeps showing the paused
                // position; starting adds a ticker post.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_play);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.iv_imgPlay:
                // PlayActivity gets its source through a static field, not through the intent.
                PlayActivity.videoUri = videoPath;
                startActivity(PlayActivity.class);
                break;
            case R.id.ivPlay:
                // resume continues the MP3 that audioExt already passed to play.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            case R.id.ivAudioExtractSave:
                saveAudio();
                break;
        }
    }

    @Override
    public void splitFirstSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue) {

    }

    @Override
    public void splitSecondSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue) {

    }

    @Override
    public void cropFirstLeftSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue) {

    }

    @Override
    public void cropFirstRightSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue) {

    }

    @Override
    public void cropSecondLeftSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue) {

    }

    @Override
    public void cropSecondRightSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue) {

    }

    @Override
    public void clipLeftSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue) {
        // Both handles report the full left and right values, and cutVideo always cuts videoPath,
        // so each change re-cuts the original video and not the previous cut.
        tailorStartTime = leftProgressValue;
        tailorEndTime = rightProgressValue;
        cutVideo();
    }

    @Override
    public void clipRightSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue) {
        tailorStartTime = leftProgressValue;
        tailorEndTime = rightProgressValue;
        cutVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen rewinds to 1 ms and plays again, which relies on mHandler
        // already existing for startTime.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the label ticker stops here; the video view is not paused by this code.
        stopTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The extracted audio stops and its player is released when the screen goes.
        mAudioPlayer.stop();
    }

    private void setPlayer() {
        // Created here so that mTaskUpdateTime and onResume's startTime have a handler to post to.
        mHandler = new Handler();
        mDataBinding.tvVideoCurrentTime.setText("00:00");
        mDataBinding.tvVideoTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // On completion the label, icon and position are reset and the ticker is removed.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoCurrentTime.setText("00:00");
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    private void cutVideo() {
        // Example: sliders at 2000 and 8000 send the range 2000 to 8000 of videoPath, while 0 and
        // 0 only show the tip.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.cut_tip);
        } else {
            com.valtaza.ve.b.a.c(videoPath, tailorStartTime, tailorEndTime, new com.valtaza.ve.core.b() {
                @Override
                public void onProgress(int progress) {
                    // The dialog text is rebuilt on each progress value, for example the cutting
                    // text followed by 45%.
                    showDialog(getString(R.string.audio_cutting) + progress + "%");
                }

                @Override
                public void onSuccess(String dstMediaPath) {
                    dismissDialog();
                    // A new cut replaces cutPath, and audioExt then overwrites outPath with audio
                    // from just that range.
                    cutPath = dstMediaPath;
                    audioExt();
                    ToastUtils.showShort(R.string.audio_cut_success);
                }

                @Override
                public void a(String msg) {
                    // On this callback cutPath and outPath stay as they were, so the earlier MP3
                    // can still be saved.
                    dismissDialog();
                    ToastUtils.showShort(R.string.audio_cut_failed);
                }
            });
        }
    }

    private void audioExt() {
        // Converts cutPath to MP3; on success the result becomes outPath and starts playing at
        // once.
        com.valtaza.ve.b.a.d(cutPath, AudioFormat.MP3, new com.valtaza.ve.core.b() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.audio_extracting) + progress + getString(R.string.unit_percent));
            }

            @Override
            public void onSuccess(String dstMediaPath) {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.audio_extract_success));
                outPath = dstMediaPath;
                mAudioPlayer.play(outPath);
            }

            @Override
            public void a(String msg) {
                // outPath is left unchanged here, so an earlier extraction still counts for
                // saving.
                dismissDialog();
                ToastUtils.showShort(R.string.audio_extract_failed);
            }
        });
    }

    private void saveAudio() {
        // Nothing is saved before an extraction has succeeded.
        if (TextUtils.isEmpty(outPath)) {
            ToastUtils.showShort(R.string.audio_extract_failed);
            return;
        }
        // The saving dialog appears at once, and the copy starts 1000 ms later.
        showDialog(getString(R.string.saving_tips));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The copy runs in doBackground, and the empty string emitted next only
                        // signals accept to close the dialog.
                        FileP2pUtil.copyPrivateAudioToPublic(mContext, outPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                        // After a successful save the user is sent to HomeActivity.
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Each run shows the video position and posts itself again after 500 ms, so the chain lasts
     * until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() { //每500毫秒更新当前播放时间
        @Override
        public void run() {
            mDataBinding.tvVideoCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        // Each call starts one more chain, so two calls with no stopTime between them update the
        // label twice per cycle.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // removeCallbacks drops every pending post of this runnable, which ends all chains at
        // once.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

}
