/*
 * Lets the user pick an output format, fbl, ml and zl for the video at the static videoPath,
 * previews that video in a looping VideoView, and starts a conversion through EpEditor. Each
 * choice comes from a bottom dialog whose grid adapter calls back into onItemClickCallback, which
 * stores the picked label or value in a sel field. startConv checks that every sel field and the
 * typed name are set, then maps them to a width, height, ml integer and file suffix for comVideo.
 * A Handler-posted task refreshes the playback clock once a second between startTime and stopTime.
 * Static helpers expose private state and actions to code outside the class, and onDestroy deletes
 * the myTemp folder.
 */
package app.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.adapter.FormatFblAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.ActivityVideoFormatBinding;
import helper.VideoHelper;
import holder.HelperHolder;
import listener.EditorJobListener;
import app.wrapper.TaggedWrapper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.container.StkRecycleView;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {

    /**
     * Must be set by the caller before this activity starts. initData, comVideo and the preview
     * button all read it, and an empty value makes initData skip player setup.
     */
    public static String videoPath;

    /**
     * The four sel fields stay empty until the matching dialog item is tapped, and startConv
     * treats an empty value as not chosen. selFormat, selMl and selZl hold item labels, while
     * selFbl holds the item's value string.
     */
    private String selFormat = "";
    private String selFbl = "";
    private String selMl = "";
    private String selZl = "";

    /**
     * Filled from the name field only when the start button is tapped, just before startConv
     * checks it.
     */
    private String newName = "";

    /**
     * Duration from MediaUtil, written once by setPlayer as the total time beside the running
     * clock.
     */
    private long videoLength;

    /**
     * Each list is filled once by its dialog builder and handed to its adapter. The adapter items
     * are what onItemClickCallback marks as selected.
     */
    private List<FormatBean> formatList;
    private List<FormatBean> fblList;
    private List<FormatBean> mlList;
    private List<FormatBean> zlList;

    /**
     * Index of the item last marked selected in each list. Starting at 0 means the first tap
     * clears item 0, which is still unselected, before marking the tapped one.
     */
    private int formatPosition = 0;
    private int fblPosition = 0;
    private int mlPosition = 0;
    private int zlPosition = 0;

    /**
     * onItemClickCallback tells the lists apart by comparing the adapter it receives with these
     * references, so each must be a distinct instance.
     */
    private FormatAdapter formatAdapter;
    private FormatFblAdapter fblAdapter;
    private FormatAdapter mlAdapter;
    private FormatAdapter zlAdapter;

    private Dialog myFormatDialog;
    private Dialog myFblDialog;
    private Dialog myMlDialog;
    private Dialog myZlDialog;

    /**
     * Created in setPlayer and used to run the once-a-second clock task.
     */
    private Handler mHandler;

    /**
     * The lists start empty and the dialog builders append to them, so building a dialog twice
     * would duplicate its items.
     */
    public VideoFormatActivity() {
        fblList = new ArrayList<>();
        formatList = new ArrayList<>();
        mlList = new ArrayList<>();
        zlList = new ArrayList<>();
    }

    @Override
    public int onCreate() {
        return 2131558519;
    }

    @Override
    public void initData() {
        // Without a path there is nothing to measure or play, so the player is not set up and
        // mHandler is not created.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // The duration is read before setPlayer, which writes it as the total time.
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void initView() {
        //返回
        mDataBinding.ivVideoFormatBack.setOnClickListener(view -> onBackPressed());
        //暂停播放
        mDataBinding.ivPlay.setOnClickListener(this);
        //播放
        mDataBinding.ivImgPlay.setOnClickListener(this);
        //开始转换
        mDataBinding.tvVideoFormatStart.setOnClickListener(this);
        //格式选择
        mDataBinding.tvVideoFormatType.setOnClickListener(this);
        //分辨率
        mDataBinding.tvVideoFormatFbl.setOnClickListener(this);
        //码率
        mDataBinding.tvVideoFormatMl.setOnClickListener(this);
        //质量
        mDataBinding.tvVideoFormatZl.setOnClickListener(this);
        // Each builder inflates its dialog, fills its list and registers this activity as item
        // listener, so the dialogs are ready before any selector is tapped.
        formatDialog();
        fblDialog();
        mlDialog();
        zlDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Toggles the preview. The icon is swapped to match the new state, and resuming
            // playback reposts the clock task.
            case 2131362559:                                  //暂停播放
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(2131230887);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlay.setImageResource(2131231101);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case 2131362558:                                    //播放视频
                // PlayActivity reads the path from its static field, so it is set before
                // launching.
                PlayActivity.videoUri = videoPath;
                startActivity(PlayActivity.class);
                break;
            case 2131362644:                                  //提交
                // The name is captured before validation so startConv sees the current text.
                newName = mDataBinding.etVideoFormatName.getText().toString();
                startConv();
                break;
            case 2131364061:                              //选择格式
                myFormatDialog.show();
                break;
            case 2131364056:                          //分辨率选择
                myFblDialog.show();
                break;
            case 2131364090:                          //码率选择
                myMlDialog.show();
                break;
            case 2131364202:                          //质量选择
                myZlDialog.show();
                break;
        }
    }

    /**
     * 开始转视频
     */
    private void startConv() {                                               //开始转视频
        // Checks run in a fixed order (format, name, fbl, ml, zl), and only the first missing
        // value is reported by a toast.
        if (TextUtils.isEmpty(selFormat)) {
            com.blankj.utilcode.util.ToastUtils.showShort(2131887099);
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            com.blankj.utilcode.util.ToastUtils.showShort(2131887092);
            return;
        }
        if (TextUtils.isEmpty(selFbl)) {
            com.blankj.utilcode.util.ToastUtils.showShort(2131887098);
            return;
        }
        if (TextUtils.isEmpty(selMl)) {
            com.blankj.utilcode.util.ToastUtils.showShort(2131887100);
            return;
        }
        if (TextUtils.isEmpty(selZl)) {
            com.blankj.utilcode.util.ToastUtils.showShort(2131887107);
            return;
        }
        // The button is disabled before the job starts, so further taps do nothing until something
        // enables it again.
        mDataBinding.tvVideoFormatStart.setEnabled(false);
        // Example: picking the second fbl item makes getWidth return 1280 and getHeight return
        // 720.
        comVideo(getWidth(), getHeight(), getMl(), getFormat());
    }

    /**
     * 转视频
     *
     * @param width   宽
     * @param height  高
     * @param ml      码率
     * @param format  视频格式
     */
    private void comVideo(int width, int height, int ml, String format) {
        // The shared helper from HelperHolder is not used here directly; it is handed on to the
        // job listener.
        VideoHelper helper = HelperHolder.helper;
        // This local shadows the static field and holds the same value.
        String videoPath = VideoFormatActivity.videoPath;
        TaggedWrapper callback = new TaggedWrapper(this, format, 16, false);
        // The output gets the chosen format's suffix, which picks the container and codecs.
        String outPath = FileUtil.generateFilePath("/myTemp", format);
        // Conversion runs in EpEditor. EditorJobListener receives the result together with outPath.
        EpEditor.videoCompress(videoPath, outPath, width, height, ml, new EditorJobListener(11, helper, callback, outPath));
    }

    /**
     * 保存转换后的视频
     */
    private void saveVideo(String sourcePath, String suffix) {
        // Passes the converted file path and its suffix to a VideoExportCallback run through
        // RxUtil.create.
        RxUtil.create(new VideoExportCallback(this, suffix, sourcePath));
    }

    /**
     * Static bridges into private state and methods. Each takes the activity as its first
     * argument, so code outside the class can reach them.
     */
    public static Handler getHandler(VideoFormatActivity activity) {
        return activity.mHandler;
    }

    public static String getNewName(VideoFormatActivity activity) {
        return activity.newName;
    }

    public static void runSaveVideo(VideoFormatActivity activity, String sourcePath, String suffix) {
        activity.saveVideo(sourcePath, suffix);
    }

    public static void runStopTime(VideoFormatActivity activity) {
        activity.stopTime();
    }

    /**
     * Only calls onBackPressed on the given activity.
     */
    public static void invokeBackPress(VideoFormatActivity activity, View view) {
        activity.onBackPressed();
    }

    private void formatDialog() {
        // All four dialogs share this style and the same window setup: bottom gravity, full screen
        // width, a 50-pixel offset from the bottom edge and a three-column grid.
        myFormatDialog = new Dialog(mContext, 2131951927);
        View contentView = LayoutInflater.from(mContext).inflate(2131558562, null);
        myFormatDialog.setContentView(contentView);
        myFormatDialog.setCancelable(true);
        Window window = myFormatDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 1.0);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView title = contentView.findViewById(2131364044);
        title.setText(getString(2131886506));
        StkRecycleView rvFormat = contentView.findViewById(2131363726);
        rvFormat.setLayoutManager(new GridLayoutManager(mContext, 3));
        formatAdapter = new FormatAdapter();
        rvFormat.setAdapter(formatAdapter);
        // getFormat matches these labels. It checks them in a different order, which does not
        // change the result while the five labels differ.
        formatList.add(new FormatBean(getString(2131887517), false));
        formatList.add(new FormatBean(getString(2131887514), false));
        formatList.add(new FormatBean(getString(2131887515), false));
        formatList.add(new FormatBean(getString(2131887516), false));
        formatList.add(new FormatBean(getString(2131887513), false));
        formatAdapter.setList(formatList);
        formatAdapter.setOnItemClickListener(this);
    }

    /**
     * 分辨率选择
     */
    private void fblDialog() {
        myFblDialog = new Dialog(mContext, 2131951927);
        // Uses a different layout from the other three dialogs, so its title view id differs too.
        // Its FormatFblAdapter items carry a label and a separate value.
        View contentView = LayoutInflater.from(mContext).inflate(2131558561, null);
        myFblDialog.setContentView(contentView);
        myFblDialog.setCancelable(true);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 1.0);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView title = contentView.findViewById(2131364043);
        title.setText(getString(2131886472));
        StkRecycleView rvFormat = contentView.findViewById(2131363726);
        rvFormat.setLayoutManager(new GridLayoutManager(mContext, 3));
        fblAdapter = new FormatFblAdapter();
        rvFormat.setAdapter(fblAdapter);
        // The second string of each pair is the value stored in selFbl. getWidth and getHeight map
        // these four values, in this order, to 1920x1080, 1280x720, 640x480 and 480x360.
        fblList.add(new FormatBean(getString(2131886477), getString(2131886473), false));
        fblList.add(new FormatBean(getString(2131886478), getString(2131886474), false));
        fblList.add(new FormatBean(getString(2131886479), getString(2131886475), false));
        fblList.add(new FormatBean(getString(2131886480), getString(2131886476), false));
        fblAdapter.setList(fblList);
        fblAdapter.setOnItemClickListener(this);
    }

    /**
     * 码率选择
     */
    private void mlDialog() {
        myMlDialog = new Dialog(mContext, 2131951927);
        View contentView = LayoutInflater.from(mContext).inflate(2131558562, null);
        myMlDialog.setContentView(contentView);
        myMlDialog.setCancelable(true);
        Window window = myMlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 1.0);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView title = contentView.findViewById(2131364044);
        title.setText(getString(2131886964));
        StkRecycleView rvFormat = contentView.findViewById(2131363726);
        rvFormat.setLayoutManager(new GridLayoutManager(mContext, 3));
        mlAdapter = new FormatAdapter();
        rvFormat.setAdapter(mlAdapter);
        // getMl checks these labels in reverse order. The first item gives 8 * 1024_000 =
        // 8,192,000, the second 5,120,000, the third 2,048,000 and the fourth 256,000.
        mlList.add(new FormatBean(getString(2131886965), false));
        mlList.add(new FormatBean(getString(2131886966), false));
        mlList.add(new FormatBean(getString(2131886967), false));
        mlList.add(new FormatBean(getString(2131886968), false));
        mlAdapter.setList(mlList);
        mlAdapter.setOnItemClickListener(this);
    }

    /**
     * 质量选择
     */
    private void zlDialog() {
        myZlDialog = new Dialog(mContext, 2131951927);
        View contentView = LayoutInflater.from(mContext).inflate(2131558562, null);
        myZlDialog.setContentView(contentView);
        myZlDialog.setCancelable(true);
        Window window = myZlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 1.0);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView title = contentView.findViewById(2131364044);
        title.setText(getString(R.string.quality_title));
        StkRecycleView rvFormat = contentView.findViewById(2131363726);
        rvFormat.setLayoutManager(new GridLayoutManager(mContext, 3));
        zlAdapter = new FormatAdapter();
        rvFormat.setAdapter(zlAdapter);
        // Five items. The picked label goes to selZl, which startConv requires to be non-empty.
        zlList.add(new FormatBean(getString(2131887552), false));
        zlList.add(new FormatBean(getString(2131887553), false));
        zlList.add(new FormatBean(getString(2131887554), false));
        zlList.add(new FormatBean(getString(2131887555), false));
        zlList.add(new FormatBean(getString(2131887556), false));
        zlAdapter.setList(zlList);
        zlAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {         //选择格式
        // Every branch takes the same single-choice steps: unmark and refresh the old item,
        // remember the new index, then mark and refresh the new item. It then stores the item's
        // text, shows it in black on the selector and closes the dialog.
        if (adapter == formatAdapter) {              //选择输出的格式
            formatAdapter.getItem(formatPosition).setSelect(false);
            formatAdapter.notifyItemChanged(formatPosition);
            formatPosition = position;
            formatAdapter.getItem(position).setSelect(true);
            formatAdapter.notifyItemChanged(position);
            selFormat = formatAdapter.getItem(position).getLabel();
            mDataBinding.tvVideoFormatType.setText(selFormat);
            mDataBinding.tvVideoFormatType.setTextColor(Color.parseColor("#000000"));
            myFormatDialog.dismiss();
        } else if (adapter == fblAdapter) {            //选择保存分辨率
            fblAdapter.getItem(fblPosition).setSelect(false);
            fblAdapter.notifyItemChanged(fblPosition);
            fblPosition = position;
            fblAdapter.getItem(position).setSelect(true);
            fblAdapter.notifyItemChanged(position);
            // fblPosition equals position at this point. The size (e.g. "1280*720") is what
            // getWidth and getHeight match.
            selFbl = fblAdapter.getItem(fblPosition).getValue();
            // The selector shows the label and the value string separated by two spaces.
            mDataBinding.tvVideoFormatFbl.setText(fblAdapter.getItem(position).getLabel() + "  " + selFbl);
            mDataBinding.tvVideoFormatFbl.setTextColor(Color.parseColor("#000000"));
            myFblDialog.dismiss();
        } else if (adapter == mlAdapter) {            //选择修改码率
            mlAdapter.getItem(mlPosition).setSelect(false);
            mlAdapter.notifyItemChanged(mlPosition);
            mlPosition = position;
            mlAdapter.getItem(position).setSelect(true);
            mlAdapter.notifyItemChanged(position);
            selMl = mlAdapter.getItem(mlPosition).getLabel();
            mDataBinding.tvVideoFormatMl.setText(selMl);
            mDataBinding.tvVideoFormatMl.setTextColor(Color.parseColor("#000000"));
            myMlDialog.dismiss();
        } else if (adapter == zlAdapter) {            //选择修改质量
            zlAdapter.getItem(zlPosition).setSelect(false);
            zlAdapter.notifyItemChanged(zlPosition);
            zlPosition = position;
            zlAdapter.getItem(position).setSelect(true);
            zlAdapter.notifyItemChanged(position);
            selZl = zlAdapter.getItem(zlPosition).getLabel();
            mDataBinding.tvVideoFormatZl.setText(selZl);
            mDataBinding.tvVideoFormatZl.setTextColor(Color.parseColor("#000000"));
            myZlDialog.dismiss();
        }
    }

    /**
     * 获取格式名字
     * @return      格式
     */
    private String getFormat() {
        // Falls back to the MP4 suffix when selFormat matches none of the labels, so a non-empty
        // but unknown label still converts to MP4.
        String suffix = VideoFormat.MP4.getSuffix();           //默认MP4
        if (selFormat.equals(getString(2131887517))) {
            suffix = VideoFormat.MP4.getSuffix();
        } else if (selFormat.equals(getString(2131887514))) {
            suffix = VideoFormat.AVI.getSuffix();
        } else if (selFormat.equals(getString(2131887515))) {
            suffix = VideoFormat.MKV.getSuffix();
        } else if (selFormat.equals(getString(2131887513))) {
            suffix = VideoFormat.THREE_GP.getSuffix();
        } else if (selFormat.equals(getString(2131887516))) {
            suffix = VideoFormat.MOV.getSuffix();
        }
        return suffix;
    }

    /**
     * 获取分辨率宽度
     * @return      具体宽度
     */
    private int getWidth() {
        // Returns 0 when selFbl matches no value, because startConv only checks that the value is
        // non-empty.
        int width = 0;
        if (selFbl.equals(getString(2131886473))) {
            width = 1920;
        } else if (selFbl.equals(getString(2131886474))) {
            width = 1280;
        } else if (selFbl.equals(getString(2131886475))) {
            width = 640;
        } else if (selFbl.equals(getString(2131886476))) {
            width = 480;
        }
        return width;
    }

    /**
     * 获取分辨率高度
     * @return      具体高度
     */
    private int getHeight() {
        // Uses the same value strings as getWidth, so the two must change together to keep width
        // and height paired.
        int height = 0;
        if (selFbl.equals(getString(2131886473))) {
            height = 1080;
        } else if (selFbl.equals(getString(2131886474))) {
            height = 720;
        } else if (selFbl.equals(getString(2131886475))) {
            height = 480;
        } else if (selFbl.equals(getString(2131886476))) {
            height = 360;
        }
        return height;
    }

    /**
     * 获取码率
     * @return      具体码率
     */
    private int getMl() {
        // Computed values: 256_000 = 256,000, 2048_000 = 2,048,000, 5 * 1024_000 = 5,120,000 and 8
        // * 1024_000 = 8,192,000. An unmatched label gives 0.
        int ml = 0;
        if (selMl.equals(getString(2131886968))) {
            ml = 256_000;
        } else if (selMl.equals(getString(2131886967))) {
            ml = 2048_000;
        } else if (selMl.equals(getString(2131886966))) {
            ml = 5 * 1024_000;
        } else if (selMl.equals(getString(2131886965))) {
            ml = 8 * 1024_000;
        }
        return ml;
    }

    /**
     * 更新播放时间
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // VideoView reports the position in milliseconds, and TimeUtil.getMmss formats it for
            // the clock label.
            int time = mDataBinding.videoView.getCurrentPosition();            //获取当前播放时间
            mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(time));
            // Because the task reposts itself, one post keeps it running until stopTime removes
            // it.
            mHandler.postDelayed(this, 1000);                  //间隔时间为1秒，递归调用自身
        }
    };

    private void startTime() {                          //开始控制更新时间
        // Posts with no delay so the clock updates at once rather than after the first second.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // removeCallbacks drops every pending post of this task, which ends the repeating chain.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


    /**
     * 播放视频逻辑
     */

    private void setPlayer() {                                                                            //设置播放器

        // new Handler() binds to the current thread's Looper, so setPlayer must run on the main
        // thread for the task to update views.
        mHandler = new Handler();
        mDataBinding.tvPlayTime.setText("00:00");
        // The total is written once here. Only the left-hand clock changes during playback.
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows a frame near the start before playback begins.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener());   //播放结束的监听
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(2131231101);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Resets the icon to its playing state and reposts the clock task as playback starts again.
     */
    private class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {              //播放结束

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mDataBinding.videoView.seekTo(1);                      //循环播放
            mDataBinding.ivPlay.setImageResource(2131231101);
            mDataBinding.videoView.start();
            startTime();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the preview from 1 ms, not from where it was left.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(2131231101);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the clock task so it does not keep reposting while the activity is not visible.
        stopTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the myTemp folder under the files path from PathUtils. This is the folder name
        // comVideo passes to generateFilePath, so temporary conversion output goes away with the
        // activity.
        com.blankj.utilcode.util.FileUtils.delete(com.blankj.utilcode.util.PathUtils.getFilesPathExternalFirst() + "/myTemp");
    }

}
