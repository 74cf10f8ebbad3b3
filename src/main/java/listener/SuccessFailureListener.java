package listener;

/**
 * Told how a receive ended.
 */
public interface SuccessFailureListener {
    void onSuccess();

    void onFailure();
}
