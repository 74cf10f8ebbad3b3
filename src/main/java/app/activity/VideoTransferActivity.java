/*
 * Screen for choosing videos to send. It requests media permission, loads selectable videos
 * through VideoTransferListCallback and tracks the checked items in listSel. On send, it passes
 * them to TransferableSendManager and opens the QR send screen. The item and select-all handlers
 * keep listSel in step with each entity's checked flag. isSelectAll() refreshes the count label
 * and the select-all icon from both.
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
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityVideoTransferBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoTransferActivity extends BaseAc<ActivityVideoTransferBinding> {

    private SelVideoAdapter videoAdapter;
    /**
     * Selected entities in the order they were chosen. The click handlers add and remove them
     * together with each entity's checked flag.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    /**
     * Set only by isSelectAll(). The select-all click reads it to decide between selecting and
     * clearing everything.
     */
    private boolean isSelectAll = false;

    /**
     * Static bridges that let the permission and list callbacks reach the adapter and start
     * loading.
     */
    public static SelVideoAdapter getVideoAdapter(VideoTransferActivity activity) {
        return activity.videoAdapter;
    }

    public static void callGetData(VideoTransferActivity activity) {
        activity.getData();
    }

    private void getData() {
        RxUtil.create(new VideoTransferListCallback(this));
    }

    /**
     * Compares counts only, so with no valid videos and nothing selected (0 equals 0) the icon
     * shows as all selected. Two of three selected shows "not all".
     */
    private void isSelectAll() {
        mDataBinding.tvSelCount.setText(getString(R.string.select_item, listSel.size()));
        if (listSel.size() == videoAdapter.getValidData().size()) {
            mDataBinding.ivSelState.setImageResource(R.drawable.xuanzhong);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelState.setImageResource(R.drawable.weixuanzhong);
            isSelectAll = false;
        }
    }

    /**
     * Passes the custom permission string to StkPermissionHelper unchanged, and the result goes to
     * VideoTransferPermissionCallback.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.need_storage_permission_desc))
            .callback(new VideoTransferPermissionCallback(this))
            .request();
    }

    @Override
    public int onCreate() {                                return R.layout.activity_video_transfer;
    }

    @Override
    public void initData() {
        // The count shows 0 until the user selects items.
        mDataBinding.tvSelCount.setText(getString(R.string.select_item, 0));
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackClickListener(this, 6));
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        // Marks the adapter as selectable before it is attached to the list.
        videoAdapter.selectable = true;
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);

        mDataBinding.ivSelAll.setOnClickListener(this);
        mDataBinding.llSendTo.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSend:
                // An empty selection stops here with a toast. Non-VIP users may send only one
                // video, so two or more selected items are refused.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(R.string.please_select_item);
                    return;
                }
                if (!UserSysEventProxy.getInstance().isVip() && listSel.size() > 1) {
                    ToastUtils.showShort(getString(R.string.not_vip_select_num));
                    return;
                }
                // Each selected entity becomes a FileInfo holding its name, uri string, VIDEO type
                // and size. The list is handed to the manager before the QR send screen opens.
                List<Transferable> fileInfoList = new ArrayList<>();
                for (SelectMediaEntity entity : listSel) {
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setFileName(entity.getMediaName());
                    fileInfo.setUriStr(entity.getUri());
                    fileInfo.setFileType(FileType.VIDEO);
                    fileInfo.setSize(entity.getSize());
                    fileInfoList.add(fileInfo);
                }
                TransferableSendManager.getInstance().setTransferables(fileInfoList);

                startActivity(FileSendShowQrActivity.class);
                break;
            case R.id.ivSelectAll:
                // Clearing first in both branches means select-all rebuilds listSel from the
                // adapter's valid data, and deselect-all leaves it empty.
                listSel.clear();
                if (isSelectAll) {
                    for (SelectMediaEntity entity : videoAdapter.getValidData()) {
                        entity.setChecked(false);
                    }
                } else {
                    for (SelectMediaEntity entity : videoAdapter.getValidData()) {
                        entity.setChecked(true);
                        listSel.add(entity);
                    }
                }
                isSelectAll();
                videoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The same entity is added on check and removed on uncheck. List.remove(Object) drops the
        // first equal entry, and isSelectAll() then refreshes the count and icon.
        if (videoAdapter.getItem(position).isChecked()) {
            videoAdapter.getItem(position).setChecked(false);
            listSel.remove(videoAdapter.getItem(position));
            videoAdapter.notifyDataSetChanged();
        } else {
            listSel.add(videoAdapter.getItem(position));
            videoAdapter.getItem(position).setChecked(true);
            videoAdapter.notifyDataSetChanged();
        }
        isSelectAll();
    }
}
