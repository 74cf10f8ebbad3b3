/*
 * Starts decompression of the activity's current file, passing the file's name without its
 * extension as the target folder name. Both switch branches make the same call, so every position
 * value gives the same result. For example, a file path ending in photos.zip passes "photos".
 */
package app.activity;

import com.blankj.utilcode.util.FileUtils;

public final class FileDecoFuncTask implements Runnable {
    public final int position;
    public final FileDecoFuncActivity activity;

    public FileDecoFuncTask(FileDecoFuncActivity fileDecoFuncActivity, int position) {
        this.position = position;
        this.activity = fileDecoFuncActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.position) {
            case 0:
                {
                    FileDecoFuncActivity fileDecoFuncActivity = this.activity;
                    FileDecoFuncActivity.runDecompress(fileDecoFuncActivity, FileUtils.getFileNameNoExtension(FileDecoFuncActivity.getFilePath(fileDecoFuncActivity)));
                    break;
                }
            default:
                {
                    FileDecoFuncActivity fileDecoFuncActivity = this.activity;
                    FileDecoFuncActivity.runDecompress(fileDecoFuncActivity, FileUtils.getFileNameNoExtension(FileDecoFuncActivity.getFilePath(fileDecoFuncActivity)));
                    break;
                }
        }
    }
}
