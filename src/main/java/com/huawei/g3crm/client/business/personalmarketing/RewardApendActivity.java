/*
 * Collects the extra details a chosen reward needs and hands them back to the caller as an
 * activity result. initView reads the selected activity, level and reward from intent extras and
 * then builds a form inside containerLayout. It adds fields directly, or asks the server for the
 * reward's attribute list and builds them in updateSuccess. On submit, collectValues walks the
 * container's children to fill paramValues, rewardSn and startDate. SubmitListener then joins
 * paramValues into one key=value string, and returnResult sends it back with result code 4 and
 * finishes.
 */
package com.huawei.g3crm.client.business.personalmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.common.DateTimePicker;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryRewardapdReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryLevelResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryRewardResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryRewardapdResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactResp;
import com.huawei.gdesoptype.framework.util.Dictitem;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import app.util.StatusLabels;
import app.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * 获取奖品附加信息界面
 */
public class RewardApendActivity extends BaseHubAty
{
    /**
     * Parent of every generated input, kept in the order they were added. collectValues picks how
     * to read each child by its tag and view type. The draw-type spinner, when present, is always
     * added first, and collectValues relies on it being at index 0.
     */
    private LinearLayout containerLayout;

    /**
     * A new picker is created on every date-button press; this field only keeps the latest one.
     */
    private DateTimePicker dateTimePicker;

    private Button submitButton;

    /**
     * Set by collectValues from the field tagged "rewardsn" and returned as the "rewardsn" extra.
     * It stays null when no serial-number field was added.
     */
    private String rewardSn;

    /**
     * Set by collectValues from the field tagged "canpostpone" and returned as the "startdate"
     * extra. It stays null when no appointment-time field was added.
     */
    private String startDate;

    /**
     * Created once per instance and passed to launchRequest for the attribute query.
     */
    private String requestTag = StringUtils.generateRequestId();

    private List<QryRewardapdResp.Crset.ApdList> apdList;

    /**
     * Maps each attribute id to its entered value. It is filled by collectValues and joined by
     * SubmitListener. Because it is a HashMap, its iteration order is not the order in which the
     * fields appear on screen.
     */
    private Map<String, String> paramValues;

    private QryactResp.Crset.ActList selectedAct;

    private QryLevelResp.Crset.LevelList selectedLevel;

    private QryRewardResp.Crset.RewardList selectedReward;

    private StringBuffer paramBuffer;

    /**
     * Inflated once in initView, before addDrawTypeSpinner changes its visibility. This lets the
     * draw-type spinner show or hide it whether or not addSnField has placed it in the container
     * yet.
     */
    private EditText snEdit;

    /**
     * 往容器内添加EditText(文字密码)
     */
    private void addPasswordField(final QryRewardapdResp.Crset.ApdList apdList)
    {
        // Each field inflates its own copy of the shared edit layout. The attribute id is stored
        // as the tag so collectValues can use it as the key in paramValues.
        EditText editCommon = (EditText)View.inflate(this, R.layout.activity_reward_edittext, null);
        final EditText editSn = (EditText)editCommon.findViewById(R.id.et_rewardapd_edittext);
        // The transformation only masks what is displayed; collectValues reads back the plain
        // text.
        editSn.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editSn.setTag(apdList.getAttrid());
        editSn.setHint(getString(R.string.personal_marketing_rewardapend_pleaseinput, apdList.getAttrname()));

        LinearLayout.LayoutParams layoutParams = createLayoutParams();
        editCommon.setLayoutParams(layoutParams);
        containerLayout.addView(editCommon);
    }

    /**
     * 往容器内添加EditText(文字)
     */
    private void addEditField(QryRewardapdResp.Crset.ApdList apdList)
    {
        EditText editCommon = (EditText)View.inflate(this, R.layout.activity_reward_edittext, null);
        final EditText edit = (EditText)editCommon.findViewById(R.id.et_rewardapd_edittext);
        edit.setHint(getString(R.string.personal_marketing_rewardapend_pleaseinput, apdList.getAttrname()));
        edit.setTag(apdList.getAttrid());

        LinearLayout.LayoutParams layoutParams = createLayoutParams();
        editCommon.setLayoutParams(layoutParams);
        containerLayout.addView(editCommon);
    }

