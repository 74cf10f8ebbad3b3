// Stand-in for XPopup (com.lxj.xpopup, not served): a popup shown left or right of a view.
package com.lxj.xpopup.core;

import android.content.Context;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }
}
