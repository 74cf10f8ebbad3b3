package popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window that drops down under an anchor view. Fill the public fields, then apply()
 * builds the window (or refreshes it); the caller shows it with showAsDropDown. Dismissing it
 * clears the dimming the caller laid over the screen.
 */
public class DropDownPopup {
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** 0: left edges aligned with the anchor, 1: centred under it. */
    public int anchorGravity;
    public boolean atAnchorView;
    public Context context;
    public View contentView;
    /** Dimming of the screen behind the popup, 0..1. */
    public float dimValue;
    public PopupWindow popupWindow;
    public View anchorView;

    public DropDownPopup apply() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, width, height, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(this::clearDim);
        } else {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    private void clearDim() {
        if (contentView != null && contentView.getContext() instanceof Activity) {
            ((Activity) contentView.getContext()).getWindow().getDecorView().getRootView().getOverlay().clear();
        }
    }

    /** X offset that places a popup of the given width under the anchor by gravity. */
    public static int calculateOffsetX(View anchor, int gravity, int width) {
        if (gravity == 1 && width > 0) {
            return (anchor.getWidth() - width) / 2;
        }
        return 0;
    }
}
