/*
 * Holds the progress dialog's SeekBar and title as public final fields, set once by the
 * constructor, with no observable fields tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The send and receive progress dialog: the progress bar and the title.
 */
public abstract class DialogProgressStyleBinding extends ViewDataBinding {
    /**
     * This is a SeekBar, so its value is read and set with getProgress and setProgress.
     */
    public final SeekBar progressBar;
    public final TextView tvTitle;

    public DialogProgressStyleBinding(DataBindingComponent _bindingComponent, View _root, SeekBar progressBar,
            TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }
}
