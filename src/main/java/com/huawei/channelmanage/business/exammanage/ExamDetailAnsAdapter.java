/*
 * Shows a read-only review of an answered exam in a list, with one of five row layouts per item
 * type. Each row shows the question, the answer on record and, optionally, the correct answer.
 * getView maps the item's type string to a view type and builds a ViewHolder only when no recycled
 * row is given, then calls the bind method for that type. The bind methods read parallel
 * comma-separated fields (option ids, option letters, option names) by index and reuse or grow the
 * option buttons of a recycled row. They also disable the answer controls. The answerHidden flag
 * is read during binding, so a change reaches only rows bound after it.
 */
package com.huawei.channelmanage.business.exammanage;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.huawei.channelmanage.common.xmlmate.xmlresp.QryExaminfoResp;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.core.collection.ListFactory;
import app.util.StringUtils;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamDetailAnsAdapter extends MyBaseAdapter<QryExaminfoResp.Itemlist> {

    /**
     * Holds the child views looked up once per inflated row. Only the fields used by that row's
     * layout are set and the rest stay null, so a holder must be bound only by the method for its
     * view type.
     */
    static class ViewHolder {
        TextView title;
        RadioGroup singleOptions;
        LinearLayout multiOptions;
        RadioGroup judgeOptions;
        EditText answerInput;
        TextView rightAnswer;
    }

    /**
     * When true, single and multi rows hide the correct-answer line entirely. Judge rows still
     * show the label but leave the answer text after it blank.
     */
    private boolean answerHidden = false;

    public ExamDetailAnsAdapter(Context context){
        super(context);
    }

    /**
     * Builds one checkbox for a multi-select row and converts its padding and margins from dp to
     * px. It uses LinearLayout params because it is added to the multiOptions LinearLayout.
     */
    private CheckBox createCheckBox() {
        CheckBox cb = new CheckBox(context);
        cb.setTextAppearance(context, R.style.TextAppearance_List_Item_FieldLabel);
        cb.setButtonDrawable(R.drawable.green_qest_checkbox_selector);
        cb.setPadding(DeviceUtil2.dip2px(context, 8f), 0, 0, 0);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llParams.setMargins(0, DeviceUtil2.dip2px(context, 4f), DeviceUtil2.dip2px(context, 4f), DeviceUtil2.dip2px(context, 4f));
        cb.setLayoutParams(llParams);
        return cb;
    }

    /**
     * Uses RadioGroup.LayoutParams because the button is added to the singleOptions RadioGroup.
     */
    private RadioButton createRadioButton() {
        RadioButton rb = new RadioButton(context);
        rb.setPadding(DeviceUtil2.dip2px(context, 8f), 0, 0, 0);
        rb.setButtonDrawable(R.drawable.green_qest_radio_selector);
        rb.setTextAppearance(context, R.style.TextAppearance_List_Item_FieldLabel);
        RadioGroup.LayoutParams rgParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rgParams.setMargins(0, DeviceUtil2.dip2px(context, 4f), DeviceUtil2.dip2px(context, 4f), DeviceUtil2.dip2px(context, 4f));
        rb.setLayoutParams(rgParams);
        return rb;
    }

    /**
     * Binds a true/false row to the two fixed buttons in the judge layout. optionid and optionname
     * must each hold at least two entries, or get(1) throws. itemans must be non-null.
     */
    private void bindJudgeItem(ViewHolder holder, int position) {
        final QryExaminfoResp.Itemlist item = getItem(position);
        holder.title.setText(item.getSortorder() + "、" + item.getItemname());

        // The -1 limit keeps trailing empty entries, so "a,b," yields three items and the indexes
        // stay aligned across the fields.
        List<String> optList    = Arrays.asList(item.getOptionid().split(",", -1));
        List<String> judgeList = Arrays.asList(item.getOptionname().split(",", -1));
        RadioButton judgeLeft = (RadioButton) holder.judgeOptions.findViewById(R.id.item_judge_left);
        RadioButton judgeRight = (RadioButton) holder.judgeOptions.findViewById(R.id.item_judge_right);
        judgeLeft.setText(judgeList.get(0));
        judgeLeft.setTag(optList.get(0));
        judgeRight.setText(judgeList.get(1));
        judgeRight.setTag(optList.get(1));

        // itemans is compared with the option name, not the id. For example, with optionname
        // "Yes,No", an itemans of "Yes" checks the left button, while "No", an empty value or
        // anything else checks the right one. Checking a button in a RadioGroup unchecks the
        // other.
        if (item.getItemans().equals(judgeList.get(0))) {
            judgeLeft.setChecked(true);
        } else {
            judgeRight.setChecked(true);
        }

        // The line is shown whenever iscorrect is non-empty, even when answers are hidden; then
        // only the prefix label appears.
        if (StringUtils.isNotEmpty(item.getIscorrect())) {
            holder.rightAnswer.setVisibility(View.VISIBLE);
            String answerText = "";
            if (!answerHidden && StringUtils.isNotEmpty(item.getCorrectitemans())) {
                // A correct answer of "1" is shown as 对; any other non-empty value is shown as 错.
                if ("1".equals(item.getCorrectitemans()))
                    answerText = "对";
                else
                    answerText = "错";
            }

            // An iscorrect value of "1" turns the text red (#F72727), and any other non-empty
            // value turns it blue (#3ebaef).
            if ("1".equals(item.getIscorrect()))
                holder.rightAnswer.setTextColor(Color.parseColor("#F72727"));
            else
                holder.rightAnswer.setTextColor(Color.parseColor("#3ebaef"));

            holder.rightAnswer.setText("正确答案：" + answerText);
        } else {
            holder.rightAnswer.setVisibility(View.GONE);
        }
        // The buttons are disabled after their state is set, so the recorded answer shows but
        // cannot be changed.
        judgeLeft.setEnabled(false);
        judgeRight.setEnabled(false);
    }

    private void bindMultiItem(ViewHolder holder, int position) {
        final QryExaminfoResp.Itemlist item = getItem(position);
        holder.title.setText(item.getSortorder() + "、" + item.getItemname());

        List<String> optList    = Arrays.asList(item.getOptionid().split(",", -1));
        List<String> optTitle   = Arrays.asList(item.getItemoption().split(",", -1));
        List<String> optNameList = Arrays.asList(item.getOptionname().split(",", -1));

        // Without a -1 limit, trailing empty entries are dropped. The list holds option ids. For
        // example, itemans "a,c" with optionid "a,b,c" checks the first and third boxes.
        List<String> checkedList = ListFactory.newList();
        if (StringUtils.isNotEmpty(item.getItemans())){
            checkedList = Arrays.asList(item.getItemans().split(","));
        }

        // A recycled row may hold boxes left from an item with a different option count. Missing
        // boxes are created, and extra ones are hidden rather than removed so later rows can reuse
        // them.
        if (holder.multiOptions.getChildCount() < optList.size()) {
            int addCnt = optList.size() - holder.multiOptions.getChildCount();
            for (int i = 0; i < addCnt; i++) {
                CheckBox cb = createCheckBox();
                holder.multiOptions.addView(cb);
            }
        } else {
            for (int i = optList.size(); i < holder.multiOptions.getChildCount(); i++) {
                CheckBox cbChild = (CheckBox) holder.multiOptions.getChildAt(i);
                cbChild.setVisibility(View.GONE);
            }
        }

        // Each visible box shows "letter、name" and is tagged with its option id. Setting the state
        // explicitly in both branches clears any check left by a recycled row.
        for (int i = 0; i < optList.size() ; i++) {
            CheckBox cbChild = (CheckBox) holder.multiOptions.getChildAt(i);
            cbChild.setVisibility(View.VISIBLE);
            cbChild.setText(optTitle.get(i)+"、"+optNameList.get(i));
            cbChild.setTag(optList.get(i));
            if(checkedList.contains(optList.get(i))){
                cbChild.setChecked(true);
            }else {
                cbChild.setChecked(false);
            }
            cbChild.setEnabled(false);
        }

        // The line is hidden when answers are hidden or iscorrect is empty.
        if (!answerHidden && StringUtils.isNotEmpty(item.getIscorrect())) {
            holder.rightAnswer.setVisibility(View.VISIBLE);
            StringBuffer answerBuff = new StringBuffer();

            if (StringUtils.isNotEmpty(item.getCorrectitemans())) {
                ListFactory.newList();
                // Maps each correct id to its option letter and drops ids not found among the
                // options.
                List<String> correctList = Arrays.asList(item.getCorrectitemans().split(","));
                List<String> correctIndexList = new ArrayList<>();
                for (String cc : correctList) {
                    int index = optList.indexOf(cc);
                    if (index >= 0)
                        correctIndexList.add(optTitle.get(index));
                }

                // Walks the letters in option order, so the output follows the options rather than
                // correctitemans. For example, with optionid "a,b,c", itemoption "A,B,C" and
                // correctitemans "c,a", the list [C,A] becomes "AC".
                if (correctIndexList.size() > 0) {
                    for (String cc : optTitle) {
                        for (int i = 0; i < correctIndexList.size(); i++) {
                            if (cc.equals(correctIndexList.get(i))) {
                                answerBuff.append(cc);
                                break;
                            }
                        }
                    }
                }
            }

            if ("1".equals(item.getIscorrect()))
                holder.rightAnswer.setTextColor(Color.parseColor("#F72727"));
            else
                holder.rightAnswer.setTextColor(Color.parseColor("#3ebaef"));

            holder.rightAnswer.setText("正确答案：" + answerBuff.toString());
        } else {
            holder.rightAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Free-text rows show the stored answer in a disabled input. Setting "" when the answer is
     * empty clears text left by a recycled row. This row type has no correct-answer line.
     */
    private void bindQuestionItem(ViewHolder holder, int position) {
        final QryExaminfoResp.Itemlist item = getItem(position);
        holder.title.setText(item.getSortorder() + "、" + item.getItemname());

        if (StringUtils.isNotEmpty(item.getItemans())) {
            holder.answerInput.setText(item.getItemans());
        } else {
            holder.answerInput.setText("");
        }

        holder.answerInput.setEnabled(false);
    }

    private void bindSingleItem(ViewHolder holder, int position) {
        final QryExaminfoResp.Itemlist item = getItem(position);
        holder.title.setText(item.getSortorder() + "、" + item.getItemname());

        List<String> optList    = Arrays.asList(item.getOptionid().split(",", -1));
        List<String> optTitle   = Arrays.asList(item.getItemoption().split(",", -1));
        List<String> optNameList = Arrays.asList(item.getOptionname().split(",", -1));

        // The listener is replaced on every bind so it captures the current item, and it stores
        // the checked button's tag (an option id) into itemans. It is set before the loop below,
        // so the loop's programmatic checks run it during binding and rewrite itemans with the id
        // it already holds.
        holder.singleOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                if (rb.isChecked()) {
                    item.setItemans((String)rb.getTag());
                }
            }
        });

        // Same grow-or-hide reuse as the multi row. Hidden extras are also unchecked so a stale
        // selection cannot stay checked in the group.
        if (holder.singleOptions.getChildCount() < optList.size()) {
            int addCnt = optList.size() - holder.singleOptions.getChildCount();
            for (int i = 0; i < addCnt; i++) {
                RadioButton rb = createRadioButton();
                holder.singleOptions.addView(rb);
            }
        } else {
            for (int i = optList.size(); i < holder.singleOptions.getChildCount(); i++) {
                RadioButton rbChild = (RadioButton) holder.singleOptions.getChildAt(i);
                rbChild.setVisibility(View.GONE);
                rbChild.setChecked(false);
            }
        }

        for (int i = 0; i < optList.size() ; i++) {
            RadioButton rbChild = (RadioButton) holder.singleOptions.getChildAt(i);
            rbChild.setVisibility(View.VISIBLE);
            rbChild.setText(optTitle.get(i)+"、"+optNameList.get(i));
            rbChild.setTag(optList.get(i));
            // Unlike the judge row, itemans is compared with option ids. It must be non-null, or
            // equals throws.
            if (item.getItemans().equals(optList.get(i))) {
                rbChild.setChecked(true);
            } else {
                rbChild.setChecked(false);
            }
            rbChild.setEnabled(false);
        }

        if (!answerHidden && StringUtils.isNotEmpty(item.getIscorrect())) {
            holder.rightAnswer.setVisibility(View.VISIBLE);
            StringBuffer answerBuff = new StringBuffer();

            // Letters are added in correctitemans order, not option order. For example, "c,a"
            // becomes "CA". Ids not found among the options are skipped.
            if (StringUtils.isNotEmpty(item.getCorrectitemans())) {
                List<String> correctList = ListFactory.newList();
                correctList = Arrays.asList(item.getCorrectitemans().split(","));
                for (String cc : correctList) {
                    int index = optList.indexOf(cc);
                    if (index >= 0)
                        answerBuff.append(optTitle.get(index));
                }
            }

            if ("1".equals(item.getIscorrect()))
                holder.rightAnswer.setTextColor(Color.parseColor("#F72727"));
            else
                holder.rightAnswer.setTextColor(Color.parseColor("#3ebaef"));

            holder.rightAnswer.setText("正确答案："+answerBuff.toString());
        } else {
            holder.rightAnswer.setVisibility(View.GONE);
        }


    }

    /**
     * Maps the item type string to a view type from 0 to 4. Any other string falls back to the
     * base adapter's value, which must also lie within the count given below.
     */
    @Override
    public int getItemViewType(int position) {
        String type = getItem(position).getItemtype();
        if ("singleSelect".equals(type))
            return 0;
        if ("multiSelect".equals(type))
            return 1;
        if ("judge".equals(type))
            return 2;
        if ("question".equals(type))
            return 3;
        if ("title".equals(type))
            return 4;

        return super.getItemViewType(position);
    }

    /**
     * Must cover every value getItemViewType returns, because the list recycles rows by view type.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ExamDetailAnsAdapter.ViewHolder holder;
        int type = getItemViewType(position);

        // A layout is inflated and its holder built only for a new row. A recycled row comes from
        // the same view type, so its tagged holder fits the bind method chosen below.
        if (view == null) {
            holder = new ExamDetailAnsAdapter.ViewHolder();
            switch (type) {
                case 0:
                    // 单选题
                    view = inflate(R.layout.exam_form_item_single);
                    holder.title = (TextView) view.findViewById(R.id.itemname);
                    holder.singleOptions = (RadioGroup) view.findViewById(R.id.item_option_parent);
                    holder.rightAnswer = (TextView) view.findViewById(R.id.item_rightans);
                    break;
                case 1:
                    // 多选题
                    view = inflate(R.layout.exam_form_item_multi);
                    holder.title = (TextView) view.findViewById(R.id.itemname);
                    holder.multiOptions = (LinearLayout) view.findViewById(R.id.item_multi_parent);
                    holder.rightAnswer = (TextView) view.findViewById(R.id.item_rightans);
                    break;
                case 2:
                    // 判断题
                    view = inflate(R.layout.exam_form_item_judge);
                    holder.title = (TextView) view.findViewById(R.id.itemname);
                    holder.judgeOptions = (RadioGroup) view.findViewById(R.id.item_judge);
                    holder.rightAnswer = (TextView) view.findViewById(R.id.item_rightans);
                    break;
                case 3:
                    // 问答题
                    view = inflate(R.layout.exam_form_item_question);
                    holder.title = (TextView) view.findViewById(R.id.itemname);
                    holder.answerInput = (EditText) view.findViewById(R.id.itemedit);
                    break;
                // Handles type 4 and any other type with the title layout, which has only a name
                // view.
                default:
                    view = inflate(R.layout.exam_form_item_title);
                    holder.title = (TextView) view.findViewById(R.id.itemname);
                    break;
            }

            view.setTag(holder);
        } else {
            holder = (ExamDetailAnsAdapter.ViewHolder) convertView.getTag();
        }

        // Binding runs for both new and recycled rows. Title rows show the item name without the
        // sort-order prefix used by question rows.
        switch (type) {
            case 0:
                bindSingleItem(holder, position);
                break;
            case 1:
                bindMultiItem(holder, position);
                break;
            case 2:
                bindJudgeItem(holder, position);
                break;
            case 3:
                bindQuestionItem(holder, position);
                break;
            case 4:
                holder.title.setText(getItem(position).getItemname());
                break;
        }

        return view;
    }

    /**
     * Rows already on screen change only when they are bound again.
     */
    public void setAnswerHidden(boolean isHidden) {
        this.answerHidden = isHidden;
    }
}
