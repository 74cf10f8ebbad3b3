/*
 * Routes callbacks from audio players, popups, editors, list adapters and transfer or export jobs
 * back to the object that built it. The branch is picked by the integer type given at
 * construction, and self is cast to the class that branch expects. A type and self that do not
 * match fail with a ClassCastException at the first callback that casts. Most methods list a few
 * types and send every other value to a default branch, so an unexpected type lands in whatever
 * class that default casts to. Success paths usually dismiss the progress dialog, show a toast,
 * copy output to public storage and open HomeActivity.
 */
package app.activity;

import VideoHandle.OnEditorListener;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import listener.ProgressSuccessListener;
import listener.SuccessFailureListener;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.bean.ApkBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import progresscallback.ProgressCallback;
import seeklistener.ProgressListener;
import app.cartoon.EditorCallback;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * Shared listener for several activities; {@code type} selects the behaviour, {@code self} is the owner.
 */
public final class ListenerAdapter implements ProgressListener, OnSelectListener, OnEditorListener, OnItemLongClickListener, SuccessFailureListener, ProgressSuccessListener, EditorCallback, ProgressCallback {
    /**
     * Branch selector. The explicit case labels across the methods are 0, 2, 3, 4, 6, 7, 8, 10,
     * 11, 13, 15, 16 and 18, and any other value falls to each method's default. One type must fit
     * the class of self in every method it reaches; for example, 16 is a VideoCompressActivity in
     * onFailure, onProgress and onSuccess.
     */
    public final int type;
    /**
     * Held as a plain Object because, depending on type, it is an activity, an
     * AudioFormatCallback, an ObservableEmitter or an ActivityTaskRunnable.
     */
    public final Object self;
    /**
     * Takes the owner first and the type value second, which is the reverse of the field order.
     */
    public ListenerAdapter(Object self, int value) { this.type = value; this.self = self; }
    private final void onFloatEventA(float p0) {}

    private final void onFloatEventB(float p0) {}

    /**
     * Seeks the owning activity's player and resumes playback: type 0 uses AudioFormatActivity and
     * any other type uses AudioSpeedActivity. Nothing happens while mAudioPlayer is null. The long
     * position is narrowed to int, so 3000L becomes 3000, but a value above Integer.MAX_VALUE
     * would wrap.
     */
    @Override
    public void onSeekA(long position) { switch (type) { case 0: { AudioFormatActivity a = (AudioFormatActivity) self; IAudioPlayer player = a.mAudioPlayer; if (player != null) { player.seekTo((int) position); a.mAudioPlayer.resume(); } return; } default: { AudioSpeedActivity a = (AudioSpeedActivity) self; IAudioPlayer player = a.mAudioPlayer; if (player != null) { player.seekTo((int) position); a.mAudioPlayer.resume(); } return; } } }

    /**
     * Behaves exactly like onSeekA, so whichever seek hook the player view fires, playback moves
     * and resumes the same way.
     */
    @Override
    public void onSeekB(long position) { switch (type) { case 0: { AudioFormatActivity a = (AudioFormatActivity) self; IAudioPlayer player = a.mAudioPlayer; if (player != null) { player.seekTo((int) position); a.mAudioPlayer.resume(); } return; } default: { AudioSpeedActivity a = (AudioSpeedActivity) self; IAudioPlayer player = a.mAudioPlayer; if (player != null) { player.seekTo((int) position); a.mAudioPlayer.resume(); } return; } } }

    /**
     * Also identical to onSeekA, with the same null check and the same int narrowing.
     */
    @Override
    public void onSeekC(long position) { switch (type) { case 0: { AudioFormatActivity a = (AudioFormatActivity) self; IAudioPlayer player = a.mAudioPlayer; if (player != null) { player.seekTo((int) position); a.mAudioPlayer.resume(); } return; } default: { AudioSpeedActivity a = (AudioSpeedActivity) self; IAudioPlayer player = a.mAudioPlayer; if (player != null) { player.seekTo((int) position); a.mAudioPlayer.resume(); } return; } } }

