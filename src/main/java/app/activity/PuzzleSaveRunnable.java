/*
 * When run, passes RxUtil.create a new PuzzleSaveCallback bound to this runnable, which reaches
 * the puzzle screen through the activity field.
 */
package app.activity;

import stark.common.basic.utils.RxUtil;

public final class PuzzleSaveRunnable implements Runnable {
    public final PuzzleActivity activity;

    public PuzzleSaveRunnable(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new PuzzleSaveCallback(this));
    }
}
