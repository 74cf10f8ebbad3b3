// Stand-in for the maker's SDK (stark.common.basic): the provider of a padding row of the given
// height in dp. The app adds no padding rows, so it only has to be registered.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

@SuppressWarnings("rawtypes")
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public static final int ITEM_TYPE = -0x5350;
    private final int heightDp;

    public StkSingleSpanProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View space = new Space(parent.getContext());
        int height = (int) (heightDp * parent.getResources().getDisplayMetrics().density);
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new BaseViewHolder(space);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
