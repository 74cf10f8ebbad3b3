package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The sender's screen: back, the QR of this device's address, the device name, the total size and
 * the estimated time.
 */
public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivQrCode;
    public final TextView tvDevice;
    public final TextView tvSize;
    public final TextView tvTime;

    public ActivityFileSendShowQrBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivQrCode, TextView tvDevice, TextView tvSize, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.tvDevice = tvDevice;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }
}
