// Stand-in for the maker's phone-to-phone transfer library (com.valtaza.file.transfer), which no
// registry serves: one item sent from the sender to the receiver.
package com.valtaza.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
