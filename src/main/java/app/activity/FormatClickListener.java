package app.activity;

import android.graphics.Color;
import android.view.View;

import flc.ast.R;

/**
 * Click listener for the audio format popup; {@code type} selects mp3, wav, aac or flac.
 */
public final class FormatClickListener implements View.OnClickListener {
    /**
     * 0 selects .mp3, 1 .wav, 2 .aac and any other value .flac.
     */
    public final int type;
    public final AudioFormatActivity self;
    /**
     * Arguments are (owner, type), the reverse of the field order.
     */
    public FormatClickListener(AudioFormatActivity self, int value) { this.type = value; this.self = self; }
    /**
     * Each branch dismisses the popup only if it exists. It clears the format colours before
     * highlighting the chosen label. The suffix is stored before the name hint is rebuilt from it,
     * so type 1 shows the input tip followed by ".wav".
     */
    @Override
    public final void onClick(View v) { switch (type) { case 0: { AudioFormatActivity a = self; if (AudioFormatActivity.getCirclePop(a).popupWindow != null) { AudioFormatActivity.getCirclePop(a).popupWindow.dismiss(); } AudioFormatActivity.accessClearFormat(a); AudioFormatActivity.getTvMp3(a).setTextColor(Color.parseColor("#2F53FF")); AudioFormatActivity.setSuffixName(a, ".mp3"); a.mDataBinding.nameText.setText(a.getString(R.string.please_input_name_tips) + AudioFormatActivity.getSuffixName(a)); return; } case 1: { AudioFormatActivity a = self; if (AudioFormatActivity.getCirclePop(a).popupWindow != null) { AudioFormatActivity.getCirclePop(a).popupWindow.dismiss(); } AudioFormatActivity.accessClearFormat(a); AudioFormatActivity.getTvWav(a).setTextColor(Color.parseColor("#2F53FF")); AudioFormatActivity.setSuffixName(a, ".wav"); a.mDataBinding.nameText.setText(a.getString(R.string.please_input_name_tips) + AudioFormatActivity.getSuffixName(a)); return; } case 2: { AudioFormatActivity a = self; if (AudioFormatActivity.getCirclePop(a).popupWindow != null) { AudioFormatActivity.getCirclePop(a).popupWindow.dismiss(); } AudioFormatActivity.accessClearFormat(a); AudioFormatActivity.getTvAac(a).setTextColor(Color.parseColor("#2F53FF")); AudioFormatActivity.setSuffixName(a, ".aac"); a.mDataBinding.nameText.setText(a.getString(R.string.please_input_name_tips) + AudioFormatActivity.getSuffixName(a)); return; } default: { AudioFormatActivity a = self; if (AudioFormatActivity.getCirclePop(a).popupWindow != null) { AudioFormatActivity.getCirclePop(a).popupWindow.dismiss(); } AudioFormatActivity.accessClearFormat(a); AudioFormatActivity.getTvFlac(a).setTextColor(Color.parseColor("#2F53FF")); AudioFormatActivity.setSuffixName(a, ".flac"); a.mDataBinding.nameText.setText(a.getString(R.string.please_input_name_tips) + AudioFormatActivity.getSuffixName(a)); return; } } }
}
