/*
 * Receives the result of an effect run. It closes the dialog and shows the message. When a bitmap
 * came back, it stores the bitmap in the activity, shows it in imageView and tells the activity
 * the result is ready.
 */
package app.activity;

import app.cartoon.ActionCallback;

import com.blankj.utilcode.util.ToastUtils;

import result.ResultCallback;

public final class PicSpecialResultCallback implements ResultCallback, ActionCallback {

    public final PicSpecialActivity activity;

    public PicSpecialResultCallback(PicSpecialActivity picSpecialActivity) {
        this.activity = picSpecialActivity;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) data;
        PicSpecialActivity picSpecialActivity = this.activity;
        picSpecialActivity.dismissDialog();
        ToastUtils.showShort(msg);
        // A null bitmap leaves the earlier result and view unchanged; the message is shown in both
        // cases.
        if (bitmap != null) {
            PicSpecialActivity.setResultBitmap(picSpecialActivity, bitmap);
            picSpecialActivity.mDataBinding.imageView.setImageBitmap(bitmap);
            PicSpecialActivity.onResultReady(picSpecialActivity);
        }
    }
}
