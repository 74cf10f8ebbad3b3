/*
 * Closes a file-transfer progress dialog and leaves its screen, or asks an audio track view to
 * redraw, depending on the task type. Cases 18 and 19 dismiss the dialog first, then reach the
 * owning activity through the dialog's listener, which must be a ListenerAdapter. A payload whose
 * class differs from the one the case casts to throws ClassCastException when run.
 */
package app.task;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import app.activity.FileScanQrActivity;
import app.activity.FileSendShowQrActivity;
import app.activity.ListenerAdapter;
import app.activity.TransferActivity;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.dialog.SendProgressDialog;
import flc.ast.view.StkAudioTrackView;
import flc.ast.view.StkAudioTrackView1;


/**
 * Runnable whose action is selected by {@link #taskType} and applied to {@link #payload}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Values 18, 19, 22 and 23 select a case. Any other value does nothing.
     */
    public final int taskType;

    /**
     * Must be a ReceiverProgressDialog for 18, a SendProgressDialog for 19, and the matching track
     * view for 22 or 23.
     */
    public final Object payload;

    public TaskRunnable(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 18:
                ReceiverProgressDialog receiverProgressDialog = (ReceiverProgressDialog) this.payload;
                receiverProgressDialog.dismiss();
                // The listener is used without a null check, so it must be set before this runs.
                FileScanQrActivity fileScanQrActivity = (FileScanQrActivity) ((ListenerAdapter) ReceiverProgressDialog.getListener(receiverProgressDialog)).self;
                fileScanQrActivity.onBackPressed();
                break;
            case 19:
                SendProgressDialog sendProgressDialog = (SendProgressDialog) this.payload;
                sendProgressDialog.dismiss();
                // Without a listener, the dialog is only dismissed and no screen is closed.
                if (SendProgressDialog.getListener(sendProgressDialog) != null) {
                    FileSendShowQrActivity fileSendShowQrActivity = (FileSendShowQrActivity) ((ListenerAdapter) SendProgressDialog.getListener(sendProgressDialog)).self;
                    FileSendShowQrActivity.markGoFileSend(fileSendShowQrActivity);
                    fileSendShowQrActivity.onBackPressed();
                    // Close every open TransferActivity without an animation
                    for (Activity activity : ActivityUtils.getActivityList()) {
                        // Matches the exact class, so subclasses of TransferActivity stay open.
                        if (activity.getClass().equals(TransferActivity.class)) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                }
                break;
            case 22:
                ((StkAudioTrackView) this.payload).invalidate();
                break;
            case 23:
                ((StkAudioTrackView1) this.payload).invalidate();
                break;
        }
    }
}
