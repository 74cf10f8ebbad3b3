/*
 * Lets the user pick audio files from the device and hand them to the file-transfer sender.
 * initData asks for audio access with AudioTransferPermissionCallback, and AudioLoadCallback fills
 * the three-column grid. Selection is kept twice, as each AudioBean's selected flag and as
 * listSel. Every change ends in isSelectAll, which updates the count text, the select-all icon and
 * the isSelectAll flag. Sending wraps each selected bean in a FileInfo, stores the list in
 * TransferableSendManager and opens FileSendShowQrActivity.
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

import flc.ast.BaseAc;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivityAudioTransferBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AudioTransferActivity extends BaseAc<ActivityAudioTransferBinding> {

    /**
     * Selected beans in the order they were picked; this list must stay in step with each bean's
     * selected flag.
     */
    private List<AudioBean> listSel = new ArrayList<AudioBean>();
    /**
     * True when every loaded item is selected; it decides whether the select-all control clears or
     * fills the selection.
     */
    private boolean isSelectAll = false;
    private SelAudioAdapter audioAdapter;

    // Entry points used by the callback classes of this screen.
    public static SelAudioAdapter getAudioAdapter(AudioTransferActivity activity) {
        return activity.audioAdapter;
    }

    public static void loadData(AudioTransferActivity activity) {
        activity.getData();
    }

    private void getData() {
        RxUtil.create(new AudioLoadCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(2131886536))
                .callback(new AudioTransferPermissionCallback(this))
                .request();
    }

    private void isSelectAll() {
        mDataBinding.tvSelCount.setText(getString(2131887166, listSel.size()));
        // Counts against getValidData, so with 4 items and 4 selected the flag turns true, and
        // with 3 selected it turns false.
        if (listSel.size() == audioAdapter.getValidData().size()) {
            mDataBinding.ivSelectAll.setImageResource(2131231096);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelectAll.setImageResource(2131230989);
            isSelectAll = false;
        }
    }

    @Override
    public void initData() {
        mDataBinding.tvSelCount.setText(getString(2131887166, 0));
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 3));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mDataBinding.rvAudio.setLayoutManager(gridLayoutManager);
        audioAdapter = new SelAudioAdapter();
        audioAdapter.layoutManager = gridLayoutManager;
        audioAdapter.selectAll = true;
        mDataBinding.rvAudio.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(this);

        mDataBinding.llSelectAll.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return 2131558454;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap toggles the item: it is removed from or added to listSel together with its flag,
        // then the whole list is redrawn.
        if (audioAdapter.getItem(position).isSelected()) {
            audioAdapter.getItem(position).setSelected(false);
            listSel.remove(audioAdapter.getItem(position));
            audioAdapter.notifyDataSetChanged();
        } else {
            listSel.add(audioAdapter.getItem(position));
            audioAdapter.getItem(position).setSelected(true);
            audioAdapter.notifyDataSetChanged();
        }
        isSelectAll();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131364152:
                // Nothing is sent with an empty selection; a toast is shown instead.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(2131887033);
                    return;
                }

                if (!UserSysEventProxy.getInstance().isVip()) {
                    // Users who are not VIP can send at most two files at a time.
                    if (listSel.size() > 2) {
                        ToastUtils.showShort(getString(2131887163));
                        return;
                    }
                }
                List<Transferable> tfList = new ArrayList<>();
                // Each FileInfo carries the bean's name, uri and size and is typed as audio.
                for (AudioBean audioBean : listSel) {
                    FileInfo info = new FileInfo();
                    info.setFileName(audioBean.getName());
                    info.setUriStr(audioBean.getUri());
                    info.setFileType(FileType.AUDIO);
                    info.setSize(audioBean.getSize());
                    tfList.add(info);
                }
                // The list is handed to the shared send manager before the QR screen is started.
                TransferableSendManager.getInstance().setTransferables(tfList);
                startActivity(FileSendShowQrActivity.class);
                break;
            case 2131363434:
                // The selection is rebuilt from scratch. If all were selected every flag is
                // cleared; otherwise every loaded bean is flagged and added, so a partial
                // selection becomes a full one without duplicates.
                listSel.clear();
                if (isSelectAll) {
                    for (AudioBean bean : audioAdapter.getValidData()) {
                        bean.setSelected(false);
                    }
                } else {
                    for (AudioBean bean : audioAdapter.getValidData()) {
                        bean.setSelected(true);
                        listSel.add(bean);
                    }
                }
                isSelectAll();
                audioAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
