package holder;

import editor.VideoEditor;

/**
 * Holds the one video editor of the compress screen.
 */
public final class EditorHolder {
    public static final VideoEditor editor = new VideoEditor();

    private EditorHolder() {
    }
}
