/*
 * Plays one audio file, named by the static audioPath, and lets the user change its speed and
 * pitch. Changes come from plus and minus buttons or from seek bars, while a track view shows
 * playback progress. The button handlers clamp each value, update the label and seek bar, and push
 * it to the player. The seek bar listener works through the static accessors at the end. Renaming
 * changes only the name used for export. Saving runs AudioSpeedExportCallback on a path inside a
 * myTemp folder, and that folder is deleted when the screen is destroyed.
 */
package app.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioSpeedBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

public class AudioSpeedActivity extends BaseAc<ActivityAudioSpeedBinding> implements IAudioPlayer.IListener {
    /**
     * 需要变倍速的音频文件
     */
    public static String audioPath;
    /**
     * 倍速音频的名称
     */
    private String mAudioName;
    /**
     * 标记轨道时长是否已设置
     */
    private boolean isInitTrackViewDuration = false;
    protected IAudioPlayer mAudioPlayer;

    /**
     * Button clicks keep speed within 0.5 to 2.0 and pitch within 0.1 to 2.0.
     */
    private float mSpeed = 1.0f;//倍速指数
    private float mPitch = 1.0f;//音调指数

    private Dialog myRenameDialog;//重命名Dialog
    private EditText editText;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_speed;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.tvAudioName.setOnClickListener(this);
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.play(audioPath);
        mAudioPlayer.setListener(this);

        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        //轨道背景颜色
        mDataBinding.trackView.setTrackBgColor(Color.parseColor("#1D2022"));
        mDataBinding.trackView.setListener(new ListenerAdapter(this,1));

        mDataBinding.ivSpeedMinus.setOnClickListener(this);
        mDataBinding.ivSpeedPlus.setOnClickListener(this);
        mDataBinding.ivPitchMinus.setOnClickListener(this);
        mDataBinding.ivPitchPlus.setOnClickListener(this);

