/*
 * Plays a list of clips one after another as a preview and lets the user reorder, replace, append
 * and finally splice them. The paths live in the public static listPath, which initData expects to
 * hold clips already, and which swaps, onActivityResult and popup callbacks change; after each
 * change updateData pushes it to the adapter and setPlayer restarts from the first clip. The
 * runnable mTaskUpdateTime is posted on mHandler when the screen resumes and removed when it
 * stops. A completion listener and other helper classes use the static bridges to read and set the
 * current index, duration and handler. Saving needs at least two clips and passes the whole list
 * to VideoSplicer.
 */
package app.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.PositionCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SpliceAdapter;
import flc.ast.databinding.ActivityVideoSpliceBinding;
import flc.ast.utils.CustomAttachPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import video.VideoSplicer;

public class VideoSpliceActivity extends BaseAc<ActivityVideoSpliceBinding> {
    /**
     * Length of the clip now loaded, from MediaUtil.getDuration, shown via TimeUtil.getMmss as the
     * total time.
     */
    private long videoLength;
    /**
     * Static, so it outlives each instance of this screen and is shared with other classes.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Index of the clip in videoView; each place that sets it also sets the adapter's playIndex to
     * match.
     */
    private int playNum = 0;
    private SpliceAdapter splitAdapter;
    /**
     * The slot that a replacement result with request code 1001 overwrites; it is set from outside
     * through setSelPosition.
     */
    private int selPosition = 0;
    private CustomAttachPopup customAttachPopup;

    // Set once here, on the main looper, so that a screen opened with no clips can resume and stop.
    private Handler mHandler = new Handler();
    private final Runnable mTaskUpdateTime = new ActivityTaskRunnable(this, 12);

    private void setPlayer() {
        // Resets both the player index and the adapter highlight to the first clip. listPath must
        // not be empty here, or get(0) throws IndexOutOfBoundsException.
        playNum = 0;
        splitAdapter.playIndex = 0;
        splitAdapter.notifyDataSetChanged();
        videoLength = MediaUtil.getDuration(listPath.get(0));
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(listPath.get(0));
        // Seeking to 1 ms shows the first frame before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 5));
        mDataBinding.ivPlay.setImageResource(R.drawable.stop);
        mDataBinding.videoView.start();
    }

    private void startTime() {
        // post queues the runnable to run as soon as the main looper reaches it.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes any pending post of the runnable; if none is pending, this does nothing.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Static bridges for the listener and callback classes.
     */
    public static void callSetPlayer(VideoSpliceActivity activity) {
        activity.setPlayer();
    }

    public static void callUpdateData(VideoSpliceActivity activity) {
        activity.updateData();
    }

    public static void setSelPosition(VideoSpliceActivity activity, int position) {
        activity.selPosition = position;
    }

    public static int getPlayIndex(VideoSpliceActivity activity) {
        return activity.playNum;
    }

    public static void setPlayIndex(VideoSpliceActivity activity, int index) {
        activity.playNum = index;
    }

    public static long getDuration(VideoSpliceActivity activity) {
        return activity.videoLength;
    }

    public static void setDuration(VideoSpliceActivity activity, long duration) {
        activity.videoLength = duration;
    }

    public static SpliceAdapter getSpliceAdapter(VideoSpliceActivity activity) {
        return activity.splitAdapter;
    }

    public static Handler getHandler(VideoSpliceActivity activity) {
        return activity.mHandler;
    }

    public static void performBack(VideoSpliceActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * After the last clip: the play button shows "start" and the time updates stop.
     */
    public static void finishPlay(VideoSpliceActivity activity) {
        activity.mDataBinding.ivPlay.setImageResource(R.drawable.start);
        activity.stopTime();
    }

    private void updateData() {
        // lastIndex is the final position, e.g. 2 for three clips and -1 for none.
        splitAdapter.setList(listPath);
        splitAdapter.lastIndex = listPath.size() - 1;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_splice;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivSpliceEnter.setOnClickListener(this);
        mDataBinding.ivSpliceAnother.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);

        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        splitAdapter = new SpliceAdapter();
        mDataBinding.rvVideo.setAdapter(splitAdapter);
        // Taps on these two icons inside an item go to onItemChildClick.
        splitAdapter.addChildClickViewIds(R.id.aciv_del, R.id.aciv_refresh);
        splitAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // With no clips the player is never set up, though onResume still runs afterwards.
        if (listPath.size() == 0) {
            return;
        }
        updateData();
        setPlayer();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.aciv_refresh:
                // The clip swaps with the next one, so the last clip cannot move. Example: for [A,
                // B, C], position 0 gives [B, A, C], while position 2 only shows a toast.
                if (position == listPath.size() - 1) {
                    ToastUtils.showShort(getString(R.string.end_cant_refresh));
                    return;
                }
                Collections.swap(listPath, position, position + 1);
                // The adapter gets the new order and the preview restarts from the first clip.
                updateData();
                setPlayer();
                break;
            case R.id.aciv_del:
                // Loads the tapped clip into the player and highlight, then shows a popup above
                // the tapped icon; the position is kept in the callback for whatever the popup
                // chooses.
                playNum = position;
                splitAdapter.playIndex = position;
                splitAdapter.notifyDataSetChanged();
                videoLength = MediaUtil.getDuration(listPath.get(playNum));
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
                mDataBinding.videoView.setVideoPath(listPath.get(playNum));
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                customAttachPopup = new CustomAttachPopup(mContext);
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .offsetX(-200)
                        .offsetY(-180)
                        .popupPosition(PopupPosition.Top)
                        .hasShadowBg(false)
                        .atView(view)
                        .asCustom(customAttachPopup)
                        .show();
                // The listener is attached after show(); PositionCallback holds this activity and
                // the tapped position.
                customAttachPopup.setListener(new PositionCallback(this, position));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after initData and on every return to the screen, restarting the current clip from
        // 1 ms and starting the time updates.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.stop);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the time updates while the screen is not visible.
        stopTime();

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_splice_another:
                Intent intent = new Intent(this, SelVideoActivity.class);
                intent.putExtra("Again", "Again");
                // Request code 1002 makes onActivityResult append the returned path.
                startActivityForResult(intent, 1002);
                break;
            case R.id.iv_play:
                // Toggles play and pause, with the icon showing the state the button will switch
                // to.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.start);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.stop);
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.iv_imgPlay:
                // The current clip path is passed to PlayActivity through its static field.
                PlayActivity.videoUri = listPath.get(playNum);
                startActivity(PlayActivity.class);
                break;
            case R.id.tv_splice_save:
                // Splicing needs at least two clips; with fewer, a toast is shown and nothing is
                // saved.
                if (listPath.size() < 2) {
                    ToastUtils.showShort(getString(R.string.cant_save_one));
                    return;
                }
                // Playback is paused before splicing starts.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.start);
                    mDataBinding.videoView.pause();
                }
                save();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001 replaces the clip at selPosition and 1002 appends one; any OK result then
        // refreshes the adapter and restarts from the first clip.
        if (resultCode == RESULT_OK) {
            String videoPath = data.getStringExtra("videoPath");
            if (requestCode == 1001) {
                listPath.set(selPosition, videoPath);
            } else if (requestCode == 1002) {
                listPath.add(videoPath);
            }
            updateData();
            setPlayer();
        }
    }

    /**
     * 保存
     */
    private void save() {
        // The whole static list is passed in its current order, so reordering done on this screen
        // decides the order of the spliced video.
        VideoSplicer.INSTANCE.spliceVideos(listPath, new ListenerAdapter(this, 19));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
