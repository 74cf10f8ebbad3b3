/*
 * Builds a photo collage from the image paths in the static listPath, which must be filled before
 * the screen starts because every layout here is sized by its count. initView wires the views and
 * starts the background bitmap work through PuzzleBitmapCallback, while initData fills a
 * horizontal list of layouts for that count and shows the straight kind with theme defaultSel. A
 * chosen layout is applied through onLayoutSelected, which rebuilds one of the same kind and theme
 * and re-adds the bitmaps kept in mBmpList. The static methods at the end give helper classes
 * access to private members.
 */
package app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;
import com.valtaza.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPuzzleBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PuzzleActivity extends BaseAc<ActivityPuzzleBinding> {

    /**
     * Shared through a static field; its size sets the number of pieces for every layout built in
     * this screen.
     */
    public static List<String> listPath = new ArrayList<>();
    private PuzzleLayout puzzleLayout;
    /**
     * Theme index used for the first layout shown in initData.
     */
    private int defaultSel = 0;
    /**
     * Piece bitmaps, added again in this order each time a new layout is applied.
     */
    private List<Bitmap> mBmpList = new ArrayList<>();

    /**
     * Keeps the picked layout's kind and theme but builds a fresh instance sized to listPath:
     * slant maps to mode 0 and straight to mode 1, and any other class stays at mode 0 with theme
     * 0. For example, a straight layout with theme 3 and four paths gives getPuzzleLayout(1, 4,
     * 3).
     */
    private void applyPuzzleLayout(PuzzleLayout puzzleLayout) {
        int mode = 0;
        int theme = 0;
        if (puzzleLayout instanceof NumberSlantLayout) {
            mode = 0;
            NumberSlantLayout numberSlantLayout = (NumberSlantLayout) puzzleLayout;
            theme = numberSlantLayout.getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            mode = 1;
            NumberStraightLayout numberStraightLayout = (NumberStraightLayout) puzzleLayout;
            theme = numberStraightLayout.getTheme();
        }
        PuzzleLayout puzzleLayout1 = PuzzleUtils.getPuzzleLayout(mode, listPath.size(), theme);
        // The layout is set first so that the pieces added next fill its cells.
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout1);
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    /**
     * Blocks the calling thread on get() until Glide finishes, so this must run off the main
     * thread; a Glide failure is printed and the decode below is tried.
     */
    private Bitmap getScaleBitmap(String path, int width, int height) {
        try {
            return Glide.with(this).asBitmap().load(path).submit(width, height).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Fall back to decoding the file directly when Glide fails. An unreadable file gives null,
        // and the collage leaves that cell empty.
        Bitmap dbBitmap = BitmapFactory.decodeFile(path);
        return dbBitmap == null ? null : Bitmap.createScaledBitmap(dbBitmap, width, height, true);
    }

    /**
     * The dialog is shown at once, and PuzzleSaveRunnable runs 1000 ms later on a Handler bound to
     * the calling thread's looper.
     */
    private void saveImg() {
        showDialog(getString(2131887155));
        new Handler().postDelayed(new PuzzleSaveRunnable(this), 1000);
    }

    private void setPic() {
        RxUtil.create(new PuzzleBitmapCallback(this));
    }

    @Override
    public int onCreate() {
        return 2131558499;
    }

    @Override
    public void initData() {
        // The list scrolls sideways and offers every layout PuzzleUtils has for the current image
        // count.
        mDataBinding.rvPuzzleLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        puzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        puzzleLayoutAdapter.setListener(new CityListeners.CityWageListener(this, 20));
        mDataBinding.rvPuzzleLayout.setAdapter(puzzleLayoutAdapter);
        puzzleLayout = PuzzleUtils.getPuzzleLayout(1, listPath.size(), defaultSel);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    public @LayoutRes
    int getPuzzleItemLayoutId() {
        return 2131558846;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 27));
        mDataBinding.tvSave.setOnClickListener(this);
        // Bitmap loading starts only after the views and listeners are wired.
        setPic();
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        switch (v.getId()) {
            case R.id.ivPuzzleSave:
                saveImg();
                break;
        }
    }

    /**
     * Static entries that let helper classes in this package reach the private layout, scaling and
     * bitmap list members.
     */
    public static void onLayoutSelected(PuzzleActivity activity, PuzzleLayout puzzleLayout) {
        activity.applyPuzzleLayout(puzzleLayout);
    }

    public static Bitmap scaleBitmap(PuzzleActivity activity, String path, int width, int height) {
        return activity.getScaleBitmap(path, width, height);
    }

    public static List getBmpList(PuzzleActivity activity) {
        return activity.mBmpList;
    }
}
