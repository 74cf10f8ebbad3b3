/*
 * Exposes the transfer hub's views as public final fields, set once by the constructor. The ad
 * container, the icons and the five StkLinearLayout tiles are handed in already found, and no
 * observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * The transfer hub: the ad container, back, the scan and record icons and the five kind tiles.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {
    public final StkEvent5Container container;
    public final ImageView ivBack;
    public final ImageView ivHomeQr;
    public final ImageView ivHomeRecord;
    public final StkLinearLayout tvTransfer;
    public final StkLinearLayout tvAudio;
    public final StkLinearLayout tvContacts;
    public final StkLinearLayout tvPic;
    public final StkLinearLayout tvVideo;

    /**
     * Five StkLinearLayout parameters run in a row from tvTransfer to tvVideo, so their order must
     * match the fields. A swap compiles but wires one tile to another tile's field.
     */
    public ActivityTransferBinding(DataBindingComponent _bindingComponent, View _root, StkEvent5Container container,
            ImageView ivBack, ImageView ivHomeQr, ImageView ivHomeRecord, StkLinearLayout tvTransfer,
            StkLinearLayout tvAudio, StkLinearLayout tvContacts, StkLinearLayout tvPic, StkLinearLayout tvVideo) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivHomeQr = ivHomeQr;
        this.ivHomeRecord = ivHomeRecord;
        this.tvTransfer = tvTransfer;
        this.tvAudio = tvAudio;
        this.tvContacts = tvContacts;
        this.tvPic = tvPic;
        this.tvVideo = tvVideo;
    }
}
