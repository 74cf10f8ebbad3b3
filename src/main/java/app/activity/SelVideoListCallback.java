/*
 * Background loader for the video picker: doBackground fetches video entries through DocLoader
 * with the screen's context and emits the list. accept then either hands the list to the screen's
 * adapter and shows the list, or hides the list and shows the empty view.
 */
package app.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.dispatch.DocLoader;
import stark.common.basic.utils.RxUtil;

public final class SelVideoListCallback implements RxUtil.Callback {
    public final SelVideoActivity activity;

    public SelVideoListCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value is cast to a raw List, so its items must be of the type the video
        // adapter holds.
        List list = (List) obj;
        int size = list.size();
        SelVideoActivity selVideoActivity = this.activity;
        // On an empty result the adapter is left untouched; only visibility switches.
        if (size > 0) {
            SelVideoActivity.getVideoAdapter(selVideoActivity).setList(list);
            selVideoActivity.mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
            selVideoActivity.mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            selVideoActivity.mDataBinding.rvVideoList.setVisibility(View.GONE);
            selVideoActivity.mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(DocLoader.load(this.activity.mContext, DocLoader.TYPE_VIDEO));
    }
}
