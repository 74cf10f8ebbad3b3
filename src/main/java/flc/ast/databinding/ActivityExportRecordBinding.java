/*
 * Keeps the exported-APK screen's views as final fields assigned once by the constructor. Its
 * layout matches the documents binding: a list, an empty image, a title, and an edit bar whose
 * select-all, delete and share containers act on the picked entries.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The exported-APK screen, its views named by their ids in activity_export_record.
 */
public abstract class ActivityExportRecordBinding extends ViewDataBinding {
    public final ImageView ivExportBack;
    public final ImageView ivExportEmpty;
    public final ImageView ivSelectIcon;
    /**
     * A container, like tvShare and ivSelectAll; ivSelectIcon is the only image showing the
     * select-all state.
     */
    public final StkLinearLayout tvDelete;
    public final StkLinearLayout llExportEdit;
    public final StkLinearLayout ivSelectAll;
    public final StkLinearLayout tvShare;
    /**
     * The list of exported APK entries.
     */
    public final StkRecycleView rvApk;
    public final TextView tvTitle;

    public ActivityExportRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivExportBack, ImageView ivExportEmpty, ImageView ivSelectIcon, StkLinearLayout tvDelete, StkLinearLayout llExportEdit, StkLinearLayout ivSelectAll, StkLinearLayout tvShare, StkRecycleView rvApk, TextView tvTitle) {
        // Forwards the caller's observed-variable count unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExportBack = ivExportBack;
        this.ivExportEmpty = ivExportEmpty;
        this.ivSelectIcon = ivSelectIcon;
        this.tvDelete = tvDelete;
        this.llExportEdit = llExportEdit;
        this.ivSelectAll = ivSelectAll;
        this.tvShare = tvShare;
        this.rvApk = rvApk;
        this.tvTitle = tvTitle;
    }
}
