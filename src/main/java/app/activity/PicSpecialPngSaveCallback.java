/*
 * Captures the filter view's rendered bitmap in doBackground. accept closes the dialog, saves that
 * bitmap to the album as PNG, shows a toast and, one second later, runs ActivityTaskRunnable with
 * type 3.
 */
package app.activity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

public final class PicSpecialPngSaveCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final PicSpecialActivity activity;

    public PicSpecialPngSaveCallback(PicSpecialActivity picSpecialActivity) {
        this.activity = picSpecialActivity;
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        android.graphics.Bitmap bitmap = null;
        try {
            // If capture throws InterruptedException, the assignment never completes, so the catch
            // emits the variable while it is still null.
            bitmap = this.activity.mDataBinding.filterView.capture();
            observableEmitter.onNext(bitmap);
        } catch (InterruptedException e) {
            e.printStackTrace();
            observableEmitter.onNext(bitmap);
        }
    }

    @Override
    public final void accept(Object obj) {
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) obj;
        PicSpecialActivity picSpecialActivity = this.activity;
        picSpecialActivity.dismissDialog();
        ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG);
        ToastUtils.showShort(picSpecialActivity.getString(2131887152));
        // The task runs 1000 ms later on the looper of the thread that runs accept.
        new android.os.Handler().postDelayed(new ActivityTaskRunnable(this, 3), 1000);
    }
}
