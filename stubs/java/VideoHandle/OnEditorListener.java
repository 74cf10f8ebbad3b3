// Stand-in for the ffmpeg-based editor library's (EpMedia, package VideoHandle) listener, which no
// registry serves.
package VideoHandle;

/** Progress (0..1), success and failure of one EpEditor call. */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
