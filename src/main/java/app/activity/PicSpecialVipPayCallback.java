/*
 * Payment callback: a successful payment starts effect 70 on the picture screen, otherwise a
 * not-paid toast is shown.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

public final class PicSpecialVipPayCallback implements stark.common.basic.event.usersys.IUserSysEvent.IPayEventCallback {
    public final app.activity.PicSpecialActivity activity;

    public PicSpecialVipPayCallback(app.activity.PicSpecialActivity picSpecialActivity) {
        this.activity = picSpecialActivity;
    }

    @Override
    public final void onPayOk(boolean z) {
        app.activity.PicSpecialActivity picSpecialActivity = this.activity;
        if (z) {
            // Same flow as PicSpecialPayCallback, which uses 5 instead of 70.
            app.activity.PicSpecialActivity.startEffect(picSpecialActivity, 70);
        } else {
            ToastUtils.showShort(picSpecialActivity.getString(R.string.no_paying));
        }
    }
}
