/*
 * Applies one effect to the picture at imgPath and saves the result. Tapping a list entry only
 * marks it; the start button runs the marked effect, after a pay step for paid entries. runEffect
 * first resets to the plain source through showSource, then shows the view that will carry the
 * result: the GL view for cartoon, the filter view plus seek bar for pixelate, or imageView for
 * the AI effects. hasResult gates save, which writes PNG for pixelate and JPEG for everything
 * else.
 */
package app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.cartoonutil.lib.CartoonsController;

import app.ai.AiPhotoFeature;
import app.ai.AiPhotoService;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SpecialAdapter;
import flc.ast.bean.MySpecialBean;
import flc.ast.databinding.ActivityPicSpecialBinding;

import imagefilter.PixelFilter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.RxUtil;

/**
 * Effects on one picture: cartoon (type 0, on the GL view), pixelate (type 1, on the GPUImage view,
 * cell size from the seek bar) and the AI effects (other types, the result in imageView). Paid
 * effects start only after the pay callback says paid. Press and hold the compare button to see the
 * source.
 */
public class PicSpecialActivity extends BaseAc<ActivityPicSpecialBinding> {

    /**
     * Static, and set by the caller before this screen starts.
     */
    public static String imgPath;
    /**
     * oldPosition is the index of the marked entry and starts at 0, which matches the cartoon
     * entry that initData builds as selected.
     */
    private SpecialAdapter specialAdapter;
    private int oldPosition = 0;
    /**
     * The type of the entry the last run used; save reads it to choose PNG (1) or JPEG (any other
     * value).
     */
    private int effectType = 0;
    /**
     * The cartoon result read back from the GL view, or a bitmap set through setResultBitmap; null
     * after each reset.
     */
    private Bitmap resultBitmap;
    /**
     * False until a run yields something to save; every call to showSource sets it back to false.
     */
    private boolean hasResult = false;
    /**
     * -1 until a size is stored through the setters below.
     */
    private int viewWidth = -1;
    private int viewHeight = -1;
    /**
     * Built on the first getCartoonHelper call, bound to the GL view ivImage, and reused
     * afterwards.
     */
    private CartoonsController cartoonHelper;

    // Static bridges for the helper classes of this screen
    public static int getEffectType(PicSpecialActivity activity) {
        return activity.effectType;
    }

    public static Bitmap getResultBitmap(PicSpecialActivity activity) {
        return activity.resultBitmap;
    }

    public static void setResultBitmap(PicSpecialActivity activity, Bitmap bitmap) {
        activity.resultBitmap = bitmap;
    }

    public static Object getSourceImage(PicSpecialActivity activity) {
        // The activity argument is not read, so every caller gets the same static imgPath.
        return imgPath;
    }

    public static boolean hasResult(PicSpecialActivity activity) {
        return activity.hasResult;
    }

    public static void onResultReady(PicSpecialActivity activity) {
        // Makes the result saveable and shows imageView, the same view that showSource loads the
        // source into.
        activity.hasResult = true;
        activity.mDataBinding.imageView.setVisibility(View.VISIBLE);
    }

    public static void onViewClick(PicSpecialActivity activity, View view) {
        activity.onViewClick(view);
    }

    /** Seek bar progress 0 to 100 gives cells of 1 to 51 pixels. */
    public static float progressToPixelSize(PicSpecialActivity activity, int progress) {
        // Progress 20, the value runEffect sets for pixelate, gives 1 + 20 / 2 = 11. Float
        // division keeps the half steps, so progress 1 gives 1.5.
        return 1f + progress / 2f;
    }

    /** The cartoon run is over: what the GL view shows is the result. */
    public static void saveResult(PicSpecialActivity activity) {
        // A null bitmap leaves hasResult false, so save still shows the no-result toast.
        activity.resultBitmap = activity.mDataBinding.ivImage.getImageSrc();
        activity.hasResult = activity.resultBitmap != null;
    }

    public static int getViewWidth(PicSpecialActivity activity) {
        return activity.viewWidth;
    }

    public static void setViewWidth(PicSpecialActivity activity, int width) {
        activity.viewWidth = width;
    }

    public static int getViewHeight(PicSpecialActivity activity) {
        return activity.viewHeight;
    }

    public static void setViewHeight(PicSpecialActivity activity, int height) {
        activity.viewHeight = height;
    }

    public static CartoonsController getCartoonHelper(PicSpecialActivity activity) {
        if (activity.cartoonHelper == null) {
            activity.cartoonHelper = new CartoonsController(activity.mDataBinding.ivImage);
        }
        return activity.cartoonHelper;
    }

