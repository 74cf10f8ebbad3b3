package app.activity;

/**
 * When run, starts the background deletion of the activity's queued audio.
 */
public final class AudioDeleteRunnable implements java.lang.Runnable {
    public final app.activity.AudioManageActivity activity;

    public AudioDeleteRunnable(app.activity.AudioManageActivity audioManageActivity) {
        this.activity = audioManageActivity;
    }

    @Override
    public final void run() {
        stark.common.basic.utils.RxUtil.create(new AudioDeleteCallback(this));
    }
}
