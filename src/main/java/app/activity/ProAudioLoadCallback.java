/*
 * Loads the device's audio list for ProAudioActivity. doBackground emits the result of
 * MediaLoader.loadAudio, and accept takes that value, puts it in the activity's adapter and shows
 * either the list or the no-data view.
 */
package app.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class ProAudioLoadCallback implements RxUtil.Callback {

    private final ProAudioActivity activity;

    public ProAudioLoadCallback(ProAudioActivity proAudioActivity) {
        this.activity = proAudioActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        ProAudioActivity proAudioActivity = this.activity;
        // A null or empty result shows the no-data view.
        if (list != null && list.size() > 0) {
            // setList is only reached with at least one item, so the list view is never shown
            // empty.
            ProAudioActivity.getAudioAdapter(proAudioActivity).setList(list);
            proAudioActivity.mDataBinding.rvAudio.setVisibility(View.VISIBLE);
            proAudioActivity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            proAudioActivity.mDataBinding.rvAudio.setVisibility(View.GONE);
            proAudioActivity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // One value is emitted per run.
        observableEmitter.onNext(MediaLoader.loadAudio());
    }
}
