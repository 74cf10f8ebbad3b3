/*
 * Lets the user lay a text watermark over one image and adjust its direction, color, opacity and
 * size live on waterMarkView. The image path comes from the static imgPath. initData fills the
 * adapters that initView creates, so it relies on initView having run first. Both adapter click
 * listeners and both seek bars call back into this activity, which tells them apart by adapter
 * instance or view id. Text edits go through WatermarkTextWatcher, and saving shows a dialog
 * before handing off to WaterMarkRunnable.
 */
package app.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AngleAdapter;
import flc.ast.adapter.WaterColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicWaterMarkBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import watermark.WaterMarkStyle;

public class PicWaterMarkActivity extends BaseAc<ActivityPicWaterMarkBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Static, so it has to be assigned before this screen starts. initData reads it once to load
     * the image into waterMarkView with Glide.
     */
    public static String imgPath;
    private AngleAdapter angleAdapter;
    private WaterColorAdapter colorAdapter;
    /**
     * Index of the color item currently marked selected. It starts at 0 to match the one entry
     * built with true in initData, and onItemClickCallback uses it to clear the old mark before
     * setting the new one.
     */
    private int colorPos;

    private void saveImg() {
        showDialog(getString(R.string.making_water_mark));
        // The runnable is posted 1000 ms later on the current thread's Looper, so the progress
        // dialog can appear before WaterMarkRunnable starts.
        new Handler().postDelayed(new WaterMarkRunnable(this), 1000);
    }

    @Override
    public void initData() {
        String[] angleArr = getResources().getStringArray(R.array.array_angle);
        angleAdapter.setList(Arrays.asList(angleArr));
        Glide.with(this).load(imgPath).into(mDataBinding.waterMarkView);
        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#FFFFFF", true));
        list.add(new MyColorBean("#000000", false));
        list.add(new MyColorBean("#659CFF", false));
        list.add(new MyColorBean("#F72323", false));
        list.add(new MyColorBean("#B3B3B3", false));
        colorAdapter.setList(list);
        // Applies item 0's color so the text on the view matches the entry that starts out
        // selected.
        mDataBinding.waterMarkView.setTextColor(Color.parseColor(colorAdapter.getItem(0).getColor()));
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 22));
        mDataBinding.rvAngle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        angleAdapter = new AngleAdapter();
        mDataBinding.rvAngle.setAdapter(angleAdapter);
        angleAdapter.setOnItemClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new WaterColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.seekBarAlpha.setOnSeekBarChangeListener(this);
        mDataBinding.seekBarSize.setOnSeekBarChangeListener(this);
        mDataBinding.etWaterText.addTextChangedListener(new WatermarkTextWatcher(this));
        mDataBinding.tvWaterFunc.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_water_mark;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvWaterFunc) {
            saveImg();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == angleAdapter) {
            // Position picks the style: 0 gives ZUO_XIE, 1 HORIZONTAL and 2 VERTICAL. Any other
            // position moves the highlight but keeps the current style. Every row is redrawn
            // because the previous index is not stored.
            angleAdapter.selectedIndex = position;
            angleAdapter.notifyDataSetChanged();
            if (position == 0) {
                mDataBinding.waterMarkView.setStyle(WaterMarkStyle.ZUO_XIE);
            } else if (position == 1) {
                mDataBinding.waterMarkView.setStyle(WaterMarkStyle.HORIZONTAL);
            } else if (position == 2) {
                mDataBinding.waterMarkView.setStyle(WaterMarkStyle.VERTICAL);
            }
        } else if (adapter == colorAdapter) {
            // Clears the old mark before setting the new one. With colorPos 0 and a tap on 3, item
            // 0 is unselected, colorPos becomes 3 and item 3 is selected, so one item stays
            // marked. Tapping the marked item clears it and sets it again, leaving it selected.
            colorAdapter.getItem(colorPos).setSelect(false);
            colorAdapter.notifyItemChanged(colorPos);
            colorPos = position;
            colorAdapter.getItem(position).setSelect(true);
            colorAdapter.notifyItemChanged(position);
            mDataBinding.waterMarkView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        }
    }

    @Override
    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.seekBarAlpha) {
            // Progress is passed straight through as the alpha value, so the bar's range is the
            // alpha range.
            mDataBinding.waterMarkView.setTextAlpha(progress);
        } else if (id == R.id.seekBarSize) {
            // Unlike alpha, progress goes through SizeUtils.sp2px before being used as the text size.
            mDataBinding.waterMarkView.setTextSize(com.blankj.utilcode.util.SizeUtils.sp2px(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
    }
}
