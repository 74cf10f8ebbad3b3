// Stand-in for the maker's SDK (stark.common.basic): a fragment with a ViewModel.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/** The ViewModel is made and observed before initView runs. */
public abstract class BaseFragment<VM extends ViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    public VM mViewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewModel = initViewModel();
        initObserve();
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract VM initViewModel();

    protected void initObserve() {
    }

    protected abstract void showError(Object obj);
}
