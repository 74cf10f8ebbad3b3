// Stand-in for the maker's SDK (stark.common.basic.view), which no registry serves: a vertical
// letter index. Touching a letter reports its position and text to the listener.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {
    public interface OnLetterChangeListener {
        void onLetterChange(int position, String letter);
    }

    private final List<String> mLetters = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener mListener;
    private int mCurrent = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(List<String> letters) {
        mLetters.clear();
        if (letters != null) {
            mLetters.addAll(letters);
        }
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / mLetters.size();
        for (int i = 0; i < mLetters.size(); i++) {
            canvas.drawText(mLetters.get(i), getWidth() / 2f, cell * i + cell * 0.75f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty() || getHeight() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mCurrent = -1;
            return true;
        }
        int position = (int) (event.getY() / getHeight() * mLetters.size());
        position = Math.max(0, Math.min(mLetters.size() - 1, position));
        if (position != mCurrent) {
            mCurrent = position;
            if (mListener != null) {
                mListener.onLetterChange(position, mLetters.get(position));
            }
        }
        return true;
    }
}
