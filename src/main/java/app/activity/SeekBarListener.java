/*
 * Maps seek bar progress to an editing setting in one of four activities, chosen by type, with
 * self cast to that activity. Type 0 sets the mosaic brush width to progress*2+5, so progress 10
 * gives 25. Type 1 turns progress into a pixel size and passes pixelSize/width and
 * pixelSize/height to the shader before redrawing. Type 2 shows size*progress/100 as text, so a
 * 10,000,000-byte video at 40 gives 4,000,000 bytes, formatted with two decimals. Any other type
 * changes the speed only during user drags, mapping 0 to 100 onto the activity's min to max range.
 */
package app.activity;

import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicMosaicBinding;
import flc.ast.databinding.ActivityPicSpecialBinding;
import flc.ast.databinding.ActivityVideoCompressBinding;

import imagefilter.PixelFilter;

import stark.common.basic.utils.ProgressConvertUtil;

/**
 * Seek bar listener shared by several activities; {@code type} selects the behaviour.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the branch: 0 is mosaic, 1 is the pixel filter, 2 is the compress size estimate and
     * any other value is speed.
     */
    public final int type;
    public final BaseAc self;
    /**
     * self must be the activity that matches type, because onProgressChanged casts it without
     * checking.
     */
    public SeekBarListener(BaseAc self, int value) { this.type = value; this.self = self; }
    private final void onBarEventA(SeekBar p0) {}

    private final void onBarEventB(SeekBar p0) {}

    private final void onBarEventC(SeekBar p0) {}

    private final void onBarEventD(SeekBar p0) {}

    private final void onBarEventE(SeekBar p0) {}

    private final void onBarEventF(SeekBar p0) {}

    private final void onBarEventG(SeekBar p0) {}

    private final void onBarEventH(SeekBar p0) {}

    // Progress drives the mosaic brush width, the pixel size of the filter, the estimated compressed size or the speed value.
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { switch (type) { case 0: { PicMosaicActivity a = (PicMosaicActivity) self; PicMosaicActivity.setPaintWidth(a, progress * 2 + 5); ((ActivityPicMosaicBinding) a.mDataBinding).mosaicView.setWidth(PicMosaicActivity.getPaintWidth(a)); return; } case 1: { PicSpecialActivity a = (PicSpecialActivity) self; PixelFilter filter = (PixelFilter) ((ActivityPicSpecialBinding) a.mDataBinding).filterView.getFilter(); float pixel = PicSpecialActivity.progressToPixelSize(a, progress); filter.pixelSize = pixel; float widthFactor = filter.widthFactor = pixel / filter.width; filter.heightFactor = pixel / filter.height; filter.setFloat(filter.widthFactorLocation, widthFactor); filter.setFloat(filter.heightFactorLocation, filter.heightFactor); ((ActivityPicSpecialBinding) a.mDataBinding).filterView.requestRender(); return; } case 2: { VideoCompressActivity a = (VideoCompressActivity) self; String n = ConvertUtils.byte2FitMemorySize(VideoCompressActivity.getSize(a) * progress / 100L, 2); ((ActivityVideoCompressBinding) a.mDataBinding).tvCompressSize.setText(n); return; } default: if (fromUser) { VideoSpeedActivity a = (VideoSpeedActivity) self; VideoSpeedActivity.setSpeedValue(a, ProgressConvertUtil.progress2value(progress, VideoSpeedActivity.getMinValue(a), VideoSpeedActivity.getMaxValue(a), 100)); } return; } }

    /**
     * Starting and stopping a touch do nothing for any type; all the work happens in
     * onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) { switch (type) { } }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) { switch (type) { } }
}
