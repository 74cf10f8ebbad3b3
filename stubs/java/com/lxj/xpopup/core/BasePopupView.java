// Stand-in for XPopup (com.lxj.xpopup, not served): a popup is a FrameLayout holding its layout
// (getImplLayoutId) shown in a Dialog; onCreate runs once, after the layout is inflated.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    public View atView;
    public PopupPosition popupPosition;
    public boolean hasShadowBg = true;
    public int offsetX;
    public int offsetY;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 when the subclass builds it in onCreate. */
    public int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (!hasShadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (atView != null) {
                    int[] loc = new int[2];
                    atView.getLocationOnScreen(loc);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.gravity = Gravity.TOP | Gravity.START;
                    lp.x = loc[0] + offsetX;
                    lp.y = loc[1] + offsetY;
                    // Only Bottom and Right shift the popup; Left, Top and null leave its corner
                    // on the view's top-left corner, while the library places it beside the view
                    // on that side.
                    if (popupPosition == PopupPosition.Bottom) lp.y += atView.getHeight();
                    if (popupPosition == PopupPosition.Right) lp.x += atView.getWidth();
                    window.setAttributes(lp);
                }
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
