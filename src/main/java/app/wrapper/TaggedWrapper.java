/*
 * Adapts one object to three listener interfaces, casting its two slots to whatever each callback
 * needs, with kind choosing the branch in onFailure and onSuccess(). The slots must hold the types
 * the used callbacks expect, or the casts throw ClassCastException.
 */
package app.wrapper;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;

import app.activity.AudioFormatCallback;
import app.activity.AudioSpliceSaveCallback;
import app.activity.VideoFormatActivity;

import progresscallback.ProgressCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Each instance carries a kind tag and two untyped slots. What primary and secondary hold depends
 * on the constructor used and the method called.
 */
public class TaggedWrapper implements OnEditorListener, ProgressCallback, OnSelectListener {
    /**
     * Only 14 and 15 are tested; any other value takes the default branches.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * The first argument goes into secondary and the second into primary. flag is not read.
     */
    public TaggedWrapper(Object secondary, Object primary, int kind, boolean flag)
    {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onProgress(int percent) {
        VideoFormatActivity activity = (VideoFormatActivity) secondary;
        // The message is the percent placed between two string resources.
        activity.showDialog(activity.getString(2131886505) + percent + activity.getString(2131887333));
    }

    @Override
    public void onFailure() {
        switch (this.kind)
        {
            case 14:
                ((AudioFormatCallback) secondary).activity.dismissDialog();
                ((ObservableEmitter) primary).onNext(false);
                return;
            // Kind 15 only closes the dialog and emits nothing.
            case 15:
                ((AudioSpliceSaveCallback) secondary).activity.dismissDialog();
                return;
            default:
                ((VideoFormatActivity) secondary).mDataBinding.tvVideoFormatStart.setEnabled(true);
                ToastUtils.showShort(2131886366);
        }

    }

    @Override
    public void onSelect(int position, String text) {
        AeExportInfo aeExportInfo = (AeExportInfo)this.primary;
        AeExportedFragment fragment = (AeExportedFragment)this.secondary;
        // Position 0 opens the delete dialog; any other position starts the installer for the
        // exported file.
        if (position == 0) {
            fragment.showDelDialog(aeExportInfo);
        } else {
            fragment.startActivity(IntentUtils.getInstallAppIntent(aeExportInfo.exportFilePath));
        }
    }

    @Override
    public void onSuccess(String outputPath) {
        VideoFormatActivity activity = (VideoFormatActivity) secondary;
        activity.mDataBinding.tvVideoFormatStart.setEnabled(true);
        // primary must hold a String here, passed on with the output path.
        VideoFormatActivity.runSaveVideo(activity, outputPath, (String) primary);
    }

    @Override
    public void onSuccess() {
        switch (this.kind)
        {
            // Kind 14 emits true; any other kind emits the splice callback's output path.
            case 14:
                ((ObservableEmitter) primary).onNext(true);
                return;
            default:
                ((ObservableEmitter) primary).onNext(((AudioSpliceSaveCallback) secondary).outputPath);
        }
    }
}
