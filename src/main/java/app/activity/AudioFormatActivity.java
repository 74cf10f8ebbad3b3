/*
 * Plays the audio file named by the static audioPath, lets the user rename the output and pick a
 * target format, then starts a conversion job. The format is chosen in a cached drop-down popup
 * whose four option views call back through FormatClickListener, and setSuffixName stores the
 * chosen suffix. The rename dialog stores a new base name in mAudioName. clickStartConvert joins
 * mAudioName and suffixName into an output path under the myTemp folder and hands it to
 * AudioFormatCallback via RxUtil. Playback follows the activity's resume, pause and destroy, and
 * destroy also deletes the myTemp folder.
 */
package app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import popup.DropDownPopup;
import app.provider.IndexedClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioFormatBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class AudioFormatActivity extends BaseAc<ActivityAudioFormatBinding> implements IAudioPlayer.IListener {

    /**
     * Must be set by the caller before this activity opens; initView plays it, and initData and
     * clickStartConvert derive names and paths from it. Being static, it keeps its value across
     * instances.
     */
    public static String audioPath;
    /**
     * Makes the track view take its duration only from the first progress update.
     */
    private boolean isInitTrackViewDuration = false;
    protected IAudioPlayer mAudioPlayer;
    private DropDownPopup mCirclePop;
    private TextView tvMp3, tvWav, tvAac, tvFlac;
    /**
     * Includes the leading dot and is appended straight to mAudioName; setSuffixName replaces it.
     */
    private String suffixName = ".mp3"; //默认mp3
    /**
     * Base name without extension; a confirmed rename replaces it.
     */
    private String mAudioName; //名字

    private EditText editText; //自定义名字dialog
    private Dialog myRenameDialog;

    @Override
    public int onCreate() {
        return 2131558450;
    }

    @Override
    public void initData() {
        // Example: for /music/song.wav the base name is song, the name label shows song.wav and
        // the format label ends in wav, since getFileExtension returns the extension without a
        // dot.
        mAudioName = FileUtils.getFileNameNoExtension(audioPath);
        mDataBinding.tvName.setText(FileUtils.getFileName(audioPath));
        mDataBinding.tvFormat.setText(getString(2131887054) + FileUtils.getFileExtension(audioPath));
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new IndexedClickListener(this, 24));
        mDataBinding.tvName.setOnClickListener(this);
        mAudioPlayer = new AudioPlayerImpl();
        // Playback starts as soon as the view is set up, before any user action.
        mAudioPlayer.play(audioPath);
        mAudioPlayer.setListener(this);
        mDataBinding.tvStartConvertFormat.setOnClickListener(this);
        mDataBinding.ivPlayerBgClick.setOnClickListener(this);
        mDataBinding.tvSelectFomrat.setOnClickListener(this); //选择格式
        mDataBinding.trackView.setTrackBgColor(Color.parseColor("#1D2022"));
        // Track view events go to a ListenerAdapter created with code 0.
        mDataBinding.trackView.setListener(new ListenerAdapter(this, 0));
        //重命名dialog
        renameDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvStartConvertFormat: //开始转换
                clickStartConvert();
                break;

            case R.id.ivPlay: //音频继续暂停
                if (mAudioPlayer == null) return;
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;

            case R.id.tvAudioName: //命名称
                myRenameDialog.show();
                break;

            case R.id.tvSelectFomrat: { //格式选择
                // The popup is built and cached on the first open; later opens only reset the dim
                // level and apply it again.
                if (mCirclePop == null) {
                    DropDownPopup popup = new DropDownPopup();
                    // The same width feeds calculateOffsetX below.
                    popup.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    popup.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    popup.anchorGravity = 1;
                    popup.atAnchorView = false;
                    popup.context = this;
                    popup.contentView = LayoutInflater.from(this).inflate(R.layout.popup_audio_format, null);
                    popup.dimValue = 0.4F;
                    popup.apply();
                    mCirclePop = popup;
                } else {
                    mCirclePop.dimValue = 0.4F;
                    mCirclePop.apply();
                }
                // On every open, the four option views are looked up and given FormatClickListener
                // codes 0 to 3, which also fills the tv fields that clearFormat uses.
                tvMp3 = (TextView) mCirclePop.findViewById(R.id.tvMp3);
                tvWav = (TextView) mCirclePop.findViewById(R.id.tvWav);
                tvAac = (TextView) mCirclePop.findViewById(R.id.tvAac);
                tvFlac = (TextView) mCirclePop.findViewById(R.id.tvFlac);
                tvMp3.setOnClickListener(new FormatClickListener(this, 0));
                tvWav.setOnClickListener(new FormatClickListener(this, 1));
                tvAac.setOnClickListener(new FormatClickListener(this, 2));
                tvFlac.setOnClickListener(new FormatClickListener(this, 3));
                //popupWindow弹出
                DropDownPopup pop = mCirclePop;
                TextView anchor = mDataBinding.tvSelectFomrat;
                // Switches the popup to anchored mode, builds its window only if none exists yet,
                // and anchors it to the format button.
                if (!pop.atAnchorView) {
                    pop.atAnchorView = true;
                }
                if (pop.popupWindow == null) {
                    pop.apply();
                }
                pop.anchorView = anchor;
                pop.anchorGravity = 0;
                //背景变暗
                if (pop.getContentView() != null && pop.getContentView().getContext() != null
                        && pop.getContentView().getContext() instanceof Activity) {
                    // Dims the screen by adding a black drawable, sized to the root view, to the
                    // root view's overlay; the alpha is dimValue times 255, so 0.4 gives 102 after
                    // the int cast.
                    ViewGroup rootView = (ViewGroup) ((Activity) pop.getContentView().getContext()).getWindow()
                            .getDecorView().getRootView();
                    Drawable drawable = new ColorDrawable(Color.BLACK);
                    drawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
                    drawable.setAlpha((int) (pop.dimValue * 255.0F));
                    rootView.getOverlay().add(drawable);
                }
                // pop.width holds WRAP_CONTENT, a negative layout constant, not a pixel width.
                int offsetX = DropDownPopup.calculateOffsetX(anchor, 0, pop.width);
                PopupWindowCompat.showAsDropDown(pop.popupWindow, anchor, offsetX, 0, 0);
                break;
            }

            case R.id.tvCancel: //取消
                // Clearing the field makes the next open of the dialog start empty.
                editText.setText("");
                myRenameDialog.dismiss();
                break;

            case R.id.tvConfirm: //确定
                String newName = editText.getText().toString();
                // An empty name is rejected with a toast; the dialog stays open and mAudioName
                // keeps its old value.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(getText(2131887095));
					return;
                }
                mAudioName = newName;
                // The label keeps the source extension, not the chosen suffix: renaming song.wav
                // to live shows live.wav.
                mDataBinding.tvName.setText(mAudioName + "." + FileUtils.getFileExtension(audioPath));
                myRenameDialog.dismiss();
                editText.setText("");
                break;
        }
    }

    @Override
    public void onResume() {
        // Resumes the player when the screen returns; onPause below pauses it, and both skip a
        // null player.
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            // After playback stops, the whole myTemp folder under the external-first files path is
            // deleted, together with any output written there.
            mAudioPlayer.stop();
        }
        //清空缓存
        FileUtils.delete(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myTemp"));
    }

    @Override
    public void onUpdatePlayTime(int curPlayTime, int totalTime) {
        //update view
        if (!isInitTrackViewDuration) {
            // The duration is set once, from the first update's total time; later updates only
            // move the play position.
            isInitTrackViewDuration = true;
            mDataBinding.trackView.setDuration(totalTime);
        }
        mDataBinding.trackView.setPlayTime(curPlayTime);
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            mDataBinding.ivPlayerBgClick.setImageResource(2131230890);
        } else {
            mDataBinding.ivPlayerBgClick.setImageResource(2131231102);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    //设置开始转换
    private void clickStartConvert() {
        // The progress dialog is shown before the job starts. The output path is the files folder
        // plus /myTemp/ plus mAudioName and suffixName, so song with .mp3 gives
        // .../myTemp/song.mp3.
        showDialog(getString(2131887155));
        //创建一个输入文件
        String path = FileUtil.generateFilePath("/myTemp", "." + FileUtils.getFileExtension(audioPath));
        //创建一个输出文件
        String outPath = PathUtils.getFilesPathExternalFirst() + "/myTemp/" + mAudioName + suffixName;
        // Both paths go to AudioFormatCallback, which runs through RxUtil.
        RxUtil.create(new AudioFormatCallback(this, path, outPath));
    }

    //编辑文件重命名
    private void renameDialog() {
        // The dialog is built once in initView and reused; its buttons route back to
        // onClickCallback.
        myRenameDialog = new Dialog(mContext, 2131951927);
        View inflate = LayoutInflater.from(mContext).inflate(2131558567, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 80 percent of the screen width, so a 1080-pixel-wide screen gives 864
        // pixels.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);

        //布局对象
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        editText = inflate.findViewById(R.id.editText);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    //格式选择
    private void clearFormat() {
        // Resets all four format labels to black; the tv fields are set only after the format
        // popup has been opened at least once.
        tvMp3.setTextColor(Color.parseColor("#000000"));
        tvWav.setTextColor(Color.parseColor("#000000"));
        tvAac.setTextColor(Color.parseColor("#000000"));
        tvFlac.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * These static forwarders let listener classes in this package reach the private members of a
     * given activity.
     */
    public static void accessBackClick(AudioFormatActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static DropDownPopup getCirclePop(AudioFormatActivity activity) {
        return activity.mCirclePop;
    }

    public static String getSuffixName(AudioFormatActivity activity) {
        return activity.suffixName;
    }

    public static TextView getTvAac(AudioFormatActivity activity) {
        return activity.tvAac;
    }

    public static TextView getTvFlac(AudioFormatActivity activity) {
        return activity.tvFlac;
    }

    public static TextView getTvMp3(AudioFormatActivity activity) {
        return activity.tvMp3;
    }

    public static TextView getTvWav(AudioFormatActivity activity) {
        return activity.tvWav;
    }

    public static void setSuffixName(AudioFormatActivity activity, String suffixName) {
        activity.suffixName = suffixName;
    }

    public static void accessClearFormat(AudioFormatActivity activity) {
        activity.clearFormat();
    }
}
