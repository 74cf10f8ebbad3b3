// Stand-in for Android's contacts provider (authority "com.android.contacts"), which the host
// (Robolectric) lacks. It keeps raw contacts and their data rows (a name, phone numbers) in an
// in-memory SQLite database: insert into raw_contacts and data, query the phone numbers with
// their contact's display name (Phone.CONTENT_URI), the raw contacts and the data rows.
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.HashMap;
import java.util.Map;

public class ContactsProvider2 extends ContentProvider {
    private static final int RAW_CONTACTS = 1, DATA = 2, PHONES = 3;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final Map<String, String> PHONE_COLUMNS = new HashMap<>();

    static {
        MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data", DATA);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        PHONE_COLUMNS.put(Data._ID, "d._id AS " + Data._ID);
        PHONE_COLUMNS.put(Data.RAW_CONTACT_ID, "d.raw_contact_id AS " + Data.RAW_CONTACT_ID);
        // Each raw contact is its own contact here, so CONTACT_ID is the raw contact id, while the
        // real provider groups raw contacts into contacts that have ids of their own.
        PHONE_COLUMNS.put(Data.CONTACT_ID, "d.raw_contact_id AS " + Data.CONTACT_ID);
        PHONE_COLUMNS.put(Data.MIMETYPE, "d.mimetype AS " + Data.MIMETYPE);
        PHONE_COLUMNS.put(Phone.DISPLAY_NAME, "r.display_name AS " + Phone.DISPLAY_NAME);
        PHONE_COLUMNS.put(Phone.NUMBER, "d.data1 AS " + Phone.NUMBER);
        PHONE_COLUMNS.put(Phone.TYPE, "d.data2 AS " + Phone.TYPE);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                + " mimetype TEXT, data1 TEXT, data2 TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS:
                builder.setTables("raw_contacts");
                break;
            case DATA:
                builder.setTables("data");
                break;
            case PHONES:
                builder.setTables("data d JOIN raw_contacts r ON d.raw_contact_id = r._id");
                builder.appendWhere("d.mimetype = ");
                builder.appendWhereEscapeString(Phone.CONTENT_ITEM_TYPE);
                builder.setProjectionMap(PHONE_COLUMNS);
                break;
            default:
                return null;
        }
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS: {
                ContentValues row = new ContentValues();
                // The values passed in are ignored here, account fields included, and the row
                // starts with no name.
                row.putNull("display_name");
                return ContentUris.withAppendedId(RawContacts.CONTENT_URI, db.insert("raw_contacts", null, row));
            }
            case DATA: {
                ContentValues row = new ContentValues();
                row.put("raw_contact_id", values.getAsLong(Data.RAW_CONTACT_ID));
                row.put("mimetype", values.getAsString(Data.MIMETYPE));
                row.put("data1", values.getAsString(Data.DATA1));
                row.put("data2", values.getAsString(Data.DATA2));
                long id = db.insert("data", null, row);
                if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString(Data.MIMETYPE))) {
                    ContentValues name = new ContentValues();
                    // The display name comes only from StructuredName.DISPLAY_NAME, while the real
                    // provider also builds it from the given and family name parts.
                    name.put("display_name", values.getAsString(StructuredName.DISPLAY_NAME));
                    db.update("raw_contacts", name, "_id = ?",
                            new String[]{String.valueOf(values.getAsLong(Data.RAW_CONTACT_ID))});
                }
                return ContentUris.withAppendedId(Data.CONTENT_URI, id);
            }
            default:
                return null;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes and updates change nothing and report zero rows, unlike the real provider.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return MATCHER.match(uri) == PHONES ? Phone.CONTENT_TYPE : null;
    }
}
