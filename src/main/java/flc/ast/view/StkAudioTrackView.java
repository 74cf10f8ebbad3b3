/*
 * Audio track view that sets up its drawing state in the constructor: defaults first, then values
 * from the TrackView attributes, then paints, and last a wave bitmap from the AudioWave
 * attributes. The handle and wave bitmaps fall back to bundled drawables only when attributes are
 * given but lack them. With no attributes those bitmaps are not set here and handleWidth is not
 * assigned. setAudioWaveBmp replaces the wave later and posts a task to the view.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.TimeUtil;

import app.task.TaskRunnable;

import trackview.AudioTrackView;
import trackview.TextPosition;

public class StkAudioTrackView extends AudioTrackView {
    /**
     * Public and written by setAudioWaveBmp; when the view is built without attributes, the
     * constructor leaves it null.
     */
    public Bitmap audioWaveBmp;

    public StkAudioTrackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        isTouchLeft = false;
        isTouchRight = false;
        isTouchCenter = false;
        // Pixels per millisecond
        pxPerMs = DensityUtil.dip2px(1.0F) / 1000.0F;
        showTimeText = false;
        timeTextPosition = TextPosition.TOP;
        timeTextMargin = DensityUtil.dip2px(5.0F);
        // Formatted from the start and end times the superclass holds at construction.
        startTimeText = TimeUtil.getMmss(startTime);
        endTimeText = TimeUtil.getMmss(endTime);
        trackRadius = 10.0F;
        trackColor = Color.parseColor("#F8FAFC");
        maskColor = Color.parseColor("#50666666");
        selectColor = Color.parseColor("#00000000");
        int textSize = DensityUtil.dip2px(10.0F);
        int textColor = Color.parseColor("#000000");
        int lineColor = Color.parseColor("#FFFFFF");
        int lineWidth = DensityUtil.dip2px(2.0F);
        // Each read passes the current default, so an attribute missing from the layout keeps the
        // value set above.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TrackView);
            trackColor = array.getColor(R.styleable.TrackView_atv_trackColor, trackColor);
            maskColor = array.getColor(R.styleable.TrackView_atv_maskColor, maskColor);
            selectColor = array.getColor(R.styleable.TrackView_atv_selectColor, selectColor);
            trackRadius = array.getDimension(R.styleable.TrackView_atv_trackRadius, trackRadius);
            Drawable leftDrawable = array.getDrawable(R.styleable.TrackView_atv_leftHandle);
            if (leftDrawable != null) {
                leftHandleBmp = ImageUtils.drawable2Bitmap(leftDrawable);
            }
            if (leftHandleBmp == null) {
                leftHandleBmp = BitmapFactory.decodeResource(getResources(), 2131230986);
            }
            Drawable rightDrawable = array.getDrawable(R.styleable.TrackView_atv_rightHandle);
            if (rightDrawable != null) {
                rightHandleBmp = ImageUtils.drawable2Bitmap(rightDrawable);
            }
            if (rightHandleBmp == null) {
                rightHandleBmp = BitmapFactory.decodeResource(getResources(), 2131230941);
            }
            showTimeText = array.getBoolean(R.styleable.TrackView_atv_showTimeText, false);
            textSize = array.getDimensionPixelSize(R.styleable.TrackView_atv_textSize, textSize);
            textColor = array.getColor(R.styleable.TrackView_atv_textColor, textColor);
            // The default 0 picks the first constant; an ordinal outside the enum's range leaves
            // timeTextPosition null.
            int ordinal = array.getInt(R.styleable.TrackView_atv_timeTextPosition, 0);
            // Map the stored ordinal back to its position, null if none matches
            TextPosition position = null;
            for (TextPosition value : TextPosition.values()) {
                if (value.ordinal() == ordinal) {
                    position = value;
                    break;
                }
            }
            timeTextPosition = position;
            timeTextMargin = array.getDimensionPixelSize(R.styleable.TrackView_atv_timeTextMargin, timeTextMargin);
            // Unlike the other reads, this one defaults to 0 rather than a preset width.
            handleWidth = array.getDimensionPixelSize(R.styleable.TrackView_atv_handleWidth, 0);
            lineColor = array.getColor(R.styleable.TrackView_atv_lineColor, lineColor);
            lineWidth = array.getDimensionPixelSize(R.styleable.TrackView_atv_lineWidth, lineWidth);
            // TypedArray objects are pooled, so this one is recycled once all values are read and
            // must not be used afterwards.
            array.recycle();
        }
        bmpPaint = new Paint();
        bmpPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // Called only after textPaint has its final size and colour and both time strings are set.
        measureTimeText();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Without attributes there is nothing to read for the wave, so the constructor ends here.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AudioWave);
        Drawable waveDrawable = typedArray.getDrawable(R.styleable.AudioWave_atv_wave);
        if (waveDrawable != null) {
            this.audioWaveBmp = ImageUtils.drawable2Bitmap(waveDrawable);
        }
        if (this.audioWaveBmp == null) {
            this.audioWaveBmp = BitmapFactory.decodeResource(getResources(), 2131231091);
        }
        typedArray.recycle();
    }

    public void setAudioWaveBmp(Bitmap bitmap) {
        this.audioWaveBmp = bitmap;
        // post queues the task on the view's message queue, so it runs on the UI thread after the
        // field is already set.
        post(new TaskRunnable(this, 22));
    }
}
