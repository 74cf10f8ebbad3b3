// Stand-in for the maker's SDK (stark.common.basic.utils): small view helpers.
package stark.common.basic.utils;

import android.widget.TextView;

public class ViewUtil {
    /** Sets the text when it differs (null shows as empty). */
    public static void setViewText(TextView view, CharSequence text) {
        if (view == null) return;
        CharSequence value = text == null ? "" : text;
        if (!value.toString().contentEquals(view.getText())) view.setText(value);
    }
}
