package flc.ast.utils;

/**
 * What a CustomAttachPopup acts for; PopupClickListener reads it as a callback.PositionCallback.
 */
public interface PopupActionListener {
}
