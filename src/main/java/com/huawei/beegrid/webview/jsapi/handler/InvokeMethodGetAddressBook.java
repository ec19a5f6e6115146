/*
 * Returns the phone contacts to the page. Execute asks for READ_CONTACTS and, if it is already
 * granted, loads the contacts asynchronously. Otherwise it waits for onAccessPermissionsFinished.
 * The loaded list goes through a phone-number filter and a processing step before it is sent as
 * Success. The request and listener sit in fields so the permission callback and the contact
 * loader can reach them.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.manager.PhoneContactForJsApiManager;
import com.huawei.nis.android.gridbee.entity.PhoneContactForJsApi;

import app.util2.PermissionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 获取通讯录联系人
 */

public class InvokeMethodGetAddressBook extends InvokeMethodBase {

    private InvokeParameter invokeParameter;
    private InvokeMethodListener listener;

    /**
     * Must match the code checked in onAccessPermissionsFinished.
     */
    private static final int REQUEST_PERMISSION = 106;

    @Override
    public boolean execute(final InvokeParameter invokeParameter, final InvokeMethodListener listener) {
        this.invokeParameter = invokeParameter;
        this.listener = listener;
        String[] permissionsArray = new String[]{Manifest.permission.READ_CONTACTS};
        boolean isPassPermission = PermissionHelper.requestPermissions((Activity) listener.getContext(),
                REQUEST_PERMISSION, permissionsArray);

        if (isPassPermission) {
            handleContacts();
        }

        // Returns true in both cases, since the contact reply always comes later, from the loader
        // callback or from the permission result.
        return true;
    }

    private void handleContacts() {
        PhoneContactForJsApiManager phoneContactForJsApiManager = new PhoneContactForJsApiManager(listener.getContext());
        phoneContactForJsApiManager.getLocalContact(new PhoneContactForJsApiManager.ContactsCallback() {
            @Override
            public void onGetContactsSuccess(List<PhoneContactForJsApi> phoneContact) {
                // A null or empty result is sent as an empty list, not as an error, so the page
                // always gets an array.
                if(phoneContact == null || phoneContact.isEmpty()){
                    listener.getCallBackManager().
                            immediateCallBackByName(invokeParameter.getCallback(), new CallBackData(CallBackCodeManager.Success, new ArrayList<PhoneContactForJsApi>()));
                    return;
                }
                //处理通讯录联系人,过滤不需要的联系人
                List<PhoneContactForJsApi> contactList = filterPhoneContactsByAddressBookRegex(phoneContact);
                contactList = processData(contactList);
                listener.getCallBackManager().
                        immediateCallBackByName(invokeParameter.getCallback(), new CallBackData(CallBackCodeManager.Success, contactList));
            }
        });
    }

    /**
     * Passes the list through unchanged.
     */
    private List<PhoneContactForJsApi> processData(List<PhoneContactForJsApi> contactList) {
        return contactList;
    }

    /**
     * 检查通讯录联系方式是否被过滤
     * @param contactList
     */
    private List<PhoneContactForJsApi> filterPhoneContactsByAddressBookRegex(List<PhoneContactForJsApi> contactList) {

        // The pattern is empty here, so the check below returns the list as is and the loop never
        // runs.
        String filterRegex = "";
        if(TextUtils.isEmpty(filterRegex)) {
            return contactList;
        }

        try {
            List<PhoneContactForJsApi> filterContactList = new ArrayList<PhoneContactForJsApi>();
            Pattern pattern = Pattern.compile(filterRegex);
            // A contact is dropped only when its whole phone string matches, since matches() needs
            // a full match. Example: with the pattern 1\d{10}, the phone 13800000000 is removed
            // and 010-1234 is kept.
            for (PhoneContactForJsApi contact : contactList) {
                String mobile = contact.getPhone();
                boolean result = pattern.matcher(mobile).matches();
                if(!result){
                    filterContactList.add(contact);
                }
            }
            return filterContactList;
        } catch (Exception e) {
            // Any failure, such as a bad pattern or a null phone, falls back to the unfiltered
            // list rather than a partial one.
            return contactList;
        }
    }

    @Override
    public void onAccessPermissionsFinished(int requestCode, boolean isSuccess) {
        super.onAccessPermissionsFinished(requestCode, isSuccess);

        // Results for other request codes are ignored, so another handler's permission prompt does
        // not trigger the contact load.
        if (isSuccess && requestCode == REQUEST_PERMISSION) {
            handleContacts();
        } else if (requestCode == REQUEST_PERMISSION) {
            listener.getCallBackManager().
                    immediateCallBackByName(invokeParameter.getCallback(), new CallBackData(CallBackCodeManager.PermissionDenied, "请先打开读取联系人的权限"));
        }
    }
}
