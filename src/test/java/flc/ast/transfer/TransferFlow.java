/*
 * Prepares the transfer tests. install registers the media and contacts providers, grants contact
 * permissions and sets the sender's address property; it runs before any screen reads contacts or
 * media. file, picture and contact write inputs to external storage or the contacts provider.
 * phoneBook reads the provider back in a fixed order for comparison. hub opens the transfer screen
 * from HomeActivity, and pick and qrText act on the screens reached from it.
 */
package flc.ast.transfer;

import static flc.ast.Ui.idle;
import static flc.ast.Ui.layout;
import static flc.ast.Ui.openFromHome;
import static flc.ast.Ui.waitForAdvancingClock;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.ContactsContract;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.contacts.ContactsProvider2;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.activity.TransferActivity;
import flc.ast.R;
import flc.ast.TestMedia;

/** Helpers of the transfer tests: inputs, the way from HomeActivity to the hub, picking rows, reading the QR code. */
final class TransferFlow {
    private TransferFlow() {
    }

    /** Media and contacts providers, their permissions, and this machine as the sender's address. */
    static void install() {
        TestMedia.install();
        // A contacts provider is attached under the standard authority, so inserts and queries go
        // through its tables.
        Robolectric.setupContentProvider(ContactsProvider2.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // A system property is JVM-wide, so this value stays set for later code in the same JVM
        // unless it is cleared.
        System.setProperty("stark.ip", "127.0.0.1");
    }

    /** A file of the given bytes under a folder of the external storage. */
    static File file(String dir, String name, byte[] bytes) throws Exception {
        // dir is relative to the external storage root; missing parent folders are created first.
        File file = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * Writes a square, one-colour PNG of size by size pixels under Pictures.
     */
    static File picture(String name, int color, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A contact as the phone's contacts app stores it. */
    static void contact(String name, String phone) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // An empty raw contact is inserted first. Its id, parsed from the returned Uri, ties both
        // data rows below to that one contact.
        long id = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        // The MIMETYPE column tells the provider which kind of data each row holds; this row
        // carries the display name.
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        // A fresh ContentValues keeps the name columns out of the phone row.
        values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
    }

    /** "name phone" of every phone number in the contacts provider, sorted. */
    static List<String> phoneBook() {
        List<String> rows = new ArrayList<>();
        // The projection fixes column 0 as the display name and column 1 as the number.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        // A null comparator sorts by the strings' natural order, so the result does not depend on
        // the provider's row order.
        rows.sort(null);
        return rows;
    }

    /** HomeActivity, then its transfer entry. */
    static TransferActivity hub() {
        return openFromHome(R.id.tvTransfer, TransferActivity.class);
    }

    /** Waits for the list to hold count rows, then taps the rows at the positions. */
    static void pick(Activity activity, int listId, int count, int... positions) {
        RecyclerView list = activity.findViewById(listId);
        // Polls while the clock advances. The list needs an adapter and exactly count rows before
        // any tap, so fewer or more rows keep it waiting.
        waitForAdvancingClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        for (int position : positions) {
            // The activity is laid out again before each tap, since an earlier tap may change the
            // list and view holders exist only for laid-out rows.
            layout(activity);
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
    }

    /** The text the sender's QR code carries. */
    static String qrText(Activity sender) throws Exception {
        // The QR code view must hold a BitmapDrawable; its pixels are copied row by row into one
        // array for ZXing.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) sender.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing turns the pixels into luminance, binarises them and decodes them; a bitmap with no
        // readable code makes decode throw instead of returning text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
