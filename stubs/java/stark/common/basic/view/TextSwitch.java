// Stand-in for the maker's SDK (stark.common.basic.view), which no registry serves: a two-option
// switch. The layout gives the two option views as children; tapping one selects it. Unchecked =
// the first option, checked = the second.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TextSwitch extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(TextSwitch view, boolean isChecked);
    }

    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public TextSwitch(Context context) {
        super(context);
    }

    public TextSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            final boolean checked = i == 1;
            getChildAt(i).setOnClickListener(v -> setChecked(checked));
        }
        showState();
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        boolean changed = mChecked != checked;
        mChecked = checked;
        showState();
        if (changed && mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    private void showState() {
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            child.setSelected((i == 1) == mChecked);
            child.setAlpha(child.isSelected() ? 1f : 0.4f);
        }
    }
}
