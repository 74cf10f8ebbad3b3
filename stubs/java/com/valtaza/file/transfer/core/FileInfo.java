// Stand-in for the maker's phone-to-phone transfer library (com.valtaza.file.transfer), which no
// registry serves: one file. On the sender uriStr is the content or file URI of the file (for an
// APK the package name of the installed app); on the receiver it is the file URI of the saved copy.
package com.valtaza.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {
    private String fileName;
    private String uriStr;
    private FileType fileType;
    private long size;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUriStr() {
        return uriStr;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }
}
