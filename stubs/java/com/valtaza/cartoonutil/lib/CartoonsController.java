// Stand-in for the maker's cartoon library (com.valtaza.cartoonutil), which no registry serves. The
// real controller runs a TensorFlow Lite cartoon model over the picture in the GLImageView; no model
// runs here (the model is not served and TensorFlow Lite has no JVM inference), so the picture
// stays as it is and the callback is told that the run is over.
package com.valtaza.cartoonutil.lib;

import android.os.Handler;
import android.os.Looper;

import app.cartoon.EditorCallback;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

public class CartoonsController {
    private final GLImageView imageView;

    public CartoonsController(GLImageView imageView) {
        this.imageView = imageView;
    }

    public GLImageView getImageView() {
        return imageView;
    }

    /** Applies the cartoon model to the shown picture, then calls onDialogDone on the main thread. */
    public void applyCartoonsModel(EditorCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onDialogDone);
    }
}
