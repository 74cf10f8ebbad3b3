// Stand-in for the bottom track view library's clip track (com.banshengyanyu.bottomtrackviewlib),
// which no registry serves: a range picker over a video's length, built on the audio track view
// stand-in (two handles pick [start, end] in ms, the listener hears when one is let go).
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.a;

import seeklistener.ProgressListener;
import trackview.AudioTrackView;

public class ScrollClipVideoTrackView extends AudioTrackView {
    private TrackModel.ClipMode mode;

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

    /** The track draws no video frames, so it has one look whatever the mode. */
    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    /**
     * Puts a video of the given length (ms) on the track and picks [start, end]; no frames are
     * drawn, so the path, flag and speed go unused.
     */
    public void a(String videoPath, long duration, boolean flag, long start, long end, float speed) {
        setDuration(duration);
        setRange(start, end);
    }

    /** In CLIP mode, letting go of the left or right handle tells the listener the picked range. */
    public void setClipVideoListener(a listener) {
        setListener(new ProgressListener() {
            @Override
            public void onSeekA(long timeMs) {
                if (mode == TrackModel.ClipMode.CLIP) {
                    listener.clipLeftSliderChange(getDuration(), getStartTime(), getEndTime(), 0, 0);
                }
            }

            @Override
            public void onSeekB(long timeMs) {
                if (mode == TrackModel.ClipMode.CLIP) {
                    listener.clipRightSliderChange(getDuration(), getStartTime(), getEndTime(), 0, 0);
                }
            }

            @Override
            public void onSeekC(long timeMs) {
            }
        });
    }
}
