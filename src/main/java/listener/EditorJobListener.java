package listener;

import VideoHandle.OnEditorListener;

import progresscallback.ProgressCallback;

/**
 * Hands an editor job's events on to a ProgressCallback: progress as a whole percent, success with
 * the output path the job writes.
 */
public final class EditorJobListener implements OnEditorListener {
    public final int type;
    /**
     * The editor the job runs under; only kept.
     */
    public final Object owner;
    public final ProgressCallback callback;
    public final String outputPath;

    public EditorJobListener(int type, Object owner, ProgressCallback callback, String outputPath) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
        this.outputPath = outputPath;
    }

    @Override
    public void onProgress(float progress) {
        callback.onProgress((int) (progress * 100));
    }

    @Override
    public void onSuccess() {
        callback.onSuccess(outputPath);
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }
}