    /**
     * Ignores type. self must be an ActivityTaskRunnable whose target is another
     * ActivityTaskRunnable, whose own target is the PicSpecialActivity. The dialog is dismissed
     * before saveResult runs.
     */
    public void onDialogDone() { ActivityTaskRunnable a = (ActivityTaskRunnable) ((ActivityTaskRunnable) self).target; ((PicSpecialActivity) a.target).dismissDialog(); PicSpecialActivity.saveResult((PicSpecialActivity) a.target); }

    /**
     * Reports a failed job. Types 3, 16, 18 and the default close the dialog and show a failure
     * toast; type 16 shows its toast before dismissing the dialog. Type 4 instead emits false to
     * the emitter held in self, so the waiting stream gets the failure as an ordinary value, not
     * as an error.
     */
    @Override
    public void onFailure() { switch (type) { case 3: { AudioFormatCallback a = (AudioFormatCallback) self; a.activity.dismissDialog(); ToastUtils.showShort(R.string.toast_save_audio_failed); return; } case 4: { ObservableEmitter e = (ObservableEmitter) self; e.onNext(false); return; } case 16: { VideoCompressActivity a = (VideoCompressActivity) self; ToastUtils.showShort(a.getString(R.string.compress_failed_tip)); a.dismissDialog(); return; } case 18: { VideoSpeedActivity a = (VideoSpeedActivity) self; a.dismissDialog(); ToastUtils.showShort(a.getString(R.string.edit_failed_tip)); return; } default: { VideoSpliceActivity a = (VideoSpliceActivity) self; a.dismissDialog(); ToastUtils.showShort(R.string.splice_failed_tip); return; } } }

