/*
 * Gives ToolFragment typed references to its page: one StkEvent5Container and fourteen
 * StkLinearLayout tiles, named for audio, picture and video tools. A concrete subclass passes the
 * located views to the constructor, which stores each in a final field; no observable data is
 * tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * The tool page: an ad container and fourteen tool entries, in ascending view-id order.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
    /**
     * ToolFragment passes this view to EventStatProxy.statEvent5 and sets no click listener on it.
     */
    public final StkEvent5Container container;
    public final StkLinearLayout llAudioExtract;
    public final StkLinearLayout llAudioFormat;
    public final StkLinearLayout llAudioSpeed;
    public final StkLinearLayout llAudioSplice;
    public final StkLinearLayout llPicMosaic;
    public final StkLinearLayout llPicOri;
    public final StkLinearLayout llPicPuzzle;
    public final StkLinearLayout llPicSpecial;
    public final StkLinearLayout llPicWaterMark;
    public final StkLinearLayout llVideoCompress;
    public final StkLinearLayout llVideoFormat;
    public final StkLinearLayout llVideoSpeed;
    public final StkLinearLayout llVideoSplice;
    public final StkLinearLayout llVideoText;

    /**
     * Fourteen parameters share StkLinearLayout, so a swapped pair compiles yet makes a tile open
     * another tool; the subclass must pass views in exactly this order.
     */
    public FragmentToolBinding(DataBindingComponent _bindingComponent, View _root, StkEvent5Container container,
            StkLinearLayout llAudioExtract, StkLinearLayout llAudioFormat, StkLinearLayout llAudioSpeed,
            StkLinearLayout llAudioSplice, StkLinearLayout llPicMosaic, StkLinearLayout llPicOri,
            StkLinearLayout llPicPuzzle, StkLinearLayout llPicSpecial, StkLinearLayout llPicWaterMark,
            StkLinearLayout llVideoCompress, StkLinearLayout llVideoFormat, StkLinearLayout llVideoSpeed,
            StkLinearLayout llVideoSplice, StkLinearLayout llVideoText) {
        // Zero observable local fields, so nothing is re-bound from data.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.llAudioExtract = llAudioExtract;
        this.llAudioFormat = llAudioFormat;
        this.llAudioSpeed = llAudioSpeed;
        this.llAudioSplice = llAudioSplice;
        this.llPicMosaic = llPicMosaic;
        this.llPicOri = llPicOri;
        this.llPicPuzzle = llPicPuzzle;
        this.llPicSpecial = llPicSpecial;
        this.llPicWaterMark = llPicWaterMark;
        this.llVideoCompress = llVideoCompress;
        this.llVideoFormat = llVideoFormat;
        this.llVideoSpeed = llVideoSpeed;
        this.llVideoSplice = llVideoSplice;
        this.llVideoText = llVideoText;
    }
}
