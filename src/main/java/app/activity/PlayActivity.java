/*
 * Starts the video at videoUri as soon as the data loads and pauses it whenever the screen pauses.
 * The rotate button flips the requested orientation through OrientationUtils.
 */
package app.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayBinding;

/**
 * Plays the video at videoUri full screen; the rotate button turns the screen between portrait and
 * landscape.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    /**
     * Set by the caller before launch.
     */
    public static String videoUri;

    private OrientationUtils orientationUtils;

    /**
     * Turns its activity between portrait and landscape.
     */
    public static final class OrientationUtils {
        private final Activity activity;

        public OrientationUtils(Activity activity) {
            this.activity = activity;
        }

        public void resolveByClick() {
            // Only a requested landscape counts as landscape. Portrait, unspecified or any other
            // value switches to landscape, so the first tap from the default turns the screen
            // sideways.
            boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public static OrientationUtils getOrientationUtils(PlayActivity activity) {
        return activity.orientationUtils;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        orientationUtils = new OrientationUtils(this);
        mDataBinding.ivRotate.setOnClickListener(new PlayClickListener(this, 0));
        mDataBinding.ivBack.setOnClickListener(new PlayClickListener(this, 1));
    }

    @Override
    public void initData() {
        // A null or empty path leaves the view idle instead of passing it to the player.
        if (TextUtils.isEmpty(videoUri)) {
            return;
        }
        mDataBinding.videoView.setVideoPath(videoUri);
        mDataBinding.videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This class has no resume step, so coming back leaves the video paused.
        mDataBinding.videoView.pause();
    }
}
