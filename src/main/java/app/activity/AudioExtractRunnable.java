/*
 * When run, starts the audio copy-and-save job by passing a new AudioExtractCallback to
 * RxUtil.create.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

public final class AudioExtractRunnable implements Runnable {
    public final AudioExtractActivity activity;
    public AudioExtractRunnable(AudioExtractActivity activity) { this.activity = activity; }
    @Override public final void run() { RxUtil.create(new AudioExtractCallback(this)); }
}
