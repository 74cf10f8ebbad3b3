/*
 * Handles long presses on the document list and the per-row popup menu for DocManagerActivity,
 * changing the activity's private state through its static accessors. A long press turns edit mode
 * on or off. A menu choice deletes, shares or renames the row stored in selPosition.
 */
package app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.R;

import stark.common.basic.utils.IntentUtil;

public final class DocManagerMenuListener implements OnItemLongClickListener, OnSelectListener {
    /**
     * The activity whose selection, dialogs and adapter every callback changes.
     */
    public final DocManagerActivity activity;

    public DocManagerMenuListener(DocManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DocManagerActivity activity = this.activity;
        // Entering edit mode makes the adapter's selectable follow isEdit and shows tvTitle and llDocEdit.
        // Returning true consumes the long press.
        if (!DocManagerActivity.isEditMode(activity)) {
            DocManagerActivity.setEdit(activity, true);
            DocManagerActivity.getSelDocAdapter(activity).selectable = DocManagerActivity.isEditMode(activity);
            DocManagerActivity.getSelDocAdapter(activity).notifyDataSetChanged();
            activity.mDataBinding.tvTitle.setVisibility(View.VISIBLE);
            activity.mDataBinding.llDocEdit.setVisibility(View.VISIBLE);
            return true;
        }
        // Leaving edit mode empties the queue first, so the title set below reads a count of zero.
        DocManagerActivity.getListDelete(activity).clear();
        DocManagerActivity.setEdit(activity, false);
        DocManagerActivity.getSelDocAdapter(activity).selectable = DocManagerActivity.isEditMode(activity);
        // Reloads the list after edit mode is turned off.
        DocManagerActivity.reloadData(activity);
        activity.mDataBinding.tvTitle.setText(
            activity.getString(R.string.seled_item, DocManagerActivity.getListDelete(activity).size()));
        activity.mDataBinding.tvTitle.setVisibility(View.GONE);
        activity.mDataBinding.llDocEdit.setVisibility(View.GONE);
        return true;
    }

    /**
     * The positions follow the label order set in DocManagerActivity.onItemChildClick: 0 delete, 1
     * share, 2 modify.
     */
    @Override
    public void onSelect(int position, String text) {
        DocManagerActivity activity = this.activity;
        switch (position) {
            case 0:
                // Outside edit mode the dialog deletes the row whose menu was opened.
                if (!DocManagerActivity.isEditMode(activity)) {
                    DocManagerActivity.getListDelete(activity).clear();
                    DocManagerActivity.getListDelete(activity).add(DocManagerActivity.getSelDocAdapter(activity).getItem(DocManagerActivity.getSelPosition(activity)));
                }
                DocManagerActivity.getMyDeleteDialog(activity).show();
                break;
            case 1:
                // Share acts on the menu's row only, regardless of any edit-mode selection.
                IntentUtil.shareFile(activity.mContext, DocManagerActivity.getSelDocAdapter(activity).getItem(DocManagerActivity.getSelPosition(activity)).getPath());
                break;
            case 2:
                // The rename itself happens on confirm in onClickCallback, using the same
                // selPosition.
                DocManagerActivity.getMyRenameDialog(activity).show();
                break;
        }
    }
}
