/*
 * Renders the activity's audio to outputPath with the current pitch and speed applied. A
 * ListenerAdapter reports the result from doBackground as a Boolean. On success accept copies the
 * file to public storage, shows a toast and opens the home screen.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import stark.common.basic.utils.FileP2pUtil;

public final class AudioSpeedExportCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final AudioSpeedActivity activity;
    public final String outputPath;

    public AudioSpeedExportCallback(AudioSpeedActivity audioSpeedActivity, String outputPath) {
        this.activity = audioSpeedActivity;
        this.outputPath = outputPath;
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        VideoHandle.EpAudio epAudio = new VideoHandle.EpAudio(AudioSpeedActivity.audioPath);
        AudioSpeedActivity audioSpeedActivity = this.activity;
        // Pitch and speed are read at export time, so the last values set through the seek bars
        // are used.
        epAudio.setPitch(AudioSpeedActivity.getPitch(audioSpeedActivity));
        epAudio.setTempo(AudioSpeedActivity.getSpeed(audioSpeedActivity));
        VideoHandle.EpEditor.audioExec(epAudio, this.outputPath, new ListenerAdapter(observableEmitter, 4));
    }

    @Override
    public final void accept(Object obj) {
        boolean exported = ((Boolean) obj).booleanValue();
        AudioSpeedActivity audioSpeedActivity = this.activity;
        // The dialog closes on both outcomes. A failed export shows no message and stays on this
        // screen.
        audioSpeedActivity.dismissDialog();
        if (exported) {
            // The private output is copied to public storage before the screen leaves.
            FileP2pUtil.copyPrivateAudioToPublic(audioSpeedActivity.mContext, this.outputPath);
            ToastUtils.showShort(audioSpeedActivity.getString(2131887152));
            audioSpeedActivity.startActivity(HomeActivity.class);
        }
    }
}
