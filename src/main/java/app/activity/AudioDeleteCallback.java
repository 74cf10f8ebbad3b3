/*
 * Removes every audio item queued in the activity's shared delete list through the content
 * resolver, then resets the screen out of edit mode. The list is read in doBackground and cleared
 * in accept, so it must not be emptied between the two. accept handles the value that doBackground
 * emits.
 */
package app.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.media.bean.AudioBean;

public final class AudioDeleteCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final AudioDeleteRunnable runnable;

    public AudioDeleteCallback(AudioDeleteRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        // The size is read again on each pass, so the loop stops once i reaches the list's current
        // size.
        int i = 0;
        while (true) {
            AudioManageActivity audioManageActivity = this.runnable.activity;
            if (i < AudioManageActivity.getListDelete(audioManageActivity).size()) {
                // Each entry's stored URI string is parsed and deleted with no selection filter;
                // the returned row count is not checked.
                audioManageActivity.mContext.getContentResolver().delete(android.net.Uri.parse(((AudioBean) AudioManageActivity.getListDelete(audioManageActivity).get(i)).getUri()), (String) null, (String[]) null);
                i++;
            } else {
                // One placeholder value is emitted after the last entry; an empty list emits at
                // once.
                observableEmitter.onNext("");
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        AudioManageActivity audioManageActivity = this.runnable.activity;
        // The list is cleared before the count text is built, so the text below reports 0
        // selected.
        AudioManageActivity.getListDelete(audioManageActivity).clear();
        AudioManageActivity.setEdit(audioManageActivity, false);
        AudioManageActivity.getAudioAdapter(audioManageActivity).editMode = AudioManageActivity.isEdit(audioManageActivity);
        // reloadData reloads the list so that the deleted items disappear from the adapter.
        AudioManageActivity.reloadData(audioManageActivity);
        audioManageActivity.dismissDialog();
        ToastUtils.showShort(audioManageActivity.getString(R.string.delete_succ));
        // The count is reset to the cleared size, 0, before the count text and edit bar are
        // hidden.
        audioManageActivity.mDataBinding.selCountText.setText(audioManageActivity.getString(R.string.edit_sel, Integer.valueOf(AudioManageActivity.getListDelete(audioManageActivity).size())));
        audioManageActivity.mDataBinding.selCountText.setVisibility(View.GONE);
        audioManageActivity.mDataBinding.editBar.setVisibility(View.GONE);
    }
}
