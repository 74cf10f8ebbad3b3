/*
 * Holds final references to the scan screen's views: an ImageView, a CameraX PreviewView for the
 * camera frames and a ViewfinderView from com.king.zxing, all set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

/**
 * The receiver's scan screen: back, the camera preview and the viewfinder.
 */
public abstract class ActivityFileScanQrBinding extends ViewDataBinding {
    public final ImageView clBack;
    public final PreviewView previewView;
    public final ViewfinderView viewfinderView;

    /**
     * The local field count comes from the caller and goes straight to ViewDataBinding.
     */
    public ActivityFileScanQrBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView clBack, PreviewView previewView, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBack = clBack;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }
}
