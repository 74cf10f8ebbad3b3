package app.activity;

import android.view.View;

import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.R;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.IntentUtil;

/**
 * A long press toggles edit mode. The popup menu selection acts on the item at getSelPosition.
 */
public final class AudioManageItemCallback implements com.chad.library.adapter.base.listener.OnItemLongClickListener, OnSelectListener {
    public final app.activity.AudioManageActivity activity;

    public AudioManageItemCallback(app.activity.AudioManageActivity audioManageActivity) {
        this.activity = audioManageActivity;
    }

    @Override
    public final boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, android.view.View view, int i) {
        app.activity.AudioManageActivity audioManageActivity = this.activity;
        // Entering edit mode copies the activity flag into the adapter, redraws every row and
        // shows the selection count and the edit bar.
        if (!app.activity.AudioManageActivity.isEdit(audioManageActivity)) {
            app.activity.AudioManageActivity.setEdit(audioManageActivity, true);
            app.activity.AudioManageActivity.getAudioAdapter(audioManageActivity).editMode = app.activity.AudioManageActivity.isEdit(audioManageActivity);
            app.activity.AudioManageActivity.getAudioAdapter(audioManageActivity).notifyDataSetChanged();
            audioManageActivity.mDataBinding.selCountText.setVisibility(View.VISIBLE);
            audioManageActivity.mDataBinding.editBar.setVisibility(View.VISIBLE);
            // Both branches return true, so the long press always counts as handled.
            return true;
        }
        // Pending deletions are cleared before the count text is rebuilt, so the text reads zero
        // when it is next shown.
        app.activity.AudioManageActivity.getListDelete(audioManageActivity).clear();
        app.activity.AudioManageActivity.setEdit(audioManageActivity, false);
        app.activity.AudioManageActivity.getAudioAdapter(audioManageActivity).editMode = app.activity.AudioManageActivity.isEdit(audioManageActivity);
        app.activity.AudioManageActivity.reloadData(audioManageActivity);
        audioManageActivity.mDataBinding.selCountText.setText(audioManageActivity.getString(R.string.edit_sel, Integer.valueOf(app.activity.AudioManageActivity.getListDelete(audioManageActivity).size())));
        audioManageActivity.mDataBinding.selCountText.setVisibility(View.GONE);
        audioManageActivity.mDataBinding.editBar.setVisibility(View.GONE);
        return true;
    }

    @Override
    public final void onSelect(int i, String str) {
        app.activity.AudioManageActivity audioManageActivity = this.activity;
        // Menu index 0 renames the item, 1 shares it and 2 queues it for deletion, the order of the
        // menu. Any other index does nothing.
        if (i != 2) {
            if (i == 1) {
                IntentUtil.shareAudio(audioManageActivity.mContext, ((AudioBean) app.activity.AudioManageActivity.getAudioAdapter(audioManageActivity).getItem(app.activity.AudioManageActivity.getSelPosition(audioManageActivity))).getPath());
            } else if (i == 0) {
                app.activity.AudioManageActivity.getMyRenameDialog(audioManageActivity).show();
            }
        } else {
            // The item is in the delete list before the confirmation dialog appears.
            app.activity.AudioManageActivity.getListDelete(audioManageActivity).add(app.activity.AudioManageActivity.getAudioAdapter(audioManageActivity).getItem(app.activity.AudioManageActivity.getSelPosition(audioManageActivity)));
            app.activity.AudioManageActivity.getMyDeleteDialog(audioManageActivity).show();
        }
    }
}
