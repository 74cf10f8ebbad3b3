/*
 * Keeps the transfer app picker's views as final fields, each assigned once by the constructor.
 * The root and the binding component go up to ViewDataBinding, and screen code uses these fields
 * to update the count, the select-all state and the list without view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The app picker of the transfer: back, the empty image, the select-all icon and count, the next
 * button, the ad container, the select-all row and the app list.
 */
public abstract class ActivityAppTransferBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView tvNoData;
    public final ImageView ivSelectAllState;
    public final TextView tvSelCount;
    public final StkTextView tvNext;
    public final StkEvent1Container event1Container;
    /**
     * A row container rather than an image; the icon that shows the select-all state is
     * ivSelectAllState.
     */
    public final StkLinearLayout ivSelectAll;
    public final StkRecycleView rvApp;

    /**
     * The root comes first and the binding component fifth, unlike the other bindings here, so
     * callers must follow this exact order. Swapping two ImageView arguments would still compile.
     */
    public ActivityAppTransferBinding(View _root, ImageView ivBack, ImageView tvNoData, ImageView ivSelectAllState,
            TextView tvSelCount, DataBindingComponent _bindingComponent, StkTextView tvNext,
            StkEvent1Container event1Container, StkLinearLayout ivSelectAll, StkRecycleView rvApp) {
        // Passes zero as the count of observed variables, so no field here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvNoData = tvNoData;
        this.ivSelectAllState = ivSelectAllState;
        this.tvSelCount = tvSelCount;
        this.tvNext = tvNext;
        this.event1Container = event1Container;
        this.ivSelectAll = ivSelectAll;
        this.rvApp = rvApp;
    }
}
