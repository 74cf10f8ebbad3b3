/*
 * Holds the transfer record screen's views as public final fields, each stored once by the
 * constructor. The binding tracks no observable fields, so any change to these views comes from
 * screen code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The transfer records: the empty image, the select-all icon, the tab lines, back, the delete,
 * select-all and share buttons and their bar, the record list and the send and receive tabs.
 */
public abstract class ActivityTransferRecordBinding extends ViewDataBinding {
    public final ImageView llNoData;
    public final ImageView ivSelectAll;
    public final ImageView vSendLine;
    public final ImageView ivBack;
    public final ImageView vReceiveLine;
    public final StkLinearLayout tvDelete;
    public final StkLinearLayout llSelectAll;
    public final StkLinearLayout tvShare;
    public final StkLinearLayout deleteView;
    public final StkRecycleView rvRecord;
    public final TextView tvReceive;
    public final TextView tvSend;

    /**
     * Five ImageViews, four StkLinearLayouts and two TextViews each come in a row, and swapping
     * two of the same type compiles silently. Callers must keep this exact order; for example,
     * tvReceive comes before tvSend at the end.
     */
    public ActivityTransferRecordBinding(DataBindingComponent _bindingComponent, View _root, ImageView llNoData,
            ImageView ivSelectAll, ImageView vSendLine, ImageView ivBack, ImageView vReceiveLine,
            StkLinearLayout tvDelete, StkLinearLayout llSelectAll, StkLinearLayout tvShare,
            StkLinearLayout deleteView, StkRecycleView rvRecord, TextView tvReceive, TextView tvSend) {
        // No observable fields are registered, so none of these views rebind on their own.
        super(_bindingComponent, _root, 0);
        this.llNoData = llNoData;
        this.ivSelectAll = ivSelectAll;
        this.vSendLine = vSendLine;
        this.ivBack = ivBack;
        this.vReceiveLine = vReceiveLine;
        this.tvDelete = tvDelete;
        this.llSelectAll = llSelectAll;
        this.tvShare = tvShare;
        this.deleteView = deleteView;
        this.rvRecord = rvRecord;
        this.tvReceive = tvReceive;
        this.tvSend = tvSend;
    }
}
