/*
 * Loads video entries through DocLoader on a background thread and hands them to
 * VideoTransferActivity. A non-empty result fills the adapter and shows the list. An empty result
 * shows the empty view instead.
 */
package app.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.dispatch.DocLoader;
import stark.common.basic.utils.RxUtil;

public final class VideoTransferListCallback implements RxUtil.Callback {
    public final VideoTransferActivity activity;

    public VideoTransferListCallback(VideoTransferActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public final void accept(Object t) {
        List list = (List) t;
        if (list.size() > 0) {
            VideoTransferActivity.getVideoAdapter(activity).setList(list);
            activity.mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        // An empty result leaves the adapter's earlier items in place, and only the visibility
        // changes.
        activity.mDataBinding.rvVideo.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        e.onNext(DocLoader.load(activity.mContext, DocLoader.TYPE_VIDEO));
    }

}
