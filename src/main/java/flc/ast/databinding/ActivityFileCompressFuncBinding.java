/*
 * Keeps the views for zipping one file as final fields set once in the constructor. The SeekBar
 * and the state text report progress, while the done panel, the state icon and the buttons present
 * the result.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Zipping one file: the pick-again button, back, the done button, the state icon, the done panel, the progress bar, the file name and the state text.
 */
public abstract class ActivityFileCompressFuncBinding extends ViewDataBinding {
    /**
     * Typed StkTextView; it is the pick-again button.
     */
    public final StkTextView ivFileDecoAdd;
    public final ImageView ivMyReturn;
    /**
     * A TextView despite its bt prefix.
     */
    public final TextView btChange;
    public final ImageView ivFileDecoIc;
    public final LinearLayout llFileDeco;
    /**
     * A SeekBar used to show progress; its max and value are set by screen code.
     */
    public final SeekBar pb;
    public final TextView tvFileDecoName;
    public final TextView tvCompressStatus;

    public ActivityFileCompressFuncBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, StkTextView ivFileDecoAdd, ImageView ivMyReturn, TextView btChange, ImageView ivFileDecoIc, LinearLayout llFileDeco, SeekBar pb, TextView tvFileDecoName, TextView tvCompressStatus) {
        // Forwards the caller's observed-variable count unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFileDecoAdd = ivFileDecoAdd;
        this.ivMyReturn = ivMyReturn;
        this.btChange = btChange;
        this.ivFileDecoIc = ivFileDecoIc;
        this.llFileDeco = llFileDeco;
        this.pb = pb;
        this.tvFileDecoName = tvFileDecoName;
        this.tvCompressStatus = tvCompressStatus;
    }
}
