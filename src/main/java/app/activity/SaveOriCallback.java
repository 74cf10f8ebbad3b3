/*
 * Saves OriActivity's bitmap to the photo album as a PNG and then goes back to HomeActivity.
 * doBackground saves the bitmap when one exists and always emits TRUE, and accept closes the
 * dialog, shows a toast, re-enables thirdImageView and starts HomeActivity.
 */
package app.activity;

import android.graphics.Bitmap;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SaveOriCallback implements RxUtil.Callback {
    public final OriSaveRunnable runnable;

    public SaveOriCallback(OriSaveRunnable oriSaveRunnable) {
        this.runnable = oriSaveRunnable;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // The emitted Boolean is not inspected, so the success toast appears on every run.
        Boolean bool = (Boolean) obj;
        OriSaveRunnable oriSaveRunnable = this.runnable;
        oriSaveRunnable.activity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_success);
        OriActivity oriActivity = oriSaveRunnable.activity;
        // The button is turned back on before navigating, so the save can run again if the user
        // returns to this screen.
        oriActivity.mDataBinding.thirdImageView.setEnabled(true);
        oriActivity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        OriActivity oriActivity = this.runnable.activity;
        // With no bitmap the album save is skipped, but TRUE is still emitted below.
        if (OriActivity.getOriBitmap(oriActivity) != null) {
            com.blankj.utilcode.util.ImageUtils.save2Album(OriActivity.getOriBitmap(oriActivity), Bitmap.CompressFormat.PNG);
        }
        observableEmitter.onNext(Boolean.TRUE);
    }
}
