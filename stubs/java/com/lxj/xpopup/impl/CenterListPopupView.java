// Stand-in for XPopup (com.lxj.xpopup, not served): a titled list in the middle of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final String title;
    private final String[] data;
    private final int[] icons;
    private final OnSelectListener listener;

    public CenterListPopupView(Context context, String title, String[] data, int[] icons, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        addView(ListPopup.build(this, title, data, icons, listener, Gravity.CENTER));
    }
}
