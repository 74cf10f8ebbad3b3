/*
 * Asks for image access, loads the device's pictures into a three-column grid, and keeps the
 * checked ones in listSel in tap order. For single-picture tools, a new check drops the earlier
 * one. Next checks the count against the tool's needs, turns the checked entries into paths, and
 * hands them to the tool screen through its static field before starting that screen.
 */
package app.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picture picker of the tool page: type names the tool the chosen picture(s) go to. Join and
 * collage take several pictures, the other tools one.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    /**
     * Values for type. The tool switch in onClickCallback sends TYPE_MOSAIC, and any value it does
     * not list, to the mosaic screen.
     */
    public static final int TYPE_MOSAIC = 0;
    public static final int TYPE_ORI = 1;
    public static final int TYPE_PUZZLE = 2;
    public static final int TYPE_SPECIAL = 3;
    public static final int TYPE_WATER_MARK = 4;

    /**
     * Set by the caller before this screen starts.
     */
    public static int type;
    private SelPictureAdapter picAdapter;
    /**
     * The checked entities in the order they were checked.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    /**
     * isSelectAll keeps this in step with listSel, and the select-all button uses it to choose
     * between checking and unchecking everything.
     */
    private boolean isSelectAll = false;

    public static SelPictureAdapter getPicAdapter(SelPicActivity activity) {
        return activity.picAdapter;
    }

    public static void loadPicData(SelPicActivity activity) {
        activity.getData();
    }

    private boolean isMulti() {
        // Only these two tools allow several pictures; they also get the select-all button and
        // need at least two checked.
        return type == TYPE_ORI || type == TYPE_PUZZLE;
    }

    private void getData() {
        RxUtil.create(new SelPicCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_image_desc))
                .callback(new SelPicPermissionCallback(this))
                .request();
    }

    private void isSelectAll() {
        mDataBinding.tvSelNum.setText(getString(R.string.selected_count, listSel.size()));
        // Only the counts are compared. With no valid pictures and none checked, 0 equals 0, so
        // the icon shows all-on.
        if (listSel.size() == picAdapter.getValidData().size()) {
            mDataBinding.ivSelectIcon.setImageResource(R.drawable.ic_select_all_on);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelectIcon.setImageResource(R.drawable.ic_select_all_off);
            isSelectAll = false;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 28));
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelPictureAdapter();
        picAdapter.selectable = true;
        mDataBinding.recyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
        // Select-all is hidden for single-picture tools, so its branch below runs only in the
        // multi-picture modes.
        mDataBinding.ivSelectAll.setVisibility(isMulti() ? View.VISIBLE : View.GONE);
        mDataBinding.ivSelectAll.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvSelNum.setText(getString(R.string.selected_count, 0));
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSelectAll) {
            // listSel is rebuilt from scratch; without clearing it first, checking everything
            // would add the already-checked entries twice.
            listSel.clear();
            if (isSelectAll) {
                for (SelectMediaEntity entity : picAdapter.getValidData()) {
                    entity.setChecked(false);
                }
            } else {
                for (SelectMediaEntity entity : picAdapter.getValidData()) {
                    // Checking everything adds entries in adapter order, and that becomes the
                    // order of the paths passed on.
                    entity.setChecked(true);
                    listSel.add(entity);
                }
            }
            isSelectAll();
            picAdapter.notifyDataSetChanged();
        } else if (id == R.id.tvNext) {
            // An empty choice, and a single picture for the multi tools, both stop here with a
            // tip; for example, collage with one picture checked shows the two-picture tip.
            if (listSel.size() == 0) {
                ToastUtils.showShort(getString(R.string.sel_pic_tips));
                return;
            }
            if (isMulti() && listSel.size() < 2) {
                ToastUtils.showShort(getString(R.string.sel_pic_two_tips));
                return;
            }
            // Paths keep listSel's tap order. Single tools take the first one, which single mode
            // keeps as the only one.
            List<String> paths = new ArrayList<>();
            for (SelectMediaEntity entity : listSel) {
                paths.add(entity.getPath());
            }
            switch (type) {
                case TYPE_ORI:
                    OriActivity.listPath = paths;
                    startActivity(OriActivity.class);
                    break;
                case TYPE_PUZZLE:
                    PuzzleActivity.listPath = paths;
                    startActivity(PuzzleActivity.class);
                    break;
                case TYPE_SPECIAL:
                    PicSpecialActivity.imgPath = paths.get(0);
                    startActivity(PicSpecialActivity.class);
                    break;
                case TYPE_WATER_MARK:
                    PicWaterMarkActivity.imgPath = paths.get(0);
                    startActivity(PicWaterMarkActivity.class);
                    break;
                default:
                    PicMosaicActivity.imgPath = paths.get(0);
                    startActivity(PicMosaicActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The checked state lives on the entity itself, and listSel must hold exactly the checked
        // entities for the counts to be right.
        SelectMediaEntity item = picAdapter.getItem(position);
        if (item.isChecked()) {
            item.setChecked(false);
            listSel.remove(item);
        } else {
            // one picture only: the earlier choice is let go
            if (!isMulti()) {
                // Only entries in listSel are unchecked; in single mode that is at most the one
                // earlier choice.
                for (SelectMediaEntity entity : listSel) {
                    entity.setChecked(false);
                }
                listSel.clear();
            }
            item.setChecked(true);
            listSel.add(item);
        }
        // A full refresh redraws both the old and the new check marks, then the count and the
        // select-all icon are updated.
        picAdapter.notifyDataSetChanged();
        isSelectAll();
    }
}
