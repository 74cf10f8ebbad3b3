package listener;

/**
 * Told when every queued item has been sent.
 */
public interface ProgressSuccessListener {
    void onSuccess();
}
