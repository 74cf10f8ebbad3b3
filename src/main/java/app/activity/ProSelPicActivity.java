/*
 * Lets the user pick any number of images from a three-column grid, after an image and video
 * permission request, and passes their paths to ProPictureActivity for casting. listSel mirrors
 * the checked entities: item taps and the select-all branch update it alongside each entity's
 * checked flag. isSelectAll() then refreshes the count label and the select-all icon. The static
 * getPictureAdapter and loadData helpers expose the private adapter and getData to the callback
 * classes handed out here.
 */
package app.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivityProSelPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ProSelPicActivity extends BaseAc<ActivityProSelPicBinding> {

    private SelPictureAdapter pictureAdapter;
    /**
     * Checked entities in the order they were added. Its size feeds the count label and is
     * compared with the adapter's valid data to decide whether everything is selected.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    /**
     * Only isSelectAll() sets this. The select-all branch reads it to choose between unchecking
     * everything and checking everything.
     */
    private boolean isSelectAll = false;

    // Accessors used by the permission and loading callbacks
    public static SelPictureAdapter getPictureAdapter(ProSelPicActivity activity) {
        return activity.pictureAdapter;
    }

    public static void loadData(ProSelPicActivity activity) {
        activity.getData();
    }

    private void isSelectAll() {
        mDataBinding.tvSelNum.setText(getString(R.string.select_audio_number, listSel.size()));
        // Equal sizes count as all selected: with 4 valid items, 4 checked shows sel_audio_1 and 3
        // checked shows sel_audio_2. With no valid data and nothing picked, 0 equals 0, so the
        // all-selected icon appears.
        if (listSel.size() == pictureAdapter.getValidData().size()) {
            mDataBinding.ivSelectAll.setImageResource(R.drawable.sel_audio_1);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelectAll.setImageResource(R.drawable.sel_audio_2);
            isSelectAll = false;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pro_sel_pic;
    }

    @Override
    public void initData() {
        mDataBinding.tvSelNum.setText(getString(R.string.select_audio_number, 0));
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 25));
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.selectable = true;
        pictureAdapter.setOnItemClickListener(this);
        mDataBinding.ivSelect.setOnClickListener(this);
        mDataBinding.tvProjection.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSelectAll) {
            // Cleared first, so the check-all loop rebuilds the list without duplicates and the
            // uncheck loop leaves it empty.
            listSel.clear();
            if (isSelectAll) {
                for (SelectMediaEntity entity : pictureAdapter.getValidData()) {
                    entity.setChecked(false);
                }
            } else {
                for (SelectMediaEntity entity : pictureAdapter.getValidData()) {
                    entity.setChecked(true);
                    listSel.add(entity);
                }
            }
            isSelectAll();
            pictureAdapter.notifyDataSetChanged();
        } else if (id == R.id.tvProjection) {
            // Paths follow listSel order, which is tap order, or adapter order after a select-all.
            List<String> listPicPath = new ArrayList<>();
            for (SelectMediaEntity item : listSel) {
                listPicPath.add(item.getPath());
            }
            if (listPicPath.size() == 0) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.pro_picture_tips));
                return;
            }
            // The list goes over through the static field rather than the intent, so it has to be
            // set before startActivity.
            ProPictureActivity.listPath = listPicPath;
            startActivity(ProPictureActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the tapped item. A checked item is unchecked and removed from listSel; an
        // unchecked one is added and checked. The whole grid is redrawn either way.
        if (pictureAdapter.getItem(position).isChecked()) {
            pictureAdapter.getItem(position).setChecked(false);
            listSel.remove(pictureAdapter.getItem(position));
            pictureAdapter.notifyDataSetChanged();
        } else {
            listSel.add(pictureAdapter.getItem(position));
            pictureAdapter.getItem(position).setChecked(true);
            pictureAdapter.notifyDataSetChanged();
        }
        isSelectAll();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.req_picture_permission_desc))
            .callback(new ProSelPicPermissionCallback(this))
            .request();
    }

    private void getData() {
        RxUtil.create(new ProSelPicLoadCallback(this));
    }

}
