/*
 * Deletes, in one batch, the documents that DocManagerActivity has queued for deletion.
 * doBackground removes each document's Uri through the ContentResolver and then emits one empty
 * string. accept then resets the screen: it clears the list, turns edit mode off, syncs the
 * adapter's selection flag, reloads the data, dismisses the progress dialog and shows a toast. All
 * state lives on the activity reached through holder.
 */
package app.activity;

import android.net.Uri;
import android.widget.TextView;
import android.view.View;

import flc.ast.R;
import flc.ast.bean.MyDocBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DocDeleteCallback implements RxUtil.Callback<String> {
    /**
     * Gives both methods access to the activity whose delete list and views they use.
     */
    public final DocDeleteRunnable holder;

    public DocDeleteCallback(DocDeleteRunnable docDeleteRunnable) {
        this.holder = docDeleteRunnable;
    }

    @Override
    public final void doBackground(ObservableEmitter<String> observableEmitter) {
        int i = 0;
        // The list size is read again on each pass, and nothing is removed from the list here, so
        // each queued Uri is deleted once.
        while (i < DocManagerActivity.getListDelete(this.holder.activity).size()) {
            this.holder.activity.mContext.getContentResolver().delete(Uri.parse(((MyDocBean) DocManagerActivity.getListDelete(this.holder.activity).get(i)).getUri()), null, null);
            i++;
        }
        // The value is ignored; this one emission only triggers accept.
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(String str) {
        DocManagerActivity.getListDelete(this.holder.activity).clear();
        DocManagerActivity.setEdit(this.holder.activity, false);
        DocManagerActivity.getSelDocAdapter(this.holder.activity).selectable = DocManagerActivity.isEditMode(this.holder.activity);
        DocManagerActivity.reloadData(this.holder.activity);
        this.holder.activity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(this.holder.activity.getString(R.string.delete_success));
        // The hint and the delete bar end up hidden.
        TextView textView = this.holder.activity.mDataBinding.tvTitle;
        // This runs after the list is cleared, so the count put into the hint is always 0.
        textView.setText(this.holder.activity.getString(R.string.need_to_delete_hint_1,
                DocManagerActivity.getListDelete(this.holder.activity).size()));
        this.holder.activity.mDataBinding.tvTitle.setVisibility(View.GONE);
        this.holder.activity.mDataBinding.llDocEdit.setVisibility(View.GONE);
    }
}
