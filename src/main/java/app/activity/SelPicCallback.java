/*
 * Loads image documents through DocLoader with TYPE_IMAGE in the background and fills
 * SelPicActivity's list, switching to the empty view when nothing is found.
 */
package app.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import app.dispatch.DocLoader;

public final class SelPicCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public SelPicCallback(SelPicActivity selPicActivity) {
        this.activity = selPicActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // An empty result hides the recycler and shows emptyView instead.
        boolean hasData = list.size() > 0;
        SelPicActivity selPicActivity = this.activity;
        if (hasData) {
            SelPicActivity.getPicAdapter(selPicActivity).setList(list);
            this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            selPicActivity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        selPicActivity.mDataBinding.recyclerView.setVisibility(View.GONE);
        selPicActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The loaded list is emitted as it is and cast back to a List in accept.
        observableEmitter.onNext(DocLoader.load(this.activity.mContext, DocLoader.TYPE_IMAGE));
    }
}
