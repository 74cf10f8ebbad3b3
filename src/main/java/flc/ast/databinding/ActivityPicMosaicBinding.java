/*
 * Holds final references to the mosaic layout: an ImageViewTouch for the picture and a
 * MosaicPaintView for the paint layer. It also holds an StkRecycleView of patterns, a SeekBar for
 * brush width and three ImageViews, including tvSave despite its prefix.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The mosaic brush: the picture, the paint layer over it, the pattern list and the brush width.
 */
public abstract class ActivityPicMosaicBinding extends ViewDataBinding {
    public final ImageViewTouch ivPicture;
    /**
     * imgBack and ivBack are two distinct ImageViews, both stored here.
     */
    public final ImageView imgBack;
    public final ImageView ivBack;
    public final ImageView tvSave;
    public final MosaicPaintView mosaicView;
    public final StkRecycleView rvMosaic;
    public final SeekBar sbPaintWidth;

    /**
     * Passes 0 as the local field count, so no observable field updates any of these views.
     */
    public ActivityPicMosaicBinding(DataBindingComponent _bindingComponent, View _root, ImageViewTouch ivPicture,
            ImageView imgBack, ImageView ivBack, ImageView tvSave, MosaicPaintView mosaicView, StkRecycleView rvMosaic,
            SeekBar sbPaintWidth) {
        super(_bindingComponent, _root, 0);
        this.ivPicture = ivPicture;
        this.imgBack = imgBack;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.mosaicView = mosaicView;
        this.rvMosaic = rvMosaic;
        this.sbPaintWidth = sbPaintWidth;
    }
}
