// Stand-in for the bottom track view library's clip track (com.banshengyanyu.bottomtrackviewlib),
// which no registry serves: a range picker over a video's length, built on the audio track view
// stand-in (two handles pick [start, end] in ms, the listener hears when one is let go).
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import trackview.AudioTrackView;

public class ScrollClipVideoTrackView extends AudioTrackView {

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        trackColor = Color.parseColor("#FF37474F");
        maskColor = Color.parseColor("#99000000");
        selectColor = Color.parseColor("#552F6FEB");
        trackRadius = 8f;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3f);
    }
}
