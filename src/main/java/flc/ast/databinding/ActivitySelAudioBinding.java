/*
 * Holds final references to the audio picker layout, set once in the constructor; the list can be
 * reached through two fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Pick audios: the list, its empty view, the selected count, select all and next.
 */
public abstract class ActivitySelAudioBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView emptyView;
    public final ImageView ivSelAllCheck;
    public final TextView tvSelTitle;
    public final StkTextView tvNext;
    public final StkLinearLayout ivSelAll;
    public final StkRecycleView rvAudioList;
    /**
     * recyclerView has no parameter of its own. The constructor sets it to the same StkRecycleView
     * as rvAudioList, so both fields always refer to one view.
     */
    public final StkRecycleView recyclerView;

    /**
     * Root comes first and the DataBindingComponent fifth, as in the picture pickers. super
     * receives them in its own order, with 0 local fields.
     */
    public ActivitySelAudioBinding(View _root, ImageView ivBack, ImageView emptyView, ImageView ivSelAllCheck, TextView tvSelTitle, DataBindingComponent _bindingComponent, StkTextView tvNext, StkLinearLayout ivSelAll, StkRecycleView rvAudioList) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.ivSelAllCheck = ivSelAllCheck;
        this.tvSelTitle = tvSelTitle;
        this.tvNext = tvNext;
        this.ivSelAll = ivSelAll;
        this.rvAudioList = rvAudioList;
        this.recyclerView = rvAudioList;
    }
}
