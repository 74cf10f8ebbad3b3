package app.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.dispatch.DocLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the video list in doBackground; accept applies it.
 */
public final class VideoTransferListCallback implements RxUtil.Callback {
    public final VideoTransferActivity activity;

    public VideoTransferListCallback(VideoTransferActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public final void accept(Object t) {
        List list = (List) t;
        // An empty list shows the empty view and leaves the adapter's previous contents in place.
        if (list.size() > 0) {
            VideoTransferActivity.getVideoAdapter(activity).setList(list);
            activity.mDataBinding.rvVideo.setVisibility(0);
            activity.mDataBinding.emptyView.setVisibility(8);
            return;
        }
        activity.mDataBinding.rvVideo.setVisibility(8);
        activity.mDataBinding.emptyView.setVisibility(0);
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        // The result is emitted once and handled in accept.
        e.onNext(DocLoader.load(activity.mContext, 2));
    }

}
