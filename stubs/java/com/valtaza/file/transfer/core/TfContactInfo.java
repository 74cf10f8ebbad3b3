// Stand-in for the maker's phone-to-phone transfer library (com.valtaza.file.transfer), which no
// registry serves: a bundle of contacts sent as one item.
package com.valtaza.file.transfer.core;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TfContactInfo implements Transferable {
    private final List<ContactInfo> contactInfoList;

    public TfContactInfo(List<ContactInfo> contactInfoList) {
        this.contactInfoList = new ArrayList<>(contactInfoList);
    }

    public List<ContactInfo> getContactInfoList() {
        return contactInfoList;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.CONTACT;
    }
}
