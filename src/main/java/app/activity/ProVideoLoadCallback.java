/*
 * Loads video entries with DocLoader.load for TYPE_VIDEO in doBackground. accept puts a non-empty
 * result into the video adapter and shows the list. An empty result instead shows the no-data
 * text.
 */
package app.activity;

import android.view.View;

import app.dispatch.DocLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ProVideoLoadCallback implements RxUtil.Callback {

    public final ProVideoActivity activity;

    public ProVideoLoadCallback(ProVideoActivity a) {
        activity = a;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(DocLoader.load(activity.mContext, DocLoader.TYPE_VIDEO));
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        int size = list.size();
        ProVideoActivity videoActivity = activity;
        if (size > 0) {
            // An empty result does not replace the adapter's list. The list is only hidden, so
            // older rows stay in the adapter.
            ProVideoActivity.getVideoAdapter(videoActivity).setList(list);
            videoActivity.mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            videoActivity.mDataBinding.tvNoData.setVisibility(View.GONE);
            return;
        }
        videoActivity.mDataBinding.rvVideo.setVisibility(View.GONE);
        videoActivity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }
}
