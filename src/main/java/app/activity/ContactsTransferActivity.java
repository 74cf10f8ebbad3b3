/*
 * Lets the user pick contacts and hand them to the file-transfer sender as one item. initView
 * builds a contact list and an A to Z letter index, and both route taps to onItemClickCallback.
 * initData fills the index and asks for contact read and write access; ContactsLoadCallback loads
 * data once access is granted. Selection is kept both in listSel and on each ContactInfo, and
 * isSelectAll keeps the count text, select-all icon and isSelectAll flag in step. Sending wraps
 * the whole selection in one TfContactInfo for TransferableSendManager and opens
 * FileSendShowQrActivity.
 */
package app.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.adapter.LetterAdapter;
import flc.ast.bean.MyLetterBean;
import flc.ast.databinding.ActivityContactsTransferBinding;
import flc.ast.utils.LetterUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ContactsTransferActivity extends BaseAc<ActivityContactsTransferBinding> {

    /**
     * Selected contacts in tap order, kept in step with each contact's selected flag.
     */
    private List<ContactInfo> listSel = new ArrayList<>();
    private boolean isSelectAll = false;
    private ContactsAdapter contactsAdapter;
    private LetterAdapter letterAdapter;

    // Entry points used by the callback classes of this screen.
    public static ContactsAdapter getContactsAdapter(ContactsTransferActivity activity) {
        return activity.contactsAdapter;
    }

    public static void loadData(ContactsTransferActivity activity) {
        activity.getData();
    }

    private void getData() {
        RxUtil.create(new ContactsLoadCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.permission("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")
                .reqPermissionDesc(getString(2131886534))
                .callback(new ContactsPermissionCallback(this))
                .request();
    }

    private void isSelectAll() {
        mDataBinding.tvSelCount.setText(getString(2131887166, listSel.size()));
        // With 10 contacts loaded and 10 selected the flag turns true; with 9 selected it turns
        // false.
        if (listSel.size() == contactsAdapter.getValidData().size()) {
            mDataBinding.ivSelectAll.setImageResource(2131231096);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelectAll.setImageResource(2131230989);
            isSelectAll = false;
        }
    }

    @Override
    public void initData() {
        List<MyLetterBean> letterList = new ArrayList<>();
        String[] letters = LetterUtil.letters;
        // Exactly 26 entries are taken from LetterUtil.letters, so that array must hold at least
        // 26; the first entry starts highlighted.
        for (int i = 0; i < 26; i++) {
            letterList.add(new MyLetterBean(letters[i], false));
        }
        letterList.get(0).setSelect(true);
        // letterAdapter is created in initView, which must have run before this.
        letterAdapter.setList(letterList);
        mDataBinding.tvSelCount.setText(getString(2131887166, 0));
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 4));

        mDataBinding.rvContacts.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        contactsAdapter = new ContactsAdapter();
        mDataBinding.rvContacts.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(this);

        mDataBinding.rvLetter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        letterAdapter = new LetterAdapter();
        mDataBinding.rvLetter.setAdapter(letterAdapter);
        letterAdapter.setOnItemClickListener(this);

        mDataBinding.llSelectAll.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return 2131558462;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps from both adapters land here, so the adapter argument decides which list was
        // tapped.
        if (adapter == letterAdapter) {
            // A letter is highlighted and the list jumps to its first contact.
            for (MyLetterBean bean : letterAdapter.getValidData()) {
                bean.setSelect(bean == letterAdapter.getItem(position));
            }
            letterAdapter.notifyDataSetChanged();
            List<ContactInfo> contacts = contactsAdapter.getValidData();
            // Finds the first contact whose name maps to the tapped letter and scrolls it to the
            // top with offset 0. With no match the list stays where it is.
            for (int i = 0; i < contacts.size(); i++) {
                if (LetterUtil.getLetter(contacts.get(i).getName()).equals(letterAdapter.getItem(position).getLetter())) {
                    ((LinearLayoutManager) mDataBinding.rvContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
            return;
        }
        // A contact tap toggles its flag and its place in listSel, then redraws the list and
        // updates the select-all state.
        if (contactsAdapter.getItem(position).isSelected()) {
            contactsAdapter.getItem(position).setSelected(false);
            listSel.remove(contactsAdapter.getItem(position));
            contactsAdapter.notifyDataSetChanged();
        } else {
            listSel.add(contactsAdapter.getItem(position));
            contactsAdapter.getItem(position).setSelected(true);
            contactsAdapter.notifyDataSetChanged();
        }
        isSelectAll();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131364152:
                // An empty selection is ignored without a message.
                if (listSel.size() == 0) {
                    return;
                }

                if (!UserSysEventProxy.getInstance().isVip()) {
                    // Users who are not VIP can send at most five contacts.
                    if (listSel.size() > 5) {
                        ToastUtils.showShort(getString(2131887165));
                        return;
                    }
                }
                List<Transferable> tfList = new ArrayList<>();
                // The whole selection goes as one transferable, not one per contact.
                tfList.add(new TfContactInfo(listSel));
                TransferableSendManager.getInstance().setTransferables(tfList);
                startActivity(FileSendShowQrActivity.class);
                break;
            case 2131363434:
                // The selection is rebuilt. When all were selected every flag is cleared;
                // otherwise every loaded contact is flagged and added once.
                listSel.clear();
                if (isSelectAll) {
                    for (ContactInfo bean : contactsAdapter.getValidData()) {
                        bean.setSelected(false);
                    }
                } else {
                    for (ContactInfo bean : contactsAdapter.getValidData()) {
                        bean.setSelected(true);
                        listSel.add(bean);
                    }
                }
                isSelectAll();
                contactsAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
