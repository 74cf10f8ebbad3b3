/*
 * Loads the device's images through DocLoader with TYPE_IMAGE and shows them in
 * PicManageActivity's picture list, or shows the empty-state view when no images come back.
 */
package app.activity;

import android.view.View;

import com.valtaza.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.dispatch.DocLoader;

import stark.common.basic.utils.RxUtil;

public final class PicManageListCallback implements RxUtil.Callback {
    public final PicManageActivity activity;
    public PicManageListCallback(PicManageActivity activity) { this.activity = activity; }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(DocLoader.load(activity.mContext, DocLoader.TYPE_IMAGE));
    }

    @Override
    public final void accept(Object t) {
        // The value emitted by doBackground is cast unchecked to a list of SelectMediaEntity. An
        // empty list takes the else branch, which leaves the adapter's previous items in place but
        // hides the list.
        List<SelectMediaEntity> list = (List<SelectMediaEntity>) t;
        if (list.size() > 0) {
            PicManageActivity.getPictureAdapter(activity).setList(list);
            activity.mDataBinding.rvPicture.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvPicture.setVisibility(View.GONE);
            activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
