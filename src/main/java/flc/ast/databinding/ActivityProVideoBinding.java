/*
 * Holds final references to the video casting layout, one field per view, set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Cast a video: the ad container, the video list, its empty view, the chosen count and the cast
 * button.
 */
public abstract class ActivityProVideoBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    /**
     * tvNoData is an ImageView, as in ActivityProAudioBinding.
     */
    public final ImageView tvNoData;
    public final StkRecycleView rvVideo;
    public final TextView tvSelNum;
    public final StkTextView tvProjection;

    /**
     * Unlike the audio binding, an StkEvent1Container comes first after root. ViewDataBinding gets
     * 0 local fields.
     */
    public ActivityProVideoBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container,
            ImageView ivBack, ImageView tvNoData, StkRecycleView rvVideo, TextView tvSelNum, StkTextView tvProjection) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.tvNoData = tvNoData;
        this.rvVideo = rvVideo;
        this.tvSelNum = tvSelNum;
        this.tvProjection = tvProjection;
    }
}
