// Stand-in for the audio-edit library's base of its editing screen parts: the progress dialog and the save step after an edit.
package com.valtaza.audio.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;

import VideoHandle.OnEditorListener;

import stark.common.basic.utils.FileP2pUtil;

public abstract class BaseAudioGoSaveFragment<DB extends ViewDataBinding> extends BaseAudioPlayFragment<DB> {
    private ProgressDialog mDialog;

    public void showDialog(String text) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(getContext());
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(text);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    /** Ends an edit that writes outPath: saved on success, a failure toast else (called on the main thread). */
    public OnEditorListener createEditorListener(String outPath) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                goSave(outPath);
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.ae_fail);
            }

            @Override
            public void onProgress(float progress) {
            }
        };
    }

    /**
     * The save step: the edited file is copied to the public Music folder and handed back to whoever
     * started the screen (result extra {@link BaseAudioCommonActivity#EXTRA_AUDIO_PATH}), which closes.
     */
    protected void goSave(String outPath) {
        dismissDialog();
        FileP2pUtil.copyPrivateAudioToPublic(requireContext(), outPath);
        ToastUtils.showShort(R.string.ae_saved);
        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(BaseAudioCommonActivity.EXTRA_AUDIO_PATH, outPath));
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
    }
}
