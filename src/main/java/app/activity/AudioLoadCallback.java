/*
 * Loads the device's audio list and shows it on AudioTransferActivity. doBackground emits the
 * result of MediaLoader.loadAudio, and accept takes that value, fills the activity's adapter and
 * switches between the list and the no-data view.
 */
package app.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class AudioLoadCallback implements RxUtil.Callback {

    private final AudioTransferActivity activity;

    public AudioLoadCallback(AudioTransferActivity audioTransferActivity) {
        this.activity = audioTransferActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        AudioTransferActivity audioTransferActivity = this.activity;
        // Only a null result shows the no-data view. An empty list still shows the list, with no
        // rows.
        if (list != null) {
            // The adapter is reached through the activity's static accessor because the field is
            // private.
            AudioTransferActivity.getAudioAdapter(audioTransferActivity).setList(list);
            audioTransferActivity.mDataBinding.rvAudio.setVisibility(View.VISIBLE);
            audioTransferActivity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            audioTransferActivity.mDataBinding.rvAudio.setVisibility(View.GONE);
            audioTransferActivity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // One value is emitted per run, and accept handles that single result.
        observableEmitter.onNext(MediaLoader.loadAudio());
    }
}
