/*
 * Built the same way as StkAudioTrackView, but over AudioTrackView1 and TextPosition1: defaults,
 * then TrackView attributes, then paints, then the AudioWave bitmap. The differences are a black
 * default track colour, other fallback drawables for the handles and the wave, and a different
 * task code posted by setAudioWaveBmp. The handle and wave bitmaps and handleWidth are assigned
 * only when attributes are present.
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

import trackview.AudioTrackView1;
import trackview.TextPosition1;

public class StkAudioTrackView1 extends AudioTrackView1 {
    /**
     * Null until an attribute set or setAudioWaveBmp supplies a bitmap.
     */
    public Bitmap audioWaveBmp;

    public StkAudioTrackView1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        isTouchLeft = false;
        isTouchRight = false;
        isTouchCenter = false;
        // Pixels per millisecond
        pxPerMs = DensityUtil.dip2px(1.0F) / 1000.0F;
        showTimeText = false;
        timeTextPosition = TextPosition1.TOP;
        timeTextMargin = DensityUtil.dip2px(5.0F);
        startTimeText = TimeUtil.getMmss(startTime);
        endTimeText = TimeUtil.getMmss(endTime);
        trackRadius = 10.0F;
        // Black here, where StkAudioTrackView starts from a near-white track.
        trackColor = Color.parseColor("#000000");
        maskColor = Color.parseColor("#50666666");
        selectColor = Color.parseColor("#00000000");
        int textSize = DensityUtil.dip2px(10.0F);
        int textColor = Color.parseColor("#000000");
        int lineColor = Color.parseColor("#FFFFFF");
        int lineWidth = DensityUtil.dip2px(2.0F);
        // Every read below falls back to the value already held, so only attributes present in the
        // layout change anything.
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
            // Reached with a null bitmap when the attribute is absent or the conversion gave none;
            // the bundled drawable then fills in.
            if (leftHandleBmp == null) {
                leftHandleBmp = BitmapFactory.decodeResource(getResources(), 2131231080);
            }
            Drawable rightDrawable = array.getDrawable(R.styleable.TrackView_atv_rightHandle);
            if (rightDrawable != null) {
                rightHandleBmp = ImageUtils.drawable2Bitmap(rightDrawable);
            }
            if (rightHandleBmp == null) {
                rightHandleBmp = BitmapFactory.decodeResource(getResources(), 2131231099);
            }
            showTimeText = array.getBoolean(R.styleable.TrackView_atv_showTimeText, false);
            textSize = array.getDimensionPixelSize(R.styleable.TrackView_atv_textSize, textSize);
            textColor = array.getColor(R.styleable.TrackView_atv_textColor, textColor);
            // For example, a stored 1 selects the second TextPosition1 constant; a value with no
            // matching constant sets the position to null.
            int ordinal = array.getInt(R.styleable.TrackView_atv_timeTextPosition, 0);
            // Map the stored ordinal back to its position, null if none matches
            TextPosition1 position = null;
            for (TextPosition1 value : TextPosition1.values()) {
                if (value.ordinal() == ordinal) {
                    position = value;
                    break;
                }
            }
            timeTextPosition = position;
            timeTextMargin = array.getDimensionPixelSize(R.styleable.TrackView_atv_timeTextMargin, timeTextMargin);
            // Read with 0 as the default, so a layout without this attribute gives a zero handle
            // width.
            handleWidth = array.getDimensionPixelSize(R.styleable.TrackView_atv_handleWidth, 0);
            lineColor = array.getColor(R.styleable.TrackView_atv_lineColor, lineColor);
            lineWidth = array.getDimensionPixelSize(R.styleable.TrackView_atv_lineWidth, lineWidth);
            // Recycled before the paints are built, since nothing more is read from this array.
            array.recycle();
        }
        bmpPaint = new Paint();
        bmpPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // Keep this after the text paint setup and the time strings, which it follows here.
        measureTimeText();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Reading the AudioWave attributes needs an attribute set, so a view built without one
        // ends here with no wave bitmap.
        if (attrs == null) {
            return;
        }
        // A second styled-attribute lookup, for the wave only; it is recycled on its own at the
        // end.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AudioWave);
        Drawable waveDrawable = typedArray.getDrawable(R.styleable.AudioWave_atv_wave);
        if (waveDrawable != null) {
            this.audioWaveBmp = ImageUtils.drawable2Bitmap(waveDrawable);
        }
        if (this.audioWaveBmp == null) {
            this.audioWaveBmp = BitmapFactory.decodeResource(getResources(), 2131231090);
        }
        typedArray.recycle();
    }

    public void setAudioWaveBmp(Bitmap bitmap) {
        this.audioWaveBmp = bitmap;
        // Posting defers the task to the UI thread's queue, after audioWaveBmp already holds the
        // new bitmap.
        post(new TaskRunnable(this, 23));
    }
}
