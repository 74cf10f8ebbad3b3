/*
 * Holds the splice screen's views as public final fields: a container, a VideoView with a play
 * icon and time labels, a clip list, and add and save icons. Nine of them come through the
 * constructor, while ivSpliceEnter is looked up on the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The splice screen: player, clip strip, add clip and save.
 */
public abstract class ActivityVideoSpliceBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivPlay;
    public final ImageView ivSpliceAnother;
    public final ImageView ivBack;
    public final ImageView tvSave;
    public final StkRecycleView rvVideo;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;
    public final ImageView ivSpliceEnter;

    public ActivityVideoSpliceBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container container, ImageView ivPlay, ImageView ivSpliceAnother, ImageView
            ivBack, ImageView tvSave, StkRecycleView rvVideo, TextView tvCurrentTime, TextView
            tvTotalTime, VideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivPlay = ivPlay;
        this.ivSpliceAnother = ivSpliceAnother;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.rvVideo = rvVideo;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
        // findViewById searches the root's subtree for R.id.iv_imgPlay and returns null when no
        // view has that id. Unlike the fields that are passed in, ivSpliceEnter may therefore be
        // null.
        this.ivSpliceEnter = _root.findViewById(flc.ast.R.id.iv_imgPlay);
    }
}
