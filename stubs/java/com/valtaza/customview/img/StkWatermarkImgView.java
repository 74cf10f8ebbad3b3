// Stand-in for the maker's custom-view library (com.valtaza.customview), which no registry serves:
// an ImageView that draws its watermark text, repeated over the whole view, in the chosen colour,
// alpha, size and style.
package com.valtaza.customview.img;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import watermark.WaterMarkStyle;

public class StkWatermarkImgView extends AppCompatImageView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String watermarkText = "";
    private int textColor = Color.WHITE;
    private int textAlpha = 255;
    private WaterMarkStyle style = WaterMarkStyle.ZUO_XIE;

    public StkWatermarkImgView(Context context) {
        this(context, null);
    }

    public StkWatermarkImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setWatermarkText(String text) {
        watermarkText = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    /** 0 (clear) to 255 (opaque). */
    public void setTextAlpha(int alpha) {
        textAlpha = Math.max(0, Math.min(255, alpha));
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(int size) {
        if (size > 0) {
            textPaint.setTextSize(size);
            invalidate();
        }
    }

    public void setStyle(WaterMarkStyle style) {
        this.style = style;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(watermarkText) || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        textPaint.setColor(textColor);
        textPaint.setAlpha(textAlpha);
        float textWidth = textPaint.measureText(watermarkText);
        float lineHeight = textPaint.getFontSpacing();
        float stepX = textWidth + lineHeight * 2;
        float stepY = lineHeight * 3;
        float degrees = style == WaterMarkStyle.ZUO_XIE ? -45 : style == WaterMarkStyle.VERTICAL ? 90 : 0;
        // Cover the rotated canvas: the diagonal reaches every corner whatever the angle.
        float diagonal = (float) Math.hypot(getWidth(), getHeight());
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        float left = getWidth() / 2f - diagonal / 2f;
        float top = getHeight() / 2f - diagonal / 2f;
        int row = 0;
        for (float y = top + lineHeight; y < top + diagonal + lineHeight; y += stepY, row++) {
            // every other row is shifted by half a step, as a brick pattern
            float shift = (row % 2) * stepX / 2;
            for (float x = left - shift; x < left + diagonal; x += stepX) {
                canvas.drawText(watermarkText, x, y, textPaint);
            }
        }
        canvas.restore();
    }
}
