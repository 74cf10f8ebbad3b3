/*
 * Exposes the video library screen's views as public final fields stored once by the constructor:
 * the event container, the icons, the three edit actions and their bar, the grid, and the selected
 * count label. No observable fields are tracked, so screen code makes any change to these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The video library: grid, edit bar (select all, delete, share) and the selected count.
 */
public abstract class ActivityVideoManageBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivSelectAll;
    public final ImageView ivBack;
    public final ImageView tvNoData;
    public final StkLinearLayout tvEditDelete;
    public final StkLinearLayout tvEditSelectAll;
    public final StkLinearLayout tvEditShare;
    public final StkLinearLayout deleteView;
    public final StkRecycleView rvVideo;
    public final TextView selectedNum;

    /**
     * tvEditDelete, tvEditSelectAll, tvEditShare and deleteView are all StkLinearLayout and come
     * in a row. Passing them out of order compiles but binds one action to another action's field.
     */
    public ActivityVideoManageBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container container, ImageView ivSelectAll, ImageView ivBack, ImageView
            tvNoData, StkLinearLayout tvEditDelete, StkLinearLayout tvEditSelectAll,
            StkLinearLayout tvEditShare, StkLinearLayout deleteView, StkRecycleView rvVideo,
            TextView selectedNum) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivSelectAll = ivSelectAll;
        this.ivBack = ivBack;
        this.tvNoData = tvNoData;
        this.tvEditDelete = tvEditDelete;
        this.tvEditSelectAll = tvEditSelectAll;
        this.tvEditShare = tvEditShare;
        this.deleteView = deleteView;
        this.rvVideo = rvVideo;
        this.selectedNum = selectedNum;
    }
}
