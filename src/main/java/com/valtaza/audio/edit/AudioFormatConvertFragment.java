/*
 * Plays one audio file and converts it to a format picked from a four-column grid. The adapter's
 * selectedFormat field holds the one current choice, and tapping a cell replaces it. The convert
 * button reads that choice to build the output name. It then starts EpEditor's conversion of the
 * original file, using the listener from createEditorListener.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpEditor;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.audio.edit.adapter.AudioFormatAdapter;
import com.valtaza.audio.edit.databinding.FragmentAeFormatConvertBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.WorkPathUtil;

public class AudioFormatConvertFragment extends BaseAudioGoSaveFragment<FragmentAeFormatConvertBinding> {


    private static final int SPAN_COUNT = 4;

    private AudioFormatAdapter mFormatAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_format_convert;
    }

    @Override
    public void initView() {
        super.initView();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mDataBinding.rvFormat.setLayoutManager(layoutManager);
        mFormatAdapter = new AudioFormatAdapter();
        mFormatAdapter.setOnItemClickListener((adapter, view, position) -> {
            AudioFormat audioFormat = mFormatAdapter.getItem(position);
            // Redraws only when the choice changes; notifyDataSetChanged refreshes every cell so
            // the old and the new selection both update.
            if (mFormatAdapter.selectedFormat != audioFormat) {
                mFormatAdapter.selectedFormat = audioFormat;
                mFormatAdapter.notifyDataSetChanged();
            }
        });
        mFormatAdapter.setNewInstance(loadAudioFormats());
        mDataBinding.rvFormat.setAdapter(mFormatAdapter);

        mDataBinding.btnConvert.setOnClickListener(v -> clickStartConvert());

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

    /**
     * Offers every AudioFormat value except M4A, in enum order.
     */
    private List<AudioFormat> loadAudioFormats() {
        List<AudioFormat> audioFormats = new ArrayList<>();
        for (AudioFormat item : AudioFormat.values()) {
            audioFormats.add(item);
        }
        audioFormats.remove(AudioFormat.M4A);
        return audioFormats;
    }

    private void clickStartConvert() {
        AudioFormat audioFormat = mFormatAdapter.selectedFormat;
        // No format has been chosen yet, so the user is prompted and nothing starts.
        if (audioFormat == null) {
            ToastUtils.showShort(R.string.ae_please_select_format_to_convert);
            return;
        }
        String fileName = FileUtils.getFileNameNoExtension(mOriAudioPath);
        // The output name is the source name without its extension, followed by the chosen
        // format's suffix.
        String outPath = WorkPathUtil.generateAudioFilePathByName(fileName + audioFormat.getSuffix());
        showDialog(getString(R.string.handling));
        EpEditor.audioFormatConvert(mOriAudioPath, outPath, createEditorListener(outPath));
    }
}
