// Stand-in for the maker's SDK (stark.common.basic): an adapter whose rows come from item providers.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/** Every data item is of type 1, the type that the app's row providers report. */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int ITEM_TYPE = 1;

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return ITEM_TYPE;
    }

    /** The data items, without any row that only pads the list. */
    public List<T> getValidData() {
        return getData();
    }

    public int getRealDataCount() {
        return getData().size();
    }
}
