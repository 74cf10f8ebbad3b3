/*
 * Compares the source and the effect while the user presses. The effect type decides which view is
 * swapped: type 0 uses ivImage, type 1 uses filterView, and any other type shows the result in
 * imageView itself. Pressing loads the source into imageView through Glide, and releasing restores
 * the result.
 */
package app.activity;

import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Press and hold shows the source image. Releasing, or a cancelled press, restores the effect
 * view.
 */
public final class PicSpecialTouchListener implements android.view.View.OnTouchListener {
    public final PicSpecialActivity activity;

    public PicSpecialTouchListener(PicSpecialActivity picSpecialActivity) {
        this.activity = picSpecialActivity;
    }

    // While pressed the source image is shown in place of the effect view
    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        PicSpecialActivity picSpecialActivity = this.activity;
        // Until a result exists, every touch is consumed and nothing changes.
        if (!PicSpecialActivity.hasResult(picSpecialActivity)) {
            return true;
        }
        // Every path returns true, so the touched view's own click handling never sees these
        // events.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            if (PicSpecialActivity.getEffectType(picSpecialActivity) == 0) {
                picSpecialActivity.mDataBinding.imageView.setVisibility(View.VISIBLE);
                picSpecialActivity.mDataBinding.ivImage.setVisibility(View.GONE);
            } else if (PicSpecialActivity.getEffectType(picSpecialActivity) == 1) {
                picSpecialActivity.mDataBinding.imageView.setVisibility(View.VISIBLE);
                picSpecialActivity.mDataBinding.filterView.setVisibility(View.GONE);
            }
            // For every type, Glide replaces imageView's content with the source.
            Glide.with(picSpecialActivity.mDataBinding.imageView).load(PicSpecialActivity.getSourceImage(picSpecialActivity)).into(picSpecialActivity.mDataBinding.imageView);
            return true;
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return true;
        } else {
            // imageView is hidden first. Types 0 and 1 bring back their own view.
            picSpecialActivity.mDataBinding.imageView.setVisibility(View.GONE);
            if (PicSpecialActivity.getEffectType(picSpecialActivity) == 0) {
                picSpecialActivity.mDataBinding.ivImage.setVisibility(View.VISIBLE);
                return true;
            } else if (PicSpecialActivity.getEffectType(picSpecialActivity) == 1) {
                picSpecialActivity.mDataBinding.imageView.setVisibility(View.GONE);
                picSpecialActivity.mDataBinding.filterView.setVisibility(View.VISIBLE);
                return true;
            } else {
                // For other types, Glide replaced imageView's content with the source, so the
                // stored result bitmap is put back and imageView is shown again.
                picSpecialActivity.mDataBinding.imageView.setImageBitmap(PicSpecialActivity.getResultBitmap(picSpecialActivity));
                picSpecialActivity.mDataBinding.imageView.setVisibility(View.VISIBLE);
                return true;
            }
        }
    }
}
