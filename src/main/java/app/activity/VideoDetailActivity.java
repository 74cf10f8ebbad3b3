/*
 * Plays the single video at the static videoPath, with play and pause, a seek bar sized to the
 * duration and a running time label, and offers deletion through a confirm dialog. The dialog text
 * is built from HTML, with an image getter that turns a numeric source into a 60×60 drawable.
 * Confirming shows a progress dialog and runs VideoDeleteTask after a one-second delay. mHandler
 * is created only in setPlayer, so initData must run before startTime or stopTime is called,
 * including from onResume and onStop.
 */
package app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoDetailBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 视频详情界面
 */
@SuppressLint("SetTextI18n,UseCompatLoadingForColorStateLists")
public class VideoDetailActivity extends BaseAc<ActivityVideoDetailBinding> {

    private long videoLength;
    private Dialog myDeleteDialog;
    /**
     * Null until setPlayer creates it, and every startTime or stopTime call uses it.
     */
    private Handler mHandler;
    /**
     * Static and read by initData without an emptiness check, so it must be set before this screen
     * opens.
     */
    public static String videoPath;

    // 供同包回调类访问的静态方法
    public static Drawable getImageDrawable(VideoDetailActivity activity, String source) {
        // Static forwarders let helper classes in the same package reach the private image,
        // handler and timer members.
        return activity.createImageDrawable(source);
    }

    public static Handler getHandler(VideoDetailActivity activity) {
        return activity.mHandler;
    }

    public static void stopTime(VideoDetailActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackClickListener(this, 3));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        deleteDialog();
    }

    /**
     * 删除弹框
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 80% of the screen width; for example, 1080 px gives 864 px.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvDelete = inflate.findViewById(R.id.tvConfirm);
        TextView tvContent = inflate.findViewById(R.id.tvDialogContent);
        // Joins three tip strings, with the middle one wrapped in a red font tag; fromHtml
        // resolves any image tags through the image getter and passes no tag handler.
        StringBuffer sb = new StringBuffer();
        sb.append(getString(R.string.delete_tips1))
                .append("<font color='#FF3838'>" + getString(R.string.delete_tips2) + "</font>").append(getString(R.string.delete_tips3));
        tvContent.setText(Html.fromHtml(sb.toString(), getImageGetter(), null));

        //点击删除和取消监听事件
        tvCancel.setOnClickListener(this);
        tvDelete.setOnClickListener(this);

    }

    /**
     * tips字符串中加入图片
     */
    private Html.ImageGetter getImageGetter() {
        return new ImageGetterDispatcher(this, 9);
    }

    private Drawable createImageDrawable(String source) {
        // The source must be a numeric drawable resource id, because parseInt throws on anything
        // else. The bounds give the image a 60×60 px size inside the text.
        Drawable drawable = getDrawable(Integer.parseInt(source));
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }

    @Override
    public void initData() {
        //计算视频时长
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_play) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (viewId == R.id.tv_delete) {
            myDeleteDialog.show();
        } else if (viewId == R.id.tvCancel) {
            myDeleteDialog.dismiss();
        } else if (viewId == R.id.tvConfirm) {
            myDeleteDialog.dismiss();
            delete();
        }
    }

    /**
     * 删除视频
     */
    private void delete() {
        showDialog(getString(R.string.file_deling));
        // A new Handler on the calling thread runs the delete task one second later while the
        // progress dialog stays up.
        new Handler().postDelayed(new VideoDeleteTask(this), 1000);
    }

    /**
     * 播放器
     */
    private void setPlayer() {
        // A new handler is made on each call; the time task is posted on whichever handler was
        // created last.
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        // The seek bar range matches the duration value; for example, a length of 90000 gives a
        // range of 0 to 90000.
        mDataBinding.seekBar.setMax((int) videoLength);
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new ActivityTaskRunnable(this, 9);

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public boolean isStatusBarTextDark() {
        // Returning false tells the base activity not to use dark status-bar text.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen restarts playback from the first frame and reposts the time
        // task.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing pending updates stops the time task while the screen is hidden.
        stopTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
