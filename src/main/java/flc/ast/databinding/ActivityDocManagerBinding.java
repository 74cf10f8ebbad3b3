/*
 * Keeps the documents screen's views as final fields assigned once in the constructor. The list
 * and the empty image show the documents, and the edit bar's select-all, delete and share
 * containers act on the picked ones.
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
 * The documents screen, its views named by their ids in activity_doc_manager.
 */
public abstract class ActivityDocManagerBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivDocBack;
    public final ImageView ivDocEmpty;
    public final ImageView ivSelectIcon;
    /**
     * A StkLinearLayout, as are tvShare and ivSelectAll, so these take clicks and visibility but
     * not text. The image that shows the select-all state is ivSelectIcon.
     */
    public final StkLinearLayout tvDelete;
    public final StkLinearLayout llDocEdit;
    public final StkLinearLayout ivSelectAll;
    public final StkLinearLayout tvShare;
    public final StkRecycleView rvDoc;
    /**
     * The screen title, the only TextView in this binding.
     */
    public final TextView tvTitle;

    public ActivityDocManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, ImageView ivDocBack, ImageView ivDocEmpty, ImageView ivSelectIcon, StkLinearLayout tvDelete, StkLinearLayout llDocEdit, StkLinearLayout ivSelectAll, StkLinearLayout tvShare, StkRecycleView rvDoc, TextView tvTitle) {
        // Forwards the caller's observed-variable count unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivDocBack = ivDocBack;
        this.ivDocEmpty = ivDocEmpty;
        this.ivSelectIcon = ivSelectIcon;
        this.tvDelete = tvDelete;
        this.llDocEdit = llDocEdit;
        this.ivSelectAll = ivSelectAll;
        this.tvShare = tvShare;
        this.rvDoc = rvDoc;
        this.tvTitle = tvTitle;
    }
}
