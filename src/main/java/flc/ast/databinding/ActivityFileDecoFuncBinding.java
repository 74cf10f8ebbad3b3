/*
 * Keeps the views for unzipping one archive as final fields set once in the constructor. The
 * SeekBar and the state text report progress, while the result panel, the state icon and the
 * view-files button present the outcome.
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
 * Unzipping one archive: the pick-again button, back, the view-files button, the state icon, the result panel, the progress bar, the file name and the state text.
 */
public abstract class ActivityFileDecoFuncBinding extends ViewDataBinding {
    /**
     * Typed StkTextView; it is the pick-again button.
     */
    public final StkTextView clDecompression;
    public final ImageView ivBack;
    public final TextView tvLook;
    public final ImageView ivFileIcon;
    /**
     * The result panel, a plain LinearLayout that holds the outcome views.
     */
    public final LinearLayout clResult;
    /**
     * A SeekBar used to show progress; its max and value are set by screen code.
     */
    public final SeekBar pbProgress;
    public final TextView tvFileName;
    public final TextView tvStatus;

    public ActivityFileDecoFuncBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, StkTextView clDecompression, ImageView ivBack, TextView tvLook, ImageView ivFileIcon, LinearLayout clResult, SeekBar pbProgress, TextView tvFileName, TextView tvStatus) {
        // Forwards the caller's observed-variable count unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDecompression = clDecompression;
        this.ivBack = ivBack;
        this.tvLook = tvLook;
        this.ivFileIcon = ivFileIcon;
        this.clResult = clResult;
        this.pbProgress = pbProgress;
        this.tvFileName = tvFileName;
        this.tvStatus = tvStatus;
    }
}
