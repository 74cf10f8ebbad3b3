/*
 * Saves the watermarked picture and then opens HomeActivity. doBackground renders waterMarkView to
 * a bitmap with view2Bitmap, stores it as a PNG through save2Album and then emits once. accept
 * ignores the emitted value, closes the dialog, shows a short toast from a string resource and
 * starts HomeActivity.
 */
package app.activity;

import android.graphics.Bitmap;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class WatermarkSaveCallback implements RxUtil.Callback {
    public final WaterMarkRunnable runnable;

    public WatermarkSaveCallback(WaterMarkRunnable waterMarkRunnable) {
        runnable = waterMarkRunnable;
    }

    @Override
    public final void accept(Object obj) {
        PicWaterMarkActivity activity = runnable.activity;
        activity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(activity.getString(2131887152));
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        com.blankj.utilcode.util.ImageUtils.save2Album(com.blankj.utilcode.util.ImageUtils.view2Bitmap(runnable.activity.mDataBinding.waterMarkView),
                Bitmap.CompressFormat.PNG);
        observableEmitter.onNext("");
    }
}
