/*
 * Copies the extract activity's output audio from private to public storage, then closes the
 * progress dialog, shows a save message and opens HomeActivity. AudioExtractRunnable builds it and
 * hands it to RxUtil.create, and doBackground emits an empty string only as the signal for accept
 * to run.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class AudioExtractCallback implements RxUtil.Callback {
    public final AudioExtractRunnable host;
    public AudioExtractCallback(AudioExtractRunnable host) { this.host = host; }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        AudioExtractActivity a = host.activity;
        FileP2pUtil.copyPrivateAudioToPublic(a.mContext, AudioExtractActivity.getOutputPath(a));
        emitter.onNext("");
    }

    @Override
    public final void accept(Object t) {
        host.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        host.activity.startActivity(HomeActivity.class);
    }
}
