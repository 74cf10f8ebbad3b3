/*
 * Lists audio files in a three-column grid and lets the user play them, select them, and rename,
 * share or delete them. Loading starts only through the permission request, whose result goes to
 * AudioManagePermissionCallback; getData then runs AudioManageListCallback through RxUtil. A tap
 * plays or pauses a row unless edit mode is on, in which case it toggles the row's selection. The
 * ticked beans are kept in listDelete, which the select-all, share and delete actions read. The
 * static accessors at the end give the helper callback classes direct access to this screen's
 * fields.
 */
package app.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivityAudioManageBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AudioManageActivity extends BaseAc<ActivityAudioManageBinding> {
    private SelAudioAdapter audioAdapter;
    /**
     * Beans queued for sharing or deletion. It is kept in step with each bean's selected flag, and
     * helper classes read and change it through getListDelete.
     */
    private List<AudioBean> listDelete = new ArrayList<>();
    /**
     * isSelectAll records whether every valid item is queued. It is recomputed by isSelectAll()
     * after each selection change, and the select-all button reads it to choose between ticking
     * and unticking all rows.
     */
    private boolean isEdit,isSelectAll=false;
    private Dialog myDeleteDialog;
    private Dialog myRenameDialog;
    private AttachPopupView attachPopupView;
    /**
     * Row whose options icon was tapped last. Rename confirmation acts on this row, not on the row
     * that was tapped.
     */
    private int selPosition;
    private EditText editText;
    protected IAudioPlayer mAudioPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_manage;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        //创建音频播放器实例
        mAudioPlayer = new AudioPlayerImpl();
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        mDataBinding.rvAudio.setLayoutManager(gridLayoutManager);
        audioAdapter = new SelAudioAdapter();
        //设置layoutManager
        audioAdapter.layoutManager = gridLayoutManager;
        mDataBinding.rvAudio.setAdapter(audioAdapter);

        // Only the options icon inside a row is reported to onItemChildClick. Taps anywhere else
        // on the row go to onItemClickCallback.
        audioAdapter.addChildClickViewIds(R.id.iv_options);
        audioAdapter.setOnItemChildClickListener(this);
        audioAdapter.setOnItemClickListener(this);
        // The same callback class also receives the choices from the row options popup built in
        // onItemChildClick.
        audioAdapter.setOnItemLongClickListener(new AudioManageItemCallback(this));

        mDataBinding.ivSelectAll.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        // Both dialogs are built once here and then reused, so onClickCallback can show or dismiss
        // them without checking for null.
        deleteDialog();
        renameDialog();
    }

    @Override
    public void initData() {
        mDataBinding.tvSelectedCount.setVisibility(View.GONE);
        mDataBinding.tvSelectedCount.setText(getString(R.string.the_selected_records, 0));
        // The list is not loaded here: loading waits on the outcome of the permission request.
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
            .reqPermissionDesc(getString(R.string.why_necessary_read_sd))
            .callback(new AudioManagePermissionCallback(this)).request();
    }

    private void getData() {
        // Also called again after a rename, so the grid shows the new file name.
        RxUtil.create(new AudioManageListCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //播放器生命周期
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //播放器生命周期
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Handles the screen buttons and also the buttons inside both dialogs, because each dialog
        // registers this activity as its click listener.
        switch (view.getId()) {
            case R.id.ivSelectAll:
                //全选
                listDelete.clear();
                if(isSelectAll){
                    for (AudioBean bean: audioAdapter.getValidData()){
                        bean.setSelected(false);
                    }
                }else{
                    for (AudioBean bean: audioAdapter.getValidData()){
                        bean.setSelected(true);
                        listDelete.add(bean);
                    }
                }
                // Refreshes the count text, the check icon and the isSelectAll flag from the new
                // queue size.
                isSelectAll();
                audioAdapter.notifyDataSetChanged();
                break;
            case R.id.tvDelete:
                if(listDelete.size()==0){
                    return;
                }
                myDeleteDialog.show();
                break;
            case R.id.tvShare:
                share();
                break;
            case R.id.tvCancel:
                // cancel() fires the OnCancelListener set in deleteDialog, which rebuilds the
                // queue from the ticked rows. Confirm uses dismiss(), which does not fire that
                // listener, so the queue stays intact for delete().
                myDeleteDialog.cancel();
                break;
            case R.id.tvConfirm:
                myDeleteDialog.dismiss();
                delete();
                break;
            case R.id.tvCancel1:
                // Clearing the input means the rename box opens empty the next time.
                editText.setText("");
                myRenameDialog.dismiss();
                break;
            case R.id.tvConfirm1:
                // Empty or blank input is rejected. The text is used trimmed.
                String trim = editText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort(getText(R.string.audio_rename1));
                    return;
                }
                // Uses selPosition from onItemChildClick, so the file renamed is the one on the
                // row whose options icon was tapped last.
                String filePath =  audioAdapter.getItem(selPosition).getPath();
                // The new name is the entered text, a dot, then the extension of the current path. For
                // example, "song" gives "song." followed by that value.
                FileUtils.rename(filePath, new StringBuilder(trim).append(".").append(FileUtils.getFileExtension(audioAdapter.getItem(selPosition).getPath())).toString());
                myRenameDialog.dismiss();
                editText.setText("");
                getData();
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Stored before the popup opens so that a later rename confirm knows which row to act on.
        selPosition = position;
        switch (view.getId()){
            case R.id.iv_options:
                //Popup
                attachPopupView = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Left)
                    .atView(view)
                    .asAttachList(new String[]{getString(R.string.rename), getString(R.string.share), getString(R.string.delete)}, new int[]{R.drawable.ic_rename, R.drawable.ic_share, R.drawable.ic_delete}, new AudioManageItemCallback(this), 0, 0);
                attachPopupView.show();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {//播放\编辑
        // In edit mode the tap flips the row's selected flag and adds the bean to or removes it
        // from the queue to match. List.remove drops the first element equal to the bean.
        if (isEdit) {//编辑状态
            if (audioAdapter.getItem(position).isSelected()) {
                audioAdapter.getItem(position).setSelected(false);
                listDelete.remove(audioAdapter.getItem(position));
                audioAdapter.notifyDataSetChanged();
            } else {
                listDelete.add(audioAdapter.getItem(position));
                audioAdapter.getItem(position).setSelected(true);
                audioAdapter.notifyDataSetChanged();
            }
            isSelectAll();
        }else{//播放状态
            // Playback mode. For example, tapping row 2 plays it and sets selectedPosition to 2.
            // Tapping row 2 again pauses and resets selectedPosition to -1. Tapping row 4 while
            // row 2 is marked plays row 4 and marks it instead.
            MediaInfo mediaInfo = audioAdapter.getItem(position);
            if (audioAdapter.selectedPosition == position) {
                mAudioPlayer.pause();//暂停
                audioAdapter.selectedPosition = -1;
            } else {
                mAudioPlayer.play(mediaInfo.getPath());//播放
                audioAdapter.selectedPosition = position;
            }
            audioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the state as all-selected when the queue size equals the number of valid items. An
     * empty grid with nothing queued is 0 equals 0, so it also shows the checked icon.
     */
    private void isSelectAll(){
        mDataBinding.tvSelectedCount.setText(getString(R.string.the_selected_records, listDelete.size()));
        if(listDelete.size()==audioAdapter.getValidData().size()){
            mDataBinding.ivCheckAll.setImageResource(R.drawable.sel11);
            isSelectAll=true;
        }else{
            mDataBinding.ivCheckAll.setImageResource(R.drawable.sel10);
            isSelectAll=false;
        }
    }

    /**
     * Sharing needs exactly one queued file. Zero queued files does nothing, and more than one
     * shows a toast and returns.
     */
    private void share(){
        if (listDelete.size()==0){
            return;
        }
        if (listDelete.size()>1){
            ToastUtils.showShort(getString(R.string.only_one_audio));
            return;
        }
        IntentUtil.shareAudio(mContext,listDelete.get(0).getPath());
    }

    private void delete(){
        showDialog(getString(R.string.delete_loading));
        // The Handler is created on the thread that handles the click. After the loading dialog
        // appears, AudioDeleteRunnable runs 1000 ms later on that thread.
        new Handler().postDelayed(new AudioDeleteRunnable(this),1000);
    }

    private void deleteDialog(){
        myDeleteDialog = new Dialog(mContext,R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(dialogView);
        myDeleteDialog.setCancelable(true);
        // a cancelled row-menu delete takes that row back out: only the ticked rows stay queued
        myDeleteDialog.setOnCancelListener(dialog -> { listDelete.clear(); for (AudioBean bean : audioAdapter.getValidData()) if (bean.isSelected()) listDelete.add(bean); });
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        window.setAttributes(p);
        TextView tvDeleteCancel = dialogView.findViewById(R.id.tvCancel);
        TextView tvDeleteSure = dialogView.findViewById(R.id.tvConfirm);
        TextView textView = dialogView.findViewById(R.id.tvDialogContent);
        // The message joins three strings, with only the middle one wrapped in a font colour tag.
        String deleteText = new StringBuffer(getString(R.string.delete_audio)).append("<font color='#FF3838'>" + getString(R.string.delete_audio1) + "</font>").append(getString(R.string.delete_audio2)).toString();
        // Any img tag in these strings is resolved by getImageGetter. Its src must be a resource
        // id written as digits.
        textView.setText(Html.fromHtml(deleteText, getImageGetter(), null));
        tvDeleteCancel.setOnClickListener(this);
        tvDeleteSure.setOnClickListener(this);
    }

    private void renameDialog(){
        myRenameDialog = new Dialog(mContext,R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(dialogView);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        window.setAttributes(p);
        TextView tvRenameCancel = dialogView.findViewById(R.id.tvCancel1);
        TextView tvRenameOK = dialogView.findViewById(R.id.tvConfirm1);
        editText = dialogView.findViewById(R.id.editText);
        tvRenameCancel.setOnClickListener(this);
        tvRenameOK.setOnClickListener(this);
    }

    private Html.ImageGetter getImageGetter() {
        // Each image source goes to getDrawableFromResId, so the size and parsing rules there
        // apply to every image.
        Html.ImageGetter imageGetter = new Html.ImageGetter() {

            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = getDrawableFromResId(source); // 获取图片
                return drawable;
            }
        };
        return imageGetter;
    }

    private Drawable getDrawableFromResId(String resIdStr) {
        // The source must be a decimal int, or parseInt throws NumberFormatException. The drawable
        // is then sized to 60 by 60 pixels.
        int resId = Integer.parseInt(resIdStr);
        Drawable drawable = getDrawable(resId);
        drawable.setBounds(0, 0, 60, 60); // 必须设置图片大小，否则不显示
        return drawable;
    }

    // Entry points used by the listener and callback classes of this screen.
    public static SelAudioAdapter getAudioAdapter(AudioManageActivity activity) {
        // Returns the live field, not a copy, so callers act on the same adapter the grid uses.
        return activity.audioAdapter;
    }

    public static List<AudioBean> getListDelete(AudioManageActivity activity) {
        // Callers get the same list instance, so any change they make alters the queue that share
        // and delete read.
        return activity.listDelete;
    }

    public static Dialog getMyDeleteDialog(AudioManageActivity activity) {
        return activity.myDeleteDialog;
    }

    public static Dialog getMyRenameDialog(AudioManageActivity activity) {
        return activity.myRenameDialog;
    }

    public static int getSelPosition(AudioManageActivity activity) {
        return activity.selPosition;
    }

    public static boolean isEdit(AudioManageActivity activity) {
        return activity.isEdit;
    }

    public static void setEdit(AudioManageActivity activity, boolean edit) {
        // Only sets the flag, with no view refresh. Callers must update the UI themselves.
        activity.isEdit = edit;
    }

    public static void reloadData(AudioManageActivity activity) {
        activity.getData();
    }

    public static Drawable invokeImageGetter(AudioManageActivity activity, String source) {
        return activity.getDrawableFromResId(source);
    }
}
