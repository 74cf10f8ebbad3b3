package app.cartoon;

/**
 * Told when a cartoon model run over the shown picture is over.
 */
public interface EditorCallback {
    void onDialogDone();
}
