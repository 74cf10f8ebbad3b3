/*
 * Deletes the image at the static ImgDetailActivity.imgPath from the media store and then leaves
 * the detail screen. doBackground deletes it through the content resolver and emits an empty
 * string, and accept closes the dialog, shows a toast and starts HomeActivity.
 */
package app.activity;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public final class DeleteImageCallback implements RxUtil.Callback {
    public final DeleteImageRunnable runnable;

    public DeleteImageCallback(DeleteImageRunnable deleteImageRunnable) {
        this.runnable = deleteImageRunnable;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String str = (String) obj;
        ImgDetailActivity imgDetailActivity = this.runnable.activity;
        imgDetailActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(imgDetailActivity.getString(R.string.del_success));
        // Home is opened after the toast because the detail screen's image no longer exists once
        // it is deleted.
        imgDetailActivity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        DeleteImageRunnable deleteImageRunnable = this.runnable;
        // UriUtil.getImageUri turns the file path into a content URI so the deletion goes through
        // the ContentResolver. The count of deleted rows is not checked.
        deleteImageRunnable.activity.mContext.getContentResolver().delete(UriUtil.getImageUri(deleteImageRunnable.activity.mContext, ImgDetailActivity.imgPath), null, null);
        observableEmitter.onNext("");
    }
}
