/*
 * Loads audio items through MediaLoader in the background and shows them in SelAudioActivity's
 * list. It switches to the empty view only when the loader returns null.
 */
package app.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class SelAudioCallback implements RxUtil.Callback {
    public final SelAudioActivity activity;

    public SelAudioCallback(SelAudioActivity selAudioActivity) {
        this.activity = selAudioActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        SelAudioActivity selAudioActivity = this.activity;
        // Only null counts as no data here: an empty list still shows the recycler and hides the
        // empty view.
        if (list != null) {
            SelAudioActivity.getAudioAdapter(selAudioActivity).setList(list);
            this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            selAudioActivity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        selAudioActivity.mDataBinding.recyclerView.setVisibility(View.GONE);
        selAudioActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadAudio());
    }
}
