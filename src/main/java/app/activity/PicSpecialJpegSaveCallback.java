/*
 * Saves the activity's result bitmap to the album as JPEG in doBackground. accept then closes the
 * dialog, shows a toast and, one second later, runs ActivityTaskRunnable with type 2.
 */
package app.activity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

public final class PicSpecialJpegSaveCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final PicSpecialActivity activity;

    public PicSpecialJpegSaveCallback(PicSpecialActivity picSpecialActivity) {
        this.activity = picSpecialActivity;
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        // save2Album's return value is emitted, but accept ignores it, so the same toast shows
        // either way.
        observableEmitter.onNext(ImageUtils.save2Album(PicSpecialActivity.getResultBitmap(this.activity), android.graphics.Bitmap.CompressFormat.JPEG));
    }

    @Override
    public final void accept(Object obj) {
        PicSpecialActivity picSpecialActivity = this.activity;
        picSpecialActivity.dismissDialog();
        ToastUtils.showShort(picSpecialActivity.getString(2131887152));
        // The no-argument Handler posts to the current thread's looper and runs the task 1000 ms
        // later.
        new android.os.Handler().postDelayed(new ActivityTaskRunnable(this, 2), 1000);
    }
}
