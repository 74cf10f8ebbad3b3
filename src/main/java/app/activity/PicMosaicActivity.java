/*
 * Lets the user paint a mosaic over one image, chosen through the static imgPath, and save the
 * result. initData decodes the file, shows it fitted to the screen with zoom disabled, sets up the
 * brush, and fills a horizontal list with six mosaic patterns. Picking a pattern moves the
 * highlight and makes it the brush's fill bitmap. The brush width lives in paintWidth and is read
 * and changed by helper classes such as SeekBarListener through the static accessors. Saving runs
 * in PicMosaicCallback through RxUtil behind a progress dialog.
 */
package app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.bean.MyMosaicBean;
import flc.ast.databinding.ActivityPicMosaicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import zoom.DisplayType;

public class PicMosaicActivity extends BaseAc<ActivityPicMosaicBinding> {

    /**
     * Static, so it has to be set before this screen starts; null or empty makes initData skip all
     * setup, leaving the pattern list empty and the brush unset.
     */
    public static String imgPath = "";
    /**
     * The decoded original; it is never painted on here, so imgBack can restore it.
     */
    private Bitmap myBitmap;
    private MosaicAdapter mosaicAdapter;
    /**
     * Starts at 15 px and is handed to mosaicView in initPen; helpers change it through
     * setPaintWidth.
     */
    private int paintWidth = 15;
    /**
     * Index of the highlighted pattern; starts at 0 to match the first list entry, which is
     * created already selected.
     */
    private int oldPosition = 0;

    // Accessors used by the helper classes of this screen
    public static Bitmap getMyBitmap(PicMosaicActivity activity) {
        return activity.myBitmap;
    }

    public static int getPaintWidth(PicMosaicActivity activity) {
        return activity.paintWidth;
    }

    public static void setPaintWidth(PicMosaicActivity activity, int paintWidth) {
        activity.paintWidth = paintWidth;
    }

    private void initPen() {
        mDataBinding.mosaicView.setWidth(paintWidth);
        // The default pattern is the same drawable as the first list entry, so brush and highlight
        // agree before any tap.
        mDataBinding.mosaicView.setMosaicBitmap(ImageUtils.getBitmap(2131231875));
        // 默认画笔粗细
        mDataBinding.sbPaintWidth.setMax(50);
        // The slider range is 0 to 50; its position and paintWidth are set separately.
        mDataBinding.sbPaintWidth.setProgress(5);
        mDataBinding.sbPaintWidth.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
    }

    private void saveImg() {
        showDialog(getResources().getString(2131887155));
        RxUtil.create(new PicMosaicCallback(this));
    }

    @Override
    public int onCreate() {
        return 2131558489;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                // Restores the undecorated original in the view.
                mDataBinding.ivPicture.setImageBitmap(myBitmap);
                break;
            case R.id.ivMosaicSave:
                saveImg();
                break;
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 19));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.imgBack.setOnClickListener(this);
        mDataBinding.rvMosaic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosaicAdapter = new MosaicAdapter();
        mDataBinding.rvMosaic.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty also returns true for null, so both checks reject null.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            Bitmap bitmap = null;
            // When StringUtils.isSpace(imgPath) is true the bitmap stays null, and both myBitmap and the view
            // end up with null.
            if (!StringUtils.isSpace(imgPath)) {
                bitmap = BitmapFactory.decodeFile(imgPath);
            }
            myBitmap = bitmap;
            mDataBinding.ivPicture.setImageBitmap(bitmap);
            mDataBinding.ivPicture.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.ivPicture.setScaleEnabled(false);
            initPen();

            List<MyMosaicBean> mosaicList = new ArrayList<>();
            mosaicList.add(new MyMosaicBean(ImageUtils.getBitmap(2131231875), 2131231875, true));
            mosaicList.add(new MyMosaicBean(ImageUtils.getBitmap(2131231877), 2131231877, false));
            mosaicList.add(new MyMosaicBean(ImageUtils.getBitmap(2131231878), 2131231878, false));
            mosaicList.add(new MyMosaicBean(ImageUtils.getBitmap(2131231887), 2131231887, false));
            mosaicList.add(new MyMosaicBean(ImageUtils.getBitmap(2131231888), 2131231888, false));
            mosaicList.add(new MyMosaicBean(ImageUtils.getBitmap(2131231889), 2131231889, false));
            mosaicAdapter.setList(mosaicList);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before the new one is set, so a tap on the already selected item
        // still ends with it selected; only the two changed rows are redrawn.
        mosaicAdapter.getItem(oldPosition).setSelect(false);
        mosaicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mosaicAdapter.getItem(position).setSelect(true);
        mosaicAdapter.notifyItemChanged(position);
        mDataBinding.mosaicView.setMosaicBitmap(mosaicAdapter.getItem(position).getBitmap());
    }
}
