/*
 * Holds final references to the audio casting layout; each view is stored once in the constructor
 * and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Cast an audio: the audio list, its empty view, the chosen count and the cast button.
 */
public abstract class ActivityProAudioBinding extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * tvNoData is an ImageView despite its prefix.
     */
    public final ImageView tvNoData;
    public final StkRecycleView rvAudio;
    public final TextView tvSelNum;
    /**
     * This is an StkTextView, not a plain TextView like tvSelNum.
     */
    public final StkTextView tvProjection;

    /**
     * Arguments follow the field order. ViewDataBinding gets 0 local fields, so nothing here
     * updates from observable data.
     */
    public ActivityProAudioBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack,
            ImageView tvNoData, StkRecycleView rvAudio, TextView tvSelNum, StkTextView tvProjection) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvNoData = tvNoData;
        this.rvAudio = rvAudio;
        this.tvSelNum = tvSelNum;
        this.tvProjection = tvProjection;
    }
}
