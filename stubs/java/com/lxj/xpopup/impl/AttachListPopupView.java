// Stand-in for XPopup (com.lxj.xpopup, not served): a list of labels (with icons) beside a view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] icons;
    private final OnSelectListener listener;
    private int contentGravity = Gravity.CENTER;

    public AttachListPopupView(Context context, String[] data, int[] icons, OnSelectListener listener) {
        super(context);
        this.data = data;
        this.icons = icons;
        this.listener = listener;
    }

    public AttachListPopupView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    @Override
    protected void onCreate() {
        addView(ListPopup.build(this, null, data, icons, listener, contentGravity));
    }
}
