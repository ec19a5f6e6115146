/*
 * Lets the user pick one private line type from three collapsible radio groups (internet, data,
 * voice) and confirm it with a completion button. Tapping a category title expands that group and
 * collapses and unchecks the other two, so at most one is open; every toggle wipes the stored
 * choice and disables completion. Checking a radio button stores a "Category,Subtype" string and
 * enables completion. A completion tap with a stored choice marks it confirmed and dismisses the
 * popup, and callers read the result through getSelectedLineType afterwards.
 */
package com.huawei.testarcgis.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

/**
 * 专线类型选择
 */
public class PrivateLineTypePopWin extends PopupWindow implements View.OnClickListener {
    //整体View对象
    private View rootView;
    //关闭对话框
    private ImageView dismissImage;
    //互联网专线类型
    private TextView internetTypeText;
    //互联网专线类型选择Group(三级)
    private RadioGroup internetTypeGroup;
    /**
     * Mirrors whether internetTypeGroup is visible; it is flipped only by the toggle methods, each
     * of which also sets the other two flags false.
     */
    private boolean internetExpanded = false;

    //数据专线类型
    private TextView dataTypeText;
    //数据专线类型选择Group(五级)
    private RadioGroup dataTypeGroup;
    private boolean dataExpanded = false;

    //语音专线类型
    private TextView soundsTypeText;
    //语音专线类型选择Group(四级)
    private RadioGroup soundsTypeGroup;
    private boolean soundsExpanded = false;
    //选择完成
    private TextView sureText;

    private Context context;

    //记录已选择的专线类型
    private String selectedLineType="";
    //完成按钮确认了选择
    private boolean confirmed = false;

