/*
 * Collects advanced search conditions for the log list and returns them to the caller as a
 * QryIcrmLogReq.Tagset. Picker screens are launched with request codes 1000 (acceptance types),
 * 2000 (other conditions) and 3000 (unit). onActivityResult turns their results into the ID
 * strings and display text held in this activity's fields. The time range comes from the quick
 * options built in onCreate or from date pickers enabled only for the manual option. onSubmit
 * checks the accept object and time range, packs every field into the tagset, and finishes with
 * RESULT_OK.
 */
package com.huawei.g3crm.client.business.icrmlog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.business.account.AgentslistAty;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryIcrmLogReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAcptypeResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAgentslistResp;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.datepick.DateTimePickDialog;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.core.collection.ListFactory;

import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * [高级过滤条件]
 * <p/>
 * 
 */
public class AdvFilterAty extends BaseHubAty {

    /**
     * When objType is "0" this field is locked to the session operator's name. Otherwise it shows
     * the unit picked in AgentslistAty.
     */
    private FormPageEditBase operNameEdit;

    private FormPageEditBase otherConditionEdit;

    private FormPageEditBase acceptanceTypeEdit;

    private FormPageEditBase beginTimeEdit;

    private FormPageEditBase endTimeEdit;

    /**
     * 受理对象(0-操作员 1-单位)
     */
    private String objType;

    /**
     * 操作员ID(objType=0时有效)
     */
    private String operId;

    /**
     * 单位编码
     */
    private String companyId;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 受理类型ID串
     */
    private String acceptanceTypeIds;

    /**
     * 其他查询条件ID串
     */
    private String otherConditionIds;

    /**
     * The chosen range as text. onSubmit needs both to be non-empty and parses them with
     * DateUtil's date format.
     */
    private String beginTime;

    private String endTime;

    /**
     * Built once in onCreate. Each id is "begin#end", or empty for the manual option that unlocks
     * the date pickers.
     */
    private List<Dictitem> timeOptions;

