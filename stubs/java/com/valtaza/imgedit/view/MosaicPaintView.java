// Stand-in for the maker's image-edit library (com.valtaza.imgedit), which no registry serves: a
// transparent layer over the picture; each finger stroke paints the mosaic pattern, tiled, along
// its path with the brush width.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MosaicPaintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path path = new Path();
    private Bitmap paintBit;
    private Canvas paintCanvas;

    public MosaicPaintView(Context context) {
        this(context, null);
    }

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(15);
    }

    /** Brush width in pixels. */
    public void setWidth(int width) {
        paint.setStrokeWidth(width);
    }

    /** The pattern the next strokes paint, repeated in both directions. */
    public void setMosaicBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            paint.setShader(null);
            return;
        }
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    /** The painted layer, in view coordinates; null before the view has a size. */
    public Bitmap getPaintBit() {
        return paintBit;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layer);
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0, 0, null);
        }
        paintBit = layer;
        paintCanvas = canvas;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (paintCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                // a tap without a move still leaves a dot
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                paintCanvas.drawPath(path, paint);
                path.reset();
                invalidate();
                return true;
            default:
                return true;
        }
        paintCanvas.drawPath(path, paint);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0, 0, null);
        }
    }
}
