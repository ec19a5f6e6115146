// Stand-in for the phone's contacts provider (content://com.android.contacts): the contacts put in with add(), by a test
// or the start command's --contact NAME,NUMBER (one contact a name, one phone row a number), answer the contacts
// (/contacts) and their phone numbers (/data/phones) with the caller's columns, selection and order, through SQLite.
package stubs.devices;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

public class StandInContacts extends ContentProvider {
    private static final List<String[]> PHONES = new ArrayList<>();

    /** The phone's contacts hold this name with this number from now on (and answer the contacts provider). */
    public static void add(String name, String number) {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, Robolectric.setupContentProvider(StandInContacts.class));
        PHONES.add(new String[] {name, number});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE phones (contact_id INTEGER, display_name TEXT, data1 TEXT, phonebook_label TEXT)");
        List<String> names = new ArrayList<>();
        for (String[] phone : PHONES) {
            if (!names.contains(phone[0])) {
                names.add(phone[0]);
            }
            // the index letter of the name: the initial of its first character's pinyin
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(phone[0].charAt(0));
            String label = (pinyin != null ? pinyin[0] : phone[0]).substring(0, 1).toUpperCase();
            db.execSQL("INSERT INTO phones VALUES (?, ?, ?, ?)", new Object[] {names.indexOf(phone[0]) + 1, phone[0], phone[1],
                    label.matches("[A-Z]") ? label : "#"});
        }
        db.execSQL("CREATE VIEW contacts AS SELECT DISTINCT contact_id AS _id, display_name, phonebook_label FROM phones");
        return db.query(uri.getPath().startsWith("/data/phones") ? "phones" : "contacts", projection, selection, args, null, null, order);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
