/*
 * Keeps the audio library screen's views as final fields set once in the constructor. The list and
 * the selected-count label can each be reached under two names that point to the same objects, so
 * an update through either name appears on screen.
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
 * The audio library: the list, its empty view, the selected count and the edit bar (select all, delete, share).
 */
public abstract class ActivityAudioManageBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView emptyView;
    public final ImageView ivCheckAll;
    public final StkLinearLayout editBar;
    public final StkLinearLayout ivDelete;
    public final StkLinearLayout ivSelectAll;
    public final StkLinearLayout ivShare;
    public final StkRecycleView rvAudio;
    public final TextView tvSelectedCount;
    /**
     * Alias of rvAudio, assigned from it in the constructor.
     */
    public final StkRecycleView audioList;
    /**
     * Alias of tvSelectedCount, assigned from it in the constructor.
     */
    public final TextView selCountText;

    /**
     * Ten views are passed, and both aliases come from the rvAudio and tvSelectedCount arguments.
     * A null there leaves both names of that view null.
     */
    public ActivityAudioManageBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView ivBack, ImageView emptyView, ImageView ivCheckAll, StkLinearLayout editBar, StkLinearLayout ivDelete, StkLinearLayout ivSelectAll, StkLinearLayout ivShare, StkRecycleView rvAudio, TextView tvSelectedCount) {
        // Zero observed variables, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.ivCheckAll = ivCheckAll;
        this.editBar = editBar;
        this.ivDelete = ivDelete;
        this.ivSelectAll = ivSelectAll;
        this.ivShare = ivShare;
        this.rvAudio = rvAudio;
        this.tvSelectedCount = tvSelectedCount;
        this.audioList = rvAudio;
        this.selCountText = tvSelectedCount;
    }
}
