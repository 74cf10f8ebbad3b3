/*
 * Holds final references to the watermark layout: an StkEditText for the text, two StkRecycleView
 * lists, two SeekBars and an StkWatermarkImgView for the picture. It also holds two ImageViews,
 * tvWaterFunc among them despite its prefix.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.customview.img.StkWatermarkImgView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The text watermark: the text field, the style and colour lists, the alpha and size bars and the
 * picture with the watermark.
 */
public abstract class ActivityPicWaterMarkBinding extends ViewDataBinding {
    public final StkEditText etWaterText;
    public final ImageView ivBack;
    public final ImageView tvWaterFunc;
    public final StkRecycleView rvAngle;
    public final StkRecycleView rvColor;
    public final SeekBar seekBarAlpha;
    public final SeekBar seekBarSize;
    public final StkWatermarkImgView waterMarkView;

    /**
     * Arguments follow the field order. The two SeekBars and the two lists are same-typed
     * neighbours, so swapping alpha and size, or angle and colour, would compile without error.
     */
    public ActivityPicWaterMarkBinding(DataBindingComponent _bindingComponent, View _root, StkEditText etWaterText,
            ImageView ivBack, ImageView tvWaterFunc, StkRecycleView rvAngle, StkRecycleView rvColor,
            SeekBar seekBarAlpha, SeekBar seekBarSize, StkWatermarkImgView waterMarkView) {
        // 0 local fields are passed, so nothing is observed.
        super(_bindingComponent, _root, 0);
        this.etWaterText = etWaterText;
        this.ivBack = ivBack;
        this.tvWaterFunc = tvWaterFunc;
        this.rvAngle = rvAngle;
        this.rvColor = rvColor;
        this.seekBarAlpha = seekBarAlpha;
        this.seekBarSize = seekBarSize;
        this.waterMarkView = waterMarkView;
    }
}
