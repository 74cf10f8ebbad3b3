package callback;

import flc.ast.utils.PopupActionListener;

/**
 * The listener of a clip's popup: the screen it acts on and the clip's position in the list.
 */
public final class PositionCallback implements PopupActionListener {
    public final Object target;
    public final int position;

    public PositionCallback(Object target, int position) {
        this.target = target;
        this.position = position;
    }
}
