// Stand-in for the maker's SDK (stark.common.basic): a plain RelativeLayout used as a layout container.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class StkRelativeLayout extends RelativeLayout {
    public StkRelativeLayout(Context context) {
        super(context);
    }

    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
