package progresscallback;

/**
 * Progress and result of a long media job: progress in percent, then the output path or a failure.
 */
public interface ProgressCallback {
    void onProgress(int percent);

    void onSuccess(String outputPath);

    void onFailure();
}
