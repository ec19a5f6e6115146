/*
 * Builds and reads a form of broadband product attributes inside a layout inflated from XML.
 * initProduct or setProdInfo fill the header and mode flags, setAttrs supplies the attribute specs
 * and setServerTime sets the reference time. refreshAttrs, reached through showAttrs, the expand
 * toggle or setSubsmbandinfoMap, then rebuilds one child row per spec under attrParent, choosing
 * the input kind by attribute id and type. Each row carries its spec and its input widget as view
 * tags, and getAttrValues later walks those rows to collect, check and merge the values into
 * resultMap. Choices in the appointment-type and ONU pickup-mode selects change the shared time
 * field and the ONU fields after the form is built.
 */
package com.huawei.g3crm.client.business.band.attrveiw;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrysubsmbandinfoResp;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.datepick.DateTimePickDialog;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.core.collection.ListFactory;

import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatformmix.R;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own expand and collapse taps; the tap target is wired in onFinishInflate, so the
 * layout must contain attr_parent, prod_name, prod_type and prod_att_show.
 */
public class ProdAttrView extends LinearLayout implements View.OnClickListener {
    public String logTag = "ProdAttrView";

    /**
     * Maps product type codes from setProdInfo and initProduct to display labels; a code not in
     * the map gives the type label no text.
     */
    static Map<String, String> TYPE_NAMES = new HashMap<String, String>();

    // 加载资源
    LayoutInflater inflater;

    // 属性父view
    ViewGroup attrParent;

    // 产品名称
    TextView prodName;

    // 产品类型
    TextView prodType;

    /**
     * Attribute specs in display order; refreshAttrs builds one row per entry and getAttrValues
     * reads their defaults.
     */
    List<AttrInfo> attrs = ListFactory.newList();

    private String openFlag; // 开通标记

    /**
     * Container and label of the most recently built date field; the appointment-type dialog
     * updates these, so with several date fields only the last one is affected.
     */
    private FrameLayout timeLayout = null;

    private TextView timeText = null;

    // 页面展示
    protected View showView;

    // 设置搜索按钮监听接口
    protected SearchListener searchListener;

    // 设置关闭按钮监听接口
    protected CloseListener closeListener;

    static {
        TYPE_NAMES.put("PROD", "产品");
        TYPE_NAMES.put("PKG", "产品包");
        TYPE_NAMES.put("PRIV", "优惠");
    }

    private boolean isOtt = false;

    boolean isIptv = false;

    /**
     * Set together with isOtt and isIptv in initProduct; true for either service, which locks the
     * bandAcctid field to the user's mobile number.
     */
    boolean isOttOrIptv = false;

    /**
     * True when the saved appointment type is local waiting (NWappoint); addTimeField then shows
     * the saved time as is.
     */
    private boolean isNwAppoint = false;

    /**
     * Existing value of the attribute being built, set by refreshAttrs before each addAttrView
     * call and read by the field builders; it is only reassigned while attrValueMap is non-null.
     */
    private String savedValue;// 当前属性之前的已有值

    /**
     * Last accepted appointment time; setServerTime starts it at server time plus one day, and the
     * date picker opens on it when the label is empty.
     */
    private String appointTime = null;// 预约时间

    /**
     * Reference time for every appointment check and fallback display; shiftDate parses it, so it
     * must be in a form shiftDate accepts, and it must be set before the form is built.
     */
    private String serverTime;

    /**
     * Saved appointment time captured by addTimeField; anchor of the OTT appointment window.
     */
    private String timeValue;

    /**
     * OTT window bounds: rangeStart is timeValue plus 1 day and rangeEnd is timeValue plus 29
     * days, recomputed in addTimeField and isInAppointRange.
     */
    private String rangeStart;

    private String rangeEnd;

    /**
     * True when a saved time existed at build time; with isOtt it switches picking and type
     * changes to the window around timeValue.
     */
    private boolean hasSelectedTime;

    /**
     * Whether isBefore(serverTime, timeValue) held at build time; for client appointment it
     * decides between showing the saved time and serverTime.
     */
    private boolean selectedInRange;

    private String address;

    /**
     * Existing attribute values keyed by attribute id, from initProduct or setSubsmbandinfoMap;
     * while it is null nothing is prefilled from it.
     */
    private HashMap<String, String> attrValueMap;

    /**
     * Collected values returned by getAttrValues; nothing here clears it, so values merge across
     * calls, and bandtype ids are written into it when that field is built.
     */
    private Map<String, String> resultMap = ListFactory.newMap();

    /**
     * Containers of the four ONU fields and the pickup-mode field by attribute id, so a
     * pickup-mode choice can reach them.
     */
    private Map<String, View> viewMap = ListFactory.newMap();

    /**
     * Called by the search button of the OTT account field with its EditText and attribute id; it
     * must be set before that button is tapped.
     */
    public interface SearchListener {
        void onSearch(EditText editText, String attrid);
    }

    /**
     * Notified on every tap of the expand and collapse header, before the visibility changes.
     */
    public interface CloseListener {
        void onClose();
    }

