/*
 * Merges every image in OriActivity.listPath into one bitmap on a background thread, then shows
 * it. Each file is decoded and turned by its EXIF rotation about its centre. The running result is
 * then joined with each following image in list order. accept closes the dialog, warns when memory
 * ran out, shows a non-null result and stores the result, null included, on the activity.
 */
package app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.davemorrissey.labs.subscaleview.ImageSource;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class OriBitmapCallback implements RxUtil.Callback {

    public final OriActivity activity;
    /**
     * When true, images are stacked with accessPintu; otherwise they are joined side by side with
     * accessHorizontalPintu.
     */
    public final boolean vertical;

    public OriBitmapCallback(OriActivity activity, boolean vertical) {
        this.activity = activity;
        this.vertical = vertical;

    }

    @Override
    public final void accept(Object t) {
        Bitmap resultBitmap = (Bitmap) t;
        activity.dismissDialog();
        if (activity.isPicTooLarge) {
            com.blankj.utilcode.util.ToastUtils.showShort(2131887075);
        }
        if (resultBitmap != null) {
            activity.mDataBinding.subsamplingImageView.setImage(ImageSource.bitmap(resultBitmap));
        }
        OriActivity.setOriBitmap(activity, resultBitmap);
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        // The flag is cleared before each run so an earlier out-of-memory warning does not carry
        // over. accept reads it after this method emits.
        activity.isPicTooLarge = false;
        Bitmap mergedBitmap = null;
        try {
            // listPath must hold at least one path. get(0) on an empty list throws, and only
            // OutOfMemoryError is caught here.
            mergedBitmap = BitmapFactory.decodeFile(OriActivity.listPath.get(0));
            mergedBitmap = com.blankj.utilcode.util.ImageUtils.rotate(mergedBitmap, com.blankj.utilcode.util.ImageUtils.getRotateDegree(OriActivity.listPath.get(0)),
                    mergedBitmap.getWidth() / 2, mergedBitmap.getHeight() / 2);
            // With one path the loop is skipped and the single rotated image is emitted.
            for (int i = 1; i < OriActivity.listPath.size(); i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(OriActivity.listPath.get(i));
                bitmap = com.blankj.utilcode.util.ImageUtils.rotate(bitmap, com.blankj.utilcode.util.ImageUtils.getRotateDegree(OriActivity.listPath.get(i)),
                        bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                if (!this.vertical) {
                    mergedBitmap = OriActivity.accessHorizontalPintu(activity, mergedBitmap, bitmap);
                } else {
                    mergedBitmap = OriActivity.accessPintu(activity, mergedBitmap, bitmap);
                }
            }
        } catch (OutOfMemoryError error) {
            // mergedBitmap keeps the last value assigned before the error, or null if the error
            // hit the first decode.
            activity.isPicTooLarge = true;
        }
        e.onNext(mergedBitmap);
    }
}
