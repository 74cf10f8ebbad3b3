/*
 * Builds one image out of two bitmaps, either stacked top to bottom or placed side by side, shows
 * a progress dialog while the join runs, and saves the result on request. doPinTu shows the dialog
 * and hands the direction to OriBitmapCallback through RxUtil. The result is stored in oriBitmap,
 * and OriSaveRunnable writes it out 1000 ms after saveImg opens its own dialog. The two private
 * join methods and the oriBitmap field are reached from those helper classes only through the
 * static access methods. initData starts the first join and each tap on firstImageView starts
 * another.
 */
package app.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityOriBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Joins two bitmaps into one. The vertical flag flips on each tap of firstImageView and is handed to
 * doPinTu, so the icon and the joined result follow the same value.
 */
public class OriActivity extends BaseAc<ActivityOriBinding> {

    /**
     * Static, so one list is shared by every instance of this screen and outlives any single one.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * The joined bitmap; this class never assigns it directly, it is written and read through
     * setOriBitmap and getOriBitmap.
     */
    private Bitmap oriBitmap;
    private boolean vertical = true;
    protected boolean isPicTooLarge = false;

    // Accessors used by the helper classes of this screen
    public static Bitmap getOriBitmap(OriActivity activity) {
        return activity.oriBitmap;
    }

    public static void setOriBitmap(OriActivity activity, Bitmap bitmap) {
        activity.oriBitmap = bitmap;
    }

    public static Bitmap accessHorizontalPintu(OriActivity activity, Bitmap img1, Bitmap img2) {
        return activity.horizontalPintu(img1, img2);
    }

    public static Bitmap accessPintu(OriActivity activity, Bitmap img1, Bitmap img2) {
        return activity.pintu(img1, img2);
    }

    /**
     * Places img2 to the right of img1 at a common height: img1 is capped at 1024 px high keeping
     * its aspect, then img2 is scaled to that height. Example: img1 2048x1600 becomes 1310x1024
     * (2048*1024/1600 truncated), img2 800x400 is scaled to 2048x1024, giving a 3358x1024 result.
     */
    private Bitmap horizontalPintu(Bitmap img1, Bitmap img2) {
        int zh = img1.getHeight();
        if (zh > 1024) {
            // Multiplying before dividing keeps integer precision; the division then truncates
            // toward zero.
            img1 = ImageUtils.scale(img1, img1.getWidth() * 1024 / img1.getHeight(), 1024);
            zh = 1024;
        }
        Bitmap bitmap;
        if (img2.getHeight() != zh) {
            int w = img2.getWidth() * zh / img2.getHeight();
            bitmap = Bitmap.createBitmap(img1.getWidth() + w, zh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            img2 = ImageUtils.scale(img2, w, zh);
            canvas.drawBitmap(img1, 0, 0, null);
            canvas.drawBitmap(img2, img1.getWidth(), 0, null);
        } else {
            int w = img1.getWidth();
            bitmap = Bitmap.createBitmap(img2.getWidth() + w, zh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(img1, 0, 0, null);
            canvas.drawBitmap(img2, img1.getWidth(), 0, null);
        }
        return bitmap;
    }

    /**
     * Stacks img2 under img1 at a common width: img1 is capped at 1024 px wide keeping its aspect,
     * then img2 is scaled to that width. Example: img1 1000x500 stays as is, img2 500x300 becomes
     * 1000x600, giving a 1000x1100 result.
     */
    private Bitmap pintu(Bitmap img1, Bitmap img2) {
        int zw = img1.getWidth();
        if (zw > 1024) {
            img1 = ImageUtils.scale(img1, 1024, img1.getHeight() * 1024 / img1.getWidth());
            zw = 1024;
        }
        Bitmap bitmap;
        if (img2.getWidth() != zw) {
            int h = img2.getHeight() * zw / img2.getWidth();
            bitmap = Bitmap.createBitmap(zw, img1.getHeight() + h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            img2 = ImageUtils.scale(img2, zw, h);
            canvas.drawBitmap(img1, 0, 0, null);
            canvas.drawBitmap(img2, 0, img1.getHeight(), null);
        } else {
            // Widths already match, so img2 is drawn unscaled and the height is the sum of both
            // heights.
            int h = img1.getHeight();
            bitmap = Bitmap.createBitmap(zw, img2.getHeight() + h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(img1, 0, 0, null);
            canvas.drawBitmap(img2, 0, img1.getHeight(), null);
        }
        return bitmap;
    }

    /**
     * Handler() binds to the calling thread's looper, so OriSaveRunnable runs there 1000 ms after
     * the dialog appears.
     */
    private void saveImg() {
        showDialog(getString(2131887155));
        new Handler().postDelayed(new OriSaveRunnable(this), 1000);
    }

    /**
     * The direction goes to the callback as an argument, so it is fixed when the join starts; a
     * later tap starts a new join with the new value.
     */
    public void doPinTu(boolean vertical) {
        showDialog(getString(2131886547));
        RxUtil.create(new OriBitmapCallback(this, vertical));
    }

    @Override
    public int onCreate() {
        return 2131558487;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.thirdImageView:
                saveImg();
                break;
            case R.id.firstImageView:
                vertical = !vertical;
                // The icon is chosen from the value just flipped, the same value passed to doPinTu
                // below.
                if (vertical) {
                    mDataBinding.firstImageView.setImageResource(2131230987);
                } else {
                    mDataBinding.firstImageView.setImageResource(2131230988);
                }
                doPinTu(vertical);
                break;
        }
    }

    @Override
    public void initView() {
        // Back is handled by its own listener, not by onClickCallback.
        mDataBinding.secondImageView.setOnClickListener(new BackPressListener(this, 17));
        mDataBinding.thirdImageView.setOnClickListener(this);
        mDataBinding.firstImageView.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The first join uses the initial vertical value of true.
        doPinTu(vertical);
    }

}
