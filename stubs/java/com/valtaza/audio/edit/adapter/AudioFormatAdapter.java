// Stand-in for the audio-edit library's format grid adapter: one cell per format, the chosen one marked.
package com.valtaza.audio.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.media.audio.AudioFormat;

public class AudioFormatAdapter extends BaseQuickAdapter<AudioFormat, BaseViewHolder> {
    public AudioFormat selectedFormat;

    public AudioFormatAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioFormat item) {
        boolean selected = item == selectedFormat;
        holder.setText(android.R.id.text1, item.name())
                .setTextColor(android.R.id.text1, selected ? 0xFFFFFFFF : 0xFF212121)
                .setBackgroundColor(android.R.id.text1, selected ? 0xFF2F6FEB : 0xFFECEFF1);
    }
}
