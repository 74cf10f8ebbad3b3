/*
 * Exports the part of the activity's audio selected in the clip view, in two stages. doBackground
 * clips that range to clipPath and reports through a TaggedWrapper holding the emitter. accept
 * receives a Boolean, and on true converts the clip from clipPath into outputPath.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import app.wrapper.TaggedWrapper;

public final class AudioFormatCallback implements stark.common.basic.utils.RxUtil.Callback {

    public final String clipPath;
    public final String outputPath;
    public final AudioFormatActivity activity;

    public AudioFormatCallback(AudioFormatActivity activity, String clipPath, String outputPath) {
        this.activity = activity;
        this.clipPath = clipPath;
        this.outputPath = outputPath;
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        AudioFormatActivity activity = this.activity;
        VideoHandle.EpAudio epAudio = new VideoHandle.EpAudio(AudioFormatActivity.audioPath);
        // Clip view times are in milliseconds. The second clip argument is a length, not an end
        // time: a start of 2000 ms and an end of 5000 ms give 2.0 s and 3.0 s.
        float startTime = activity.mDataBinding.audioClipView.getStartTime() / 1000.0f;
        float endTime = (activity.mDataBinding.audioClipView.getEndTime() / 1000.0f) - startTime;
        // An end before the start would give a negative length, so it is clamped to zero.
        if (endTime < 0.0f) {
            endTime = 0.0f;
        }
        epAudio.clip(startTime, endTime);
        VideoHandle.EpEditor.audioExec(epAudio, this.clipPath, new TaggedWrapper(this, observableEmitter, 14, false));
    }

    @Override
    public final void accept(Object clipped) {
        // A false result stops here: the dialog closes, a failure toast shows and no conversion
        // runs.
        if (!((Boolean) clipped).booleanValue()) {
            this.activity.dismissDialog();
            ToastUtils.showShort(R.string.fail);
            return;
        }
        // The clipped audio is converted into the target format
        VideoHandle.EpEditor.audioFormatConvert(this.clipPath, this.outputPath, new ListenerAdapter(this, 3));
    }
}
