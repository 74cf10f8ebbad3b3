// Stand-in for the maker's phone-to-phone transfer library (com.valtaza.file.transfer), which no
// registry serves: what one transferable carries.
package com.valtaza.file.transfer.core;

public enum TransferableType {
    FILE, CONTACT
}