        // 15 steps across the 0.5 to 2.0 span is 0.1 per step, the same increment the speed
        // buttons use. For pitch, 19 steps across 0.1 to 2.0 is also 0.1 per step.
        mDataBinding.sbSpeed.setMax(15);//设置进度条满值
        mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2.0f, 15));//设置默认值
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new AudioSpeedSeekListener(this,0));
        mDataBinding.sbPitch.setMax(19);//设置进度条满值
        mDataBinding.sbPitch.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2.0f, 19));//设置默认值
        mDataBinding.sbPitch.setOnSeekBarChangeListener(new AudioSpeedSeekListener(this,1));
        renameDialog();
    }

    @Override
    public void initData() {
        // The label shows the full file name with its extension, while mAudioName keeps only the
        // base.
        mAudioName = FileUtils.getFileNameNoExtension(audioPath);
        mDataBinding.tvAudioName.setText(FileUtils.getFileName(audioPath));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            // Playback pauses with the activity and resumes in onResume, so audio does not
            // continue in the background.
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        //清空临时文件夹
        FileUtils.delete(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myTemp"));
    }

    //保存
    private void save() {
        // The extension is always mp3, whatever the source uses. For example, a name of "song"
        // gives the files directory plus "/myTemp/song.mp3".
        String exportPath = PathUtils.getFilesPathExternalFirst() + "/myTemp/" + mAudioName + ".mp3";//完整的名字
        showDialog(getString(R.string.exporting));
        // The loading dialog is shown first, and then the export work runs in
        // AudioSpeedExportCallback with this path.
        RxUtil.create(new AudioSpeedExportCallback(this,exportPath));
    }

    //重命名Dialog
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

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvAudioName:
                //重命名输入框打开
                myRenameDialog.show();
                break;
            case R.id.tvConfirm1:
                //确认重命名
                String trim = editText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort(getText(R.string.audio_rename1));
                    return;
                }
                // Only the export name and the label change. The source file on disk is left as it
                // is. The label keeps the source extension, while the export uses mp3.
                mAudioName =  trim;
                mDataBinding.tvAudioName.setText(mAudioName+"."+ FileUtils.getFileExtension(audioPath));

                myRenameDialog.dismiss();
                editText.setText("");
                break;
            case R.id.tvCancel1:
                //取消重命名
                editText.setText("");
                myRenameDialog.dismiss();
                break;
            case R.id.ivPlay:
                //播放状态
                if (mAudioPlayer == null) {
                    return;
                }
                // The play icon is not changed here. It follows the player through onPlayChange.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            case R.id.ivPitchMinus:
                //降音调
                clickPitchMinusPlus(true);
                break;
            case R.id.ivPitchPlus:
                //升音调
                clickPitchMinusPlus(false);
                break;
            case R.id.ivSpeedMinus:
                //降倍速
                clickSpeedMinusPlus(true);
                break;
            case R.id.ivSpeedPlus:
                //升倍速
                clickSpeedMinusPlus(false);
                break;
            case R.id.ivSave:
                //保存
                save();
                break;
        }
    }

    @Override
    public void onPlayChange(boolean isPlay) {
        if (isPlay) {
            mDataBinding.ivPlay.setImageResource(R.drawable.ic_play_pause);
        }else {
            mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    public void onUpdatePlayTime(int playTime, int duration) {
        // The duration is set only once, on the first update. Later calls move only the play
        // position.
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            mDataBinding.trackView.setDuration(duration);
        }
        mDataBinding.trackView.setPlayTime(playTime);
    }

    //倍速音调方法
    private void clickSpeedMinusPlus(boolean isMinus) {
        // Adds or subtracts 0.1 and then clamps the result. For example, 1.9 pressed plus twice
        // reaches 2.1 and is held at 2.0. The label, seek bar and player all receive the clamped
        // value.
        mSpeed += 0.1f * (isMinus ? -1 : 1);
        if (mSpeed < 0.5f) {
            mSpeed = 0.5f;
        }
        if (mSpeed > 2.0f) {
            mSpeed = 2.0f;
        }
        updateSpeedTxtValue();
        mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2.0f, 15));

        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }
    //倍速音调方法
    private void clickPitchMinusPlus(boolean isMinus) {
        // Works the same way as speed but with a floor of 0.1. For example, 0.1 minus once gives
        // 0.0, which is raised back to 0.1.
        mPitch += 0.1f * (isMinus ? -1 : 1);
        if (mPitch < 0.1f) {
            mPitch = 0.1f;
        }
        if (mPitch > 2.0f) {
            mPitch = 2.0f;
        }
        updatePitchTxtValue();
        mDataBinding.sbPitch.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2.0f, 19));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }
    //更新倍速
    private void updateSpeedTxtValue() {
        // One decimal place, so 1.5 is shown as "x1.5".
        mDataBinding.tvSpeed.setText("x".concat(String.format("%.1f", mSpeed)));
    }
    //更新音调
    private void updatePitchTxtValue() {
        mDataBinding.tvPitch.setText("+".concat(String.format("%.1f", mPitch)));
    }

    // Entry points used by the listener and callback classes of this screen.
    public static float getSpeed(AudioSpeedActivity activity) {
        return activity.mSpeed;
    }

    public static void setSpeed(AudioSpeedActivity activity, float speed) {
        // Stores the value only. The label and the player are not touched, so callers must refresh
        // them themselves.
        activity.mSpeed = speed;
    }

    public static float getPitch(AudioSpeedActivity activity) {
        return activity.mPitch;
    }

    public static void setPitch(AudioSpeedActivity activity, float pitch) {
        activity.mPitch = pitch;
    }

    public static void refreshSpeedValue(AudioSpeedActivity activity) {
        activity.updateSpeedTxtValue();
    }

    public static void refreshPitchValue(AudioSpeedActivity activity) {
        activity.updatePitchTxtValue();
    }
}
