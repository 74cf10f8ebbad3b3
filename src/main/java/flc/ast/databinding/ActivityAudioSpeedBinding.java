/*
 * Keeps the speed and pitch screen's views as final fields set once by the constructor. Speed and
 * pitch each have a minus button, a plus button, a SeekBar and a value label, so the screen can
 * change a value by tapping or dragging and show it in the matching label.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.StkTextView;

/**
 * Audio speed and pitch: the audio's name, the track, play, the speed and pitch buttons, bars and values, save.
 */
public abstract class ActivityAudioSpeedBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivSave;
    /**
     * The minus and plus buttons are declared pitch first, then speed, and the constructor takes
     * them in that same order. Swapping two ImageView arguments would compile and cross the
     * controls.
     */
    public final ImageView ivPitchMinus;
    public final ImageView ivSpeedMinus;
    public final ImageView ivPlay;
    public final ImageView ivPitchPlus;
    public final ImageView ivSpeedPlus;
    /**
     * Standard SeekBars; their range and progress come from screen code, not from this class.
     */
    public final SeekBar sbPitch;
    public final SeekBar sbSpeed;
    public final StkAudioTrackView trackView;
    public final TextView tvAudioName;
    /**
     * Value labels for pitch and speed, typed StkTextView.
     */
    public final StkTextView tvPitch;
    public final StkTextView tvSpeed;

    public ActivityAudioSpeedBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView ivSave, ImageView ivPitchMinus, ImageView ivSpeedMinus, ImageView ivPlay, ImageView ivPitchPlus, ImageView ivSpeedPlus, SeekBar sbPitch, SeekBar sbSpeed, StkAudioTrackView trackView, TextView tvAudioName, StkTextView tvPitch, StkTextView tvSpeed) {
        // Zero observed variables, so the labels update only when code sets them.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivPitchMinus = ivPitchMinus;
        this.ivSpeedMinus = ivSpeedMinus;
        this.ivPlay = ivPlay;
        this.ivPitchPlus = ivPitchPlus;
        this.ivSpeedPlus = ivSpeedPlus;
        this.sbPitch = sbPitch;
        this.sbSpeed = sbSpeed;
        this.trackView = trackView;
        this.tvAudioName = tvAudioName;
        this.tvPitch = tvPitch;
        this.tvSpeed = tvSpeed;
    }
}
