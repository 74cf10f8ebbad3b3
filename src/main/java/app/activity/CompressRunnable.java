package app.activity;

public final class CompressRunnable implements Runnable {
    public final int mode;
    public final FileCompressFuncActivity activity;

    public CompressRunnable(FileCompressFuncActivity fileCompressFuncActivity, int i) {
        this.mode = i;
        this.activity = fileCompressFuncActivity;
    }

    @Override
    public final void run() {
        int i = mode;
        FileCompressFuncActivity fileCompressFuncActivity = activity;
        // Both branches call runCompression, so the mode value does not change what runs.
        switch (i) {
            case 0 -> FileCompressFuncActivity.runCompression(fileCompressFuncActivity);
            default -> FileCompressFuncActivity.runCompression(fileCompressFuncActivity);
        }
    }
}
