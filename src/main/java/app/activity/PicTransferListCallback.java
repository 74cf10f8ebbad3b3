/*
 * Loads image-type documents and shows them in the picture list. doBackground pushes the list from
 * DocLoader.load with TYPE_IMAGE to the emitter, and accept casts its argument back to a List.
 * accept then either fills the adapter or switches to the empty view.
 */
package app.activity;

import android.view.View;

import app.dispatch.DocLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class PicTransferListCallback implements RxUtil.Callback {
    public final PicTransferActivity activity;

    public PicTransferListCallback(PicTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PicTransferActivity activity = this.activity;
        List list = (List) obj;
        // An empty result hides the list and shows the no-data view instead.
        if (list.size() > 0) {
            PicTransferActivity.getPictureAdapter(activity).setList(list);
            activity.mDataBinding.rvPicture.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        // The adapter is not cleared on this path, so while the list is hidden it keeps whatever
        // items an earlier load gave it.
        activity.mDataBinding.rvPicture.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(DocLoader.load(activity.mContext, DocLoader.TYPE_IMAGE));
    }
}
