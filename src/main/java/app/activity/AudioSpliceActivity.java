/*
 * Joins several audio files into one. Picked paths sit in the static mAddList and are copied into
 * an AudioMergeAdapter in initView. Each change calls clickAddMerger, which passes every path and
 * a new /myTemp mp3 path to AudioSpliceSaveCallback. Saving turns each adapter item into a clipped
 * EpAudio and passes them, with a target named after mResultPath, to AudioSpliceConcatCallback.
 * The adapter drives mAudioPlayer through a MergePlayerListener, while the play button drives
 * mCurAudioPlayer, which reports to AudioSplicePlayerListener.
 */
package app.activity;

import VideoHandle.EpAudio;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioSpliceBinding;

import java.util.ArrayList;
import java.util.List;

import app.provider.IndexedClickListener;
import merge.AudioMergeAdapter;
import merge.MergeItem;
import merge.MergePlayerListener;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class AudioSpliceActivity extends BaseAc<ActivityAudioSpliceBinding> {

    /**
     * Static, so one list of picked paths is shared by every instance of this screen. initView
     * copies it, clickAddMerger reads it and onActivityResult appends to it.
     */
    public static List<String> mAddList = new ArrayList<>();
    private AudioMergeAdapter mAudioMergeAdapter;
    /**
     * Path whose file name is reused for the saved output in save; it is written from outside
     * through setResultPath.
     */
    private String mResultPath;
    private String mMergePath;
    private String mAudioName;

    /**
     * Toggled by the play button; the adapter also holds it as curAudioPlayer.
     */
    private AudioPlayerImpl mCurAudioPlayer;
    /**
     * Shared with the adapter, whose MergePlayerListener receives its events.
     */
    private AudioPlayerImpl mAudioPlayer;
    private static final int REQ_AUDIO = 1;

    // Entry points used by the listener and callback classes of this screen.
    public static void handleBackClick(AudioSpliceActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static AudioPlayerImpl getAudioPlayer(AudioSpliceActivity activity) {
        return activity.mAudioPlayer;
    }

    public static AudioPlayerImpl getCurAudioPlayer(AudioSpliceActivity activity) {
        return activity.mCurAudioPlayer;
    }

    public static String getResultPath(AudioSpliceActivity activity) {
        return activity.mResultPath;
    }

    public static void setResultPath(AudioSpliceActivity activity, String resultPath) {
        activity.mResultPath = resultPath;
    }

    public static void callAddMerger(AudioSpliceActivity activity) {
        activity.clickAddMerger();
    }

    private void clickAddMerger() {
        showDialog(getString(2131886161));
        // Paths become unclipped EpAudio objects in pick order, so the merge follows that order.
        ArrayList<EpAudio> list = new ArrayList<>();
        for (int i = 0; i < mAddList.size(); i++) {
            EpAudio epAudio = new EpAudio(mAddList.get(i));
            list.add(epAudio);
        }
        // The merge target sits in the /myTemp folder, which onDestroy deletes.
        String mergePath = FileUtil.generateFilePath("/myTemp", ".mp3");
        RxUtil.create(new AudioSpliceSaveCallback(this, list, mergePath));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void save() {
        ArrayList<EpAudio> audioFiles = new ArrayList<>();
        // Items are read by position from itemList, so each keeps its place and its own clip
        // range.
        for (int i = 0; i < mAudioMergeAdapter.getCount(); i++) {
            audioFiles.add(createEpAudio((MergeItem) mAudioMergeAdapter.itemList.get(i)));
        }

        // mResultPath must be set before save runs, since its file name names the output.
        mAudioName = FileUtils.getFileName(mResultPath);
        String audioPath = com.blankj.utilcode.util.PathUtils.getFilesPathExternalFirst() + "/myTemp/" + mAudioName;
        showDialog(getString(2131887155));
        RxUtil.create(new AudioSpliceConcatCallback(this, audioFiles, audioPath));
    }

    /**
     * Converts an item's clip range from milliseconds to seconds and clips the audio to it. For
     * example, start 1500 and end 4000 give a start of 1.5 and a duration of 2.5, while an end
     * before the start clamps the duration to 0.
     */
    public EpAudio createEpAudio(@NonNull MergeItem source) {
        EpAudio epAudio = new EpAudio(source.path);
        float mTrimIn = source.clipRange.getStartTime() / 1000f;
        float mTrimOut = source.clipRange.getEndTime() / 1000f;
        float duration = (mTrimOut - mTrimIn) < 0 ? 0 : (mTrimOut - mTrimIn);
        epAudio.clip(mTrimIn, duration);
        return epAudio;
    }

    @Override
    public void initData() {
        clickAddMerger();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new IndexedClickListener(this, 26));
        mAudioPlayer = new AudioPlayerImpl();
        mCurAudioPlayer = new AudioPlayerImpl();
        mCurAudioPlayer.setListener(new AudioSplicePlayerListener(this));

        List<String> list = new ArrayList<>();
        List<MergeItem> resultXBeans = new ArrayList<>();
        IAudioPlayer audioPlayer = mAudioPlayer;
        AudioMergeAdapter adapter = new AudioMergeAdapter();
        // Lists and player are set before the adapter is attached, and the loop below writes
        // straight into pathList.
        adapter.pathList = list;
        adapter.itemList = resultXBeans;
        MergePlayerListener listener = new MergePlayerListener(adapter);
        adapter.audioPlayer = audioPlayer;
        audioPlayer.setListener(listener);
        mAudioMergeAdapter = adapter;
        adapter.itemListener = new ListenerAdapter(this, 5);
        adapter.curAudioPlayer = mCurAudioPlayer;
        mDataBinding.lvAudio.setAdapter(adapter);
        for (String path : mAddList) {
            AudioMergeAdapter item = mAudioMergeAdapter;
            item.pathList.add(path);
            item.notifyDataSetChanged();
        }
        mDataBinding.tvAdd.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return 2131558453;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty path is ignored. Otherwise the path is added to both the static
        // list and the adapter, and the merged preview is rebuilt.
        if (requestCode == REQ_AUDIO && resultCode == RESULT_OK) {
            String path = data.getStringExtra("audioPath");
            if (TextUtils.isEmpty(path)) {
                return;
            }
            mAddList.add(path);
            AudioMergeAdapter item = mAudioMergeAdapter;
            item.pathList.add(path);
            item.notifyDataSetChanged();
            clickAddMerger();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131363375:
                Intent intent = new Intent(this, SelAudioActivity.class);
                intent.putExtra("Again", "Again");
                // The result comes back in onActivityResult under REQ_AUDIO.
                startActivityForResult(intent, REQ_AUDIO);
                break;
            case 2131362462:
                // Saving needs at least two items; with zero or one a toast is shown instead.
                if (mAudioMergeAdapter.getCount() > 1) {
                    save();
                } else {
                    ToastUtils.showShort(2131887089);
                }
                break;
            case 2131362557:
                // The adapter's player is paused first so the two don't play at once. The merged
                // preview then toggles between pause and resume.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                }
                if (mCurAudioPlayer.isPlaying()) {
                    mCurAudioPlayer.pause();
                } else {
                    mCurAudioPlayer.resume();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        if (mCurAudioPlayer != null) {
            mCurAudioPlayer.stop();
        }
        // Both temporary folders under the external files path go with the screen.
        FileUtils.delete(FileUtils.getFileByPath(com.blankj.utilcode.util.PathUtils.getFilesPathExternalFirst() + "/myTemp"));
        FileUtils.delete(FileUtils.getFileByPath(com.blankj.utilcode.util.PathUtils.getFilesPathExternalFirst() + "/work/audio"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Players are paused rather than stopped here; onDestroy stops them.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
        if (mCurAudioPlayer != null) {
            mCurAudioPlayer.pause();
        }
    }
}
