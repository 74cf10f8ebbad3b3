package screencast;

import com.blankj.utilcode.util.X_2;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import app.activity.FileProActivity;
import app.activity.ListenerAdapter;

import flc.ast.utils.CastState;

/**
 * Kind 0 reports the SDK bind result on the main thread. Any other kind only clears success.
 */
public final class BindResultTask implements Runnable {
    public final int kind;
    public final Object owner;
    public boolean success;

    public BindResultTask(LelinkListener adapter, boolean success) {
        this.kind = 0;
        this.owner = adapter;
        this.success = success;
    }

    public BindResultTask(AspectRatioFrameLayout layout) {
        this.kind = 1;
        this.owner = layout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerAdapter adapter = ((LelinkListener)this.owner).manager.hostActivity;
                // Without a registered host activity, neither the toast nor CastState.sdkBound is
                // updated.
                if (adapter != null) {
                    ((FileProActivity)adapter.target).dismissDialog();
                    FileProActivity activity = (FileProActivity)adapter.target;
                    int resId;
                    if (this.success) {
                        resId = 2131886835;
                    } else {
                        resId = 2131886833;
                    }

                    // The toast is shown before the global flag is updated.
                    X_2.a(activity.getString(resId), 0);
                    if (this.success) {
                        CastState.sdkBound = true;
                    } else {
                        CastState.sdkBound = false;
                    }
                }
                break;
            default:
                this.success = false;
                int ignored = AspectRatioFrameLayout.d;
                ((AspectRatioFrameLayout)this.owner).getClass();
                break;
        }

    }
}
