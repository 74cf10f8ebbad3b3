/*
 * Shows a progress dialog while the send manager transfers items. It records each item sent
 * successfully into per-kind lists and stores them as a send record once every item is done.
 * initView creates the lists and registers the dialog through both of the manager's listener
 * setters; the manager then reports each finished item and running counts. When the sent count
 * equals the total, hasSuccess is set and the grouped records are put in front of the stored send
 * history. After one second the dialog dismisses and calls its listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferRecordBean;
import flc.ast.databinding.DialogProgressStyleBinding;
import flc.ast.utils.AppSpUtils;

import listener.ProgressSuccessListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class SendProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableSendManager.ISendListener, TransferableSendManager.ISendListener1 {

    //是否成功了
    public boolean hasSuccess;
    //已发送的图片
    public List<SelectFileBean> imgList;
    //已发送的视频
    public List<SelectFileBean> videoList;
    //已发送的音频
    public List<SelectFileBean> audioList;
    //已发送的app
    public List<SelectFileBean> appList;
    //已发送的联系人
    public List<SelectFileBean> contactList;


    /**
     * Invoked inside the delayed completion callback after dismiss.
     */
    private ProgressSuccessListener listener;

    public SendProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View v) {
        // Lists are rebuilt each initView and exist before the listeners are registered below, so
        // no callback finds them missing.
        imgList = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        appList = new ArrayList<>();
        contactList = new ArrayList<>();

        mDataBinding.tvTitle.setText(2131886497);

        TransferableSendManager sm = TransferableSendManager.getInstance();
        // The dialog implements both listener interfaces, so it registers itself through both
        // setters.
        sm.setSendListener(this);
        sm.setSendListener1(this);
    }

    @Override
    public void onCompleteItem(Transferable transferable, boolean success) {
        // Only successful items are recorded; a failed item leaves every list unchanged.
        if (success) {
            SelectFileBean selectFileBean = new SelectFileBean();
            TransferableType transferType = transferable.getTransferType();
            if (transferType == TransferableType.FILE) {
                FileInfo fileInfo = (FileInfo) transferable;
                // Type codes 1 to 5 here match the receive side and the record types written in
                // onCompleteCount. A file of any other type is added to no list.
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
                    // An app goes by its package name; the record keeps its package file path.
                    selectFileBean.setPath(AppUtils.getAppPath(fileInfo.getUriStr()));
                    appList.add(selectFileBean);
                }
            } else if (transferType == TransferableType.CONTACT) {
                // Each contact in the transferable becomes its own bean, its phone number stored
                // in the path field.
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
    }

    @Override
    public void onCompleteCount(int totalCount, int sendCount) {
        // The maximum is reset on every count update, as no separate total callback exists on this
        // side.
        mDataBinding.progressBar.setMax(totalCount);
        mDataBinding.progressBar.setProgress(sendCount);
        // Exact equality marks completion; with a total of 4, only the update where sendCount is 4
        // saves the record.
        if (totalCount == sendCount) {
            hasSuccess = true;
            List<TransferRecordBean> transferRecordBeans = new ArrayList<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String time = format.format(new Date(System.currentTimeMillis()));

            // Empty groups are skipped; the rest share one timestamp, in order image, video,
            // audio, app, contact.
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
            // The send history uses its own key, separate from the receive history, and new
            // records go to index 0 so the newest come first. A null or empty stored list is
            // replaced by only the new records.
            List<TransferRecordBean> sendRecordList = AppSpUtils.getTransferRecordList();
            if (sendRecordList != null && sendRecordList.size() > 0) {
                sendRecordList.addAll(0, transferRecordBeans);
                String json = GsonUtils.toJson(sendRecordList);
                AppSpUtils.spUtils.put("key_transfer_record_list", json);
            } else {
                String json = GsonUtils.toJson(transferRecordBeans);
                AppSpUtils.spUtils.put("key_transfer_record_list", json);
            }
            // One second after completion, dismissal and the listener call run on the main thread
            // through the bar's post queue.
            mDataBinding.progressBar.postDelayed(() -> {
                dismiss();
                listener.onSuccess();
            }, 1000);
        }
    }

    /**
     * Static accessor returning the given dialog's listener field.
     */
    public static ProgressSuccessListener getListener(SendProgressDialog dialog) {
        return dialog.listener;
    }

    public void setListener(ProgressSuccessListener listener) {
        this.listener = listener;
    }

}
