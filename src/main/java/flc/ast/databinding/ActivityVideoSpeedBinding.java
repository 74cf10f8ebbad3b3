/*
 * Gives the speed screen typed, public final handles to its player, play icon, time labels, seek
 * bar, speed label, back and save. The constructor stores them once, and no observable fields are
 * tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The video speed screen: player, speed seek bar and the chosen speed, save.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView tvSave;
    public final VideoView videoView;
    public final ImageView ivPlay;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final SeekBar seekBar;
    public final TextView tvSpeed;

    /**
     * ActivityVideoSpeedBindingImpl follows this order, casting bindings[1] to bindings[8]. For
     * example, the SeekBar found as R.id.sbVideoSpeed arrives seventh as seekBar.
     */
    public ActivityVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivBack, ImageView tvSave, VideoView videoView, ImageView ivPlay, TextView
            tvCurrentTime, TextView tvTotalTime, SeekBar seekBar, TextView tvSpeed) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.videoView = videoView;
        this.ivPlay = ivPlay;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.seekBar = seekBar;
        this.tvSpeed = tvSpeed;
    }
}
