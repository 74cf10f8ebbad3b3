package flc.ast.utils;

import android.content.Intent;
import android.view.View;

import callback.PositionCallback;

import com.blankj.utilcode.util.ToastUtils;

import app.activity.SelVideoActivity;
import app.activity.VideoSpliceActivity;

public final class PopupClickListener implements View.OnClickListener {
    public final int action;
    public final CustomAttachPopup popup;

    public PopupClickListener(CustomAttachPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects replace; every other action value falls through to delete.
        switch (this.action) {
            case 0:
                // Replace the clip at the selected position with a newly picked video
                // Without a listener, the click does nothing and the popup stays open.
                if (popup.listener != null) {
                    popup.dismiss();
                    PositionCallback callback = (PositionCallback) popup.listener;
                    VideoSpliceActivity videoSpliceActivity = (VideoSpliceActivity) callback.target;
                    // The position is stored before the picker starts, so it is already set when
                    // the result for request 1001 arrives.
                    VideoSpliceActivity.setSelPosition(videoSpliceActivity, callback.position);
                    Intent intent = new Intent(videoSpliceActivity, SelVideoActivity.class);
                    intent.putExtra("Again", "Again");
                    videoSpliceActivity.startActivityForResult(intent, 1001);
                    return;
                }
                return;
            default:
                // Remove the clip, but always keep at least one
                if (popup.listener != null) {
                    popup.dismiss();
                    PositionCallback callback = (PositionCallback) popup.listener;
                    int size = VideoSpliceActivity.listPath.size();
                    VideoSpliceActivity videoSpliceActivity2 = (VideoSpliceActivity) callback.target;
                    // With one clip or fewer, nothing is removed and only the message string is
                    // passed on.
                    if (size <= 1) {
                        ToastUtils.showShort(videoSpliceActivity2.getString(2131886855));
                        return;
                    } else {
                        // The position is an int, so remove() drops by index; it must lie within
                        // the shared static list.
                        VideoSpliceActivity.listPath.remove(callback.position);
                        // The data is refreshed before the player is reset, so both see the list
                        // after removal.
                        VideoSpliceActivity.callUpdateData(videoSpliceActivity2);
                        VideoSpliceActivity.callSetPlayer(videoSpliceActivity2);
                        return;
                    }
                }
                return;
        }
    }
}
