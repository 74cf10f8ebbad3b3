// Stand-in for the maker's jigsaw library (com.valtaza.jigsaw), which no registry serves: draws the
// template's cells, each filled with one picture (centre-cropped) or, without one, an outline.
package com.valtaza.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout puzzleLayout;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        invalidate();
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    /** Replaces the pictures: piece i goes into cell i. */
    public void addPieces(List<Bitmap> bitmaps) {
        pieces.clear();
        if (bitmaps != null) {
            pieces.addAll(bitmaps);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            Path path = puzzleLayout.getAreaPath(i, w, h);
            Bitmap bitmap = i < pieces.size() ? pieces.get(i) : null;
            if (bitmap != null && !bitmap.isRecycled()) {
                RectF bounds = puzzleLayout.getAreaBounds(i, w, h);
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(bitmap, centerCrop(bitmap, bounds), bounds, bitmapPaint);
                canvas.restore();
            }
            canvas.drawPath(path, linePaint);
        }
    }

    private static Rect centerCrop(Bitmap bitmap, RectF dst) {
        float scale = Math.max(dst.width() / bitmap.getWidth(), dst.height() / bitmap.getHeight());
        int cw = Math.min(bitmap.getWidth(), Math.round(dst.width() / scale));
        int ch = Math.min(bitmap.getHeight(), Math.round(dst.height() / scale));
        int left = (bitmap.getWidth() - cw) / 2;
        int top = (bitmap.getHeight() - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }
}
