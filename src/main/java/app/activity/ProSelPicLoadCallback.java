/*
 * Runs as an RxUtil callback for ProSelPicActivity: doBackground emits one list, and accept
 * receives it. accept reads the list's size directly, so it expects a non-null result.
 */
package app.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.dispatch.DocLoader;

import stark.common.basic.utils.RxUtil;

/**
 * Loads items through DocLoader.load with argument 1 in the background, then shows the grid or the empty view.
 */
public final class ProSelPicLoadCallback implements RxUtil.Callback {
    /**
     * Provides the context for the background load and the views changed in accept.
     */
    public final ProSelPicActivity activity;

    public ProSelPicLoadCallback(ProSelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        int size = list.size();
        ProSelPicActivity activity = this.activity;
        // An empty list hides the grid and shows ivNoData.
        if (size > 0) {
            ProSelPicActivity.getPictureAdapter(activity).setList(list);
            activity.mDataBinding.rvPicture.setVisibility(View.VISIBLE);
            activity.mDataBinding.ivNoData.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.rvPicture.setVisibility(View.GONE);
        activity.mDataBinding.ivNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // The whole result is sent in one onNext call.
        emitter.onNext(DocLoader.load(activity.mContext, DocLoader.TYPE_IMAGE));
    }
}
