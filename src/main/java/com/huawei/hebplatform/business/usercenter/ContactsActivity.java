/*
 * Shows the phone's contacts in two swipeable pages and returns the chosen contact as the activity
 * result. The page at position 0 lists common contacts read as JSON from preferences. The page at
 * position 1 loads every contact from the contacts provider on a worker thread and offers a search
 * box. Worker threads hand their results to the main thread through a shared Handler before any
 * adapter is changed. Tapping a contact loads its numbers if needed, opens a dialog to pick one,
 * records the contact among the common contacts and finishes with the name, the number and the
 * incoming "callback" extra.
 */
package com.huawei.hebplatform.business.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.common.dialog.AlertDialog;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.hebplatform.common.utils.ScreenUtil;
import com.huawei.hebplatform.common.view.ContactsTabIndicator;
import com.huawei.hebplatformmix.R;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Picks a phone contact and returns its name and number as the activity result.
 */
public class ContactsActivity extends BaseHubAty {

    /**
     * Tab strip above the pager; its selection follows the pager, and tapping a tab moves the
     * pager.
     */
    @BindView(R.id.contact_indicator)
    ContactsTabIndicator mIndicator;

    @BindView(R.id.contact_viewPager)
    ViewPager mViewPager;

    /**
     * Both panels in page order: index 0 is the common-contacts page and index 1 is the full list.
     * onDestroy walks this list to stop each panel's executor.
     */
    private ArrayList<ContactsPanel> panels;

    private ContactsPagerAdapter pagerAdapter;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted here from
     * the panel executors run on the main thread, where adapters and views may be changed.
     */
    private Handler handler = new Handler();

