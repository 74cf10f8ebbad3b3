/*
 * Holds final references to the player layout: one VideoView and two ImageViews, set once in the
 * constructor, which passes 0 local fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The full-screen player: video, rotate and back.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
    public final VideoView videoView;
    public final ImageView ivRotate;
    public final ImageView ivBack;

    /**
     * ActivityPlayBindingImpl supplies these views from bindings indices 1 to 3, in this order.
     */
    public ActivityPlayBinding(DataBindingComponent _bindingComponent, View _root, VideoView
            videoView, ImageView ivRotate, ImageView ivBack) {
        super(_bindingComponent, _root, 0);
        this.videoView = videoView;
        this.ivRotate = ivRotate;
        this.ivBack = ivBack;
    }
}
