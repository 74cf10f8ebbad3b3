/*
 * Holds final references to the collage layout: a PuzzleView, an StkRecycleView of templates, two
 * ImageViews and an StkEvent1Container, all set once in the constructor. tvSave is one of the two
 * ImageViews despite its prefix.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The collage: the collage view and the template list.
 */
public abstract class ActivityPuzzleBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivBack;
    public final ImageView tvSave;
    public final PuzzleView puzzleView;
    public final StkRecycleView rvPuzzleLayout;

    /**
     * Arguments follow the field order, and 0 local fields are passed, so nothing is observed.
     */
    public ActivityPuzzleBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container event1Container,
            ImageView ivBack, ImageView tvSave, PuzzleView puzzleView, StkRecycleView rvPuzzleLayout) {
        super(_bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.puzzleView = puzzleView;
        this.rvPuzzleLayout = rvPuzzleLayout;
    }
}
