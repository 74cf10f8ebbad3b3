/*
 * Loads the device's video entries through DocLoader with TYPE_VIDEO and shows them in
 * VideoManageActivity. doBackground emits the loaded list, and accept fills the adapter or swaps
 * in the no-data view.
 */
package app.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.dispatch.DocLoader;

import stark.common.basic.utils.RxUtil;

public final class VideoListCallback implements RxUtil.Callback {
    public final VideoManageActivity activity;

    public VideoListCallback(VideoManageActivity videoManageActivity) {
        this.activity = videoManageActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // A null list would fail at the size check below, so DocLoader.load is expected to return
        // a list.
        List list = (List) obj;
        // On an empty result the adapter keeps its previous items and only visibility changes.
        if (list.size() > 0) {
            VideoManageActivity.getVideoAdapter(this.activity).setList(list);
            this.activity.mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            return;
        }
        this.activity.mDataBinding.rvVideo.setVisibility(View.GONE);
        this.activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Uses the activity's context for the query, so the activity must still hold a valid
        // mContext when this runs.
        observableEmitter.onNext(DocLoader.load(this.activity.mContext, DocLoader.TYPE_VIDEO));
    }
}
