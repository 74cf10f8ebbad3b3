// Stand-in for the audio track view library (package trackview), which no registry serves.
package trackview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import seeklistener.ProgressListener;

/**
 * A track of an audio's length with two handles that pick a range [startTime, endTime] (ms) and a
 * play-position line. Letting go of a handle or tapping the track tells the listener.
 */
public abstract class BaseTrackView extends View {
    protected boolean isTouchLeft, isTouchRight, isTouchCenter;
    protected float pxPerMs;
    protected boolean showTimeText;
    protected int timeTextMargin;
    protected long startTime, endTime;
    protected String startTimeText = "", endTimeText = "";
    protected float trackRadius;
    protected int trackColor, maskColor, selectColor;
    protected Bitmap leftHandleBmp, rightHandleBmp;
    protected int handleWidth;
    protected Paint bmpPaint, textPaint, linePaint;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int trackBgColor = Color.TRANSPARENT;
    private long duration;
    private long playTime;
    private float textHeight;
    private ProgressListener listener;

    public BaseTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** True when the time texts go above the track. */
    protected abstract boolean textOnTop();

    protected void measureTimeText() {
        if (textPaint == null) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = fm.descent - fm.ascent;
    }

    public void setTrackBgColor(int color) {
        trackBgColor = color;
        invalidate();
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /** A new length selects the whole track. */
    public void setDuration(long duration) {
        if (duration != this.duration) {
            this.duration = duration;
            startTime = 0;
            endTime = duration;
            updateTexts();
        }
        invalidate();
    }

    /** Selects [start, end] (ms) within the track. */
    public void setRange(long start, long end) {
        startTime = Math.max(0, Math.min(start, duration));
        endTime = Math.max(startTime, Math.min(end, duration));
        updateTexts();
        invalidate();
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
        invalidate();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }

    private void updateTexts() {
        startTimeText = mmss(startTime);
        endTimeText = mmss(endTime);
    }

    private static String mmss(long ms) {
        long s = ms / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private int handleW() {
        return handleWidth > 0 ? handleWidth : Math.round(12 * getResources().getDisplayMetrics().density);
    }

    private float trackLeft() {
        return handleW();
    }

    private float trackRight() {
        return getWidth() - handleW();
    }

    private float timeToX(long t) {
        if (duration <= 0) return trackLeft();
        return trackLeft() + (trackRight() - trackLeft()) * t / duration;
    }

    private long xToTime(float x) {
        float w = trackRight() - trackLeft();
        if (w <= 0 || duration <= 0) return 0;
        long t = (long) ((x - trackLeft()) / w * duration);
        return Math.max(0, Math.min(duration, t));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSpace = showTimeText ? textHeight + timeTextMargin : 0;
        float top = textOnTop() ? textSpace : 0;
        float bottom = getHeight() - (textOnTop() ? 0 : textSpace);
        fillPaint.setColor(trackBgColor);
        canvas.drawRect(0, top, getWidth(), bottom, fillPaint);
        fillPaint.setColor(trackColor);
        canvas.drawRoundRect(new RectF(trackLeft(), top, trackRight(), bottom), trackRadius, trackRadius, fillPaint);
        float xs = timeToX(startTime), xe = timeToX(endTime);
        fillPaint.setColor(selectColor);
        canvas.drawRect(xs, top, xe, bottom, fillPaint);
        fillPaint.setColor(maskColor);
        canvas.drawRect(trackLeft(), top, xs, bottom, fillPaint);
        canvas.drawRect(xe, top, trackRight(), bottom, fillPaint);
        int hw = handleW();
        drawHandle(canvas, leftHandleBmp, new Rect((int) xs - hw, (int) top, (int) xs, (int) bottom));
        drawHandle(canvas, rightHandleBmp, new Rect((int) xe, (int) top, (int) xe + hw, (int) bottom));
        if (linePaint != null) {
            float xp = timeToX(playTime);
            canvas.drawLine(xp, top, xp, bottom, linePaint);
        }
        if (showTimeText && textPaint != null) {
            float y = textOnTop() ? textHeight - textPaint.getFontMetrics().descent : getHeight() - textPaint.getFontMetrics().descent;
            canvas.drawText(startTimeText, xs, y, textPaint);
            canvas.drawText(endTimeText, Math.max(xs + textPaint.measureText(startTimeText) + 4, xe - textPaint.measureText(endTimeText)), y, textPaint);
        }
    }

    private void drawHandle(Canvas canvas, Bitmap bmp, Rect dst) {
        if (bmp != null) {
            canvas.drawBitmap(bmp, null, dst, bmpPaint);
        } else {
            fillPaint.setColor(Color.WHITE);
            canvas.drawRect(dst, fillPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0) return super.onTouchEvent(event);
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float reach = handleW() * 1.5f;
                float dl = Math.abs(x - timeToX(startTime)), dr = Math.abs(x - timeToX(endTime));
                isTouchLeft = dl <= reach && dl <= dr;
                isTouchRight = !isTouchLeft && dr <= reach;
                isTouchCenter = !isTouchLeft && !isTouchRight;
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (isTouchLeft) {
                    startTime = Math.min(xToTime(x), endTime);
                } else if (isTouchRight) {
                    endTime = Math.max(xToTime(x), startTime);
                }
                updateTexts();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (isTouchLeft) {
                    startTime = Math.min(xToTime(x), endTime);
                    updateTexts();
                    if (listener != null) listener.onSeekA(startTime);
                } else if (isTouchRight) {
                    endTime = Math.max(xToTime(x), startTime);
                    updateTexts();
                    if (listener != null) listener.onSeekB(endTime);
                } else if (isTouchCenter) {
                    playTime = xToTime(x);
                    if (listener != null) listener.onSeekC(playTime);
                    performClick();
                }
                isTouchLeft = isTouchRight = isTouchCenter = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                isTouchLeft = isTouchRight = isTouchCenter = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
