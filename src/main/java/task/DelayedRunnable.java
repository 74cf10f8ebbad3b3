package task;

import com.blankj.utilcode.util.ToastUtils;

import app.activity.AudioSpliceActivity;
import app.activity.AudioSpliceConcatCallback;

import flc.ast.HomeActivity;
import flc.ast.R;

import stark.common.basic.utils.FileP2pUtil;

/**
 * Work posted to run later; {@code type} picks it. 6: the joined audio of the splice screen is
 * done: close the dialog, copy the file to public audio, tell the user and go home.
 */
public final class DelayedRunnable implements Runnable {
    public final Object host;
    public final String path;
    public final int type;

    public DelayedRunnable(Object host, String path, int type) {
        this.host = host;
        this.path = path;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 6: {
                AudioSpliceActivity a = ((AudioSpliceConcatCallback) host).activity;
                a.dismissDialog();
                FileP2pUtil.copyPrivateAudioToPublic(a.mContext, path);
                ToastUtils.showShort(a.getString(R.string.save_success));
                a.startActivity(HomeActivity.class);
                return;
            }
            default:
        }
    }
}
