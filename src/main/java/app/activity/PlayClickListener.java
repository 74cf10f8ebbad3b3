/*
 * Click handler for PlayActivity whose behavior is chosen by a mode number.
 */
package app.activity;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {

    private final int mode;
    private final PlayActivity activity;

    public PlayClickListener(PlayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayActivity activity = this.activity;
        // Mode 0 lets the orientation helper react to the click; any other mode acts as a back
        // press.
        switch (this.mode) {
            case 0:
                PlayActivity.getOrientationUtils(activity).resolveByClick();
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }
}
