/*
 * Holds the audio format screen's views as final fields set once by the constructor. Two of the
 * fields are second names for views already held, so code using either name reaches the same view
 * object.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.StkTextView;

/**
 * Audio format conversion: the audio's name and format, the trim track, play, the format choice and the start button.
 */
public abstract class ActivityAudioFormatBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView tvStartConvertFormat;
    public final ImageView ivPlayerBgClick;
    public final StkAudioTrackView trackView;
    public final TextView tvName;
    public final StkTextView tvFormat;
    public final TextView tvSelectFomrat;
    /**
     * The same object as trackView, assigned from it in the constructor.
     */
    public final StkAudioTrackView audioClipView;
    /**
     * The same object as tvFormat; tvName is a separate view.
     */
    public final TextView nameText;

    /**
     * Takes seven views; the two alias fields have no arguments of their own and are copied from
     * trackView and tvFormat.
     */
    public ActivityAudioFormatBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView tvStartConvertFormat, ImageView ivPlayerBgClick, StkAudioTrackView trackView, TextView tvName, StkTextView tvFormat, TextView tvSelectFomrat) {
        // Zero observed variables, so labels change only when screen code sets them.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvStartConvertFormat = tvStartConvertFormat;
        this.ivPlayerBgClick = ivPlayerBgClick;
        this.trackView = trackView;
        this.tvName = tvName;
        this.tvFormat = tvFormat;
        this.tvSelectFomrat = tvSelectFomrat;
        this.audioClipView = trackView;
        this.nameText = tvFormat;
    }
}
