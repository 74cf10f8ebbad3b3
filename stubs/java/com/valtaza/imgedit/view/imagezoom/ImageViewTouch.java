// Stand-in for the maker's image-edit library (com.valtaza.imgedit), which no registry serves: an
// ImageView that fits its picture as the display type says and exposes the matrix that maps the
// picture onto the view. Pinch zoom is not rebuilt (the app turns scaling off).
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import zoom.DisplayType;

public class ImageViewTouch extends AppCompatImageView {
    private boolean scaleEnabled = true;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setDisplayType(DisplayType type) {
        if (type == DisplayType.NONE) {
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(new Matrix());
        } else if (type == DisplayType.FIT_IF_BIGGER) {
            setScaleType(ScaleType.CENTER_INSIDE);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** The matrix that maps picture pixels to view pixels, as laid out now. */
    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }
}
