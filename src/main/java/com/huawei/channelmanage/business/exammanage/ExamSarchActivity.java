/*
 * Collects exam search criteria (type, name and an optional date range) and opens
 * ExamSearchListActivity with them. The type comes from a two-entry choice dialog or from an
 * incoming "searchType" extra, and the dates come from a picker dialog. On the search button,
 * search clears hasError, and collectSearchParams reads the fields into searchName,
 * searchStartTime, searchEndTime and validRange. search then checks those flags and passes only
 * non-empty values as extras before starting the list with request code 20. The newest instance is
 * also published through the static getActivity.
 */
package com.huawei.channelmanage.business.exammanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.datepick.DateTimePickDialog;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试搜索
 */
public class ExamSarchActivity extends BaseActivity2 implements
        View.OnClickListener

{
    /**
     * 查询类型
     */
    private String searchType;

    /**
     * 考试名称
     */
    private String searchName;

    /**
     * 开始时间
     */
    private String searchStartTime;

    /**
     * 结束时间
     */
    private String searchEndTime;

    /**
     * 查询类型
     */
    private EditText typeEdit;

    /**
     * 考试名称
     */
    private EditText nameEdit;

    /**
     * 开始时间
     */
    private EditText startTimeEdit;

    /**
     * 结束时间
     */
    private EditText endTimeEdit;

    /**
     * 查询按钮
     */
    private Button searchButton;


    /**
     * Holds the most recently created instance. It is set in onCreate and returned by
     * getActivity(), and it is cleared when that instance is destroyed.
     */
    private static Activity activity;

    /**
     * 时间范围检查
     */
    private boolean validRange = true;

    /**
     * 是否包含特殊字符
     */
    private boolean hasError = false;

    /**
     * The ids "1" and "2" are what search sends as searchType and what restoreSearchType
     * recognises; the names are only shown in typeEdit.
     */
    private List<Dictitem> loadStatusItems()
    {
        List<Dictitem> list = new ArrayList<Dictitem>();
        Dictitem dicitem = new Dictitem("1", "已考");
        Dictitem dicitem1 = new Dictitem("2", "未考");
        list.add(dicitem);
        list.add(dicitem1);
        return list;
    }

    private void warnIfSpecialChar(String sName)
    {
        // Only "%" is checked. The message shows at once, but the launch is blocked later in
        // search through hasError.
        if (sName.contains("%"))
        {
            Toast.makeText(this, "不支持特殊字符", Toast.LENGTH_SHORT).show();
            hasError = true;
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Hides the soft keyboard on every touch anywhere in the window, then dispatches the event
        // as usual.
        hideKeyboard2();
        return super.dispatchTouchEvent(ev);
    }

    private void hideKeyboard2()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // There is nothing to hide when no view has focus or the focused view has no window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)
        {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 时间格式转换，去掉分隔符
     */
    private String stripDateSeparators(String time)
    {
        // Removes '-', ':' and spaces so a picked date-time becomes a single digit string that
        // collectSearchParams can compare as a long.
        time = time.replace("-", "");
        time = time.replace(":", "");
        time = time.replace(" ", "");
        return time;
    }

    private void setActivity(Activity activity)
    {
        ExamSarchActivity.activity = activity;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v)
    {
        // nameEdit is registered with this listener too but has no case, so taps on it do nothing
        // here.
        switch (v.getId())
        {
            case R.id.et_type_examsearch:
                showSelectDialog("类型选择", loadStatusItems());
                break;
            case R.id.et_content_search_starttime:
                showDatePicker(startTimeEdit);
                break;
            case R.id.et_content_search_endtime:
                showDatePicker(endTimeEdit);
                break;
            case R.id.btn_examsearch:
                search();
                break;
        }
    }


    /**
     * 类型选择
     */
    private void showSelectDialog(String title, List<Dictitem> items)
    {
        ChoiceDialog mDialog = new ChoiceDialog(ExamSarchActivity.this, title, items);
        mDialog.setChoiceDialogListener(new ChoiceDialog.ChoiceDialogListener()
        {

            @Override
            public void onEnsureClick(Dictitem currentSelectDictItem, int selectIndex)
            {
                // Shows the chosen entry's name but stores its id, which is what gets sent.
                // Cancelling keeps the previous choice.
                typeEdit.setText(currentSelectDictItem.getDictname());
                searchType = currentSelectDictItem.getDictid();
            }

            @Override
            public void onCancelClick()
            {
            }
        });
        mDialog.setCancelEnabled(true);
        mDialog.showDialog();
    }

    private void search()
    {
        // hasError is cleared first so a "%" found in an earlier attempt does not block this one.
        hasError = false;
        collectSearchParams();
        Intent intent = new Intent(this, ExamSearchListActivity.class);
        // searchType is set only by the dialog or by restoreSearchType, so a type that was never
        // chosen stops the search here.
        if (StringUtils.isNotEmpty(searchType))
        {
            intent.putExtra("searchType", searchType);
        }
        else
        {
            Toast.makeText(this, "查询类型不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // validRange was just recomputed by collectSearchParams; it is false only when both dates
        // are set and the start is not before the end.
        if (!validRange)
        {
            Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // The name is still added when it contains "%"; the hasError check at the end is what
        // stops the launch.
        if (StringUtils.isNotEmpty(searchName))
        {
            warnIfSpecialChar(searchName);
            intent.putExtra("searchName", searchName);
        }

        // Extras are added only for non-empty values, so the list screen keeps its own empty
        // defaults for anything left out.
        if (StringUtils.isNotEmpty(searchStartTime))
        {
            intent.putExtra("searchstarttime", searchStartTime);
        }
        if (StringUtils.isNotEmpty(searchEndTime))
        {
            intent.putExtra("searchendtime", searchEndTime);
        }
        if (!hasError)
        {
            // The list screen returns an isSubmit extra when an exam was submitted from it.
            startActivityForResult(intent, 20);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_exam_search);
        // Publishes this instance before the views are built, so getActivity returns it from here
        // until onDestroy.
        setActivity(this);
        initTitle();
        initView();
        // Must run after initView because it writes into typeEdit.
        restoreSearchType();
    }

    @Override
    protected void onDestroy()
    {
        // Clears the static reference only if it still points to this instance, so destroying an
        // older screen does not erase a newer one.
        if (activity == this)
        {
            setActivity(null);
        }
        super.onDestroy();
    }

    private void initTitle()
    {
        CustomTitle mCustomTitle = new CustomTitle(this);
        mCustomTitle.setStyle(1);
        mCustomTitle.setTitle("搜索");
        mCustomTitle.setLeftButton(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    private void initView()
    {
        typeEdit = (EditText) findViewById(R.id.et_type_examsearch);
        nameEdit = (EditText) findViewById(R.id.et_name_examsearch);
        startTimeEdit = (EditText) findViewById(R.id.et_content_search_starttime);
        endTimeEdit = (EditText) findViewById(R.id.et_content_search_endtime);
        searchButton = (Button) findViewById(R.id.btn_examsearch);

        typeEdit.setOnClickListener(this);
        nameEdit.setOnClickListener(this);
        startTimeEdit.setOnClickListener(this);
        endTimeEdit.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    private void showDatePicker(final EditText editText)
    {

        DateTimePickDialog mDialog = new DateTimePickDialog(this, "", 3);
        mDialog.setOnDateSetListener(new DateTimePickDialog.OnDateTimeSetListener()
        {

            @Override
            public void onDateSet(String time)
            {
                // Writes the picker's string unchanged. collectSearchParams later relies on it
                // turning into digits only once stripDateSeparators has run.
                editText.setText(time);
            }

            @Override
            public void onDateCancel(String time)
            {

            }
        });
        mDialog.show("");

    }

    private void restoreSearchType()
    {
        // Only "1" and "2" are recognised. Any other value leaves the type empty, so search will
        // refuse to run until a type is chosen.
        if (getIntent().hasExtra("searchType"))
        {
            if ("1".equals(getIntent().getStringExtra("searchType")))
            {
                searchType = "1";
                typeEdit.setText("已考");
            }
            if ("2".equals(getIntent().getStringExtra("searchType")))
            {
                searchType = "2";
                typeEdit.setText("未考");
            }
        }
    }

    public static Activity getActivity()
    {
        return activity;
    }

    private void collectSearchParams()
    {
        // All outputs are reset first so values from an earlier search never carry over, even when
        // this call returns early.
        validRange = true;
        searchName = searchStartTime = searchEndTime = null;
        // Both the visible text and the stored id must be present. Otherwise the other outputs
        // stay null.
        if (StringUtils.isEmpty(typeEdit.getText().toString()) || StringUtils.isEmpty(searchType))
        {
            Toast.makeText(this, "查询类型不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtils.isNotEmpty(nameEdit.getText().toString()))
        {
            searchName = nameEdit.getText().toString();
        }
        if (StringUtils.isNotEmpty(startTimeEdit.getText().toString())
                && StringUtils.isNotEmpty(endTimeEdit.getText().toString()))
        {
            // With both dates set, the start is pinned to the first second of its day and the end
            // to the last second of its day. If both fields hold the same day, the digit strings
            // are that day followed by 000000 and by 235959, so the start is smaller and the range
            // is accepted.
            String startTime = (startTimeEdit.getText().toString()) + " 00:00:00";
            String endTime = (endTimeEdit.getText().toString()) + " 23:59:59";
            String startTimeTemp = stripDateSeparators(startTime);
            String endTimeTemp = stripDateSeparators(endTime);
            // Only a start day later than the end day fails here. Long.parseLong needs the text to
            // be digits only once the separators are removed.
            if (Long.parseLong(startTimeTemp) >= Long.parseLong(endTimeTemp))
            {
                validRange = false;
                Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                return;
            }
            else
            {
                searchStartTime = startTime;
                searchEndTime = endTime;
            }
        }
        else if (StringUtils.isNotEmpty(startTimeEdit.getText().toString()))
        {
            searchStartTime = startTimeEdit.getText().toString();
        }
        else if (StringUtils.isNotEmpty(endTimeEdit.getText().toString()))
        {
            searchEndTime = endTimeEdit.getText().toString();
        }
    }
}
