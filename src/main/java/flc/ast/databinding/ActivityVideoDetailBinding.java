/*
 * Gives the video detail screen typed, public final handles to its player, play icon, seek bar,
 * time labels, and back and delete icons. The constructor stores them once, and no observable
 * fields are tracked.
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
 * The video detail screen: player with position bar, back and delete.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
    public final ImageView ivPlay;
    public final ImageView ivBack;
    public final ImageView ivDelete;
    public final SeekBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * The three ImageViews share a type, as do the two TextViews, so argument order alone decides
     * which field gets which view.
     */
    public ActivityVideoDetailBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivPlay, ImageView ivBack, ImageView ivDelete, SeekBar seekBar, TextView
            tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.ivPlay = ivPlay;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
