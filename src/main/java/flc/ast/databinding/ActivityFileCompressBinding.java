/*
 * Keeps the zip screen's views as final fields set once in the constructor. Screen code uses them
 * to switch between the empty image and the list of zips, and to react to the pick-a-file area.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The zip screen: the ad container, the empty image, back, the pick-a-file area and the list of zips.
 */
public abstract class ActivityFileCompressBinding extends ViewDataBinding {
    /**
     * An Event5 ad container, unlike the Event1 containers of the other screens.
     */
    public final StkEvent5Container ivAdTop;
    public final ImageView layoutMyEmpty;
    public final ImageView ivMyReturn;
    /**
     * An image, not a layout, serving as the area that starts picking a file.
     */
    public final ImageView layoutSelFile;
    public final StkRecycleView rvRecord;

    public ActivityFileCompressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, StkEvent5Container ivAdTop, ImageView layoutMyEmpty, ImageView ivMyReturn, ImageView layoutSelFile, StkRecycleView rvRecord) {
        // Forwards the caller's observed-variable count unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdTop = ivAdTop;
        this.layoutMyEmpty = layoutMyEmpty;
        this.ivMyReturn = ivMyReturn;
        this.layoutSelFile = layoutSelFile;
        this.rvRecord = rvRecord;
    }
}