    /**
     * 往容器内添加EditText(金额)
     */
    private void addMoneyField(QryRewardapdResp.Crset.ApdList apdList)
    {
        EditText editCommon = (EditText)View.inflate(this, R.layout.activity_reward_edittext, null);
        final EditText edit = (EditText)editCommon.findViewById(R.id.et_rewardapd_edittext);
        edit.setTag(apdList.getAttrid());
        // The number class allows whole numbers only. The hint appends the unit 分 (fen), so
        // amounts are entered in that unit.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setHint(getString(R.string.personal_marketing_rewardapend_pleaseinput, apdList.getAttrname()) + "（单位：分）");

        LinearLayout.LayoutParams layoutParams = createLayoutParams();
        editCommon.setLayoutParams(layoutParams);
        containerLayout.addView(editCommon);
    }

    /**
     * 往容器内添加EditText(时间)
     */
    private void addTimeField(QryRewardapdResp.Crset.ApdList apdList)
    {
        // The FrameLayout root sends this field to the time branch of collectValues. The edit text
        // and its button both carry the attribute id as their tag, and the value is stored only
        // when the two tags match.
        FrameLayout edTime = (FrameLayout)View.inflate(this, R.layout.activity_reward_time, null);
        final EditText edit = (EditText)edTime.findViewById(R.id.et_reward_time);
        edit.setTag(apdList.getAttrid());
        ImageButton imgButton = (ImageButton)edTime.findViewById(R.id.btn_reward_time);
        imgButton.setTag(apdList.getAttrid());
        imgButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The picker writes the chosen time into this field's own edit text, formatted by
                // formatTimestamp.
                showDatePicker(edit);
            }
        });

        LinearLayout.LayoutParams layoutParams = createLayoutParams();
        edTime.setLayoutParams(layoutParams);
        containerLayout.addView(edTime);
    }

    /**
     * 往容器内添加EditText(时间---预约时间)
     */
    private void addPostponeField()
    {
        FrameLayout edTime = (FrameLayout)View.inflate(this, R.layout.activity_reward_time, null);
        final EditText edit = (EditText)edTime.findViewById(R.id.et_reward_time);
        // The fixed tag "canpostpone" makes collectValues store this value in startDate instead of
        // paramValues.
        edit.setTag("canpostpone");
        edit.setHint(getString(R.string.personal_marketing_rewardapend_pleaseinput, "预约时间"));
        ImageButton imgButton = (ImageButton)edTime.findViewById(R.id.btn_reward_time);
        imgButton.setTag("canpostpone");
        imgButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDatePicker(edit);
            }
        });

        LinearLayout.LayoutParams layoutParams = createLayoutParams();
        edTime.setLayoutParams(layoutParams);
        containerLayout.addView(edTime);
    }

    /**
     * 往容器内添加EditText(序列号)
     */
    private void addSnField()
    {
        // Reuses the single snEdit inflated in initView. Because a view can have only one parent,
        // this must run at most once per activity, and each path through initView and
        // updateSuccess calls it at most once.
        EditText editText = (EditText)snEdit.findViewById(R.id.et_rewardapd_edittext);
        editText.setHint(getString(R.string.personal_marketing_rewardapend_pleaseinput, "其他信息（串号）"));
        // The tag "rewardsn" makes collectValues store the text in rewardSn instead of
        // paramValues.
        editText.setTag("rewardsn");
        LinearLayout.LayoutParams layoutParams = createLayoutParams();
        snEdit.setLayoutParams(layoutParams);
        containerLayout.addView(snEdit);
    }

    /**
     * 创建LayoutParams布局对象
     */
    private LinearLayout.LayoutParams createLayoutParams()
    {
        // Every field is full width and as tall as its content. The 20 top margin is in raw
        // pixels, not scaled for screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 20;
        return layoutParams;
    }

    /**
     * 往容器内添加Spinner（下拉选择框）
     */
    private void addSelectField(QryRewardapdResp.Crset.ApdList apdList)
    {
        View spinCommon = View.inflate(this, R.layout.activity_reward_select, null);
        final Spinner spinner = (Spinner)spinCommon.findViewById(R.id.sp_reward_selector);
        // 从服务器获取的静态数据字符串转化为List<String>集合，供spinner显示
        List<String> strList = StringUtils.splitToList(apdList.getValuescope(), ";", ",");

        // The spinner's prompt shows the attribute name.
        spinner.setPrompt(getString(R.string.personal_marketing_rewardapend_pleaseselect, apdList.getAttrname()));
        // The spinner keeps its attribute record in its tag, so a chosen display name can later be
        // mapped back through the same value scope.
        spinner.setTag(apdList);

        ArrayAdapter<String> dataSelectAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, strList);
        // 设置下拉列表的风格
        dataSelectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 将dataSelectAdapter添加到spinner中
        spinner.setAdapter(dataSelectAdapter);
        spinCommon.setLayoutParams(createLayoutParams());
        containerLayout.addView(spinCommon);
    }

    /**
     * 初始化奖品领取方式选择器
     */
    private void addDrawTypeSpinner()
    {
        View spinCommon = View.inflate(this, R.layout.activity_reward_select, null);
        // The tag goes on the wrapper view, because collectValues checks the tags of the
        // container's direct children.
        spinCommon.setTag("G3RewardDrawTYpe");
        final Spinner spinner = (Spinner)spinCommon.findViewById(R.id.sp_reward_selector);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Finds the display name of draw-type id "0". The serial-number field is shown
                // only when the selected entry equals that name, and hidden for every other
                // choice.
                String drawType = StringUtils.getDictName("G3RewardDrawTYpe", "0");
                Object object = parent.getItemAtPosition(position);
                if (object != null)
                {
                    int showTag = ((String)object).equals(drawType) ? View.VISIBLE : View.GONE;
                    snEdit.setVisibility(showTag);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        List<Dictitem> dictitems = StringUtils.getDictitems("G3RewardDrawTYpe");
        List<String> strList = new ArrayList<String>();
        String spinHit = "请选择奖品领取方式";
        // Lists every draw-type name. The prompt becomes the name whose id equals the reward's
        // draw type, and keeps the default text when none matches.
        for (Dictitem item : dictitems)
        {
            strList.add(item.getDictname());
            if (item.getDictid().equals(selectedReward.getDrawtype()))
            {
                spinHit = item.getDictname();
            }
        }

        // Sets the starting visibility from the reward's own draw type id, before any selection
        // event has fired.
        int showTag = "0".equals(selectedReward.getDrawtype()) ? View.VISIBLE : View.GONE;
        snEdit.setVisibility(showTag);
        spinner.setPrompt(spinHit);
        ArrayAdapter<String> dataSelectAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, strList);
        // 设置下拉列表的风格
        dataSelectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 将dataSelectAdapter添加到spinner中
        spinner.setAdapter(dataSelectAdapter);
        LinearLayout.LayoutParams params = createLayoutParams();
        // setMargins replaces the margins set in createLayoutParams, so the top margin becomes 0
        // and the bottom margin 50 pixels.
        params.setMargins(0, 0, 0, 50);
        spinCommon.setLayoutParams(params);
        containerLayout.addView(spinCommon);
    }

    /**
     * 请求奖品附属信息列表
     */
    private void requestApdList()
    {
        showProgressDialog();
        QryRewardapdReq apdReq = new QryRewardapdReq();
        QryRewardapdReq.Tagset tagSet = new QryRewardapdReq.Tagset();
        
        // The query is keyed by the ids of the activity, level and reward read from the intent
        // extras in initView.
        tagSet.setActid(selectedAct.getActid());
        tagSet.setLevelid(selectedLevel.getLevelid());
        tagSet.setRewardid(selectedReward.getRewardid());
        
        apdReq.setTagset(tagSet);
        // The response arrives in updateSuccess, which builds the fields.
        launchRequest(requestTag, apdReq, QryRewardapdResp.class);
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo requestInfo, Object response)
    {
        super.updateSuccess(requestId, requestInfo, response);
        QryRewardapdResp rsp = (QryRewardapdResp)response;
        apdList = rsp.getCrset().getApdList();
        // On a null or empty list the method returns before the container, the serial-number and
        // appointment fields, or the submit button are shown.
        if (apdList == null || apdList.isEmpty())
        {
            return;
        }
        containerLayout.setVisibility(View.VISIBLE);
        // Builds one input per attribute, in list order. Attribute types other than the five
        // checked here get no field.
        for (QryRewardapdResp.Crset.ApdList apd : apdList)
        {
            if ("EDIT".equals(apd.getAttrtype()))
            {
                addEditField(apd);
            }
            else if ("SELECT".equals(apd.getAttrtype()))
            {
                addSelectField(apd);
            }
            else if ("PASSWORD".equals(apd.getAttrtype()))
            {
                addPasswordField(apd);
            }
            else if ("MONEY".equals(apd.getAttrtype()))
            {
                addMoneyField(apd);
            }
            else if ("TIME".equals(apd.getAttrtype()))
            {
                addTimeField(apd);
            }
        }
        // The serial-number and appointment fields are added after all attribute fields, in the
        // same order as the no-attribute path in initView.
        if ("1".equals(selectedReward.getNeedsn()))
        {
            addSnField();
        }
        if ("1".equals(selectedReward.getCanpostpone()))
        {
            addPostponeField();
        }
        submitButton.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化
     */
    private void initView()
    {
        // Must run before addDrawTypeSpinner, which sets snEdit's visibility.
        snEdit = (EditText) View.inflate(this, R.layout.activity_reward_edittext, null);
        containerLayout = (LinearLayout) findViewById(R.id.ll_reward_addview);
        submitButton = (Button) findViewById(R.id.btn_rewardapen_sure);
        TextView title = (TextView) findViewById(R.id.tv_reward_title);
        TextView rewardValue = (TextView) findViewById(R.id.tv_reward_value);
        // All three extras are required: selectedReward is used on the next lines without a null
        // check.
        selectedAct = (QryactResp.Crset.ActList) getIntent().getSerializableExtra("actbatch");
        selectedLevel = (QryLevelResp.Crset.LevelList) getIntent().getSerializableExtra("level");
        selectedReward = (QryRewardResp.Crset.RewardList) getIntent().getSerializableExtra("reward");
        title.setText(selectedReward.getRewardname() + "(" + StatusLabels.translateRewardType(selectedReward.getRewardtype()) + ")");
        rewardValue.setText(getString(R.string.personal_marketing_rewardvalue, selectedReward.getRewardvalue(), selectedReward.getDeductscore()));
        paramValues = new HashMap<String, String>();
        submitButton.setOnClickListener(new SubmitListener());
        // Added before any other field, so this spinner sits at index 0, where collectValues looks
        // for the gift draw type.
        if ("RwdGift_Good".equals(selectedReward.getRewardtype()))
        {
            addDrawTypeSpinner();

        }
        // When the reward has attributes, the fields come from the server response. Otherwise only
        // the serial-number and appointment fields are added, and the container and submit button
        // are shown only if at least one of them is needed.
        if ("1".equals(selectedReward.getHaveapd()))
        {
            requestApdList();
        }
        else
        {
            if ("1".equals(selectedReward.getNeedsn()))
            {
                containerLayout.setVisibility(View.VISIBLE);
                addSnField();
                submitButton.setVisibility(View.VISIBLE);
            }
            if ("1".equals(selectedReward.getCanpostpone()))
            {
                containerLayout.setVisibility(View.VISIBLE);
                addPostponeField();
                submitButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 提交：拼接附加信息（key=value，以|分隔）并返回结果
     */
    public class SubmitListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The reward's own draw type is the default. collectValues returns a different value
            // only when the gift draw-type spinner is at index 0.
            String uploadDrawType = selectedReward.getDrawtype();
            String drawType = collectValues(uploadDrawType);
            // Joins the entries with "|" between them but not after the last. For example, {a→1,
            // b→2} gives "a=1|b=2" or "b=2|a=1", depending on HashMap order.
            Set<String> keys = paramValues.keySet();
            paramBuffer = new StringBuffer();
            Iterator<String> iterator = keys.iterator();
            String key = null;
            while (iterator.hasNext())
            {
                key = iterator.next();
                paramBuffer.append(key).append("=").append(paramValues.get(key));
                if (iterator.hasNext())
                {
                    paramBuffer.append("|");
                }

                if (StringUtils.isEmpty(paramValues.get(key)))
                {
                    if ("1".equals(selectedReward.getHaveapd()))
                    {
                        Toast.makeText(RewardApendActivity.this, getString(R.string.personal_marketing_empty), Toast.LENGTH_SHORT)
                                .show();
                        break;
                    }
                }
            }
            returnResult(paramBuffer.toString(), drawType);
        }
    }

    /**
     * 收集容器内各输入项的值，返回奖品领取方式
     */
    private String collectValues(final String dropDonwDrawType)
    {
        // Walks the children by index. The branch for each child is chosen first by the wrapper's
        // draw-type tag, then by whether the child is an EditText or a FrameLayout.
        String drawTypeValue = dropDonwDrawType;
        for (int i = 0; i < containerLayout.getChildCount(); i++)
        {

            if ("G3RewardDrawTYpe".equals((String) ((containerLayout.getChildAt(i)).getTag())))
            {
                Spinner sp = (Spinner)containerLayout.getChildAt(i).findViewById(R.id.sp_reward_selector);
                // Stays "" when the spinner has no selected item.
                String name = "";
                if (sp.getSelectedItem() != null)
                {
                    name = sp.getSelectedItem().toString();
                }
                // At index 0 for a gift reward, the chosen display name is converted back to its
                // dictionary id, which replaces the default draw type.
                if (i == 0 && "RwdGift_Good".equals(selectedReward.getRewardtype()))
                {
                    drawTypeValue = StringUtils.getDictId("G3RewardDrawTYpe", name);
                    continue;
                }
                // In any other case, the spinner's tag is read as an attribute record. The chosen
                // name is looked up in its value scope and the result stored under the attribute
                // id; a null map stores "".
                QryRewardapdResp.Crset.ApdList temp = (QryRewardapdResp.Crset.ApdList)sp.getTag();
                Map<String, String> map = StringUtils.splitToMap(temp.getValuescope(), ";", ",");
                paramValues.put(temp.getAttrid(), map == null ? "" : map.get(name));
                continue;
            }

            else if (containerLayout.getChildAt(i) instanceof EditText)
            {
                // Text fields are inflated with an EditText root, so the child itself is matched
                // here.
                EditText ed = (EditText)containerLayout.getChildAt(i).findViewById(R.id.et_rewardapd_edittext);
                // The serial-number text goes to rewardSn and is kept out of paramValues.
                if ("rewardsn".equals(ed.getTag()))
                {
                    rewardSn = ed.getText().toString().trim();
                    continue;
                }
                paramValues.put(ed.getTag().toString(), ed.getText().toString().trim());
            }
            else if (containerLayout.getChildAt(i) instanceof FrameLayout)
            {
                ImageButton imageButton = (ImageButton)containerLayout.getChildAt(i).findViewById(R.id.btn_reward_time);
                EditText ed = (EditText)containerLayout.getChildAt(i).findViewById(R.id.et_reward_time);
                // The appointment time goes to startDate and is kept out of paramValues.
                if ("canpostpone".equals(ed.getTag()))
                {
                    startDate = ed.getText().toString().trim();
                    continue;
                }
                if (imageButton.getTag().equals(ed.getTag()))
                {
                    paramValues.put(ed.getTag().toString(), ed.getText().toString().trim());
                }
            }
        }
        return drawTypeValue;
    }

    /**
     * Returns result code 4. rewardsn and startdate are null when their fields were never added.
     */
    private void returnResult(String reward, String drawType)
    {
        Intent intent = new Intent(this, PersonalMarketingActivity.class);
        intent.putExtra("rewardreturn", reward);
        intent.putExtra("rewardid", selectedReward.getRewardid());
        intent.putExtra("rewardsn", rewardSn);
        intent.putExtra("startdate", startDate);
        intent.putExtra("drawType", drawType);
        setResult(4, intent);
        finish();
    }

    /**
     * Reads the string as milliseconds since the epoch and formats it in the device's default time
     * zone. For example, "0" gives "1970-01-01 00:00:00" when that zone is UTC. Non-numeric input
     * throws NumberFormatException.
     */
    public static String formatTimestamp(String timeStamp)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(Long.parseLong(timeStamp));
    }

    private void showDatePicker(final EditText text)
    {
        dateTimePicker = new DateTimePicker(this);
        dateTimePicker.setOnDateSetListener(new DateTimePicker.OnDateSetListener()
        {
            @Override
            public void onDateSet(String timeStamp)
            {
                text.setText(formatTimestamp(timeStamp));
            }

            // Clearing in the picker leaves the field's current text unchanged.
            @Override
            public void onClear()
            {

            }
        });
        dateTimePicker.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_reward_apend);
        initTitle(getString(R.string.personal_marketing_rewardapend));
        // Builds the form, which may start the attribute request, before the hub dialog is shown.
        initView();
        showHubDialog();
    }
}