    /**
     * Leaves inflater unset; only the AttributeSet constructor creates it.
     */
    public ProdAttrView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML; creates the inflater that every field builder uses.
     */
    public ProdAttrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflater();
    }

    /**
     * 日期平移
     *
     * @param mDate 日期 yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd
     * @param days  天数
     * @return 返回日期
     */
    private String shiftDate(String mDate, int days) {
        // Parses the full date-time form first; on failure it appends midnight and parses again,
        // so a yyyy-MM-dd input shifted by 1 day becomes the next day at 00:00:00.
        Date date = null;
        try {
            date = DateUtil.getDateTimeFormat().parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) { // 日期格式为yyyy-MM-dd
            String pastPlaydate = mDate + " 00:00:00";
            try {
                date = DateUtil.getDateTimeFormat().parse(pastPlaydate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Input that neither form parses yields an empty string instead of a date.
        if (date == null) {
            return "";
        }
        long time1 = date.getTime();
        // The L suffix makes the product long: 30 days is 2,592,000,000 ms, beyond int range.
        long time2 = time1 + days * 86400000L;
        date.setTime(time2);
        return DateUtil.getDateTimeFormat().format(date);
    }

    // 初始化inflater
    private void initInflater() {
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 判断选定时间是否在预约时间范围内
     *
     * @param pickedTime 选定的时间
     * @return true表示在范围内，否则不在范围。
     */
    private boolean isInAppointRange(String pickedTime) {
        // Recomputes the window from timeValue, then accepts the picked time only if isBefore
        // reports false against rangeStart and serverTime and true against rangeEnd. Reading
        // isBefore(a, b) as a earlier than b, a saved time T gives an accepted span from T+1 day
        // to just before T+29 days, never earlier than serverTime.
        rangeStart = shiftDate(timeValue, 1);
        rangeEnd = shiftDate(timeValue, 29);
        boolean after2Day = DateUtil.isBefore(pickedTime, rangeStart, dateFormat);
        boolean after30Day = DateUtil.isBefore(pickedTime, rangeEnd, dateFormat);
        boolean before1Day = DateUtil.isBefore(pickedTime, serverTime, dateFormat);

        return !after2Day && after30Day && !before1Day;
    }

    /**
     * Pattern used for every DateUtil.isBefore comparison in this class.
     */
    String dateFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * Set once the pickup-mode field gets a choice; until then isOnuFieldReadOnly blocks the ONU
     * select fields, and nothing shown resets it.
     */
    private boolean gmGetLocked = false;

    /**
     * True for the four ONU attribute ids while no pickup mode has been chosen, so those select
     * fields show a tip instead of opening.
     */
    private boolean isOnuFieldReadOnly(AttrInfo attr) {
        return !gmGetLocked
                && ("ONU_AUTHMODEL".equals(attr.getAttrid())
                || "ONU_FACTORYTYPE".equals(attr.getAttrid())
                || "ONU_TYPE".equals(attr.getAttrid())
                || "ONU_SN".equals(attr.getAttrid()));
    }

    /**
     * 预约时间合法性校验
     */
    private boolean isTimeLegal(String time) {
        // Accepts a time for which isBefore is false against serverTime plus 1 day and true
        // against serverTime plus 29 days; unlike isInAppointRange the window is anchored on
        // serverTime, not on a saved time.
        String after2DateTime = shiftDate(serverTime, 1);
        String after30 = shiftDate(serverTime, 29);
        Logger.debug(this, "选择时间：" + time + "  after2DateTime:" + after2DateTime + "  after30:" + after30);
        boolean after1Day = DateUtil.isBefore(time, after2DateTime, dateFormat);
        boolean before30 = DateUtil.isBefore(time, after30, dateFormat);
        return !after1Day && before30;
    }

    // 光猫领取方式变更时处理相关字段
    private void onGmGetTypeChanged(AttrInfo attr, Dictitem dictitem) {
        // Only the pickup-mode attribute acts here. The option with id operInput enables the three
        // ONU select fields and makes ONU_SN typeable; any other option disables and clears them.
        // All four entries are read from viewMap, so those fields must have been built.
        final String onuGmGetType = "ONU_GMGETTYPE";
        if (onuGmGetType.equals(attr.getAttrid())) {
            gmGetLocked = true;
            boolean canEdit = "operInput".equals(dictitem.getDictid());
            setFieldEnabled(canEdit, viewMap.get("ONU_AUTHMODEL"));
            setFieldEnabled(canEdit, viewMap.get("ONU_FACTORYTYPE"));
            setFieldEnabled(canEdit, viewMap.get("ONU_TYPE"));
            setPasswordEditable(canEdit, viewMap.get("ONU_SN"));
        }
    }

    /**
     * 设置预约方式
     *
     * @param appointType NWappoint：当地守候 KDappoint：客户预约
     * @param selector    选择预约方式的TextView
     */
    private void applyAppointType(String appointType, TextView selector) {
        // Only isNwAppoint depends on appointType; a null or unmatched value leaves the flag as it
        // was.
        if ("NWappoint".equalsIgnoreCase(appointType)) { // 当地守候
            isNwAppoint = true;
        } else if ("KDappoint".equalsIgnoreCase(appointType)) { // 客户预约
            isNwAppoint = false;
        }

        String type = getContext().getString(R.string.nw_appoint);
        selector.setText(type);
        selector.setTag(R.id.search_factory_value, new Dictitem("NWappoint", type));
    }

    /**
     * 动态添加属性控件view
     */
    private void addAttrView(AttrInfo attr) {
        Logger.debug(this, attr.toString());
        // 存放新创建的规格属性控件
        View newView = null;
        // bandtype is shown read-only; the id of the option whose name equals the spec default
        // goes into resultMap, so getDefaultval must be non-null for this attribute.
        if ("bandtype".equals(attr.getAttrid())) {//宽带类型
            List<Dictitem> dictitems = getDictItems(attr);
            for (Dictitem dictitem : dictitems) {
                if (attr.getDefaultval().equals(dictitem.getDictname())) {
                    resultMap.put(attr.getAttrid(), dictitem.getDictid());
                    break;
                }
            }
            newView = addReadonlyField(attr);
        } else if ("TEXTAREA".equalsIgnoreCase(attr.getAttrtype())
                || "text".equalsIgnoreCase(attr.getAttrtype())
                || "number".equalsIgnoreCase(attr.getAttrtype())) {
            // 文本输入框
            newView = addTextField(attr);
        } else if ("select".equalsIgnoreCase(attr.getAttrtype())) {
            // select
            newView = addSelectField(attr);
        } else if ("password".equalsIgnoreCase(attr.getAttrtype())) {
            // 密码框
            newView = addPasswordField(attr);
            //第二次输入确认密码
            View newView2 = addConfirmPasswordField(attr);
            //将确认密码view放入tag用于校验
            newView2.setTag(R.id.et_rewardapd_edittext, "1");
            // The et_rewardapd_edittext key carries two meanings: the "1" on the confirm row makes
            // getAttrValues skip it, and the confirm row stored on the password row is what
            // getAttrValues compares against.
            newView.setTag(R.id.et_rewardapd_edittext, newView2);
        } else if ("MONEY".equalsIgnoreCase(attr.getAttrtype())) {
            // 金额数字输入框
            newView = addMoneyField(attr);
        } else if ("date".equalsIgnoreCase(attr.getAttrtype())
                || "datetime".equalsIgnoreCase(attr.getAttrtype())) {
            // 时间选择
            newView = addTimeField(attr);
        } else if ("readonly".equalsIgnoreCase(attr.getAttrtype())) {
            // 只读输入框
            newView = addReadonlyField(attr);
        } else if ("IDENTITYVALIDATE".equalsIgnoreCase(attr.getAttrtype())) {
            newView = addTextField(attr);
        }

        // An attribute type matched by no branch adds nothing to the form and leaves newView null.
        if (newView != null) {
            // getAttrValues and the select dialog read the spec back from this tag.
            newView.setTag(R.id.search_factory_tag, attr);
        }
        // The ONU fields and the pickup-mode field are kept so onGmGetTypeChanged can enable or
        // clear them later.
        if ("ONU_AUTHMODEL".equals(attr.getAttrid())
                || "ONU_FACTORYTYPE".equals(attr.getAttrid())
                || "ONU_TYPE".equals(attr.getAttrid())
                || "ONU_SN".equals(attr.getAttrid())
                || "ONU_GMGETTYPE".equals(attr.getAttrid())) {
            viewMap.put(attr.getAttrid(), newView);
        }
    }

    /**
     * 文本输入框
     */
    private View addTextField(final AttrInfo attr) {
        View et;
        EditText editText;
        // Only the OTT account field with open flag "0" gets the layout with a search button; the
        // button hands its EditText to searchListener.
        if ("bandAcctid".equals(attr.getAttrid())
                && isOtt
                && "0".equals(openFlag)) { // OTT宽带的宽带账号字段，可查询
            et = inflater.inflate(R.layout.band_attr_search_layout, attrParent, false);
            editText = (EditText) et.findViewById(R.id.et_rewardapd_edittext);

            final EditText finalEditText = editText;
            ImageButton searchButton = (ImageButton) et.findViewById(R.id.btn_search);
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 访问接口
                    searchListener.onSearch(finalEditText, attr.getAttrid());
                }
            });
        } else { // 普通文本输入框
            et = inflater.inflate(R.layout.band_attr_edittext_layout, attrParent, false);
            editText = (EditText) et.findViewById(R.id.et_rewardapd_edittext);
            if ("number".equalsIgnoreCase(attr.getAttrtype())) { // 数字类型
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
        editText.setHint(getContext().getString(R.string.personal_marketing_rewardapend_pleaseinput, attr.getAttrname()));
        //ottiptv使用当前用户的手机号，并且字段不能编辑
        if ("bandAcctid".equals(attr.getAttrid()) && isOttOrIptv) {
            // For OTT or IPTV the account is the logged-in user's mobile number and is disabled;
            // other fields show the spec default, replaced by a non-empty saved value.
            editText.setText(CRMSession.getUserMobile());
            editText.setEnabled(false);
        } else {
            editText.setText(attr.getDefaultval());
            if (StringUtils.isNotEmpty(savedValue)) {
                editText.setText(savedValue);
            }
        }
        // A required spec ("1") gets the must icon on the left; the all-zero call removes any
        // icon.
        if ("1".equals(attr.getIsmust())) { // 必填，控件带红星
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon, 0, 0, 0);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The row's value tag points at the input, so getAttrValues reads it without knowing the
        // layout.
        et.setTag(R.id.search_factory_value, editText);
        // Rows are appended in the order addAttrView is called, which follows attrs.
        attrParent.addView(et);
        return et;
    }

    /**
     * 金额输入框
     */
    private View addMoneyField(AttrInfo attr) {
        LinearLayout et = (LinearLayout) inflater.inflate(R.layout.band_attr_edittext_layout, attrParent, false);
        EditText editText = (EditText) et.findViewById(R.id.et_rewardapd_edittext);
        // Digits only, and the hint adds the unit of fen, so amounts are whole fen: 12.50 yuan is
        // entered as 1250. The field starts from the saved value only, never from the spec
        // default.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER); // 纯数字
        editText.setHint(getContext().getString(R.string.personal_marketing_rewardapend_pleaseinput, attr.getAttrname()) + "（单位：分）");
        if ("1".equals(attr.getIsmust())) { // 必填，控件带红星
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon, 0, 0, 0);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        editText.setText(savedValue);
        et.setTag(R.id.search_factory_value, editText);
        attrParent.addView(et);
        return et;
    }

    /**
     * 确认密码框
     */
    private View addConfirmPasswordField(AttrInfo attr) {
        LinearLayout et = (LinearLayout) inflater.inflate(R.layout.band_attr_edittext_layout, attrParent, false);
        EditText editText = (EditText) et.findViewById(R.id.et_rewardapd_edittext);
        // Masked second entry with no spec tag; getAttrValues skips it through the "1" tag set in
        // addAttrView.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setHint(getContext().getString(R.string.personal_marketing_rewardapend_pleaseinput_confrim, attr.getAttrname()));
        if ("1".equals(attr.getIsmust())) { // 必填，控件带红星
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon, 0, 0, 0);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        et.setTag(R.id.search_factory_value, editText);
        attrParent.addView(et);
        return et;
    }

    /**
     * 密码框
     */
    private View addPasswordField(AttrInfo attr) {
        LinearLayout et = (LinearLayout) inflater.inflate(R.layout.band_attr_edittext_layout, attrParent, false);
        EditText editText = (EditText) et.findViewById(R.id.et_rewardapd_edittext);
        // Masked entry that is never prefilled from a saved or default value.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setHint(getContext().getString(R.string.personal_marketing_rewardapend_pleaseinput, attr.getAttrname()));
        if ("1".equals(attr.getIsmust())) { // 必填，控件带红星
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon, 0, 0, 0);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        et.setTag(R.id.search_factory_value, editText);
        attrParent.addView(et);
        return et;
    }

    /**
     * 选择框
     */
    private View addSelectField(final AttrInfo attr) {
        final LinearLayout selectLayout = (LinearLayout) inflater.inflate(R.layout.band_attr_select_layout, attrParent, false);
        final TextView selectText = (TextView) selectLayout.findViewById(R.id.sp_reward_selector);
        // Options are parsed from the spec's value scope once, when the field is built.
        final List<Dictitem> options = getDictItems(attr); // 下拉列表项

        // The dialog opens only if the ONU fields are unlocked and, for the IPTV VOD field, the
        // session has IPTV rights; otherwise a tip appears or the tap is ignored.
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未选择光猫领取方式时这几个字段不可选择
                if (isOnuFieldReadOnly(attr)) {
                    ToastUtil.showTip("请先选择光猫领取方式");
                    return;
                }
                //iptv权限控制
                if (isIptv && !CRMSession.isHaveRightIPTV() && "IsVod1".equals(attr.getAttrid())) {
                    return;
                }
                showSelectDialog(selectLayout, selectText, "请选择" + attr.getAttrname(), options);
            }
        });
        selectText.setHint(getContext().getString(R.string.personal_marketing_rewardapend_pleaseselect, attr.getAttrname()));
        if ("1".equals(attr.getIsmust())) { // 必填，控件带红星
            selectText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon, 0, 0, 0);
        } else {
            selectText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // For the appointment-type field the saved value sets isNwAppoint, which addTimeField
        // reads, so this spec must come before the date spec in attrs to affect it.
        if ("appoint_Type".equalsIgnoreCase(attr.getAttrid())) {
            applyAppointType(savedValue, selectText);
        } else {
            // Other selects show the saved value as plain text with no Dictitem tag, so
            // getAttrValues returns that text unless the user picks again.
            selectText.setText(savedValue);
        }
        selectLayout.setTag(R.id.search_factory_value, selectText);

        // IPTV VOD defaults to the option named 开启, tagged with its Dictitem so its id is
        // submitted; if several options share that name the last one wins.
        if (isIptv && "IsVod1".equals(attr.getAttrid())) {
            //设置IPTV开通按钮默认值为“开启”
            for (int i = 0; i < options.size(); i++) {
                Dictitem dictitem = options.get(i);
                if ("开启".equals(dictitem.getDictname())) {
                    selectText.setText(dictitem.getDictname());
                    selectText.setTag(R.id.search_factory_value, dictitem);
                }
            }
        }
        attrParent.addView(selectLayout);
        return selectLayout;
    }

    /**
     * 只读输入框
     */
    private View addReadonlyField(AttrInfo attr) {
        LinearLayout et = (LinearLayout) inflater.inflate(R.layout.band_attr_edittext_layout, attrParent, false);
        EditText editText = (EditText) et.findViewById(R.id.et_rewardapd_edittext);
        editText.setHint(getContext().getString(R.string.personal_marketing_rewardapend_pleaseinput, attr.getAttrname()));
        if ("1".equals(attr.getIsmust())) { // 必填，控件带红星
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon, 0, 0, 0);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        //限制输入类型
        editText.setInputType(InputType.TYPE_NULL);
        // TYPE_NULL stops keyboard input; the text is the spec default, replaced by a non-empty
        // saved value, and a prefilled address field is also disabled.
        editText.setText(attr.getDefaultval());
        if (StringUtils.isNotEmpty(savedValue)) {
            editText.setText(savedValue);
            if ("address".equals(attr.getAttrid())) {
                editText.setEnabled(false);
            }
        }
        et.setTag(R.id.search_factory_value, editText);
        attrParent.addView(et);
        return et;
    }

    /**
     * 时间选择器
     */
    private View addTimeField(final AttrInfo attr) {
        // Overwrites the shared timeLayout and timeText that the appointment-type dialog later
        // updates.
        timeLayout = (FrameLayout) inflater.inflate(R.layout.band_attr_time_layout, attrParent, false);
        timeText = (TextView) timeLayout.findViewById(R.id.et_reward_time);
        timeText.setHint("请选择"
                + attr.getAttrname());
        if ("1".equals(attr.getIsmust())) { // 必填，控件带红星
            timeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon, 0, 0, 0);
        } else {
            timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date-only fields open the picker in mode 3, all others in mode 4 (date and
                // time).
                if ("date".equalsIgnoreCase(attr.getAttrtype())) {
                    showDatePicker(timeText, 3, attr);
                } else {
                    showDatePicker(timeText, 4, attr);
                }
            }
        });
        // Starts locked and grey; only choosing client appointment (KDappoint) in the type dialog
        // makes it clickable.
        timeLayout.setClickable(false);
        timeText.setTextColor(getContext().getResources().getColor(R.color.calendar_text_unselectable));
        // With a saved time T the OTT window becomes T+1 day to T+29 days, and selectedInRange
        // records whether isBefore(serverTime, T) held.
        timeValue = savedValue;
        hasSelectedTime = StringUtils.isNotEmpty(timeValue);
        if (hasSelectedTime) {
            rangeStart = shiftDate(timeValue, 1);
            rangeEnd = shiftDate(timeValue, 29);
            selectedInRange = DateUtil.isBefore(serverTime, timeValue, dateFormat);
        }
        timeLayout.setTag(R.id.search_factory_value, timeText);

        //默认设置预约时间为系统当前时间
        if (hasSelectedTime) {
            // For local waiting the saved time is shown as is; for client appointment it is shown
            // only when selectedInRange holds, otherwise serverTime. Without a saved time
            // serverTime is shown.
            if (isNwAppoint) {
                timeText.setText(timeValue);
            } else {
                if (selectedInRange) {
                    timeText.setText(timeValue);
                } else {
                    timeText.setText(serverTime);
                }
            }
        } else {
            timeText.setText(serverTime);
        }
        attrParent.addView(timeLayout);
        return timeLayout;
    }

    /**
     * 隐藏属性view
     */
    public void hideAttrRoot() {
        if (attrParent.getVisibility() == View.VISIBLE) {
            attrParent.setVisibility(View.GONE);
        }
    }

    /**
     * 组装属性值并校验
     */
    public Map<String, String> getAttrValues(boolean isValidate) {
        // Works in three passes: spec defaults, then values on screen, then a merge into
        // resultMap. It returns null after a toast when validation is on and no rows exist, when a
        // password and its confirmation differ, or when a visible required field is empty.
        Map<String, String> attrValues = ListFactory.newMap();
        for (int i = 0; i < attrs.size(); i++) {
            AttrInfo info = attrs.get(i);
            // Required specs contribute their default even for the ids excluded below; the second
            // check then adds defaults for every other id, so excluded ids appear only when
            // required.
            if ("1".equals(info.getIsmust())) {
                //设置 IPTVACCOUNT、OTTACCOUNT 的默认值为用户手机号
                if ("IPTVACCOUNT".equals(info.getAttrid()) || "OTTACCOUNT".equals(info.getAttrid())) {
                    // Changes the spec itself, so the mobile number remains its default for later
                    // builds too.
                    info.setDefaultval(CRMSession.getUserMobile());
                }
                attrValues.put(info.getAttrid(), info.getDefaultval());
            }

            // 以下属性不放入默认值
            if (!"Builder".equalsIgnoreCase(info.getAttrid())
                    && !"GetWorkSheetMan".equalsIgnoreCase(info.getAttrid())
                    && !"PBOSSAddrID".equalsIgnoreCase(info.getAttrid())
                    && !"PBOSSServiceId".equalsIgnoreCase(info.getAttrid())
                    && !"PBOSSServiceName".equalsIgnoreCase(info.getAttrid())
                    && !"factoryType".equalsIgnoreCase(info.getAttrid())
                    && !"gimsAreaType".equalsIgnoreCase(info.getAttrid())
                    && !"supplyType".equalsIgnoreCase(info.getAttrid())
                    && !"KDappointDate".equalsIgnoreCase(info.getAttrid())) {
                attrValues.put(info.getAttrid(), info.getDefaultval());
            }
        }
        Logger.info("ProdAttrView", "---isOpen = " + isValidate);
        if (isValidate) {
            Logger.info("ProdAttrView", "---attrRoot.getChildCount() = " + attrParent.getChildCount());
            // Only the empty-form check depends on isValidate; the password and required-field
            // checks below run either way.
            if (attrParent.getChildCount() <= 0) {
                ToastUtil.showToast("请填写宽带属性");
                return null;
            }
        }
        Object vTime;
        for (int i = 0; i < attrParent.getChildCount(); i++) {
            View et = attrParent.getChildAt(i);
            if ("1".equals(et.getTag(R.id.et_rewardapd_edittext))) {//如果tag为1，表示此view为确认密码，确认密码不用加入map
                continue;
            }
            // Rows without a spec tag still go through the read and the password check but are not
            // stored.
            AttrInfo attr = (AttrInfo) et.getTag(R.id.search_factory_tag);
            View vv = (View) et.getTag(R.id.search_factory_value);
            String value = "";
            // A Dictitem on the input, set by a select choice or a default, wins over its text, so
            // selects submit the option id while text fields submit trimmed text.
            if (vv instanceof TextView) {
                vTime = vv.getTag(R.id.search_factory_value);
                if (vTime != null && vTime instanceof Dictitem) {
                    value = ((Dictitem) vTime).getDictid();
                } else {
                    value = ((TextView) vv).getText().toString().trim();
                }
            }

            // Non-null only on a password row; the confirmation is read through the confirm row's
            // value tag and compared after trimming.
            View confirmPassword = (View) et.getTag(R.id.et_rewardapd_edittext);
            if (confirmPassword != null) {//如果两次输入的密码不一样提示错误
                String text = ((TextView) confirmPassword.getTag(R.id.search_factory_value)).getText().toString().trim();
                if (!value.equals(text)) {
                    ToastUtil.showToast(attr.getAttrname() + "  两次输入的密码不一致");
                    return null;
                }
            }

            if (attr != null) {
                // Hidden (isshow not "1") or optional fields may be empty; screen values replace
                // the defaults gathered above.
                if ("1".equals(attr.getIsshow()) && "1".equals(attr.getIsmust())
                        && StringUtils.isEmpty(value)) {
                    ToastUtil.showToast("请填写 " + attr.getAttrname());
                    return null;
                }
                attrValues.put(attr.getAttrid(), value);
            }

        }
        // Values are merged into the shared resultMap, which is what is returned; entries from
        // earlier calls or from a bandtype build remain unless overwritten.
        if (!attrValues.isEmpty()) {
            resultMap.putAll(attrValues);
        }
        return resultMap;
    }

    public List<Dictitem> getDictItems(AttrInfo attr) {
        // 属性规格
        List<Dictitem> dictItems = ListFactory.newList();
        // valuescope holds comma-separated id&name pairs, so "1&开启,0&关闭" yields two items with ids
        // 1 and 0. Each pair needs an ampersand because index 1 is always read. An empty scope
        // gives an empty list.
        if (!StringUtils.isEmpty(attr.getValuescope())) {
            // 得到每个小的枚举值
            String[] splitAttrs = attr.getValuescope().split(",");
            for (int j = 0; j < splitAttrs.length; j++) {
                //将枚举ID与枚举真实值名字拆成数组
                String[] dicts = splitAttrs[j].split("&");
                dictItems.add(new Dictitem(dicts[0], dicts[1]));
            }
        }
        return dictItems;
    }

    public void setProdInfo(String _prodName, String _prodType, String _prodIsDisplay) {
        prodName.setText(_prodName);
        prodType.setText(TYPE_NAMES.get(_prodType));

        // Only ever makes the header toggle visible; a flag other than "1" leaves its visibility
        // unchanged.
        if ("1".equals(_prodIsDisplay)) {
            showView.setVisibility(View.VISIBLE);
        }
    }

    public void initProduct(String _prodName, String _prodType, String _prodIsShow, String _opflag, String _acctType, String _specDef, List<QrysubsmbandinfoResp.Crset.Subsmbandinfo> subsmbandinfos, String address) {
        prodName.setText(_prodName);
        prodType.setText(TYPE_NAMES.get(_prodType));

        if ("1".equals(_prodIsShow)) {
            showView.setVisibility(View.VISIBLE);
        }
        openFlag = _opflag;
        // The spec definition sets the OTT and IPTV modes that the text and select builders read,
        // so this must run before refreshAttrs.
        isOtt = "OTTService".equals(_specDef);
        isIptv = "IPTVService".equals(_specDef);
        isOttOrIptv = ("OTTService".equals(_specDef) || "IPTVService".equals(_specDef));
        this.address = address;

        // Existing values are loaded only for open flag "1" with account type "1"; a later entry
        // with the same attrid overwrites an earlier one, and otherwise attrValueMap keeps its
        // previous contents.
        if ("1".equals(_opflag) && "1".equals(_acctType)) {
            attrValueMap = new HashMap<String, String>();
            for (int i = 0; i < subsmbandinfos.size(); i++) {
                QrysubsmbandinfoResp.Crset.Subsmbandinfo subsmbandinfo = subsmbandinfos.get(i);
                attrValueMap.put(subsmbandinfo.getAttrid(), subsmbandinfo.getAttrvalue());
            }
        }
    }

    /**
     * Empty hook that the expand toggle calls when no specs are set yet.
     */
    protected void getData() {
    }

    /**
     * 展示宽带属性
     */
    protected void showAttrs() {
        // Makes the container visible and rebuilds every field from attrs and attrValueMap.
        attrParent.setVisibility(View.VISIBLE);
        refreshAttrs();
    }

    /**
     * @param tv   显示时间的控件
     * @param type 3 日期 4 日期时间
     * @param attr 对应的属性
     */
    void showDatePicker(final TextView tv, final int type, final AttrInfo attr) {
        // The dialog is built around serverTime and the mode; its callback formats and checks the
        // picked value before it reaches the label.
        final DateTimePickDialog pick = new DateTimePickDialog(getContext(), serverTime, type);
        pick.setOnDateSetListener(new DateTimePickDialog.OnDateTimeSetListener() {

            @Override
            public void onDateSet(String value) {
                if (4 == type) {
                    if (attr.getAttrid().equalsIgnoreCase("appointDate")) { // 客户预约时间
                        // Seconds are appended before checking. For OTT with a saved time the
                        // window around it applies, otherwise isTimeLegal's window around
                        // serverTime; a rejected time leaves both the label and appointTime
                        // unchanged.
                        String pickedTime = value + ":00";
                        if (isOtt && hasSelectedTime) { // OTT开通预约时间
                            if (isInAppointRange(pickedTime)) {
                                tv.setText(pickedTime);
                                appointTime = pickedTime;
                            } else {
                                // The toast names the effective start: rangeStart when
                                // isBefore(serverTime, rangeStart) holds, otherwise serverTime.
                                if (DateUtil.isBefore(serverTime, rangeStart, dateFormat)) {
                                    ToastUtil.showToast("预约时间范围为：" + rangeStart + " - " + rangeEnd);
                                } else {
                                    ToastUtil.showToast("预约时间范围为：" + serverTime + " - " + rangeEnd);
                                }
                            }
                        } else {
                            Logger.info(logTag, "合法：" + isTimeLegal(pickedTime));
                            if (isTimeLegal(pickedTime)) {
                                tv.setText(pickedTime);
                                appointTime = pickedTime;
                            } else {
                                ToastUtil.showToast(getContext().getResources().getString(
                                        R.string.time_not_legal));
                            }
                        }
                    } else { // 分钟和秒默认给00值
                        // Drops the last two characters and appends "00:00", so a value ending
                        // "14:37" becomes "14:00:00".
                        value = value.substring(0, value.length() - 2);
                        value = value + "00:00";
                        tv.setText(value);
                    }
                } else {
                    // Date-only mode keeps the value as picked; for appointDate it also becomes
                    // appointTime.
                    tv.setText(value);
                    if (attr.getAttrid().equalsIgnoreCase("appointDate")) { // 客户预约时间
                        appointTime = value;
                    }
                }
            }

            @Override
            public void onDateCancel(String date) {
            }

        });
        // The picker opens at the label's current text, or at appointTime when the label is empty.
        String time = tv.getText().toString();
        if (StringUtils.isNotEmpty(time)) {
            pick.show(time);
        } else {
            pick.show(appointTime);
        }

    }

    /**
     * 展示选择框
     */
    void showSelectDialog(final LinearLayout selectLayout, final TextView selectText, String title, List<Dictitem> data) {
        ChoiceDialog dialog = new ChoiceDialog(getContext(), title, data);
        dialog.setDialogListener(new ChoiceDialog.ChoiceDialogListener() {
            @Override
            public void onEnsureClick(Dictitem item, int position) {
                // The chosen Dictitem is stored on the label so getAttrValues submits its id.
                selectText.setText(item.getDictname());
                selectText.setTag(R.id.search_factory_value, item);
                // Local waiting locks the time field in grey: for OTT with a saved time it shows
                // that time if isNwAppoint or isBefore(serverTime, timeValue) holds, else
                // serverTime; in other cases serverTime. Both branches use the shared time field,
                // so a date field must have been built.
                if ("NWappoint".equalsIgnoreCase(item.getDictid())) { // 当地守候
                    if (isOtt && hasSelectedTime) { // OTT开通预约时间时
                        if (isNwAppoint) {
                            timeText.setText(timeValue);
                        } else {
                            if (DateUtil.isBefore(serverTime, timeValue, dateFormat)) {
                                timeText.setText(timeValue);
                            } else {
                                timeText.setText(serverTime);
                            }
                        }
                    } else {
                        timeText.setText(serverTime);
                    }
                    timeText.setTextColor(getContext().getResources().getColor(R.color.calendar_text_unselectable));
                    timeLayout.setClickable(false);
                } else if ("KDappoint".equalsIgnoreCase(item.getDictid())) { // 自约
                    if (isOtt && hasSelectedTime) { // OTT开通预约时间时
                        if (isWithin30Days(timeValue)) {
                            if (DateUtil.isBefore(serverTime, rangeStart, dateFormat)) {
                                timeText.setText(rangeStart);
                            } else {
                                timeText.setText(serverTime);
                            }
                        } else {
                            timeText.setText("");
                            ToastUtil.showToast("当天时间已经超出预约时间范围");
                        }
                    } else {
                        timeText.setText(appointTime);
                    }
                    timeText.setTextColor(getContext().getResources().getColor(R.color.black));
                    timeLayout.setClickable(true);
                }
                // Every choice is also passed to the pickup-mode handler, which acts only for
                // ONU_GMGETTYPE.
                AttrInfo attr = (AttrInfo) selectLayout.getTag(R.id.search_factory_tag);
                if (attr != null) {
                    onGmGetTypeChanged(attr, item);
                }
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show();
    }

    /**
     * 修改输入框
     *
     * @param editable 是否可编辑
     * @param view     被改变Layout
     */
    public void setPasswordEditable(boolean editable, View view) {
        // Reads the input from the row's value tag; TYPE_NULL blocks typing, and a disabled field
        // is emptied.
        EditText editText = (EditText) view.getTag(R.id.search_factory_value);
        if (editText != null) {
            editText.setInputType(editable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
            if (!editable) {
                editText.setText("");
            }
        }
    }

    /**
     * 修改选择框
     *
     * @param enabled 是否可点击
     * @param view    被修改的view
     */
    public void setFieldEnabled(boolean enabled, View view) {
        // A disabled view does not pass taps to its click listener, so the select dialog cannot
        // open; disabling also empties the label text.
        view.setEnabled(enabled);
        TextView textView = (TextView) view.getTag(R.id.search_factory_value);
        if (!enabled && textView != null) {
            textView.setText("");
        }
    }

    private boolean isWithin30Days(String pickedTime) {
        // True when isBefore(serverTime, T+30 days) holds for the given time T.
        String before30Day = shiftDate(pickedTime, 30);
        return DateUtil.isBefore(serverTime, before30Day, dateFormat);
    }

    /**
     * 展开收起点击事件
     */
    @Override
    public void onClick(View v) {
        // The close listener hears every tap first. An open form collapses; a closed one with no
        // specs calls getData, otherwise it becomes visible and builds its rows only if none
        // exist, so input typed earlier survives collapsing.
        if (v.getId() == R.id.prod_att_show) {
            if (closeListener != null) {
                closeListener.onClose();
            }

            if (attrParent.getVisibility() == View.VISIBLE) {
                attrParent.setVisibility(View.GONE);
            } else {
                if (attrs.isEmpty()) {
                    // 获取属性
                    getData();
                } else {
                    attrParent.setVisibility(View.VISIBLE);
                    if (attrParent.getChildCount() <= 0)
                        showAttrs();
                }
            }
        }
    }

    /**
     * 获取组件
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 属性父节点
        attrParent = (ViewGroup) findViewById(R.id.attr_parent);
        // 设定商品名称
        prodName = (TextView) findViewById(R.id.prod_name);
        //  设定产品类型
        prodType = (TextView) findViewById(R.id.prod_type);

        showView = this.findViewById(R.id.prod_att_show);
        // 展开收起
        View attrShowView = showView.findViewById(R.id.prod_att_show);
        attrShowView.setOnClickListener(this);
    }

    /**
     * 设定宽带属性
     */
    public void setAttrs(List<? extends AttrInfo> attrs) {
        // Copies the entries into the owned list; rows are not rebuilt until refreshAttrs runs.
        this.attrs.clear();
        this.attrs.addAll(attrs);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
        // The default appointment is one day after the server time; if the server time cannot be
        // parsed it becomes an empty string.
        appointTime = shiftDate(serverTime, 1);
    }

    public void setSubsmbandinfoMap(HashMap<String, String> subsmbandinfoMap) {
        // Replaces the existing values and rebuilds the form at once, so onFinishInflate must
        // already have run.
        attrValueMap = subsmbandinfoMap;
        refreshAttrs();
    }

    protected void refreshAttrs() {
        // Rebuilds from scratch: every row is removed, so input not yet read through getAttrValues
        // is lost.
        attrParent.removeAllViews();
        for (AttrInfo attr : attrs) {
            // Session-derived defaults overwrite the spec defaults on each rebuild: the address
            // from initProduct, the user's name and mobile number for contact fields, and the
            // mobile number for OTT and IPTV accounts.
            if ("address".equals(attr.getAttrid())) {
                attr.setDefaultval(address);
            }
            if ("KDcontactMan".equals(attr.getAttrid())) { // 客户联系人
                attr.setDefaultval(CRMSession.getUserFullName());
            }
            if ("KDcontactPhone".equals(attr.getAttrid())) { // 客户联系人电话
                attr.setDefaultval(CRMSession.getUserMobile());
            }
            //设置默认值 iptv ott宽带帐号
            if (isOttOrIptv && "bandAcctid".equals(attr.getAttrid())) {
                attr.setDefaultval(CRMSession.getUserMobile());
            }

            // 设置默认值
            if (attrValueMap != null) {
                // While attrValueMap is set, savedValue is trimmed and never null; with no map it
                // is not reassigned before the row is built.
                savedValue = attrValueMap.get(attr.getAttrid());
                if (StringUtils.isEmpty(savedValue)) {
                    savedValue = "";
                } else {
                    savedValue = savedValue.trim();
                }
            }
            addAttrView(attr);
        }
    }

}