    /**
     * A long press toggles edit mode. Entering shows the delete bar and, except for type 15, the
     * count view. Leaving clears the selection, reloads the data and hides them. Type 15 has no
     * count view and reloads transfer or receive data depending on getType. It clears the
     * selection only after that reload. Returns true in every branch.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) { switch (type) { case 6: { ExportRecordActivity a = (ExportRecordActivity) self; if (!ExportRecordActivity.isEditMode(a)) { ExportRecordActivity.setEdit(a, true); ExportRecordActivity.getAppAdapter(a).selectable = ExportRecordActivity.isEditMode(a); ExportRecordActivity.getAppAdapter(a).notifyDataSetChanged(); a.mDataBinding.tvTitle.setVisibility(View.VISIBLE); a.mDataBinding.llExportEdit.setVisibility(View.VISIBLE); } else { ExportRecordActivity.getListSel(a).clear(); ExportRecordActivity.setEdit(a, false); ExportRecordActivity.getAppAdapter(a).selectable = ExportRecordActivity.isEditMode(a); ExportRecordActivity.reloadApks(a); a.mDataBinding.tvTitle.setText(a.getString(R.string.selected_num, ExportRecordActivity.getListSel(a).size())); a.mDataBinding.tvTitle.setVisibility(View.GONE); a.mDataBinding.llExportEdit.setVisibility(View.GONE); } return true; } case 13: { PicManageActivity a = (PicManageActivity) self; if (!PicManageActivity.getIsEdit(a)) { PicManageActivity.setIsEdit(a, true); PicManageActivity.getPictureAdapter(a).selectable = PicManageActivity.getIsEdit(a); PicManageActivity.getPictureAdapter(a).notifyDataSetChanged(); a.mDataBinding.selectedNum.setVisibility(View.VISIBLE); a.mDataBinding.deleteView.setVisibility(View.VISIBLE); } else { PicManageActivity.getListDelete(a).clear(); PicManageActivity.setIsEdit(a, false); PicManageActivity.getPictureAdapter(a).selectable = PicManageActivity.getIsEdit(a); PicManageActivity.accessGetData(a); a.mDataBinding.selectedNum.setText(a.getString(R.string.selected_count, PicManageActivity.getListDelete(a).size())); a.mDataBinding.selectedNum.setVisibility(View.GONE); a.mDataBinding.deleteView.setVisibility(View.GONE); } return true; } case 15: { TransferRecordActivity a = (TransferRecordActivity) self; if (!TransferRecordActivity.isEdit(a)) { TransferRecordActivity.setEdit(a, true); TransferRecordActivity.getRecordAdapter(a).selectMode = TransferRecordActivity.isEdit(a); TransferRecordActivity.getRecordAdapter(a).notifyDataSetChanged(); a.mDataBinding.deleteView.setVisibility(View.VISIBLE); } else { TransferRecordActivity.setEdit(a, false); TransferRecordActivity.getRecordAdapter(a).selectMode = TransferRecordActivity.isEdit(a); if (TransferRecordActivity.getType(a) == 1) { TransferRecordActivity.loadTransferData(a); } else { TransferRecordActivity.loadReceiveData(a); } TransferRecordActivity.getListSel(a).clear(); a.mDataBinding.deleteView.setVisibility(View.GONE); } return true; } default: { VideoManageActivity a = (VideoManageActivity) self; if (!VideoManageActivity.getEdit(a)) { VideoManageActivity.setEdit(a, true); VideoManageActivity.getVideoAdapter(a).selectable = VideoManageActivity.getEdit(a); VideoManageActivity.getVideoAdapter(a).notifyDataSetChanged(); a.mDataBinding.selectedNum.setVisibility(View.VISIBLE); a.mDataBinding.deleteView.setVisibility(View.VISIBLE); } else { VideoManageActivity.getListDelete(a).clear(); VideoManageActivity.setEdit(a, false); VideoManageActivity.getVideoAdapter(a).selectable = VideoManageActivity.getEdit(a); VideoManageActivity.loadData(a); a.mDataBinding.selectedNum.setText(a.getString(R.string.selected_num, VideoManageActivity.getListDelete(a).size())); a.mDataBinding.selectedNum.setVisibility(View.GONE); a.mDataBinding.deleteView.setVisibility(View.GONE); } return true; } } }

    /**
     * The float progress hook does nothing for any type.
     */
    @Override
    public void onProgress(float progress) { switch (type) { default: {} } }

    /**
     * Handles a choice from the item menu and ignores text. For type 2, position 0 requests
     * permission and position 1 shares the APK of the selected app, found through its package
     * name. For types 7, 8 and the default, 0 opens the delete dialog, 1 shares the selected
     * item's file and 2 opens the rename dialog. Any other position does nothing. The item is read
     * through getSelPosition when the choice arrives, so that index must still point at the row
     * the menu was opened for.
     */
    @Override
    public void onSelect(int position, String text) { switch (type) { case 2: { ApkManageActivity a = (ApkManageActivity) self; if (position != 0) { if (position == 1) { IntentUtil.shareFile(a.mContext, AppUtils.getAppPath(((ApkBean) ApkManageActivity.getAppAdapter(a).getItem(ApkManageActivity.getSelPosition(a))).pkgName)); } } else { ApkManageActivity.accessGetPermission(a); } return; } case 7: { FileCompressActivity a = (FileCompressActivity) self; if (position != 0) { if (position != 1) { if (position == 2) { FileCompressActivity.getMyRenameDialog(a).show(); } } else { IntentUtil.shareFile(a.mContext, FileCompressActivity.getRecordAdapter(a).getItem(FileCompressActivity.getSelPosition(a)).getPath()); } } else { FileCompressActivity.getMyDeleteDialog(a).show(); } return; } case 8: { FileDecoActivity a = (FileDecoActivity) self; if (position != 0) { if (position != 1) { if (position == 2) { FileDecoActivity.getMyRenameDialog(a).show(); } } else { IntentUtil.shareFile(a.mContext, FileDecoActivity.getRecordAdapter(a).getItem(FileDecoActivity.getSelPosition(a)).getPath()); } } else { FileDecoActivity.getMyDeleteDialog(a).show(); } return; } default: { LookFileActivity a = (LookFileActivity) self; if (position != 0) { if (position != 1) { if (position == 2) { LookFileActivity.getMyRenameDialog(a).show(); } } else { IntentUtil.shareFile(a.mContext, LookFileActivity.getLookFileAdapter(a).getItem(LookFileActivity.getSelPosition(a)).getPath()); } } else { LookFileActivity.getMyDeleteDialog(a).show(); } return; } } }

