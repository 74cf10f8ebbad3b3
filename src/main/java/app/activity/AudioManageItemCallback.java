/*
 * Handles two kinds of input for the audio list. A long press toggles edit mode. A selection in
 * the item popup menu acts on the item at the activity's selected position. Edit mode is a flag
 * kept by the activity and copied into the adapter's editMode, and the count text and edit bar are
 * shown or hidden with it. Deletion is only queued here: the item goes into the shared delete list
 * and the delete dialog opens.
 */
package app.activity;

import android.view.View;

import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.R;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.IntentUtil;

public final class AudioManageItemCallback implements com.chad.library.adapter.base.listener.OnItemLongClickListener, OnSelectListener {
    public final AudioManageActivity activity;

    public AudioManageItemCallback(AudioManageActivity audioManageActivity) {
        this.activity = audioManageActivity;
    }

    @Override
    public final boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, android.view.View view, int position) {
        AudioManageActivity audioManageActivity = this.activity;
        // A long press outside edit mode enters it: the adapter redraws with editMode true, and
        // the count text and edit bar appear.
        if (!AudioManageActivity.isEdit(audioManageActivity)) {
            AudioManageActivity.setEdit(audioManageActivity, true);
            AudioManageActivity.getAudioAdapter(audioManageActivity).editMode = AudioManageActivity.isEdit(audioManageActivity);
            AudioManageActivity.getAudioAdapter(audioManageActivity).notifyDataSetChanged();
            audioManageActivity.mDataBinding.selCountText.setVisibility(View.VISIBLE);
            audioManageActivity.mDataBinding.editBar.setVisibility(View.VISIBLE);
            return true;
        }
        // A long press inside edit mode leaves it and drops every queued deletion. The list is
        // then reloaded rather than just redrawn.
        AudioManageActivity.getListDelete(audioManageActivity).clear();
        AudioManageActivity.setEdit(audioManageActivity, false);
        AudioManageActivity.getAudioAdapter(audioManageActivity).editMode = AudioManageActivity.isEdit(audioManageActivity);
        AudioManageActivity.reloadData(audioManageActivity);
        // The count text shows the cleared size, 0, before it is hidden.
        audioManageActivity.mDataBinding.selCountText.setText(audioManageActivity.getString(R.string.edit_sel, Integer.valueOf(AudioManageActivity.getListDelete(audioManageActivity).size())));
        audioManageActivity.mDataBinding.selCountText.setVisibility(View.GONE);
        audioManageActivity.mDataBinding.editBar.setVisibility(View.GONE);
        return true;
    }

    @Override
    public final void onSelect(int position, String text) {
        AudioManageActivity audioManageActivity = this.activity;
        // Menu index 0 renames the item, 1 shares it and 2 queues it for deletion, the order of the
        // menu. Any other index does nothing.
        if (position != 2) {
            if (position == 1) {
                // Both menu actions read the activity's selected position, so it must point at the
                // pressed item before the menu opens.
                IntentUtil.shareAudio(audioManageActivity.mContext, ((AudioBean) AudioManageActivity.getAudioAdapter(audioManageActivity).getItem(AudioManageActivity.getSelPosition(audioManageActivity))).getPath());
            } else if (position == 0) {
                AudioManageActivity.getMyRenameDialog(audioManageActivity).show();
            }
        } else {
            // Queued items are removed only once the delete flow reaches AudioDeleteCallback.
            AudioManageActivity.getListDelete(audioManageActivity).add(AudioManageActivity.getAudioAdapter(audioManageActivity).getItem(AudioManageActivity.getSelPosition(audioManageActivity)));
            AudioManageActivity.getMyDeleteDialog(audioManageActivity).show();
        }
    }
}
