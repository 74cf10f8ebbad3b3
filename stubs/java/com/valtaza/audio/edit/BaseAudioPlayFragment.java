// Stand-in for the audio-edit library's base screen part: plays the audio it was given, with play/pause, time and position bar.
package com.valtaza.audio.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public abstract class BaseAudioPlayFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
        implements IAudioPlayer.IListener {
    private static final String KEY_AUDIO_PATH = "audioPath";
    protected String mOriAudioPath;
    protected IAudioPlayer mAudioPlayer;

    /** A new part of the given class that works on the audio at audioPath. */
    public static BaseAudioPlayFragment<?> newInstance(Class<? extends BaseAudioPlayFragment<?>> cls, String audioPath) {
        try {
            BaseAudioPlayFragment<?> fragment = cls.newInstance();
            Bundle args = new Bundle();
            args.putString(KEY_AUDIO_PATH, audioPath);
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public abstract TextView getDurationView();

    public abstract TextView getAudioNameView();

    public abstract TextView getPlayTimeView();

    public abstract ImageView getPlayPauseView();

    public abstract SeekBar getPlayTimeSeekBar();

    public abstract ImageView getPlayAnimView();

    @Override
    public void initView() {
        mOriAudioPath = requireArguments().getString(KEY_AUDIO_PATH);
        getAudioNameView().setText(FileUtils.getFileName(mOriAudioPath));
        getPlayPauseView().setOnClickListener(v -> {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        });
        getPlayTimeSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mAudioPlayer.seekTo(seekBar.getProgress());
            }
        });
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(this);
        mAudioPlayer.play(mOriAudioPath);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        getPlayPauseView().setSelected(isPlaying);
        getPlayAnimView().setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onUpdatePlayTime(int curTimeMills, int totalTimeMills) {
        getPlayTimeView().setText(TimeUtil.getMmss(curTimeMills));
        getDurationView().setText(TimeUtil.getMmss(totalTimeMills));
        getPlayTimeSeekBar().setMax(totalTimeMills);
        getPlayTimeSeekBar().setProgress(curTimeMills);
    }

    @Override
    public void onPause() {
        super.onPause();
        mAudioPlayer.pause();
    }

    @Override
    public void onDestroyView() {
        mAudioPlayer.stop();
        super.onDestroyView();
    }
}