    /**
     * Type 10 (receive done) leaves the scan screen; type 11 (send done) leaves the QR screen and
     * closes the transfer hub. Type 3 closes the dialog, copies the private output to public
     * storage and then opens HomeActivity. Any other type needs self to be an ObservableEmitter and emits true, pairing
     * with the false from onFailure.
     */
    @Override
    public void onSuccess() { switch (type) { case 10: { FileScanQrActivity a = (FileScanQrActivity) self; a.onBackPressed(); return; } case 11: { FileSendShowQrActivity a = (FileSendShowQrActivity) self; FileSendShowQrActivity.markGoFileSend(a); a.onBackPressed(); for (android.app.Activity activity : ActivityUtils.getActivityList()) { if (activity.getClass().equals(TransferActivity.class)) { activity.finish(); activity.overridePendingTransition(0, 0); } } return; } case 3: { AudioFormatCallback p = (AudioFormatCallback) self; AudioFormatActivity a = p.activity; a.dismissDialog(); ToastUtils.showShort(a.getString(R.string.save_success)); FileP2pUtil.copyPrivateAudioToPublic(a.mContext, p.outputPath); a.startActivity(HomeActivity.class); return; } default: { ObservableEmitter e = (ObservableEmitter) self; e.onNext(true); return; } } }

    /**
     * Shows the percent in the progress dialog. For example, type 16 with progress 42 shows the
     * compress tip, then "42", then the percent string resource. The default splice branch appends
     * a literal "%" instead of that resource.
     */
    @Override
    public void onProgress(int progress) { switch (type) { case 16: { VideoCompressActivity a = (VideoCompressActivity) self; a.showDialog(a.getString(R.string.compress_ing_tip) + progress + a.getString(R.string.percent)); return; } case 18: { VideoSpeedActivity a = (VideoSpeedActivity) self; a.showDialog(a.getString(R.string.speed_ing_tip) + progress + a.getString(R.string.percent)); return; } default: { VideoSpliceActivity a = (VideoSpliceActivity) self; a.showDialog(a.getString(R.string.splice_ing_tip) + progress + "%"); return; } } }

    /**
     * outputPath, the output file, is copied to public storage. The default type copies before the
     * save message and the others after it. All of them do this before HomeActivity opens.
     */
    @Override
    public void onSuccess(String outputPath) { switch (type) { case 16: { VideoCompressActivity a = (VideoCompressActivity) self; a.dismissDialog(); ToastUtils.showShort(a.getString(R.string.save_success)); FileP2pUtil.copyPrivateVideoToPublic(a.mContext, outputPath); a.startActivity(HomeActivity.class); return; } case 18: { VideoSpeedActivity a = (VideoSpeedActivity) self; a.dismissDialog(); ToastUtils.showShort(a.getString(R.string.save_success)); FileP2pUtil.copyPrivateVideoToPublic(a.mContext, outputPath); a.startActivity(HomeActivity.class); return; } default: { VideoSpliceActivity a = (VideoSpliceActivity) self; a.dismissDialog(); FileP2pUtil.copyPrivateVideoToPublic(a.mContext, outputPath); ToastUtils.showShort(a.getString(R.string.save_success)); a.startActivity(HomeActivity.class); return; } } }
}