    /** Runs the chosen effect; value is the AI effect's setting (the age of the age effects). */
    public static void startEffect(PicSpecialActivity activity, int value) {
        activity.runEffect(value);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_special;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 20));
        mDataBinding.ivStart.setOnClickListener(new ActivityClickListener(this, 0));
        mDataBinding.ivSave.setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.imgBack).setOnTouchListener(new PicSpecialTouchListener(this));
        mDataBinding.rvSpecial.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        specialAdapter = new SpecialAdapter();
        mDataBinding.rvSpecial.setAdapter(specialAdapter);
        specialAdapter.setOnItemClickListener(this);
        mDataBinding.seekBar.setMax(100);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }

    @Override
    public void initData() {
        // Each entry gives its name, icon, effect type, pay level (0 free, 1 and 2 the two pay
        // flows in onViewClick) and selected flag. The two AI entries share type 2, so runEffect
        // tells them apart only by the value it is given.
        List<MySpecialBean> list = new ArrayList<>();
        list.add(new MySpecialBean(getString(R.string.special_cartoon), R.drawable.ic_special_cartoon, 0, 0, true));
        list.add(new MySpecialBean(getString(R.string.special_pixel), R.drawable.ic_special_pixel, 1, 0, false));
        list.add(new MySpecialBean(getString(R.string.special_child), R.drawable.ic_special_child, 2, 1, false));
        list.add(new MySpecialBean(getString(R.string.special_old), R.drawable.ic_special_old, 2, 2, false));
        specialAdapter.setList(list);
        showSource();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old entry is unmarked before the new one is marked, so tapping the marked entry
        // again runs both steps on the same item and leaves it marked.
        specialAdapter.getItem(oldPosition).setSelect(false);
        specialAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        specialAdapter.getItem(position).setSelect(true);
        specialAdapter.notifyItemChanged(position);
    }

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.ivSpecialStart) {
            // The effect comes from the marked entry, not from the clicked view, so start uses
            // whatever was last tapped in the list.
            MySpecialBean bean = specialAdapter.getItem(oldPosition);
            if (bean.getPay() == 1) {
                // Pay levels 1 and 2 go through the user system's pay event, each with its own
                // callback; level 0 runs at once with value 0.
                UserSysEventProxy.getInstance().payEvent(this, new PicSpecialPayCallback(this));
            } else if (bean.getPay() == 2) {
                UserSysEventProxy.getInstance().payEvent(this, new PicSpecialVipPayCallback(this));
            } else {
                runEffect(0);
            }
        } else if (id == R.id.ivSpecialSave) {
            // Nothing to save if no run has finished, if a new run has reset the screen, or if the
            // cartoon read-back gave null.
            if (!hasResult) {
                ToastUtils.showShort(getString(R.string.special_no_result));
                return;
            }
            showDialog(getString(R.string.saving_tips));
            // Pixelate results are written as PNG and every other type as JPEG; either way the
            // work runs in the background behind the saving dialog.
            if (effectType == 1) {
                RxUtil.create(new PicSpecialPngSaveCallback(this));
            } else {
                RxUtil.create(new PicSpecialJpegSaveCallback(this));
            }
        }
    }

    /** The source picture in imageView; the effect views keep their place but are not shown. */
    private void showSource() {
        // Clearing the result first means an earlier result can no longer be saved once a new run
        // starts.
        hasResult = false;
        resultBitmap = null;
        mDataBinding.ivImage.setVisibility(View.INVISIBLE);
        mDataBinding.filterView.setVisibility(View.INVISIBLE);
        mDataBinding.seekBar.setVisibility(View.GONE);
        mDataBinding.imageView.setVisibility(View.VISIBLE);
        Glide.with(this).load(imgPath).into(mDataBinding.imageView);
    }

    private void runEffect(int value) {
        showSource();
        // effectType is read after showSource and from the marked entry, so it names the effect of
        // this run.
        effectType = specialAdapter.getItem(oldPosition).getType();
        if (effectType == 0) {
            showDialog(getString(R.string.special_making));
            mDataBinding.imageView.setVisibility(View.INVISIBLE);
            mDataBinding.ivImage.setVisibility(View.VISIBLE);
            // The cartoon work is queued on the GL view, so it runs later on the main thread
            // rather than inside this call.
            mDataBinding.ivImage.post(new ActivityTaskRunnable(this, 6));
        } else if (effectType == 1) {
            mDataBinding.imageView.setVisibility(View.INVISIBLE);
            mDataBinding.filterView.setVisibility(View.VISIBLE);
            mDataBinding.filterView.setImage(BitmapFactory.decodeFile(imgPath));
            mDataBinding.filterView.setFilter(new PixelFilter());
            mDataBinding.seekBar.setVisibility(View.VISIBLE);
            // Progress 20 gives cells of 11 pixels. The filter view already holds the result, so
            // it counts as saveable at once, with no dialog.
            mDataBinding.seekBar.setProgress(20);
            hasResult = true;
        } else {
            showDialog(getString(R.string.special_making));
            // Every type-2 entry requests the same age feature on the decoded source; value is the
            // only thing that differs between them.
            AiPhotoService.request(AiPhotoFeature.AGE_GENERATION, BitmapFactory.decodeFile(imgPath), value,
                    new PicSpecialResultCallback(this));
        }
    }
}
