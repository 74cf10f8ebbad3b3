package app.activity;

import app.cartoon.ActionCallback;

import com.blankj.utilcode.util.ToastUtils;

import result.ResultCallback;

public final class PicSpecialResultCallback implements ResultCallback, ActionCallback {

    public final app.activity.PicSpecialActivity activity;

    public PicSpecialResultCallback(app.activity.PicSpecialActivity picSpecialActivity) {
        this.activity = picSpecialActivity;
    }

    @Override
    public void onResult(boolean z, String str, Object obj) {
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) obj;
        app.activity.PicSpecialActivity picSpecialActivity = this.activity;
        picSpecialActivity.dismissDialog();
        ToastUtils.showShort(str);
        if (bitmap != null) {
            // The result is stored before it is displayed and before onResultReady runs, so later
            // steps see the new bitmap.
            app.activity.PicSpecialActivity.setResultBitmap(picSpecialActivity, bitmap);
            picSpecialActivity.mDataBinding.imageView.setImageBitmap(bitmap);
            app.activity.PicSpecialActivity.onResultReady(picSpecialActivity);
        }
    }
}
