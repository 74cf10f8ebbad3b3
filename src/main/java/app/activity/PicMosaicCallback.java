/*
 * Burns the user's mosaic painting into the picture and saves it. doBackground makes a mutable
 * copy of the activity's bitmap and maps the view-space paint layer back onto the bitmap's
 * coordinates through the inverse of the image view matrix. It draws the layer there and saves the
 * result to the album as PNG. accept then closes the dialog, shows a toast and opens the home
 * screen.
 */
package app.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import device.DeviceInfo;

import flc.ast.HomeActivity;

public final class PicMosaicCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final PicMosaicActivity activity;

    public PicMosaicCallback(PicMosaicActivity picMosaicActivity) {
        this.activity = picMosaicActivity;
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        PicMosaicActivity picMosaicActivity = this.activity;
        Matrix imageViewMatrix = picMosaicActivity.mDataBinding.ivPicture.getImageViewMatrix();
        // copy with mutable true gives a new ARGB_8888 bitmap the canvas can draw on, so the
        // activity's bitmap is not painted over.
        Bitmap copy = Bitmap.createBitmap(PicMosaicActivity.getMyBitmap(picMosaicActivity)).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        float[] viewValues = new float[9];
        imageViewMatrix.getValues(viewValues);
        // Invert the view matrix so the painted layer lands on the source bitmap's coordinates
        DeviceInfo deviceInfo = new DeviceInfo(viewValues);
        Matrix matrix = new Matrix();
        matrix.setValues(deviceInfo.inverse().toFloatArray());
        float[] inverseValues = new float[9];
        matrix.getValues(inverseValues);
        // Only translation and scale are taken from the inverse, with the translation cut to int.
        // A view matrix scaling by 2 and moving by 100,50 inverts to scale 0.5 and translation
        // -50,-25, which shrinks the view-sized layer onto the bitmap.
        int translateX = (int) inverseValues[2];
        int translateY = (int) inverseValues[5];
        float scaleX = inverseValues[0];
        float scaleY = inverseValues[4];
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scaleX, scaleY);
        // With nothing painted, the copy is saved unchanged.
        if (picMosaicActivity.mDataBinding.mosaicView.getPaintBit() != null) {
            canvas.drawBitmap(picMosaicActivity.mDataBinding.mosaicView.getPaintBit(), 0.0f, 0.0f, null);
        }
        canvas.restore();
        ImageUtils.save2Album(copy, Bitmap.CompressFormat.PNG);
        // true is emitted whatever save2Album returned, and accept does not use the value.
        observableEmitter.onNext(Boolean.TRUE);
    }

    @Override
    public final void accept(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PicMosaicActivity picMosaicActivity = this.activity;
        picMosaicActivity.dismissDialog();
        ToastUtils.showShort(2131887152);
        picMosaicActivity.startActivity(HomeActivity.class);
    }
}
