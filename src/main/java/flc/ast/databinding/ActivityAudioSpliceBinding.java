/*
 * Holds the splice screen's views as final fields set once in the constructor. Through them screen
 * code reaches the clip list, the add and save buttons, and the preview player's track, play
 * button and time labels.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyListView;
import flc.ast.view.StkAudioTrackView;

/**
 * Audio splice: the clip rows, add, save, and the player of the joined preview.
 */
public abstract class ActivityAudioSpliceBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView tvSave;
    public final ImageView ivPlay;
    public final LinearLayout tvAdd;
    /**
     * The app's own list view type, showing one row per clip.
     */
    public final MyListView lvAudio;
    public final StkAudioTrackView playProgressView;
    public final TextView tvPlayTime;
    public final TextView tvTotalTime;
    /**
     * Not a constructor argument but the root view itself, so anything hidden on or added to it
     * affects the whole screen.
     */
    public final View container;

    public ActivityAudioSpliceBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView tvSave, ImageView ivPlay, LinearLayout tvAdd, MyListView lvAudio, StkAudioTrackView playProgressView, TextView tvPlayTime, TextView tvTotalTime) {
        // Zero observed variables, so the binding never rebinds on its own.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.ivPlay = ivPlay;
        this.tvAdd = tvAdd;
        this.lvAudio = lvAudio;
        this.playProgressView = playProgressView;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.container = _root;
    }
}
