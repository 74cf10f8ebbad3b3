/*
 * Casts a set of images chosen on an earlier screen. The paths arrive through the static listPath
 * and become ProImgBean items in a horizontal strip. The first image is shown large and cast as
 * soon as the screen loads. Tapping another item moves the highlight, swaps the large preview and
 * casts that image. The second button stops playback and goes back.
 */
package app.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ProImgAdapter;
import flc.ast.bean.ProImgBean;
import flc.ast.databinding.ActivityProPictureBinding;

import java.util.ArrayList;
import java.util.List;

import screencast.LelinkManager;

import stark.common.basic.utils.UriUtil;

public class ProPictureActivity extends BaseAc<ActivityProPictureBinding> {

    /**
     * Static hand-off that ProSelPicActivity fills just before starting this screen.
     */
    public static List<String> listPath = new ArrayList<>();
    private int oldPosition = 0;
    private ProImgAdapter imgAdapter;
    private LelinkManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_picture;
    }

    @Override
    public void initView() {
        mDataBinding.firstImage.setOnClickListener(new BackPressListener(this, 24));
        mDataBinding.secondImage.setOnClickListener(this);
        mCastScreenManager = LelinkManager.getInstance();
    }

    @Override
    public void initData() {
        // With no paths, initData returns before creating the strip, the adapter or the first
        // cast, so imgAdapter stays null.
        if(listPath.size() == 0) return;
        List<ProImgBean> list = new ArrayList<>();
        for (String item : listPath) {
            // Every item starts unselected, including the first one even though it is previewed
            // and cast.
            list.add(new ProImgBean(item, false));
        }
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        imgAdapter = new ProImgAdapter();
        mDataBinding.recycleView.setAdapter(imgAdapter);
        imgAdapter.setList(list);
        imgAdapter.setOnItemClickListener(this);
        Glide.with(this).load(list.get(0).getPath()).into(mDataBinding.roundImage);
        proPicture(list.get(0).getPath());
    }

    /**
     * 投屏
     *
     * @param filePath 文件路径
     */
    private void proPicture(String filePath) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(LelinkPlayerInfo.TYPE_IMAGE);
        Uri fromFile = Uri.parse(filePath);
        if (UriUtil.isContentSchemeUri(fromFile)) {
            info.setLocalUri(fromFile);
        } else {
            info.setLocalPath(filePath);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.secondImage) {
            // Playback is stopped before the back press, so the cast ends together with this
            // screen.
            mCastScreenManager.sdk.stopPlay();
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // oldPosition starts at 0, the image cast on open, so the first tap clears item 0 and then
        // marks the tapped one.
        imgAdapter.getItem(oldPosition).setSelect(false);
        imgAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;

        imgAdapter.getItem(oldPosition).setSelect(true);
        imgAdapter.notifyItemChanged(oldPosition);
        Glide.with(this).load(imgAdapter.getItem(position).getPath()).into(mDataBinding.roundImage);
        // Each tap casts again, replacing whatever startPlayMedia was last given.
        proPicture(imgAdapter.getItem(position).getPath());
    }
}
