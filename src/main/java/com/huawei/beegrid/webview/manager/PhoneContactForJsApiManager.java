/*
 * Reads the device contacts for the JS API. getLocalContact checks READ_CONTACTS. When it is
 * granted, every contact and then each contact's phone numbers are queried on a new thread, and
 * one list goes to ContactsCallback on that thread. Without the permission, the permission is only
 * requested and the callback is not called. Numbers lose "+86", hyphens and spaces. Entries are
 * gathered in a HashSet, so duplicates merge only as far as PhoneContactForJsApi's equality
 * allows, and the list order is not the query order.
 */
package com.huawei.beegrid.webview.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import app.util2.PermissionHelper;

import com.huawei.nis.android.gridbee.entity.PhoneContactForJsApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 手机联系人管理器
 */
public class PhoneContactForJsApiManager {

    private Context context;

    /**
     * Must be an Activity whenever the permission is missing, because getLocalContact casts it to
     * Activity to ask for the permission.
     */
    public PhoneContactForJsApiManager(Context activity) {
        this.context = activity;
    }

    /**
     * True only when every listed permission is granted; an empty list gives true.
     */
    private boolean hasPermissions(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The query runs off the main thread, so the callback must switch threads itself before
     * touching views.
     */
    private void getAllContacts(ContactsCallback contactsCallback) {
        //获取联系人 查询联系人数据
        new Thread(() -> {
            Set<PhoneContactForJsApi> localPhoneContacts = new HashSet<>();
            // A null projection returns all columns; the only ones read are _ID and DISPLAY_NAME.
            Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            // When the contacts query returns null, the callback gets an empty list.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    //获取联系人ID
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    //获取联系人的名字
                    String contacts_name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    //获取联系人电话号码的Cursor
                    Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
                    // A contact whose phone query returns null is skipped without adding any
                    // entry.
                    if (phones == null) {
                        continue;
                    }
                    while (phones.moveToNext()) {
                        // One entry per phone number, so a contact with two numbers yields two
                        // entries with the same name.
                        PhoneContactForJsApi localPhoneContact = new PhoneContactForJsApi();
                        localPhoneContact.setName(contacts_name);
                        String contactPhone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // replace removes every occurrence, so "+86 123-4567" becomes "1234567".
                        contactPhone = contactPhone.replace("+86", "").replace("-", "").replace(" ", "");
                        localPhoneContact.setPhone(contactPhone);
                        localPhoneContacts.add(localPhoneContact);
                    }
                    phones.close();
                }
                cursor.close();
                ArrayList<PhoneContactForJsApi> list = new ArrayList<>(localPhoneContacts);
                // Cursors are closed before the callback runs, and the list is a copy of the set.
                contactsCallback.onGetContactsSuccess(list);
            } else {
                contactsCallback.onGetContactsSuccess(new ArrayList<PhoneContactForJsApi>());
            }
        }).start();
    }

    public void getLocalContact(ContactsCallback contactsCallback) {
        if (hasPermissions(context, Manifest.permission.READ_CONTACTS)) {
            getAllContacts(contactsCallback);
        } else {
            // Request code 0; no contacts are read by this call, so getLocalContact must be called
            // again once the permission is granted.
            PermissionHelper.requestPermissions((Activity) context, 0, Manifest.permission.READ_CONTACTS);
        }
    }

    public interface ContactsCallback {
        /**
         * 获取联系人成功
         */
        void onGetContactsSuccess(List<PhoneContactForJsApi> list);

    }

}
