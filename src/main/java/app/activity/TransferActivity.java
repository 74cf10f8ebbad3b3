/*
 * Entry screen for the transfer features. The back icon, the record icon and the QR icon act at
 * once. Each feature entry first goes through a UserSysEventProxy pay check: a true result opens
 * the matching transfer screen, and anything else shows the same short toast. App transfer uses
 * payEvent. Contacts, picture, audio and video use payEventWithFreeNumOfTimes with their own key
 * string and a count of 2.
 */
package app.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTransferBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;

public class TransferActivity extends BaseAc<ActivityTransferBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_transfer;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // The activity itself is the click listener for these views, so their clicks are
        // dispatched by view id in onClickCallback.
        mDataBinding.ivHomeRecord.setOnClickListener(this);
        mDataBinding.ivHomeQr.setOnClickListener(this);
        mDataBinding.tvPic.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvTransfer.setOnClickListener(this);
        mDataBinding.tvContacts.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Ids with no matching case fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.ivHomeRecord:
                startActivity(TransferRecordActivity.class);
                break;
            case R.id.ivHomeQr:
                startActivity(FileScanQrActivity.class);
                break;
            case R.id.transfer_text_transfer:
                // payEvent takes no feature key or count. The callback's boolean alone decides
                // between opening AppTransferActivity and the toast.
                UserSysEventProxy.getInstance().payEvent(this, (IUserSysEvent.IPayEventCallback) hasValidPayment -> {
                    if (hasValidPayment) {
                        startActivity(AppTransferActivity.class);
                    }
                    else {
                        com.blankj.utilcode.util.ToastUtils.showShort(getString(2131886507));
                    }
                });
                break;
            case R.id.transfer_text_addressbook:
                // Each feature passes its own key string ("contacts_transfer", "pic_transfer",
                // "audio_transfer", "video_transfer") along with 2 to payEventWithFreeNumOfTimes.
                // The callback then works like the app transfer case.
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "contacts_transfer",
                    2, (IUserSysEvent.IPayEventCallback) hasValidPayment -> {
                        if (hasValidPayment) {
                            startActivity(ContactsTransferActivity.class);
                        }
                        else {
                            com.blankj.utilcode.util.ToastUtils.showShort(getString(2131886507));
                        }
                    });
                break;
            case R.id.transfer_text_pic:
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "pic_transfer",
                    2, (IUserSysEvent.IPayEventCallback) hasValidPayment -> {
                        if (hasValidPayment) {
                            startActivity(PicTransferActivity.class);
                        }
                        else {
                            com.blankj.utilcode.util.ToastUtils.showShort(getString(2131886507));
                        }
                    });
                break;
            case R.id.transfer_text_audio:
                // Audio uses the named AudioTransferPayCallback instead of a lambda. It behaves
                // the same way, opening AudioTransferActivity or showing the same toast string.
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "audio_transfer",
                    2, new AudioTransferPayCallback(this));
                break;
            case R.id.transfer_text_video:
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "video_transfer",
                    2, (IUserSysEvent.IPayEventCallback) hasValidPayment -> {
                        if (hasValidPayment) {
                            startActivity(VideoTransferActivity.class);
                        }
                        else {
                            com.blankj.utilcode.util.ToastUtils.showShort(getString(2131886507));
                        }
                    });
                break;
        }
    }
}
