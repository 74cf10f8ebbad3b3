// Stand-in for the maker's SDK (stark.common.basic.utils): reads the phone contacts (name and number).
package stark.common.basic.utils;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class ContactUtil {
    /** Every contact phone number with its display name; empty when there is no contacts provider. */
    public static List<ContactInfo> getAllContact() {
        List<ContactInfo> list = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = Utils.getApp().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor == null) return list;
            while (cursor.moveToNext()) {
                String phone = cursor.getString(1);
                list.add(new ContactInfo(cursor.getString(0), phone == null ? "" : phone.replace(" ", "")));
            }
        } catch (RuntimeException ignored) {
            // no contacts provider
        }
        return list;
    }
}