    /**
     * Value of the incoming "callback" extra, passed back unchanged in the result Intent; it stays
     * null when the extra is absent.
     */
    private String callbackExtra;

    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
            
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
        }

        // Keeps the indicator in step with swipes and reloads the common contacts each time a page
        // is shown, so a contact saved earlier appears there. The reload acts only on a panel
        // whose expanded flag is set.
        @Override
        public void onPageSelected(int position) {
            mIndicator.setSelectedItem(position);
            panels.get(position).refreshRecentContacts();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the panels are built below, because their constructors size views with
        // ScreenUtil.dpToPx.
        ScreenUtil.init(this);
        requestCustomTitle();
        setContentView(R.layout.activity_contacts);
        // Binding fills mIndicator and mViewPager, so it has to come before the adapter and
        // listener setup that use them.
        ButterKnife.bind(this);
        initTitle("查看");
        title.setTitleBarColor(getResources().getColor(R.color.title_bar_blue));

        // Each panel owns its own adapter and two-thread executor; which role it takes is decided
        // by its position in instantiateItem.
        ContactsPanel allPanel = new ContactsPanel(this);
        ContactsPanel recentPanel = new ContactsPanel(this);
        panels = new ArrayList<ContactsPanel>(2);
        panels.add(allPanel);
        panels.add(recentPanel);
        pagerAdapter = new ContactsPagerAdapter(panels);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(pageListener);

        // A tab tap scrolls the pager with animation; the resulting onPageSelected then updates
        // the indicator and refreshes the page.
        mIndicator.setListener(pageIndex -> mViewPager.setCurrentItem(pageIndex, true));

        if (getIntent().hasExtra("callback")) {
            callbackExtra = getIntent().getStringExtra("callback");
        }
    }

    /**
     * Leaving without a choice still reports RESULT_OK, but with no data Intent, so callers can
     * tell a cancel apart by the missing extras.
     */
    @Override
    public void goBack() {
        setResult(Activity.RESULT_OK, null);
        super.goBack();
    }

    /**
     * Stops each panel's worker threads and discards any queued searches or loads before the
     * activity is torn down.
     */
    @Override
    protected void onDestroy() {
        for (ContactsPanel panel : panels) {
            panel.executor.shutdownNow();
        }
        super.onDestroy();
    }

    /**
     * Serves the prebuilt panels as pages. Each page object is the panel view itself, which is why
     * isViewFromObject compares by identity.
     */
    private class ContactsPagerAdapter extends PagerAdapter {

        private ArrayList<ContactsPanel> panels = new ArrayList<>();

        /**
         * Copies the given list, so later changes to the caller's list do not change the page
         * count; a null or empty list gives zero pages.
         */
        public ContactsPagerAdapter(ArrayList<ContactsPanel> panels) {
            if (panels != null && panels.size() > 0) {
                this.panels.addAll(panels);
            }
        }

        @Override
        public int getCount() {
            return panels.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Position decides the panel's role. Position 0 is put in expanded mode (common contacts,
         * no search box), and any other position gets the search box and a full contact load.
         * Because setExpanded(false) submits the load, the load starts when the pager instantiates
         * that page.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ContactsPanel panel = panels.get(position);
            container.addView(panel);
            if (position == 0) {
                panel.setExpanded(true);
            } else {
                panel.setExpanded(false);
            }
            return panel;
        }
    }

    /**
     * One page of the picker: a search box, a header with the common-contact count, and a list.
     * The expanded flag selects the page's mode and also records whether the list under the header
     * is open.
     */
    private class ContactsPanel extends LinearLayout {

        private EditText searchInput;

        private RecyclerView recyclerView;

        private TextView headerText;

        private ContactAdapter adapter;

        /**
         * Columns read from the Phone data table by PhoneQueryTask. The table has one row per
         * phone number, so a contact with two numbers yields two rows; "phonebook_label" is the
         * provider's index label.
         */
        private final String[] projection = new String[] {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                "phonebook_label"
        };

        /**
         * Latest search task submitted. Results of an older task are dropped when they reach the
         * main thread, because that task no longer matches this field.
         */
        private PhoneQueryTask phoneQueryTask = new PhoneQueryTask();

        /**
         * Two worker threads, so the full load and the search queries can run at once. A new
         * PhoneQueryTask instance is submitted on each keystroke, carrying its own keyword and
         * mode.
         */
        private ExecutorService executor = Executors.newFixedThreadPool(2);

        /**
         * True for the common-contacts page. The header click toggles it, and
         * refreshRecentContacts does nothing while it is false.
         */
        private boolean expanded;

        public ContactsPanel(Context context) {
            this(context, null);
        }

        public ContactsPanel(Context context, AttributeSet attrs) {
            super(context, attrs);
            initViews(context);
        }

        private GradientDrawable createHeaderBackground() {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(ScreenUtil.dpToPx(4));
            gradientDrawable.setColor(0xFFF8F8F8);
            gradientDrawable.setStroke(ScreenUtil.dpToPx(1), 0xFFECECEC);
            return gradientDrawable;
        }

        /**
         * Builds the three children top to bottom, and the list takes the remaining height. Every
         * panel gets both the search box and the header; setExpanded hides one of them.
         */
        private void initViews(Context context) {
            setOrientation(VERTICAL);
            setBackgroundColor(0xFFFFFFFF);

            LinearLayout.LayoutParams rvParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    ScreenUtil.dpToPx(40));
            rvParams.rightMargin = rvParams.leftMargin = ScreenUtil.dpToPx(16);
            rvParams.bottomMargin = rvParams.topMargin = ScreenUtil.dpToPx(8);
            searchInput = new EditText(context);
            searchInput.setSingleLine(true);
            searchInput.setHint("请输入姓名/手机号");
            searchInput.setHintTextColor(0xFF959595);
            searchInput.setBackground(createHeaderBackground());
            searchInput.addTextChangedListener(searchWatcher);
            addView(searchInput, rvParams);

            rvParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(28));
            rvParams.leftMargin = ScreenUtil.dpToPx(16);
            rvParams.rightMargin = ScreenUtil.dpToPx(8);
            headerText = new TextView(context);
            headerText.setTextColor(0xFF333333);
            // Starts at a count of zero until refreshRecentContacts fills in the saved list size.
            headerText.setText(String.format("常用联系人 (%1$s)", "0"));
            headerText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.band_prod_expand, 0);
            headerText.setOnClickListener(headerClickListener);
            addView(headerText, rvParams);

            rvParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            recyclerView = new RecyclerView(context);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false));
            adapter = new ContactAdapter(context);
            recyclerView.setAdapter(adapter);
            addView(recyclerView, rvParams);
        }

        /**
         * Reads the saved JSON array, rebuilds each ContactInfo with Gson and shows the entries
         * newest first. An empty string hides the list and shows a count of 0. The result replaces
         * the adapter's full list, so the letter filter then searches the common contacts only.
         */
        public void refreshRecentContacts() {
            if (expanded) {
                String commonContactsJson = adapter.getCommonContactsJson();
                if (commonContactsJson.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    headerText.setText(String.format("常用联系人 (%1$s)", "" + 0));
                } else {
                    Gson jsonParser = new Gson();
                    JsonArray array = new JsonParser().parse(commonContactsJson).getAsJsonArray();
                    ArrayList<ContactInfo> contactList = new ArrayList<>(array.size());
                    for (JsonElement je : array) {
                        ContactInfo info = jsonParser.fromJson(je, ContactInfo.class);
                        contactList.add(info);
                    }
                    Collections.sort(contactList, new RecentTimeComparator());
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setAllContacts(contactList);
                    headerText.setText(String.format("常用联系人 (%1$s)", "" + contactList.size()));
                }
            }
        }

        /**
         * Expanded mode hides the search box and shows the saved common contacts at once. The
         * other mode shows the search box and starts a full contact load on the executor, whose
         * result arrives later through the handler.
         */
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;

            if (expanded) {
                searchInput.setVisibility(GONE);
                headerText.setVisibility(VISIBLE);
                refreshRecentContacts();
            } else {
                searchInput.setVisibility(VISIBLE);
                headerText.setVisibility(GONE);
                executor.execute(recentLoadTask);
            }
        }

        /**
         * Orders only by the first character of the phonebook label. Collections.sort is stable,
         * so contacts sharing that character keep the provider's order.
         */
        private class NameComparator implements Comparator<ContactInfo> {
            @Override
            public int compare(ContactInfo contactInfo1, ContactInfo contactInfo2) {
                return Character.compare(contactInfo1.phoneticName.charAt(0), contactInfo2.phoneticName.charAt(0));
            }
        }

        // Most recently used first
        private class RecentTimeComparator implements Comparator<ContactInfo> {
            @Override
            public int compare(ContactInfo contactInfo1, ContactInfo contactInfo2) {
                // The arguments are swapped so that larger times sort first. lastUsedTime holds
                // the creation time of the ContactInfo object unless Gson restored a stored value.
                return Long.compare(contactInfo2.lastUsedTime, contactInfo1.lastUsedTime);
            }
        }

        /**
         * Opens or collapses the list under the header and swaps the arrow icon. Flipping expanded
         * here also turns off refreshRecentContacts until the header is opened again.
         */
        private View.OnClickListener headerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v == headerText){
                    if(!expanded){
                        headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.band_prod_collpase, 0);
                        recyclerView.setVisibility(View.VISIBLE);
                    }else{
                        headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.band_prod_expand, 0);
                        recyclerView.setVisibility(View.GONE);
                    }
                    expanded = !expanded;
                }
            }
        };

        /**
         * Runs on the executor and reads the id, primary name and phonebook label of every
         * contact. Phone numbers are not read here; they stay null until the contact is tapped.
         * Nothing is posted when the query returns a null cursor.
         */
        private Runnable recentLoadTask = new Runnable() {
            @Override
            public void run() {
                final String[] projection = new String[] {
                        ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
                        "phonebook_label"
                };
                Cursor contactsCursor = getContentResolver()
                        .query(ContactsContract.Contacts.CONTENT_URI,
                                projection, null, null, null);
                if (contactsCursor != null) {
                    ArrayList<ContactInfo> contactInfos = new ArrayList<>();
                    int contactIdIndex = contactsCursor.getColumnIndex(ContactsContract.Contacts._ID);
                    int nameIndex = contactsCursor
                            .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY);
                    int sortableIndex = contactsCursor
                            .getColumnIndex("phonebook_label");
                    while (contactsCursor.moveToNext()) {
                        String contactId = contactsCursor.getString(contactIdIndex);
                        ContactInfo info = new ContactInfo();
                        info.setContactId(contactId);
                        info.setDisplayName(contactsCursor.getString(nameIndex));
                        info.setPhoneticName(contactsCursor.getString(sortableIndex));
                        if(!contactInfos.contains(info)) {
                            contactInfos.add(info);
                        }
                    }
                    contactsCursor.close();
                    // Sorting and the adapter update are posted to the main thread; the worker
                    // does not touch the list built above after this point.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Collections.sort(contactInfos, new NameComparator());
                            adapter.setAllContacts(contactInfos);
                            // Closes the progress dialog once the loaded list is in the adapter.
                            dismissProgressDialog();
                        }
                    });
                }
            }
        };

        // Digits search by number, Chinese characters by name, Latin letters filter by pinyin
        private TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so spaces alone count as empty and restore the full list.
                // Input that mixes kinds, such as digits with letters, matches none of the three
                // patterns and leaves the list as it was.
                String keyword = s.toString().trim();
                if(!keyword.isEmpty()) {
                    if (keyword.matches("^[0-9]+$")) {
                        // A fresh task is made for each keystroke, and assigning it to
                        // phoneQueryTask marks it as the latest. Example: typing "13" then "138"
                        // submits two tasks; if the "13" task ends last, its post finds
                        // phoneQueryTask pointing at the "138" task and changes nothing.
                        phoneQueryTask = new PhoneQueryTask();
                        phoneQueryTask.searchMode = 2;
                        phoneQueryTask.keyword = keyword;
                        executor.execute(phoneQueryTask);
                    }else if(keyword.matches("[\\u4E00-\\u9FA5]+")){
                        phoneQueryTask = new PhoneQueryTask();
                        phoneQueryTask.searchMode = 1;
                        phoneQueryTask.keyword = keyword;
                        executor.execute(phoneQueryTask);
                    }else if(keyword.matches("^[a-zA-Z]+$")){
                        // Filters in memory on the pinyin without a provider query. The keyword is
                        // lowercased to match the lowercase pinyin that toPinyin produces.
                        adapter.filter(keyword.toLowerCase());
                    }
                }else{
                    // Restores the full list; on a panel whose full list is empty, the results of
                    // an earlier search stay on screen.
                    adapter.resetFilter();
                }
            }
        };

        /**
         * Queries the Phone table for rows whose name or number contains the keyword and merges
         * the rows by contact id.
         */
        private class PhoneQueryTask implements Runnable {

            // 1 searches by name, 2 by number
            private int searchMode = 1;

            private String keyword;

            @Override
            public void run() {
                if (keyword != null) {
                    // Mode 1 matches the keyword anywhere in the display name, and mode 2 matches
                    // it anywhere in the number.
                    String selection = searchMode == 1 ? ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE '%" + keyword + "%'" :
                            ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE '%" + keyword + "%'";
                    Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone
                            .CONTENT_URI, projection, selection, null, null);
                    if (phoneCursor != null) {
                        final int contactIdIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                        int nameIndex = phoneCursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        int phoneIndex = phoneCursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        int phoneticNameIndex = phoneCursor
                                .getColumnIndex("phonebook_label");
                        // The map from contact id to entry lets later rows of the same contact add
                        // their numbers, while the list keeps first-seen order. Example: rows (7,
                        // 111) and (7, 222) give one entry for contact 7 with numbers [111, 222].
                        HashMap<String, ContactInfo> map = new HashMap<>();
                        ArrayList<ContactInfo> contactInfos = new ArrayList<>();
                        while (phoneCursor.moveToNext()) {
                            String contactId = phoneCursor.getString(contactIdIndex);
                            String phoneticName = phoneCursor.getString(phoneticNameIndex);
                            String name = phoneCursor.getString(nameIndex);
                            String phoneNumber = phoneCursor.getString(phoneIndex);
                            ContactInfo contactInfo = map.get(contactId);
                            if (contactInfo == null) {
                                contactInfo = new ContactInfo();
                                contactInfo.setContactId(contactId);
                                contactInfo.setPhoneticName(phoneticName);
                                contactInfo.setDisplayName(name);
                                contactInfo.addPhoneNumber(phoneNumber);
                                contactInfos.add(contactInfo);
                                map.put(contactId, contactInfo);
                            } else {
                                contactInfo.addPhoneNumber(phoneNumber);
                            }
                        }
                        phoneCursor.close();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Only the most recently submitted task may change the list;
                                // results from superseded tasks are dropped.
                                if (phoneQueryTask == PhoneQueryTask.this) {
                                    adapter.showContacts(contactInfos);
                                }
                            }
                        });
                    }
                }
                // Cleared after each run, so running the same instance again skips the query
                // through the null check.
                keyword = null;
            }
        }

        /**
         * Holds the panel's full list and the subset on screen. filter, showContacts and
         * resetFilter change only the subset, while setAllContacts replaces both.
         */
        private class ContactAdapter extends RecyclerView.Adapter<ContactViewHolder> {

            private Context context;

            private ArrayList<ContactInfo> allContacts = new ArrayList<>();

            private ArrayList<ContactInfo> visibleContacts = new ArrayList<>();

            private Gson jsonParser = new Gson();

            public ContactAdapter(Context context) {
                this.context = context;
            }

            @Override
            public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View layout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_contacts, parent, false);
                return new ContactViewHolder(layout);
            }

            /**
             * Packs the result under the keys "callback", "name" and "telphone" and closes the
             * activity.
             */
            private void returnResult(String name, String phone){
                Intent result = new Intent();
                result.putExtra("callback", callbackExtra);
                result.putExtra("name", name);
                result.putExtra("telphone", phone);
                setResult(Activity.RESULT_OK, result);
                finish();
            }

            @Override
            public void onBindViewHolder(final ContactViewHolder holder, final int position) {
                final ContactInfo contactInfo = visibleContacts.get(position);
                holder.getNameView().setText(contactInfo.getDisplayName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Contacts from the full load have a null number list, so their numbers
                        // are fetched here, on the main thread, by contact id passed as a bound
                        // argument.
                        if (contactInfo.getPhoneNumbers() == null) {
                            Cursor phoneCursor = context.getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    new String[] {
                                            ContactsContract.CommonDataKinds.Phone.NUMBER
                                    },
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID +
                                            "=?",
                                    new String[] {
                                            contactInfo.getContactId()
                                    },
                                    null);
                            if (phoneCursor != null) {
                                int phoneNumberIndex = phoneCursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                while (phoneCursor.moveToNext()) {
                                    String phoneNumber = phoneCursor.getString(phoneNumberIndex);
                                    contactInfo.addPhoneNumber(phoneNumber);
                                }
                                phoneCursor.close();
                                // Redraws this row. The fetched numbers stay on the ContactInfo,
                                // so a second tap skips the query.
                                notifyItemChanged(position);
                            }
                        }
                        // A contact without any number finishes at once with an empty phone and is
                        // not saved among the common contacts.
                        if (contactInfo.getPhoneNumbers() == null ||
                                contactInfo.getPhoneNumbers().size() == 0) {
                            returnResult(contactInfo.getDisplayName(), "");
                        } else {
                            ContactPhoneDialog dialog = new ContactPhoneDialog(context);
                            // show() must come before bindContact, because the dialog builds
                            // itemContainer in its onCreate, which runs when it is first shown.
                            dialog.show();
                            dialog.bindContact(contactInfo);
                            dialog.setNumberSelectedListener(new OnContactSelectedListener() {
                                @Override
                                public void onContactSelected(String name, String phone) {
                                    // Only picking a number records the contact, with the numbers
                                    // it holds, before the result is returned.
                                    saveCommonContact(contactInfo);
                                    dialog.dismiss();
                                    returnResult(name, phone);
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return visibleContacts.size();
            }

            public String getCommonContactsJson() {
                return PrefsUtil.getInstance().getString("CommonContacts");
            }

            /**
             * Substring match on the precomputed pinyin; it does nothing when the full list is
             * empty. Example: a contact named 张三 has pinyin "zhangsan", so "san" keeps it.
             */
            public void filter(String keyword){
                if (allContacts.size() > 0) {
                    visibleContacts.clear();
                    for (ContactInfo info : allContacts) {
                        if (info.getPinyin().contains(keyword)) {
                            visibleContacts.add(info);
                        }
                    }
                    notifyDataSetChanged();
                }
            }

            /**
             * A null argument is ignored. Otherwise both lists become copies of the given one,
             * dropping any filter or search result.
             */
            public void setAllContacts(ArrayList<ContactInfo> contactInfos){
                if(contactInfos != null){
                    allContacts.clear();
                    allContacts.addAll(contactInfos);
                    visibleContacts.clear();
                    visibleContacts.addAll(allContacts);
                    notifyDataSetChanged();
                }
            }

            public void resetFilter() {
                if (allContacts.size() > 0) {
                    visibleContacts.clear();
                    visibleContacts.addAll(allContacts);
                    notifyDataSetChanged();
                }
            }

            // Stores the contact among the common contacts, keeping the most recent ones
            public void saveCommonContact(ContactInfo info) {
                // Entries are keyed by contact id, so picking a saved contact again replaces its
                // old entry instead of adding a new one. After sorting newest first, one entry is
                // removed when the list exceeds five. Example: five saved plus a new id gives six,
                // and the oldest is dropped; a repeated id keeps the count at five.
                String commonContactsJson = getCommonContactsJson();
                if(commonContactsJson.isEmpty()){
                    ArrayList<ContactInfo> infos = new ArrayList<>(1);
                    infos.add(info);
                    String json = jsonParser.toJson(infos);
                    PrefsUtil.getInstance().putString("CommonContacts", json);
                }else{
                    JsonArray array = new JsonParser().parse(commonContactsJson).getAsJsonArray();
                    HashMap<String, ContactInfo> map = new HashMap<>(array.size());
                    for(JsonElement je : array){
                        ContactInfo contactInfo = jsonParser.fromJson(je,ContactInfo.class);
                        map.put(contactInfo.getContactId(), contactInfo);
                    }
                    map.put(info.getContactId(), info);
                    ArrayList<ContactInfo> contactInfos = new ArrayList<>(map.size());
                    contactInfos.addAll(map.values());
                    Collections.sort(contactInfos, new RecentTimeComparator());
                    if(contactInfos.size() > 5)
                        contactInfos.remove(contactInfos.size() - 1);
                    String json = jsonParser.toJson(contactInfos);
                    PrefsUtil.getInstance().putString("CommonContacts", json);
                }
            }

            /**
             * Shows provider search results without changing the full list, so resetFilter can
             * return to it.
             */
            public void showContacts(ArrayList<ContactInfo> phoneContacts){
                if(phoneContacts != null){
                    visibleContacts.clear();
                    visibleContacts.addAll(phoneContacts);
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * One contact as loaded from the provider or read back from the common-contacts JSON,
         * which Gson writes and reads field by field.
         */
        private class ContactInfo {

            private String contactId;

            private String displayName;

            private String phoneticName;

            private String pinyin;

            /**
             * Set when the object is created; it orders the common contacts and is stored with
             * them in the JSON.
             */
            private long lastUsedTime = System.currentTimeMillis();

            /**
             * Stays null until the first number is added, and callers treat null as not yet
             * loaded.
             */
            private ArrayList<String> phoneNumbers;

            public ContactInfo(){

            }

            /**
             * Turns each ideograph in the range U+4E00 to U+9FA5 into its first listed pinyin
             * reading, in lowercase and without tones, and copies every other character unchanged.
             * Example: "张三A" gives "zhangsanA".
             */
            private String toPinyin(String str) {
                HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
                format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);

                char[] input = str.toCharArray();
                StringBuilder builder = new StringBuilder();
                for (char aInput : input) {
                    if(Character.toString(aInput).matches("[\\u4E00-\\u9FA5]+")) {
                        try {
                            String[] temp = PinyinHelper.toHanyuPinyinStringArray(aInput, format);
                            builder.append(temp[0]);
                        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                            builder.append(aInput);
                        }
                    }else{
                        builder.append(aInput);
                    }
                }
                return builder.toString();
            }

            /**
             * Creates the list on first use and skips exact duplicate numbers, so a number that
             * appears in two rows is listed once.
             */
            public void addPhoneNumber(String phoneNumber){
                if(phoneNumbers == null){
                    phoneNumbers = new ArrayList<>();
                }
                if(!phoneNumbers.contains(phoneNumber))
                    phoneNumbers.add(phoneNumber);
            }

            public String getContactId() {
                return contactId;
            }

            public String getDisplayName() {
                return displayName;
            }

            public ArrayList<String> getPhoneNumbers() {
                return phoneNumbers;
            }

            public String getPinyin(){
                return pinyin;
            }

            public void setContactId(String contactId) {
                this.contactId = contactId;
            }

            public void setPhoneticName(String phoneticName){
                this.phoneticName = phoneticName;
            }

            /**
             * Also recomputes the pinyin used by the letter filter, so the name must be set
             * through here for filtering to work.
             */
            public void setDisplayName(String displayName) {
                this.displayName = displayName;
                setPinyin(toPinyin(displayName));
            }

            public void setPinyin(String pinyin){
                this.pinyin = pinyin;
            }

            /**
             * Example output: contact 7 with label Z, name Li, pinyin Li and numbers 111 and 222
             * gives "[7-Z-Li-Li-111 - 222 - ]".
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("[");
                builder.append(contactId);
                builder.append("-");
                builder.append(phoneticName);
                builder.append("-");
                builder.append(displayName);
                builder.append("-");
                if(pinyin != null) {
                    builder.append(pinyin);
                    builder.append("-");
                }
                if(phoneNumbers != null){
                    for(int i = 0;i < phoneNumbers.size();i++){
                        builder.append(phoneNumbers.get(i));
                        builder.append(" - ");
                    }
                }
                builder.append("]");
                return builder.toString();
            }
        }

        private class ContactViewHolder extends RecyclerView.ViewHolder {

            private final TextView nameView;

            public ContactViewHolder(View view) {
                super(view);
                nameView = (TextView) view.findViewById(R.id.tv_contact_name);
            }

            public TextView getNameView() {
                return nameView;
            }
        }

        /**
         * Lists the contact's name and each of its phone numbers; tapping a number hands the name
         * and number to the listener.
         */
        private class ContactPhoneDialog extends AlertDialog {

            private Context context;

            private ImageView closeButton;

            private LinearLayout itemContainer;

            private OnContactSelectedListener numberSelectedListener;

            private ContactInfo contact;

            public ContactPhoneDialog(Context context){
                super(context);
                this.context = context;

            }

            /**
             * Not cancelable, so only the close button or a tap on a number dismisses it.
             */
            private void buildLayout(Context context){
                setCancelable(false);
                FrameLayout layout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout
                        .layout_contact_dialog, null);
                closeButton = (ImageView) layout.findViewById(R.id.btn_close_contact_dialog);
                itemContainer = (LinearLayout) layout.findViewById(R.id.contact_item_container);
                setContentView(layout);

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }

            /**
             * Reads the number back from the tag set in bindContact. With no listener set, a tap
             * does nothing.
             */
            private View.OnClickListener itemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tel = (String) ((TextView)v).getTag();
                    if(numberSelectedListener != null){
                        numberSelectedListener.onContactSelected(contact.getDisplayName(), tel);
                        dismiss();
                    }
                }
            };

            /**
             * Appends rows to itemContainer, so it must run after show has built the layout, and
             * only once per dialog, or rows repeat. Each row is 40dp high, with a 1dp divider
             * after the name and after every number. The bottom padding becomes 1.5 times the top
             * padding, and the icon padding is a third of the row height, for example 40 px for a
             * 120 px row.
             */
            public void bindContact(ContactInfo contactInfo){
                contact = contactInfo;
                ArrayList<String> phones = contactInfo.getPhoneNumbers();

                int itemHeight = ScreenUtil.dpToPx(40);
                int dual_line_height = ScreenUtil.dpToPx(1);

                int defaultPadding = itemContainer.getPaddingTop();
                itemContainer.setPadding(defaultPadding, defaultPadding, defaultPadding, (int) (1.5F * defaultPadding));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams
                        .MATCH_PARENT, itemHeight);
                TextView nameView = new TextView(context);
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                nameView.setTextColor(0xFF333333);
                nameView.setGravity(Gravity.CENTER_VERTICAL);
                nameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_mine, 0, 0, 0);
                int compoundPadding = (int) ((float) itemHeight / 3F);
                nameView.setCompoundDrawablePadding(compoundPadding);
                nameView.setText(contact.getDisplayName());
                itemContainer.addView(nameView, params);
                params = new LinearLayout.LayoutParams(LayoutParams
                        .MATCH_PARENT, dual_line_height);
                View view = new View(context);
                view.setBackgroundColor(0xFFEFEFF4);
                itemContainer.addView(view, params);

                for(String phone : phones) {
                    params = new LinearLayout.LayoutParams(LayoutParams
                            .MATCH_PARENT, itemHeight);
                    TextView numberView = new TextView(context);
                    numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    numberView.setTextColor(0xFF333333);
                    numberView.setGravity(Gravity.CENTER_VERTICAL);
                    numberView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_login_phonenum, 0, 0, 0);
                    numberView.setCompoundDrawablePadding(compoundPadding);
                    numberView.setText(phone);
                    numberView.setTag(phone);
                    numberView.setOnClickListener(itemClickListener);
                    itemContainer.addView(numberView, params);
                    params = new LinearLayout.LayoutParams(LayoutParams
                            .MATCH_PARENT, dual_line_height);
                    view = new View(context);
                    view.setBackgroundColor(0xFFEFEFF4);
                    itemContainer.addView(view, params);
                }
            }

            /**
             * Builds the layout when the dialog is created, which happens on its first show.
             */
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                buildLayout(context);
            }

            public void setNumberSelectedListener(OnContactSelectedListener numberSelectedListener) {
                this.numberSelectedListener = numberSelectedListener;
            }
        }
    }

    /**
     * Called from the number dialog with the contact's display name and the chosen number.
     */
    public interface OnContactSelectedListener {
        void onContactSelected(String name, String phone);
    }
}
