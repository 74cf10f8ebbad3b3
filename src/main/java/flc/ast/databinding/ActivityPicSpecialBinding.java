/*
 * Holds final references to the effects layout, which mixes three picture views: a GLImageView
 * from the cartoon library, a GPUImageView and a plain ImageView. It also holds an StkRecycleView
 * list, a SeekBar and three more ImageViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The effects screen: the cartoon view, the pixelate view, the result picture, the effect list and
 * the pixel-size bar.
 */
public abstract class ActivityPicSpecialBinding extends ViewDataBinding {
    public final GLImageView ivImage;
    public final GPUImageView filterView;
    public final ImageView ivStart;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final ImageView imageView;
    public final StkRecycleView rvSpecial;
    public final SeekBar seekBar;

    /**
     * The GL and GPU views come first in the argument list, followed by the four ImageViews in
     * field order. ViewDataBinding is given 0 local fields.
     */
    public ActivityPicSpecialBinding(DataBindingComponent _bindingComponent, View _root, GLImageView ivImage,
            GPUImageView filterView, ImageView ivStart, ImageView ivBack, ImageView ivSave, ImageView imageView,
            StkRecycleView rvSpecial, SeekBar seekBar) {
        super(_bindingComponent, _root, 0);
        this.ivImage = ivImage;
        this.filterView = filterView;
        this.ivStart = ivStart;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.imageView = imageView;
        this.rvSpecial = rvSpecial;
        this.seekBar = seekBar;
    }
}
