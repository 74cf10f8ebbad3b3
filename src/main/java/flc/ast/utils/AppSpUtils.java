/*
 * Reads two record lists, transfers and receipts, stored as JSON strings in one named
 * SharedPreferences store. Each list is parsed back into TransferRecordBean items through Gson.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.TransferRecordBean;

import java.util.List;

public abstract class AppSpUtils {

    public static final SPUtils spUtils = SPUtils.getInstance("appCollSp");

    private static final String KeyTransferRecordList = "key_transfer_record_list";

    private static final String KeyReceiveRecordList = "key_receive_record_list";

    public static List<TransferRecordBean> getTransferRecordList() {
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // TransferRecordBean items instead of plain maps.
        return GsonUtils.fromJson(spUtils.getString(KeyTransferRecordList), new TypeToken<List<TransferRecordBean>>() {
        }.getType());
    }

    public static List<TransferRecordBean> getReceiveRecordList() {
        return GsonUtils.fromJson(spUtils.getString(KeyReceiveRecordList), new TypeToken<List<TransferRecordBean>>() {
        }.getType());
    }
}
