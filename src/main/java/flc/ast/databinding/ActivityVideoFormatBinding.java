/*
 * Holds the format conversion screen's views as public final fields: an EditText for a name, a
 * VideoView with play icons, and several TextViews. The constructor stores each view once and no
 * observable fields are tracked, so screen code does any reading of the name or changing of a
 * label.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The format conversion screen, its views named by their ids in activity_video_format.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
    public final EditText etVideoFormatName;
    public final ImageView ivImgPlay;
    public final ImageView ivPlay;
    public final ImageView ivVideoFormatBack;
    /**
     * tvVideoFormatStart is typed ImageView, so it holds an image, not text.
     */
    public final ImageView tvVideoFormatStart;
    public final TextView tvVideoFormatFbl;
    public final TextView tvVideoFormatType;
    public final TextView tvVideoFormatMl;
    public final TextView tvPlayTime;
    public final TextView tvTotalTime;
    public final TextView tvVideoFormatZl;
    public final VideoView videoView;

    /**
     * The parameters go EditText, four ImageViews, six TextViews, then the VideoView. Same-typed
     * views swapped with each other still compile, so the order must match the fields.
     */
    public ActivityVideoFormatBinding(DataBindingComponent _bindingComponent, View _root,
            EditText etVideoFormatName, ImageView ivImgPlay, ImageView ivPlay, ImageView ivVideoFormatBack, ImageView tvVideoFormatStart, TextView tvVideoFormatFbl, TextView
            tvVideoFormatType, TextView tvVideoFormatMl, TextView tvPlayTime, TextView tvTotalTime, TextView tvVideoFormatZl, VideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.etVideoFormatName = etVideoFormatName;
        this.ivImgPlay = ivImgPlay;
        this.ivPlay = ivPlay;
        this.ivVideoFormatBack = ivVideoFormatBack;
        this.tvVideoFormatStart = tvVideoFormatStart;
        this.tvVideoFormatFbl = tvVideoFormatFbl;
        this.tvVideoFormatType = tvVideoFormatType;
        this.tvVideoFormatMl = tvVideoFormatMl;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.tvVideoFormatZl = tvVideoFormatZl;
        this.videoView = videoView;
    }
}