    /**
     * Builds and sizes the whole view tree at once; no category starts expanded and the completion
     * button starts disabled.
     */
    public PrivateLineTypePopWin(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * 展开关闭数据专线
     */
    private void toggleDataType() {
        // Tapping the open category closes and unchecks it, leaving all three closed; tapping a
        // closed one opens it.
        if (dataExpanded) {
            dataExpanded = false;
            dataTypeText.setTextColor(context.getResources().getColor(R.color.black_434343));
            dataTypeGroup.clearCheck();
            dataTypeGroup.setVisibility(View.GONE);
            selectedLineType = "";
        } else {
            dataExpanded = true;
            dataTypeText.setTextColor(context.getResources().getColor(R.color.blue_list_item_content));
            dataTypeGroup.setVisibility(View.VISIBLE);
        }
        //其他两个关闭
        internetExpanded = false;
        internetTypeText.setTextColor(context.getResources().getColor(R.color.black_434343));
        internetTypeGroup.clearCheck();
        internetTypeGroup.setVisibility(View.GONE);
        soundsExpanded = false;
        soundsTypeText.setTextColor(context.getResources().getColor(R.color.black_434343));
        soundsTypeGroup.clearCheck();
        soundsTypeGroup.setVisibility(View.GONE);

        // These steps must follow the clearCheck calls: each clearCheck fires that group's
        // checked-change listener with no button checked (id -1), which matches no case but still
        // re-enables the completion button.
        sureText.setTextColor(context.getResources().getColor(R.color.text_hint));
        sureText.setClickable(false);
        sureText.setEnabled(false);
        // Any toggle discards the previous choice, so the user must check a button again before
        // confirming.
        selectedLineType = "";

    }

    //互联网专线类型展开关闭
    private void toggleInternetType() {
        // Same open and close pattern as toggleDataType, with the internet group as the one being
        // flipped.
        if (internetExpanded) {
            internetExpanded = false;
            internetTypeText.setTextColor(context.getResources().getColor(R.color.black_434343));
            internetTypeGroup.clearCheck();
            internetTypeGroup.setVisibility(View.GONE);
        } else {
            internetExpanded = true;
            internetTypeText.setTextColor(context.getResources().getColor(R.color.blue_list_item_content));
            internetTypeGroup.setVisibility(View.VISIBLE);
        }
        //其他两个关闭
        dataExpanded = false;
        dataTypeText.setTextColor(context.getResources().getColor(R.color.black_434343));
        dataTypeGroup.clearCheck();
        dataTypeGroup.setVisibility(View.GONE);
        soundsExpanded = false;
        soundsTypeText.setTextColor(context.getResources().getColor(R.color.black_434343));
        soundsTypeGroup.clearCheck();
        soundsTypeGroup.setVisibility(View.GONE);

        // Disabled after the clearCheck calls for the same reason as in toggleDataType.
        sureText.setTextColor(context.getResources().getColor(R.color.text_hint));
        sureText.setClickable(false);
        sureText.setEnabled(false);
        selectedLineType = "";

    }

    //语音专线类型展开关闭
    private void toggleSoundsType() {
        // Same pattern for the voice group; e.g. with data open, tapping the voice title opens
        // voice, collapses and unchecks data, and leaves nothing selected.
        if (soundsExpanded) {
            soundsExpanded = false;
            soundsTypeText.setTextColor(context.getResources().getColor(R.color.black_434343));
            soundsTypeGroup.clearCheck();
            soundsTypeGroup.setVisibility(View.GONE);
            selectedLineType = "";
        } else {
            soundsExpanded = true;
            soundsTypeText.setTextColor(context.getResources().getColor(R.color.blue_list_item_content));
            soundsTypeGroup.setVisibility(View.VISIBLE);
        }
        //其他两个关闭
        internetExpanded = false;
        internetTypeText.setTextColor(context.getResources().getColor(R.color.black_434343));
        internetTypeGroup.clearCheck();
        internetTypeGroup.setVisibility(View.GONE);
        dataExpanded = false;
        dataTypeText.setTextColor(context.getResources().getColor(R.color.black_434343));
        dataTypeGroup.clearCheck();
        dataTypeGroup.setVisibility(View.GONE);

        sureText.setTextColor(context.getResources().getColor(R.color.text_hint));
        sureText.setClickable(false);
        sureText.setEnabled(false);
        selectedLineType = "";
    }

    /**
     * 初始化界面布局
     */
    private void initViews() {
        // Every view used by the toggles and listeners is looked up from this one inflated layout,
        // so those methods assume initViews has run.
        rootView = View.inflate(context, R.layout.layout_select_priviteline_type, null);
        dismissImage = (ImageView) rootView.findViewById(R.id.img_select_privae_dissmiss_dialog);
        dismissImage.setOnClickListener(this);
        //互联网专线TextView
        internetTypeText = (TextView) rootView.findViewById(R.id.tv_internet_type);
        internetTypeText.setOnClickListener(this);
        //互联网专线RadioGroup
        internetTypeGroup = (RadioGroup) rootView.findViewById(R.id.rg_internet_type);
        // Stores a "Category,Subtype" string for the checked button and enables completion; each
        // group writes only its own category prefix.
        internetTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is read back from the group rather than from the callback
                // argument; after clearCheck it is -1, no case matches and the earlier value
                // stays.
                int id = radioGroup.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.rb_internet_all:
                        selectedLineType = "InternetSpecialLine,ALL";
                        break;
                    case R.id.rb_internet_pon:
                        selectedLineType = "InternetSpecialLine,PON";
                        break;
                    case R.id.rb_internet_ptn:
                        selectedLineType = "InternetSpecialLine,PTN";
                        break;
                }

                // sureText is assigned further down in initViews; this works because the listener
                // reads the field only when a check changes, after initViews has returned.
                sureText.setTextColor(context.getResources().getColor(R.color.blue_list_item_content));
                sureText.setClickable(true);
                sureText.setEnabled(true);
            }
        });
        //数据专线TextView
        dataTypeText = (TextView) rootView.findViewById(R.id.tv_data_type);
        dataTypeText.setOnClickListener(this);
        //数据专线RadioGroup
        dataTypeGroup = (RadioGroup) rootView.findViewById(R.id.rg_data_type);
        // Five subtypes for data lines: ALL, LIB, PON, PTN and SDH.
        dataTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = radioGroup.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.rb_data_all:
                        selectedLineType = "DataSpecialLine,ALL";
                        break;
                    case R.id.rb_data_lib:
                        selectedLineType = "DataSpecialLine,LIB";
                        break;
                    case R.id.rb_data_pon:
                        selectedLineType = "DataSpecialLine,PON";
                        break;
                    case R.id.rb_data_ptn:
                        selectedLineType = "DataSpecialLine,PTN";
                        break;
                    case R.id.rb_data_sdh:
                        selectedLineType = "DataSpecialLine,SDH";
                        break;
                }

                sureText.setTextColor(context.getResources().getColor(R.color.blue_list_item_content));
                sureText.setClickable(true);
                sureText.setEnabled(true);
            }

        });
        //语音专线TextView
        soundsTypeText = (TextView) rootView.findViewById(R.id.tv_suonds_type);
        soundsTypeText.setOnClickListener(this);
        //语音专线RadioGroup
        soundsTypeGroup = (RadioGroup) rootView.findViewById(R.id.rg_suonds_type);
        // Four subtypes for voice lines: ALL, SDH, PON and PTN.
        soundsTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int id = radioGroup.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.rb_sounds_all:
                        selectedLineType = "VoiceSpecialLine,ALL";
                        break;
                    case R.id.rb_sounds_sdh:
                        selectedLineType = "VoiceSpecialLine,SDH";
                        break;
                    case R.id.rb_sounds_pon:
                        selectedLineType = "VoiceSpecialLine,PON";
                        break;
                    case R.id.rb_sounds_ptn:
                        selectedLineType = "VoiceSpecialLine,PTN";
                        break;
                }

                sureText.setTextColor(context.getResources().getColor(R.color.blue_list_item_content));
                sureText.setClickable(true);
                sureText.setEnabled(true);
            }

        });

        //完成TextView
        sureText = (TextView) rootView.findViewById(R.id.tv_select_privateline_sure);
        //默认不可操作
        sureText.setClickable(false);
        sureText.setEnabled(false);
        // Registered even while disabled; a disabled view does not deliver clicks, so onClick sees
        // this id only after a radio button was checked.
        sureText.setOnClickListener(this);


        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Divides before multiplying with integers: a 1080 px display gives 1080 / 4 = 270, times
        // 3 = 810 px; 1081 px gives the same 810.
        setWidth(manager.getDefaultDisplay().getWidth() / 4 * 3);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        // Focusable, together with the background drawable, lets the back key dismiss the popup;
        // like an outside touch, that skips confirmation.
        setFocusable(true);
        // An outside touch dismisses without passing through onClick, so the choice is not
        // confirmed and getSelectedLineType returns "".
        setOutsideTouchable(true);
        setContentView(rootView);
        update();


    }


    /**
     * 获取点选中的专线类型
     */
    public String getSelectedLineType() {
        // Returns "Category,Subtype", e.g. "DataSpecialLine,SDH". It returns "" after any toggle,
        // when nothing is checked, or when the popup closed without the completion button.
        return confirmed ? selectedLineType : "";
    }



    /**
     * Routes the clicks of the close icon, the three category titles and the completion button by
     * view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_select_privae_dissmiss_dialog:
                // Closing by the icon clears the choice but leaves confirmed as it was; with
                // selectedLineType empty, getSelectedLineType still yields "".
                selectedLineType = "";
                dismiss();
                break;
            case R.id.tv_internet_type:
                toggleInternetType();
                break;
            case R.id.tv_data_type:
                toggleDataType();
                break;
            case R.id.tv_suonds_type:
                toggleSoundsType();
                break;
            case R.id.tv_select_privateline_sure:
                // With no stored choice the popup stays open and a toast asks the user to pick a
                // line type.
                if (StringUtils.isEmpty(selectedLineType)) {
                    Toast.makeText(context, "请选择一个专线类型", Toast.LENGTH_SHORT).show();
                } else {
                    // Once set, confirmed stays true for this instance; later results then depend
                    // only on selectedLineType.
                    confirmed = true;
                    dismiss();
                }
                break;
        }

    }
}
