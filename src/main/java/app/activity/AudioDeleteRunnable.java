/*
 * Runnable that, when run, starts the background deletion of the activity's queued audio by
 * handing a new AudioDeleteCallback to RxUtil.create.
 */
package app.activity;

public final class AudioDeleteRunnable implements java.lang.Runnable {
    public final AudioManageActivity activity;

    public AudioDeleteRunnable(AudioManageActivity audioManageActivity) {
        this.activity = audioManageActivity;
    }

    @Override
    public final void run() {
        stark.common.basic.utils.RxUtil.create(new AudioDeleteCallback(this));
    }
}
