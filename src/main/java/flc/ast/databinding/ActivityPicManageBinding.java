/*
 * Holds final references to the picture library layout, stored once in the constructor and never
 * reassigned. Four of the controls are StkLinearLayout containers, not TextViews or ImageViews:
 * tvDelete, tvShare and ivSelectAll despite their prefixes, and deleteView. The grid is an
 * StkRecycleView, and an StkEvent1Container field named container is also held.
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
 * The picture library: the picture grid, its empty view, the edit bar (select all, share, delete)
 * and the selected count.
 */
public abstract class ActivityPicManageBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView noDataView;
    public final ImageView ivSelectIcon;
    public final ImageView ivEdit;
    public final StkLinearLayout tvDelete;
    public final StkLinearLayout deleteView;
    public final StkLinearLayout ivSelectAll;
    public final StkLinearLayout tvShare;
    public final StkRecycleView rvPicture;
    public final TextView selectedNum;

    /**
     * Arguments follow the field order. The four StkLinearLayout parameters sit side by side, so
     * swapping two of them compiles but wires the wrong control.
     */
    public ActivityPicManageBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container,
            ImageView ivBack, ImageView noDataView, ImageView ivSelectIcon, ImageView ivEdit, StkLinearLayout tvDelete,
            StkLinearLayout deleteView, StkLinearLayout ivSelectAll, StkLinearLayout tvShare, StkRecycleView rvPicture,
            TextView selectedNum) {
        // There is no local field count parameter; passing 0 means no observable fields are
        // tracked.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.noDataView = noDataView;
        this.ivSelectIcon = ivSelectIcon;
        this.ivEdit = ivEdit;
        this.tvDelete = tvDelete;
        this.deleteView = deleteView;
        this.ivSelectAll = ivSelectAll;
        this.tvShare = tvShare;
        this.rvPicture = rvPicture;
        this.selectedNum = selectedNum;
    }
}
