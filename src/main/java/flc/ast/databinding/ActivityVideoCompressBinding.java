/*
 * Holds the compress screen's views as public final fields, set once by the constructor: a
 * VideoView with play icons and time labels, a SeekBar, and labels for sizes and resolutions. The
 * binding tracks no observable fields, so screen code sets every value shown in these labels
 * directly.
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
 * The compress screen: player, resolution choice, bitrate seek bar and the size and resolution labels.
 */
public abstract class ActivityVideoCompressBinding extends ViewDataBinding {
    public final ImageView ivImgPlay;
    public final ImageView ivPlay;
    public final ImageView ivBack;
    /**
     * tvSave is typed ImageView, so it takes an image and clicks, not text.
     */
    public final ImageView tvSave;
    public final SeekBar seekBar;
    public final TextView tvFbl;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final TextView tvOriginalSize;
    public final TextView tvCompressSize;
    public final TextView tvOriginalResolution;
    public final TextView tvResolution;
    public final VideoView videoView;

    /**
     * Eight TextViews follow in a row from tvFbl to tvResolution. Callers must pass them in this
     * exact order, because swapping two still compiles and shows a value in the wrong label.
     */
    public ActivityVideoCompressBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivImgPlay, ImageView ivPlay, ImageView ivBack, ImageView tvSave, SeekBar
            seekBar, TextView tvFbl, TextView tvCurrentTime, TextView tvTotalTime, TextView
            tvOriginalSize, TextView tvCompressSize, TextView tvOriginalResolution, TextView
            tvResolution, VideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.ivImgPlay = ivImgPlay;
        this.ivPlay = ivPlay;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.seekBar = seekBar;
        this.tvFbl = tvFbl;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.tvOriginalSize = tvOriginalSize;
        this.tvCompressSize = tvCompressSize;
        this.tvOriginalResolution = tvOriginalResolution;
        this.tvResolution = tvResolution;
        this.videoView = videoView;
    }
}
