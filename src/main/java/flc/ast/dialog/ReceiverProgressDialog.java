/*
 * Shows a progress dialog while this device receives items from a sender. It sorts each received
 * item into per-kind lists and saves them as a receive record once the count is complete. initView
 * creates the lists, registers the dialog as the receive manager's listener and connects to
 * serverIp, so serverIp must be set before initView runs. The manager then reports the total,
 * which sets the bar's maximum, then each received item and running counts. When the received
 * count reaches the total, the grouped records are put in front of the stored receive history, and
 * one second later the dialog dismisses and notifies its listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableReceiveManager;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferRecordBean;
import flc.ast.databinding.DialogProgressStyleBinding;
import flc.ast.utils.AppSpUtils;

import listener.SuccessFailureListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class ReceiverProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableReceiveManager.IReceiveListener {

    /**
     * Sender address passed to connectSender; it is read only once, in initView.
     */
    public String serverIp;
    //是否成功了
    public boolean hasSuccess;
    //接收的图片
    public List<SelectFileBean> imgList;
    //接收的视频
    public List<SelectFileBean> videoList;
    //接收的音频
    public List<SelectFileBean> audioList;
    //接收的app
    public List<SelectFileBean> appList;
    //接收的联系人
    public List<SelectFileBean> contactList;

    /**
     * Called after the dialog dismisses on completion; when null, the dialog stays open once every
     * item has arrived.
     */
    private SuccessFailureListener listener;


    private int mCurrentType;

    public ReceiverProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View v) {
        // The lists are rebuilt on each initView, so they hold only this session's items, and they
        // exist before the listener is registered and callbacks can start adding to them.
        imgList = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        appList = new ArrayList<>();
        contactList = new ArrayList<>();

        mDataBinding.tvTitle.setText(getContext().getString(2131886493));

        TransferableReceiveManager rm = TransferableReceiveManager.getInstance();
        // Registering before connectSender means callbacks produced by the new connection reach
        // this dialog.
        rm.setListener(this);
        rm.connectSender(serverIp);
    }

    @Override
    public void onGetTotalReceiveCount(int totalCount) {
        // The maximum is the item count, so setProgress in onCompleteCount moves one step per
        // received item.
        mDataBinding.progressBar.setMax(totalCount);
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        // Type codes 1 to 5 (image, video, audio, app, contact) match the record types written in
        // onCompleteCount. The transferred URI string is turned into an absolute file path. A file
        // of any other type is added to no list.
        SelectFileBean selectFileBean = new SelectFileBean();
        TransferableType transferType = transferable.getTransferType();
        if (transferType == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            if (fileInfo.getFileType() == FileType.IMAGE) {
                selectFileBean.setType(1);
                selectFileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                imgList.add(selectFileBean);
            } else if (fileInfo.getFileType() == FileType.VIDEO) {
                selectFileBean.setType(2);
                selectFileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                videoList.add(selectFileBean);
            } else if (fileInfo.getFileType() == FileType.AUDIO) {
                selectFileBean.setType(3);
                selectFileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                audioList.add(selectFileBean);
            } else if (fileInfo.getFileType() == FileType.APK) {
                selectFileBean.setType(4);
                selectFileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                appList.add(selectFileBean);
            }
        } else if (transferType == TransferableType.CONTACT) {
            // One contact transferable carries a whole list; each contact becomes its own bean
            // with the phone number kept in the path field, and an empty list adds nothing.
            TfContactInfo info = (TfContactInfo) transferable;
            Log.e("test", "onReceivedTransferable: " + info.getContactInfoList().size());
            for (ContactInfo contactInfo : info.getContactInfoList()) {
                SelectFileBean contactBean = new SelectFileBean();
                contactBean.setType(5);
                contactBean.setName(contactInfo.getName());
                contactBean.setPath(contactInfo.getPhone());
                contactList.add(contactBean);
            }
        }
    }

    @Override
    public void onCompleteCount(int totalCount, int receivedCount) {
        mDataBinding.progressBar.setProgress(receivedCount);
        // Completion is exact equality, so with a total of 3 the record is built only when
        // receivedCount reaches 3.
        if (totalCount == receivedCount) {
            List<TransferRecordBean> transferRecordBeans = new ArrayList<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String time = format.format(new Date(System.currentTimeMillis()));

            // Only non-empty groups become records, all sharing one timestamp and in fixed order.
            // For example, 2 images and 1 contact give two records, type 1 then type 5.
            if (imgList.size() != 0) {
                transferRecordBeans.add(new TransferRecordBean(time, 1, imgList));
            }
            if (videoList.size() != 0) {
                transferRecordBeans.add(new TransferRecordBean(time, 2, videoList));
            }
            if (audioList.size() != 0) {
                transferRecordBeans.add(new TransferRecordBean(time, 3, audioList));
            }
            if (appList.size() != 0) {
                transferRecordBeans.add(new TransferRecordBean(time, 4, appList));
            }
            if (contactList.size() != 0) {
                transferRecordBeans.add(new TransferRecordBean(time, 5, contactList));
            }
            // New records are inserted at index 0 so the newest come first; when the stored list
            // is null or empty only the new records are saved. The whole list is serialised to
            // JSON under the receive key each time.
            List<TransferRecordBean> receiveRecordList = AppSpUtils.getReceiveRecordList();
            if (receiveRecordList != null && receiveRecordList.size() > 0) {
                receiveRecordList.addAll(0, transferRecordBeans);
                String json = GsonUtils.toJson(receiveRecordList);
                AppSpUtils.spUtils.put("key_receive_record_list", json);
            } else {
                String json = GsonUtils.toJson(transferRecordBeans);
                AppSpUtils.spUtils.put("key_receive_record_list", json);
            }
            if (listener != null){
                // postDelayed on the bar runs dismissal and onSuccess on the main thread one
                // second after completion.
                mDataBinding.progressBar.postDelayed(() -> {
                    dismiss();
                    listener.onSuccess();
                }, 1000);
            }
        }
    }

    /**
     * Static accessor returning the given dialog's listener field.
     */
    public static SuccessFailureListener getListener(ReceiverProgressDialog dialog) {
        return dialog.listener;
    }

    public void setListener(SuccessFailureListener listener) {
        this.listener = listener;
    }

}
