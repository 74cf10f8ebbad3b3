// Stand-in for XPopup (com.lxj.xpopup, not served): a popup shown beside a view.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
