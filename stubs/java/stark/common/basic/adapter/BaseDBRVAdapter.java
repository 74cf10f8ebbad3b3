// Stand-in for the maker's SDK (stark.common.basic): a list adapter over a data-binding row layout.
package stark.common.basic.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/** Each row's binding gets its item as the variable brVarId. */
public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int brVarId;

    public BaseDBRVAdapter(int layoutResId, int brVarId) {
        super(layoutResId);
        this.brVarId = brVarId;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(brVarId, item);
            binding.executePendingBindings();
        }
    }

    public int getRealDataCount() {
        return getData().size();
    }
}
