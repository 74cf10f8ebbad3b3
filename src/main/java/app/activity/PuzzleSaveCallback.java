/*
 * Saves the puzzle view as a PNG in the device album. doBackground renders puzzleView to a bitmap,
 * stores it and emits one empty string. accept then dismisses the progress dialog, shows a success
 * toast and opens HomeActivity.
 */
package app.activity;

import android.graphics.Bitmap;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PuzzleSaveCallback implements RxUtil.Callback<String> {
    public final PuzzleSaveRunnable holder;

    public PuzzleSaveCallback(PuzzleSaveRunnable puzzleSaveRunnable) {
        this.holder = puzzleSaveRunnable;
    }

    @Override
    public final void doBackground(ObservableEmitter<String> observableEmitter) {
        com.blankj.utilcode.util.ImageUtils.save2Album(com.blankj.utilcode.util.ImageUtils.view2Bitmap(this.holder.activity.mDataBinding.puzzleView),
                Bitmap.CompressFormat.PNG);
        // The value is unused; this emission only signals accept.
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(String str) {
        this.holder.activity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(this.holder.activity.getString(R.string.puzzle_save_success));
        this.holder.activity.startActivity(HomeActivity.class);
    }
}
