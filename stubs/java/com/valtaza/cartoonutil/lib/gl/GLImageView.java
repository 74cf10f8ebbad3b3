// Stand-in for the maker's cartoon library (com.valtaza.cartoonutil), which no registry serves: the
// view that shows the picture the cartoon model works on. The real one draws with OpenGL; this one
// draws the bitmap on the view's canvas, scaled into the view.
package com.valtaza.cartoonutil.lib.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class GLImageView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap imageSrc;

    public GLImageView(Context context) {
        this(context, null);
    }

    public GLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the bitmap; with redraw true the view is drawn again at once. */
    public void setImageSrc(Bitmap bitmap, boolean redraw) {
        imageSrc = bitmap;
        if (redraw) {
            invalidate();
        }
    }

    /** The bitmap shown now, or null. */
    public Bitmap getImageSrc() {
        return imageSrc;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageSrc != null && !imageSrc.isRecycled()) {
            canvas.drawBitmap(imageSrc, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
    }
}
