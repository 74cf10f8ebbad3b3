// Stand-in for the maker's SDK (stark.common.basic.view), which no registry serves: a labelled
// number field with its unit. The layout gives the children (label, EditText, unit); this view
// hands out the text of its EditText.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputUnitView extends LinearLayout {
    private EditText mEditText;

    public InputUnitView(Context context) {
        super(context);
    }

    public InputUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mEditText = findEditText(this);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /** The typed text, trimmed; "" when there is no field. */
    public String getText() {
        return mEditText == null ? "" : mEditText.getText().toString().trim();
    }

    public void setText(CharSequence text) {
        if (mEditText != null) {
            mEditText.setText(text);
        }
    }
}
