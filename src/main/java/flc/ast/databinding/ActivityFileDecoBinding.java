/*
 * Keeps the unzip screen's views as final fields set once in the constructor. Screen code uses
 * them to switch between the empty image and the list of extracted folders, and to react to the
 * pick-an-archive area.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The unzip screen: the ad container, the empty image, back, the pick-an-archive area and the list of extracted folders.
 */
public abstract class ActivityFileDecoBinding extends ViewDataBinding {
    /**
     * An Event5 ad container, the same kind the zip screen uses.
     */
    public final StkEvent5Container ivAdTop;
    public final ImageView layoutMyEmpty;
    public final ImageView ivMyReturn;
    /**
     * An image, not a layout, serving as the area that starts picking an archive.
     */
    public final ImageView layoutSelFile;
    /**
     * The list of folders that earlier extractions produced.
     */
    public final StkRecycleView rvRecord;

    public ActivityFileDecoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, StkEvent5Container ivAdTop, ImageView layoutMyEmpty, ImageView ivMyReturn, ImageView layoutSelFile, StkRecycleView rvRecord) {
        // Forwards the caller's observed-variable count unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdTop = ivAdTop;
        this.layoutMyEmpty = layoutMyEmpty;
        this.ivMyReturn = ivMyReturn;
        this.layoutSelFile = layoutSelFile;
        this.rvRecord = rvRecord;
    }
}
