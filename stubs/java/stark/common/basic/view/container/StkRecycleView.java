// Stand-in for the maker's SDK (stark.common.basic): a plain RecyclerView.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class StkRecycleView extends RecyclerView {
    public StkRecycleView(Context context) {
        super(context);
    }

    public StkRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
