// Stand-in for the audio-edit library's base of its concat and mix screen parts: the list of audios (the given one first) and adding more.
package com.valtaza.audio.edit;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.audio.edit.databinding.FragmentAeConcatMixBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import VideoHandle.EpAudio;
import audio.AudioItem;

import stark.common.basic.utils.UriUtil;

public abstract class BaseAudioConcatMixFragment extends BaseAudioGoSaveFragment<FragmentAeConcatMixBinding> {
    protected AudioListAdapter mAdapter;
    // "Add audio" asks Android's content picker for one more audio.
    private final ActivityResultLauncher<String> mPicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::addAudio);

    /** Joins the listed audios into one file (each subclass its way). */
    public abstract void executeEdit();

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_concat_mix;
    }

    @Override
    public void initView() {
        super.initView();
        List<AudioItem> list = new ArrayList<>();
        list.add(new AudioItem(mOriAudioPath));
        mAdapter = new AudioListAdapter(list);
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.rvAudio.setAdapter(mAdapter);
        mDataBinding.tvAdd.setOnClickListener(v -> mPicker.launch("audio/*"));
    }

    private void addAudio(Uri uri) {
        File file = uri == null ? null : UriUtil.uri2File(uri);
        if (file != null) mAdapter.addData(new AudioItem(file.getPath()));
    }

    public EpAudio createEpAudio(AudioItem item) {
        return new EpAudio(item.path);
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

    /** The listed audios by file name; audioList is the list itself. */
    public static class AudioListAdapter extends BaseQuickAdapter<AudioItem, BaseViewHolder> {
        public final List<AudioItem> audioList;

        AudioListAdapter(List<AudioItem> list) {
            super(android.R.layout.simple_list_item_1, list);
            audioList = list;
        }

        @Override
        protected void convert(BaseViewHolder holder, AudioItem item) {
            holder.setText(android.R.id.text1, FileUtils.getFileName(item.path));
        }
    }
}