    /**
     * 生成月份加减运算之后的日期,并且返回<br/>
     */
    private String addMonths(int months) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into the year and clamps the day to the target month's length, so
        // the result is always a real date.
        calendar.add(Calendar.MONTH, months);
        return DateUtil.getDateFormat().format(calendar.getTime());
    }

    /**
     * 构建时间快捷设置对数据集合<br/>
     */
    private List<Dictitem> buildTimeOptions() {
        // Every quick option ends today and differs only in its start date, joined to the end with
        // "#" so onTimer can split the id back into two parts.
        List<Dictitem> options = ListFactory.create();
        final String today = DateUtil.getCurrentDate();
        // 当日
        String beginTime = DateUtil.getCurrentDate();
        options.add(new Dictitem(beginTime + "#" + today, "当日"));

        // 当月
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1 of the current month gives the start of the month-to-date option.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        beginTime = DateUtil.getDateFormat().format(calendar.getTime());
        options.add(new Dictitem(beginTime + "#" + today, "当月"));

        // 近三个月
        beginTime = addMonths(-3);
        // The three-, six- and twelve-month options count back from today with addMonths, keeping
        // today's day of month where that month allows.
        options.add(new Dictitem(beginTime + "#" + today, "近三个月"));

        // 近六个月
        beginTime = addMonths(-6);
        options.add(new Dictitem(beginTime + "#" + today, "近六个月"));

        // 近一年
        beginTime = addMonths(-12);
        options.add(new Dictitem(beginTime + "#" + today, "近一年"));

        // 其他（人工指定）
        options.add(new Dictitem("", "其他"));

        // 默认对时间设置
        this.beginTime = DateUtil.getCurrentDate();
        // Like beginTime, endTime defaults to today, so onSubmit passes its time check even if the
        // time options are never opened.
        this.endTime = DateUtil.getCurrentDate();
        return options;
    }

    /**
     * 读取受理类型,并且转换成请求要求的格式
     * 
     * @param result
     */
    private void readAcceptanceTypes(Intent result) {
        @SuppressWarnings("unchecked")
        List<QryAcptypeResp.Accountlist> accountlists = (List<QryAcptypeResp.Accountlist>) result
            .getSerializableExtra("Accountlist");
        StringBuffer stringBuffer1 = new StringBuffer();
        StringBuffer stringBuffer2 = new StringBuffer();

        // Keys are parent type IDs, or a top-level type's own ID, and values collect child IDs
        // joined with "&". For example, items P (no parent), C1 (parent P) and C2 (parent P) leave
        // P mapped to "C1&C2".
        Map<String, String> map = ListFactory.newMap();
        for (QryAcptypeResp.Accountlist item : accountlists) {
            stringBuffer1.append(item.businesstypename).append("、");
            if (StringUtils.isEmpty(item.parentbusinesstypeid)) {
                map.put(item.businesstypeid, "");
            }
            else {
                StringBuffer value = new StringBuffer();
                // A missing parent entry and one holding "" both start a new value with this child
                // alone; only a non-empty value gets "&" and the new ID appended.
                if (null == map.get(item.parentbusinesstypeid)) {
                    value.append(item.businesstypeid);
                }
                else if ("".equals(map.get(item.parentbusinesstypeid))) {
                    value.append(item.businesstypeid);
                }
                else {
                    value.append(map.get(item.parentbusinesstypeid)).append("&").append(item.businesstypeid);
                }
                map.put(item.parentbusinesstypeid, value.toString());
            }
        }
        // Each entry becomes "key;" or "key,children;", so the example above gives "P,C1&C2;".
        // Separate parents follow in the map's iteration order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            stringBuffer2.append(entry.getKey());
            if (StringUtils.isNotEmpty(entry.getValue())) {
                stringBuffer2.append(",").append(entry.getValue());
            }
            stringBuffer2.append(";");
        }
        // 保存受理类型ID串
        this.acceptanceTypeIds = stringBuffer2.toString();
        // 显示受理类型名称串
        acceptanceTypeEdit.setText(stringBuffer1.toString().substring(0, stringBuffer1.length() - 1));
    }

    /**
     * 初始化控件
     */
    private void initView() {
        operNameEdit = (FormPageEditBase) findViewById(R.id.opername);
        otherConditionEdit = (FormPageEditBase) findViewById(R.id.othercondition);
        acceptanceTypeEdit = (FormPageEditBase) findViewById(R.id.acceptancetype);
        beginTimeEdit = (FormPageEditBase) findViewById(R.id.begintime);
        endTimeEdit = (FormPageEditBase) findViewById(R.id.endtime);

        // The date fields start locked because the default range is already set. onTimer unlocks
        // them only when the manual option is picked.
        beginTimeEdit.setEnabled(false);
        endTimeEdit.setEnabled(false);

        beginTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The picker opens at the current date and time. Its set callback writes the
                // picked text both to the clicked field and to beginTime, which onSubmit reads.
                DateTimePickDialog pickDialog = new DateTimePickDialog(AdvFilterAty.this, DateUtil
                    .getCurrentDateTime(), 3);
                pickDialog.setOnDateSetListener(new DateTimePickDialog.OnDateTimeSetListener() {

                    @Override
                    public void onDateSet(String dateTime) {
                        ((FormPageEditBase) view).setText(dateTime);
                        beginTime = dateTime;
                    }

                    @Override
                    public void onDateCancel(String dateTime) {

                    }

                });
                pickDialog.show(DateUtil.getCurrentDate());
            }
        });
        endTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                DateTimePickDialog pickDialog = new DateTimePickDialog(AdvFilterAty.this, DateUtil
                    .getCurrentDateTime(), 3);
                pickDialog.setOnDateSetListener(new DateTimePickDialog.OnDateTimeSetListener() {

                    @Override
                    public void onDateSet(String dateTime) {
                        ((FormPageEditBase) view).setText(dateTime);
                        // The end field's picker mirrors the start field's, but stores into
                        // endTime.
                        endTime = dateTime;
                    }

                    @Override
                    public void onDateCancel(String dateTime) {

                    }

                });
                pickDialog.show(DateUtil.getCurrentDate());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled pickers, and results without data, leave every condition as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (null == intent) {
            return;
        }

        switch (requestCode) {
            // Each request code matches the one used by onAcceptancetype, onOthercondition and
            // onOpername.
            case 1000:
                readAcceptanceTypes(intent);
                break;
            case 2000:
                List<Dictitem> items = (List<Dictitem>) intent.getSerializableExtra("othercondition");
                StringBuffer stringBuffer1 = new StringBuffer();
                StringBuffer stringBuffer2 = new StringBuffer();
                // IDs are joined with "," and names with "、", with no trailing separator: items 1
                // and 3 give "1,3". An empty selection clears both strings.
                for (int i = 0; i < items.size(); i++) {
                    Dictitem dictitem = items.get(i);
                    stringBuffer2.append(dictitem.getDictid());
                    stringBuffer1.append(dictitem.getDictname());
                    if (i != items.size() - 1) {
                        stringBuffer2.append(",");
                        stringBuffer1.append("、");
                    }
                }
                // 保存其它条件ID串
                this.otherConditionIds = stringBuffer2.toString();
                // 显示其它条件名称串
                otherConditionEdit.setText(stringBuffer1.toString());
                break;
            case 3000:
                QryAgentslistResp.Tagset.Agentsinfo info = (QryAgentslistResp.Tagset.Agentsinfo) intent
                    .getSerializableExtra("Agentsinfo");
                // The picked agent supplies the unit code and name sent on submit, and the name is
                // shown in the operator field.
                this.companyId = info.agentscode;
                this.unitName = info.agentsname;
                operNameEdit.setText(info.agentsname);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestCustomTitle();
        this.setContentView(R.layout.icrm_log_advfilter);
        this.initTitle("高级搜索");
        this.setBottomTabVisibility(View.GONE);
        this.initView();

        timeOptions = buildTimeOptions();

    }

    /**
     * [选择受理对象]
     * <p>
     * 
     * @param view
     */
    public void onObjtype(final View view) {
        List<Dictitem> items = ListFactory.create();
        items.add(new Dictitem("0", "操作员"));
        items.add(new Dictitem("1", "单位"));
        ChoiceDialog choiceDialog = new ChoiceDialog(this, "受理对象", items);
        choiceDialog.setChoiceListener(new ChoiceDialog.ChoiceDialogListener() {

            @Override
            public void onEnsureClick(Dictitem item, int positionAlert) {
                ((FormPageEditBase) view).setText(item.getDictname());
                operNameEdit.setHint(item.getDictname());
                objType = item.getDictid();
                // "0" means operator: the field is locked to the logged-in operator and operId is
                // taken from the session. "1" means unit: the field is cleared and unlocked so
                // onOpername can pick a unit.
                if ("0".equals(objType)) {
                    operNameEdit.setEnabled(false);
                    operNameEdit.setText(CRMSession.getOpername());
                    operId = CRMSession.getOperId();
                }
                else {
                    operNameEdit.setEnabled(true);
                    operNameEdit.setText("");
                }
            }

            @Override
            public void onCancelClick() {

            }

        });
        choiceDialog.show();
    }

    /**
     * [选择操作员]<br/>
     * 
     * @param view
     */
    public void onOpername(View view) {
        // Picking a unit needs an accept object first, because objType decides how that field is
        // used.
        if (StringUtils.isEmpty(this.objType)) {
            ToastUtil.show("请先选择受理对象");
            return;
        }
        startActivityForResult(new Intent(AdvFilterAty.this, AgentslistAty.class), 3000);
    }

    /**
     * [选择其它条件]
     * <p/>
     * 
     * @param view
     */
    public void onOthercondition(View view) {
        startActivityForResult(new Intent(AdvFilterAty.this, OtherconditionAty.class), 2000);
    }

    /**
     * [选择受理类型]
     * <p/>
     * 
     * @param view
     */
    public void onAcceptancetype(View view) {
        startActivityForResult(new Intent(AdvFilterAty.this, AcptypeAty.class), 1000);
    }

    /**
     * [选择定时条件]<br/>
     * 
     * @param view
     */
    public void onTimer(final View view) {
        ChoiceDialog choiceDialog = new ChoiceDialog(this, "时间设置", timeOptions);
        choiceDialog.setChoiceListener(new ChoiceDialog.ChoiceDialogListener() {

            @Override
            public void onEnsureClick(Dictitem item, int positionAlert) {
                ((FormPageEditBase) view).setText(item.getDictname());
                // A quick option carries "begin#end" and fills both ends while keeping the pickers
                // locked. The manual option has an empty id, so it unlocks the pickers and clears
                // both ends until dates are picked.
                if (StringUtils.isNotEmpty(item.getDictid())) {
                    String[] times = item.getDictid().split("#");
                    beginTime = times[0];
                    endTime = times[1];
                    // 禁用受理开始结束时间
                    beginTimeEdit.setEnabled(false);
                    endTimeEdit.setEnabled(false);
                    beginTimeEdit.setText(beginTime);
                    endTimeEdit.setText(endTime);
                }
                else {
                    // Clearing beginTime and endTime here makes onSubmit refuse to submit until
                    // both dates are picked by hand.
                    beginTimeEdit.setEnabled(true);
                    endTimeEdit.setEnabled(true);
                    beginTimeEdit.setText("");
                    endTimeEdit.setText("");
                    beginTime = "";
                    endTime = "";
                }

            }

            @Override
            public void onCancelClick() {

            }

        });
        choiceDialog.show();

    }

    /**
     * [提交高级检索设置条件]
     * <p/>
     * 
     * @param view
     */
    @SuppressLint("SimpleDateFormat")
    public void onSubmit(View view) {

        // The accept object is the only condition required before the time check. Every other
        // tagset field may stay null.
        if (StringUtils.isEmpty(this.objType)) {
            ToastUtil.show("请选择受理对象");
            return;
        }

        String servnumber = ((FormPageEditBase) findViewById(R.id.servnumber)).getText();

        QryIcrmLogReq.Tagset tagset = new QryIcrmLogReq.Tagset();
        tagset.servnumber = servnumber;
        tagset.objtype = this.objType;
        tagset.operid = this.operId;
        tagset.unitname = this.unitName;
        tagset.companyid = this.companyId;
        tagset.acceptancetype = this.acceptanceTypeIds;
        
        // This check comes after the tagset is partly filled, but nothing is returned unless both
        // dates are present.
        if (StringUtils.isEmpty(beginTime) || StringUtils.isEmpty(endTime)) {
            ToastUtil.show("请选择开始时间和结束时间");
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Each date is re-emitted as yyyyMMdd with a time suffix: the start gets 000000 and the
        // end 235959. The range therefore covers whole days, and one day picked for both ends
        // spans that entire day.
        tagset.begintime = sdf.format(DateUtil.parseDate(beginTime,DateUtil.getDateFormat())) +" 000000";
        tagset.endtime = sdf.format(DateUtil.parseDate(endTime,DateUtil.getDateFormat()))+" 235959";
        tagset.othercondition = this.otherConditionIds;
        // A submitted search starts at page 1 with 20 records per page.
        tagset.currentpage = "1";
        tagset.numberpage = "20";
        // The tagset goes back on the intent that launched this screen. LoglistAty reads it under
        // "tagset" for request code 99999.
        getIntent().putExtra("tagset", tagset);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
