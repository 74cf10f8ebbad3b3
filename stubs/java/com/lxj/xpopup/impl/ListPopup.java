// Stand-in for XPopup (com.lxj.xpopup, not served): builds the rows of a list popup; a tap calls
// onSelect(position, text), then the popup closes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListPopup {
    private ListPopup() {
    }

    static LinearLayout build(BasePopupView popup, String title, String[] data, int[] icons,
                              OnSelectListener listener, int gravity) {
        Context context = popup.getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        // Rows sit in a plain LinearLayout with no scrolling, unlike the library's RecyclerView,
        // so rows past the screen can't be reached.
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        // An empty title still gets a row here; the library hides it.
        if (title != null) {
            TextView tv = new TextView(context);
            tv.setText(title);
            tv.setTextColor(0xFF222222);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER);
            list.addView(tv);
        }
        for (int i = 0; i < data.length; i++) {
            TextView row = new TextView(context);
            row.setText(data[i]);
            row.setTextColor(0xFF333333);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(gravity | Gravity.CENTER_VERTICAL);
            if (icons != null && i < icons.length && icons[i] != 0) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(icons[i], 0, 0, 0);
                row.setCompoundDrawablePadding(pad / 2);
            }
            final int position = i;
            final String text = data[i];
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, text);
                popup.dismiss();
            });
            list.addView(row);
        }
        return list;
    }
}
