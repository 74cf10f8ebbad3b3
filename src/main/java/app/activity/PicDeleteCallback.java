/*
 * Deletes every picture marked in PicManageActivity through the content resolver, then leaves edit
 * mode, reloads the grid and hides the selection controls. PicDeleteRunnable creates it for
 * RxUtil.create, and the empty string emitted after all deletes finish is what triggers accept.
 */
package app.activity;

import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicDeleteCallback implements RxUtil.Callback {
    public final PicDeleteRunnable host;
    public PicDeleteCallback(PicDeleteRunnable host) { this.host = host; }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Reads the shared delete list by index on each pass. Each entry's URI string is parsed
        // and deleted with no selection filter.
        for (int i = 0; i < PicManageActivity.getListDelete(host.activity).size(); i++) {
            host.activity.mContext.getContentResolver().delete(
                    Uri.parse(((SelectMediaEntity) PicManageActivity.getListDelete(host.activity).get(i)).getUri()), null, null
            );
        }
        emitter.onNext("");
    }

    @Override
    public final void accept(Object t) {
        PicManageActivity a = host.activity;
        // The list is cleared before the count label is set further down, so that label reads zero
        // selected.
        PicManageActivity.getListDelete(a).clear();
        PicManageActivity.setIsEdit(a, false);
        PicManageActivity.getPictureAdapter(a).selectable = PicManageActivity.getIsEdit(a);
        PicManageActivity.accessGetData(a);
        a.dismissDialog();
        ToastUtils.showShort(a.getString(R.string.toast_delete_sel_ok));
        a.mDataBinding.selectedNum.setText(a.getString(R.string.selected_count, PicManageActivity.getListDelete(a).size()));
        a.mDataBinding.selectedNum.setVisibility(View.GONE);
        a.mDataBinding.deleteView.setVisibility(View.GONE);
    }
}
