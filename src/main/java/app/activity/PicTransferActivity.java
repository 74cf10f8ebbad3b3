/*
 * Lets the user pick images from a three-column grid and send them through the file-transfer
 * library. After permission is granted, PicTransferListCallback loads the list. Every tap toggles
 * an image's check, and listSel holds the checked entities. On send, each selected image becomes a
 * FileInfo, the list is stored in the TransferableSendManager singleton, and
 * FileSendShowQrActivity is opened. Users who are not VIP can send at most two images at a time.
 */
package app.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivityPicTransferBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicTransferActivity extends BaseAc<ActivityPicTransferBinding> {
    private SelPictureAdapter pictureAdapter;
    /**
     * The selection to send, kept in step with each entity's checked flag by taps and select-all.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    /**
     * Recomputed by isSelectAll() after each change; decides whether the next select-all checks or
     * clears everything.
     */
    private boolean isSelectAll = false;

    // Accessors used by the helper classes of this screen
    public static SelPictureAdapter getPictureAdapter(PicTransferActivity activity) {
        return activity.pictureAdapter;
    }

    public static void accessGetData(PicTransferActivity activity) {
        activity.getData();
    }

    private void getData() {
        RxUtil.create(new PicTransferListCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(2131886537)).callback(new PicTransferPermissionCallback(this)).request();
    }

    /**
     * Updates the count label and select-all icon by comparing counts; with no valid items and
     * nothing selected, 0 equals 0 and the state becomes all selected.
     */
    private void isSelectAll() {
        mDataBinding.tvSelectCount.setText(getString(2131887166, listSel.size()));
        if (listSel.size() == pictureAdapter.getValidData().size()) {
            mDataBinding.ivSelectIcon.setImageResource(2131231096);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelectIcon.setImageResource(2131230989);
            isSelectAll = false;
        }
    }

    @Override
    public int onCreate() {
        return 2131558491;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSelectAll:
                // Cleared first so either branch rebuilds the selection without duplicates.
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
                break;
            case R.id.tvSend:
                // With nothing selected a toast is shown and nothing is sent.
                if (0 == listSel.size()) {
                    ToastUtils.showShort(2131887033);
                    return;
                }
                // The limit applies only to non-VIP users: 3 selected images are refused with a
                // toast, 2 go through; VIP users have no count check.
                if (!UserSysEventProxy.getInstance().isVip()) {
                    if (listSel.size() > 2) {
                        ToastUtils.showShort(getString(2131887168));
                        return;
                    }
                }
                // Each entity is copied into a FileInfo with its name, URI string, image type and
                // size, in selection order.
                ArrayList<Transferable> transferableFiles = new ArrayList<>();
                for (SelectMediaEntity selectMediaEntity : listSel) {
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setFileName(selectMediaEntity.getMediaName());
                    fileInfo.setUriStr(selectMediaEntity.getUri());
                    fileInfo.setFileType(FileType.IMAGE);
                    fileInfo.setSize(selectMediaEntity.getSize());
                    transferableFiles.add(fileInfo);
                }
                // The list is placed in the shared manager before the QR screen is opened.
                TransferableSendManager.getInstance().setTransferables(transferableFiles);
                startActivity(FileSendShowQrActivity.class);// 发送端展示二维码
                break;
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 21));
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.selectable = true;
        pictureAdapter.setOnItemClickListener(this);
        mDataBinding.ivSelectAll.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Shows a count of zero before any data or permission result arrives.
        mDataBinding.tvSelectCount.setText(getString(2131887166, 0));
        getPermission();
    }

    /**
     * There is no edit mode here: each tap toggles the item's check and updates the selection.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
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
}
