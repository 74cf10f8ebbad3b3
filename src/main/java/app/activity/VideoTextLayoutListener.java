/*
 * Keeps VideoTextActivity's text container the same size as the view this listener watches,
 * updating it on every layout change of that view.
 */
package app.activity;

import android.view.View;
import android.widget.RelativeLayout;

public final class VideoTextLayoutListener implements View.OnLayoutChangeListener {
    public final VideoTextActivity activity;

    public VideoTextLayoutListener(VideoTextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.mDataBinding.textContainer.getLayoutParams();
        // The size comes from the new bounds only. Left 0, right 1080, top 200 and bottom 808 give
        // 1080x608, and the old bounds are ignored.
        params.width = right - left;
        params.height = bottom - top;
        activity.mDataBinding.textContainer.setLayoutParams(params);
    }
}
