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

    public PopupClickListener(CustomAttachPopup customAttachPopup, int i) {
        this.action = i;
        this.popup = customAttachPopup;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects replace; every other action value falls through to delete.
        switch (this.action) {
            case 0:
                // Replace the clip at the selected position with a newly picked video
                CustomAttachPopup customAttachPopup = this.popup;
                // Without a listener, the click does nothing and the popup stays open.
                if (customAttachPopup.listener != null) {
                    customAttachPopup.dismiss();
                    PositionCallback callback = (PositionCallback) customAttachPopup.listener;
                    int i = callback.position;
                    VideoSpliceActivity videoSpliceActivity = (VideoSpliceActivity) callback.target;
                    // The position is stored before the picker starts, so it is already set when
                    // the result for request 1001 arrives.
                    VideoSpliceActivity.setSelPosition(videoSpliceActivity, i);
                    Intent intent = new Intent(videoSpliceActivity, SelVideoActivity.class);
                    intent.putExtra("Again", "Again");
                    videoSpliceActivity.startActivityForResult(intent, 1001);
                    return;
                }
                return;
            default:
                // Remove the clip, but always keep at least one
                CustomAttachPopup customAttachPopup2 = this.popup;
                if (customAttachPopup2.listener != null) {
                    customAttachPopup2.dismiss();
                    PositionCallback callback2 = (PositionCallback) customAttachPopup2.listener;
                    int size = VideoSpliceActivity.listPath.size();
                    int i2 = callback2.position;
                    VideoSpliceActivity videoSpliceActivity2 = (VideoSpliceActivity) callback2.target;
                    // With one clip or fewer, nothing is removed and only the message string is
                    // passed on.
                    if (size <= 1) {
                        ToastUtils.showShort(videoSpliceActivity2.getString(2131886855));
                        return;
                    } else {
                        // i2 is an int, so remove() drops by index; the position must lie within
                        // the shared static list.
                        VideoSpliceActivity.listPath.remove(i2);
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
