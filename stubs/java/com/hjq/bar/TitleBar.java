// Stand-in for TitleBar (com.hjq.bar, not served): a bar with a left (back) text, a title and a right text.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes are not read here, so a title or text set in layout XML stays blank, unlike
     * the library's bar.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = addText(Gravity.CENTER);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL);
        // The left part shows a "<" text, where the library shows a back arrow icon.
        leftView.setText("<");
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(TitleBar.this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(TitleBar.this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(TitleBar.this);
        });
    }

    private TextView addText(int gravity) {
        TextView tv = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return tv;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int titleRes) {
        titleView.setText(titleRes);
        return this;
    }

    public TitleBar setRightTitle(int rightRes) {
        rightView.setText(rightRes);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }
}
