/*
 * Plays one audio file, lets the user mark a region on a track view, then writes that region to a
 * new file. onUpdatePlayTime gives the track view its total duration once and the play position on
 * every update. executeCrop reads the start and end back in milliseconds, converts them to seconds
 * and hands a clipped EpAudio to EpEditor.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.audio.edit.databinding.FragmentAeCropBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.WorkPathUtil;

public class AudioCropFragment extends BaseAudioGoSaveFragment<FragmentAeCropBinding> {

    /**
     * Set on the first play-time update, so the duration is pushed to the track view only once.
     */
    private boolean isInitTrackViewDuration = false;

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_crop;
    }

    @Override
    public void initView() {
        super.initView();

        mDataBinding.trackView.setListener(new TrackViewListener(this));
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.layoutPlayer.event1Container);
    }

    @Override
    public TextView getDurationView() {
        return mDataBinding.layoutPlayer.tvDuration;
    }

    @Override
    public TextView getAudioNameView() {
        return mDataBinding.layoutPlayer.tvAudioName;
    }

    @Override
    public TextView getPlayTimeView() {
        return mDataBinding.layoutPlayer.tvPlayTime;
    }

    @Override
    public ImageView getPlayPauseView() {
        return mDataBinding.layoutPlayer.ivPlayPause;
    }

    @Override
    public SeekBar getPlayTimeSeekBar() {
        return mDataBinding.layoutPlayer.sbPlayTime;
    }

    @Override
    public ImageView getPlayAnimView() {
        return mDataBinding.layoutPlayer.ivPlayAnim;
    }

    @Override
    public void onUpdatePlayTime(int curTimeMills, int totalTimeMills) {
        super.onUpdatePlayTime(curTimeMills, totalTimeMills);
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            mDataBinding.trackView.setDuration(totalTimeMills);
        }
        mDataBinding.trackView.setPlayTime(curTimeMills);
    }

    public void executeCrop() {
        // A start at zero with the end at the full duration means nothing was trimmed, so the user
        // is asked to pick a region instead.
        if (mDataBinding.trackView.getStartTime() == 0
            && mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()) {
            ToastUtils.showShort(R.string.ae_please_choose_crop_region);
            return;
        }

        EpAudio epMedia = new EpAudio(mOriAudioPath);
        // Track times are in milliseconds; a start of 2500 and an end of 10000 give a start of 2.5
        // s and a duration of 7.5 s.
        float start = mDataBinding.trackView.getStartTime() / 1000f;
        float duration = mDataBinding.trackView.getEndTime() / 1000f - start;
        // An end before the start would give a negative length, so the length is held at zero.
        if (duration < 0) {
            duration = 0;
        }
        epMedia.clip(start, duration);

        String fileName = FileUtils.getFileNameNoExtension(mOriAudioPath);
        String suffix = FileUtils.getFileExtension(mOriAudioPath);
        // Keeps the source's name and extension with the crop label between them, e.g. song.mp3
        // becomes song@<label>.mp3.
        String outPath = WorkPathUtil.generateAudioFilePathByName(fileName + "@" + getString(R.string.ae_crop) + "." + suffix);
        showDialog(getString(R.string.ae_cropping));
        // The single clipped item goes through audioConcat, which writes it to outPath.
        List<EpAudio> epMediaList = new ArrayList<>();
        epMediaList.add(epMedia);
        EpEditor.audioConcat(epMediaList, outPath, createEditorListener(outPath));
    }
}
