/*
 * Dispatches callbacks from a video editor, a list-selection popup and a permission request, with
 * `type` choosing the behavior and `primary`/`secondary` holding the objects the callbacks cast
 * to. For type 14, editor success pushes the audio output path into an RxJava emitter and failure
 * dismisses the splice dialog. Other types show save progress, post a type-14
 * `ActivityTaskRunnable` to the UI thread on success, and toast on failure. Selection and
 * permission callbacks ignore `type`, so callers must supply matching objects.
 */
package app.media;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;

import flc.ast.R;
import app.activity.ActivityTaskRunnable;
import app.activity.AudioSpliceConcatCallback;
import app.activity.ExportRecordActivity;
import app.activity.VideoTextSaveCallback;
import flc.ast.bean.ApkBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.DecimalFormat;

import stark.common.basic.utils.IntentUtil;

public final class TaskHandler implements OnEditorListener, OnSelectListener, PermissionUtils.SimpleCallback {
    // selects which role this instance plays
    public final int type;
    /**
     * Holds the emitter, the `ApkBean` or the package string, depending on which callback uses
     * this instance.
     */
    public Object primary;
    public Object secondary;

    @Override
    public void onProgress(float progress) {
        // Type 14 (audio splicing) shows no progress text.
        if (this.type == 14) {
            return;
        }
        // Progress 0.456 becomes 45.6 and is shown as "45.6%"; values outside 0..1 are clamped
        // first.
        float percent = progress * 100.0f;
        if (percent < 0.0f) {
            percent = 0.0f;
        } else if (percent > 100.0f) {
            percent = 100.0f;
        }
        VideoTextSaveCallback videoTextSaveCallback = (VideoTextSaveCallback) this.secondary;
        videoTextSaveCallback.activity.showDialog(videoTextSaveCallback.activity.getString(R.string.saving_tips) + new DecimalFormat("#.0").format(percent) + "%");
    }

    /**
     * A denied permission is ignored, so no export happens.
     */
    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        ((AeAppListFragment) this.secondary).exportAfterGetPermission((String) this.primary);
    }

    @Override
    public void onSelect(int position, String text) {
        // Position 0 stores the bean before opening the delete dialog; 1 shares and 2 installs the
        // APK at the package's path; other positions do nothing.
        if (position == 0) {
            ExportRecordActivity.setSelBean((ExportRecordActivity) this.secondary, (ApkBean) this.primary);
            ExportRecordActivity.getMyDeleteDialog((ExportRecordActivity) this.secondary).show();
        } else if (position == 1) {
            ExportRecordActivity exportRecordActivity = (ExportRecordActivity) this.secondary;
            ApkBean apkBean = (ApkBean) this.primary;
            IntentUtil.shareFile(exportRecordActivity.mContext, AppUtils.getAppPath(apkBean.pkgName));
        } else if (position == 2) {
            ExportRecordActivity exportRecordActivity = (ExportRecordActivity) this.secondary;
            ApkBean apkBean = (ApkBean) this.primary;
            exportRecordActivity.startActivity(IntentUtils.getInstallAppIntent(AppUtils.getAppPath(apkBean.pkgName)));
        }
    }

    @Override
    public void onSuccess() {
        switch (this.type) {
            case 14:
                String outputPath = ((AudioSpliceConcatCallback) this.secondary).outputPath;
                ((ObservableEmitter) this.primary).onNext(outputPath);
                return;
            default:
                ((VideoTextSaveCallback) this.secondary).activity.runOnUiThread(new ActivityTaskRunnable(this, 14));
                return;
        }
    }

    @Override
    public void onFailure() {
        switch (this.type) {
            case 14:
                ((AudioSpliceConcatCallback) this.secondary).activity.dismissDialog();
                return;
            default:
                ((VideoTextSaveCallback) this.secondary).activity.dismissDialog();
                ToastUtils.showShort(R.string.split_fail);
                return;
        }
    }

    /**
     * The argument order is `secondary`, then `primary`, unlike the field order.
     */
    public TaskHandler(Object secondary, Object primary, int type) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }
}
