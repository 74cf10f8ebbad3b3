/*
 * Decodes every path in PuzzleActivity.listPath into a scaled bitmap in the background and appends
 * each one to the activity's bitmap list in listPath order. Once done, accept closes the loading
 * dialog and posts an ActivityTaskRunnable to the puzzle view.
 */
package app.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PuzzleBitmapCallback implements RxUtil.Callback {
    public final PuzzleActivity activity;

    public PuzzleBitmapCallback(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        PuzzleActivity puzzleActivity = this.activity;
        puzzleActivity.dismissDialog();
        // Posting defers the task to the puzzle view's message queue on the main thread.
        puzzleActivity.mDataBinding.puzzleView.post(new ActivityTaskRunnable(this, 7));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        PuzzleActivity puzzleActivity = this.activity;
        // Each bitmap is bounded by half the screen, for example 540 by 1170 on a 1080 by 2340
        // display.
        int width = DensityUtil.getWith(puzzleActivity.mContext) / 2;
        int height = DensityUtil.getHeight(puzzleActivity.mContext) / 2;
        for (String path : PuzzleActivity.listPath) {
            Bitmap scaleBitmap = PuzzleActivity.scaleBitmap(puzzleActivity, path, width, height);
            // Appends without clearing, so the list must start empty to end with exactly one
            // bitmap per path.
            PuzzleActivity.getBmpList(puzzleActivity).add(scaleBitmap);
        }
        observableEmitter.onNext(Boolean.TRUE);
    }
}
