/*
 * Loads the device's audio list in doBackground. accept then shows it in the adapter, or shows the
 * empty view when no list came back.
 */
package app.activity;

import android.view.View;

import stark.common.basic.media.MediaLoader;

public final class AudioManageListCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final AudioManageActivity activity;

    public AudioManageListCallback(AudioManageActivity audioManageActivity) {
        this.activity = audioManageActivity;
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        // The loader's result goes to accept unchanged.
        observableEmitter.onNext(MediaLoader.loadAudio());
    }

    @Override
    public final void accept(Object obj) {
        java.util.List list = (java.util.List) obj;
        AudioManageActivity audioManageActivity = this.activity;
        // Only a null result shows the empty view. An empty non-null list is still set on the
        // adapter, and the list view stays visible.
        if (list != null) {
            AudioManageActivity.getAudioAdapter(audioManageActivity).setList(list);
            audioManageActivity.mDataBinding.audioList.setVisibility(View.VISIBLE);
            audioManageActivity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        audioManageActivity.mDataBinding.audioList.setVisibility(View.GONE);
        audioManageActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }
}
