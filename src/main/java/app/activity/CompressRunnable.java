/*
 * Runnable that calls FileCompressFuncActivity.runCompression on the stored screen when run; mode
 * picks a branch, but both branches make the same call, so any mode value runs the compression.
 */
package app.activity;

public final class CompressRunnable implements Runnable {
    public final int mode;
    public final FileCompressFuncActivity activity;

    public CompressRunnable(FileCompressFuncActivity fileCompressFuncActivity, int mode) {
        this.mode = mode;
        this.activity = fileCompressFuncActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> FileCompressFuncActivity.runCompression(activity);
            default -> FileCompressFuncActivity.runCompression(activity);
        }
    }
}
