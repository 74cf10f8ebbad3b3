/*
 * Lets the user tune playback speed and pitch while previewing the audio, then runs a transform in
 * the background. Each value has a minus button, a plus button and a seek bar. The bar and the
 * buttons each update the stored float, its label and the live player, and the buttons also move
 * the bar. executeTransform shows a dialog and starts a TransformTask given this fragment.
 */
package com.valtaza.audio.edit;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valtaza.audio.edit.databinding.FragmentAePitchSpeedBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

public class AudioPitchSpeedFragment extends BaseAudioGoSaveFragment<FragmentAePitchSpeedBinding> {

    /**
     * Package-private, like mPitch, so classes in this package can read the chosen values; the
     * buttons keep it within 0.5 to 2.0.
     */
    float mSpeed = 1.0f;

    /**
     * The buttons keep it within 0.1 to 2.0.
     */
    float mPitch = 1.0f;


    @Override
    public int onCreate() {
        return R.layout.fragment_ae_pitch_speed;
    }

    @Override
    public void initView() {
        super.initView();


        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.layoutPlayer.event1Container);


        mDataBinding.layoutSpeed.tvName.setText(R.string.ae_speed);
        updateSpeedTxtValue();
        mDataBinding.layoutSpeed.ivMinus.setOnClickListener(v -> clickSpeedMinusPlus(true));
        mDataBinding.layoutSpeed.ivPlus.setOnClickListener(v -> clickSpeedMinusPlus(false));
        // 15 steps cover 0.5 to 2.0, a span of 1.5, which is fifteen of the 0.1 steps the buttons
        // use.
        mDataBinding.layoutSpeed.sbValue.setMax(15);
        // Set before the listener is attached, so this starting position is not sent to the
        // player.
        mDataBinding.layoutSpeed.sbValue.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2.0f, 15));
        mDataBinding.layoutSpeed.sbValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSpeed = ProgressConvertUtil.progress2Value(progress, 0.5f, 2.0f, 15);
                updateSpeedTxtValue();
                if (mAudioPlayer != null) {
                    mAudioPlayer.setSpeed(mSpeed);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.layoutPitch.tvName.setText(R.string.ae_pitch);
        updatePitchTxtValue();
        mDataBinding.layoutPitch.ivMinus.setOnClickListener(v -> clickPitchMinusPlus(true));
        mDataBinding.layoutPitch.ivPlus.setOnClickListener(v -> clickPitchMinusPlus(false));
        // 19 steps cover 0.1 to 2.0, a span of 1.9, which is nineteen of the 0.1 steps the buttons
        // use.
        mDataBinding.layoutPitch.sbValue.setMax(19);
        mDataBinding.layoutPitch.sbValue.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2.0f, 19));
        mDataBinding.layoutPitch.sbValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mPitch = ProgressConvertUtil.progress2Value(progress, 0.1f, 2.0f, 19);
                updatePitchTxtValue();
                // The player may not exist yet, so the value is only stored and shown until it
                // does.
                if (mAudioPlayer != null) {
                    mAudioPlayer.setPitch(mPitch);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public TextView getDurationView() {
        return mDataBinding.layoutPlayer.tvDuration;
    }

    @Override
    public TextView getAudioNameView() {
        return mDataBinding.layoutPlayer.tvAudioName;
    }

    @Override
    public TextView getPlayTimeView() {
        return mDataBinding.layoutPlayer.tvPlayTime;
    }

    @Override
    public ImageView getPlayPauseView() {
        return mDataBinding.layoutPlayer.ivPlayPause;
    }

    @Override
    public SeekBar getPlayTimeSeekBar() {
        return mDataBinding.layoutPlayer.sbPlayTime;
    }

    @Override
    public ImageView getPlayAnimView() {
        return mDataBinding.layoutPlayer.ivPlayAnim;
    }

    @SuppressLint("DefaultLocale")
    final void updateSpeedTxtValue() {
        // Shows one decimal with an x prefix, e.g. 1.5 is shown as x1.5.
        mDataBinding.layoutSpeed.tvValue.setText("x" + String.format("%.1f", mSpeed));
    }

    @SuppressLint("DefaultLocale")
    final void updatePitchTxtValue() {
        // Shows one decimal with a plus prefix, e.g. 0.8 is shown as +0.8.
        mDataBinding.layoutPitch.tvValue.setText("+" + String.format("%.1f", mPitch));
    }

    private void clickSpeedMinusPlus(boolean isMinus) {
        float sign = isMinus ? -1 : 1;
        // Each press moves 0.1; at 0.5, minus gives about 0.4, which the check below pulls back to
        // 0.5.
        mSpeed = mSpeed + 0.1f * sign;
        if (mSpeed < 0.5f) {
            mSpeed = 0.5f;
        }
        if (mSpeed > 2) {
            mSpeed = 2f;
        }
        updateSpeedTxtValue();
        // A changed progress also fires onProgressChanged, which recomputes mSpeed from the bar
        // position and sends it to the player again.
        mDataBinding.layoutSpeed.sbValue.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2.0f, 15));
        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    private void clickPitchMinusPlus(boolean isMinus) {
        float sign = isMinus ? -1 : 1;
        mPitch = mPitch + 0.1f * sign;
        // At 0.1, minus gives about 0.0, which is pulled back to 0.1; at 2.0, plus is held at 2.
        if (mPitch < 0.1f) {
            mPitch = 0.1f;
        }
        if (mPitch > 2) {
            mPitch = 2;
        }
        updatePitchTxtValue();
        // As with speed, a changed progress fires the bar listener, which recomputes mPitch from
        // the bar position.
        mDataBinding.layoutPitch.sbValue.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2.0f, 19));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }


    public void executeTransform() {
        // The dialog is shown first so it is up before the background task starts.
        showDialog(getString(R.string.handling));
        RxUtil.create(new TransformTask(this));
    }
}
