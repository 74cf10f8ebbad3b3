/*
 * Reports progress, success and failure of a background job to AudioExtractActivity through its
 * dialog, and taskId chooses between two flows. For id 0, a success stores the returned path as
 * the audio path and starts playing it. For any other id, the path becomes the result path and the
 * result is shown. Both flows close the dialog and show a toast on success or failure.
 */
package app.activity;

import progresscallback.ProgressCallback;

public final class AudioExtractProgressCallback implements ProgressCallback {

    /**
     * 0 selects the first flow. Every other value takes the default branch in all three methods.
     */
    public final int taskId;
    public final AudioExtractActivity activity;

    public AudioExtractProgressCallback(AudioExtractActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress) {
        switch (taskId) {
            case 0: {
                activity.showDialog(activity.getString(2131886467) + progress + activity.getString(2131887333));
                break;
            }
            default: {
                // This branch appends a literal percent sign after the number instead of a second
                // string resource.
                activity.showDialog(activity.getString(2131886370) + progress + "%");
                break;
            }
        }

    }

    @Override
    public final void onSuccess(String path) {
        switch (taskId) {
            case 0:
                activity.dismissDialog();
                com.blankj.utilcode.util.ToastUtils.showShort(activity.getString(2131886469));
                AudioExtractActivity.setAudioPath(activity, path);
                activity.mAudioPlayer.play(AudioExtractActivity.getAudioPath(activity));
                break;
            default:
                activity.dismissDialog();
                AudioExtractActivity.setResultPath(activity, path);
                AudioExtractActivity.showResult(activity);
                com.blankj.utilcode.util.ToastUtils.showShort(2131886376);
                break;
        }
    }

    @Override
    public final void onFailure() {
        switch (taskId) {
            case 0:
                activity.dismissDialog();
                com.blankj.utilcode.util.ToastUtils.showShort(2131886466);
                break;
            default:
                activity.dismissDialog();
                com.blankj.utilcode.util.ToastUtils.showShort(2131886375);
                break;
        }
    }
}
