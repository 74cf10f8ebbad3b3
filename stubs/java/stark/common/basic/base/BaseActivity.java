// Stand-in for the maker's SDK (stark.common.basic): a screen with a ViewModel.
package stark.common.basic.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/** The ViewModel is made before initView, so initView may observe it. */
public abstract class BaseActivity<VM extends ViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    public VM mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mViewModel = initViewModel();
        super.onCreate(savedInstanceState);
    }

    protected abstract VM initViewModel();

    protected abstract void showError(Object obj);
}
