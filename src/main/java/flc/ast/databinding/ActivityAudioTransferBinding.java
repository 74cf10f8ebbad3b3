/*
 * Keeps the audio sending screen's views as final fields, each assigned once by the constructor.
 * Screen code uses them to refresh the count, the select-all icon and the empty image without
 * looking views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Send audios: the list, its empty view, the selected count, select all and send.
 */
public abstract class ActivityAudioTransferBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView tvNoData;
    /**
     * The image that shows the select-all state; the tappable row is llSelectAll.
     */
    public final ImageView ivSelectAll;
    public final TextView tvSelCount;
    public final StkTextView tvSend;
    public final StkEvent1Container event1Container;
    public final StkLinearLayout llSelectAll;
    public final StkRecycleView rvAudio;

    /**
     * After the three binding arguments, the views follow the field order, and the constructor
     * stores each one unchanged.
     */
    public ActivityAudioTransferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView tvNoData, ImageView ivSelectAll, TextView tvSelCount, StkTextView tvSend, StkEvent1Container event1Container, StkLinearLayout llSelectAll, StkRecycleView rvAudio) {
        // The root and the binding component go up to ViewDataBinding with zero observed
        // variables.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvNoData = tvNoData;
        this.ivSelectAll = ivSelectAll;
        this.tvSelCount = tvSelCount;
        this.tvSend = tvSend;
        this.event1Container = event1Container;
        this.llSelectAll = llSelectAll;
        this.rvAudio = rvAudio;
    }
}
