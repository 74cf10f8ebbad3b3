/*
 * Carries the SDK's bind outcome to the main thread. When a host activity is present, it closes
 * the activity's dialog, shows a short toast chosen by the outcome and copies the outcome into
 * CastState.isRegistered.
 */
package screencast;

import com.blankj.utilcode.util.ToastUtils;

import app.activity.FileProActivity;
import app.activity.ListenerAdapter;

import flc.ast.utils.CastState;

/**
 * Kind 0 reports the SDK bind result on the main thread.
 */
public final class BindResultTask implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * This holds the outcome passed to onBindCallback, and it selects both the toast text and the
     * value stored in CastState.isRegistered.
     */
    public boolean success;

    /**
     * Always sets kind to 0, so run takes the only branch in its switch.
     */
    public BindResultTask(LelinkListener listener, boolean success) {
        this.kind = 0;
        this.owner = listener;
        this.success = success;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerAdapter adapter = ((LelinkListener)this.owner).manager.hostActivity;
                // Without a registered host activity, neither the toast nor CastState.isRegistered is
                // updated.
                if (adapter != null) {
                    ((FileProActivity)adapter.self).dismissDialog();
                    FileProActivity activity = (FileProActivity)adapter.self;
                    int resId;
                    if (this.success) {
                        resId = 2131886835;
                    } else {
                        resId = 2131886833;
                    }

                    ToastUtils.showShort(activity.getString(resId));
                    if (this.success) {
                        CastState.isRegistered = true;
                    } else {
                        CastState.isRegistered = false;
                    }
                }
                break;
        }

    }
}
