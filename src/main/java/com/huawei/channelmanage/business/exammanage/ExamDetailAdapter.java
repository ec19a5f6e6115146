/*
 * Renders an exam form as a list with one row per Itemlist entry, using separate layouts for
 * single choice, multiple choice, true/false, free-text and title items. getView picks a layout by
 * item type, builds or reuses a ViewHolder and then calls the bind method for that type. Each bind
 * shows the stored answer and installs listeners that write user input back into the item, so
 * answers live in the Itemlist objects, not in recycled views. Options come from three parallel
 * comma-separated strings, holding ids, order labels and texts, which are read at the same index.
 */
package com.huawei.channelmanage.business.exammanage;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.huawei.channelmanage.common.xmlmate.xmlresp.QryExaminfoResp.Itemlist;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.util.Arrays;
import java.util.List;

public class ExamDetailAdapter extends MyBaseAdapter<Itemlist> {

	public ExamDetailAdapter(Context context) {
		super(context);
	}
	
	@Override
	public int getItemViewType(int position) {
		// Known types map to 0 to 4, matching getViewTypeCount. Other types fall back to the base
		// class value and get the title layout.
		String itemtype = getItem(position).getItemtype();
		if ("singleSelect".equals(itemtype)) {//单选题
			return 0;
		} else if ("multiSelect".equals(itemtype)) {//多选题
			return 1;
		} else if ("judge".equals(itemtype)) {//判断
			return 2;
		} else if ("question".equals(itemtype)) {//问答
			return 3;
		} else if ("title".equals(itemtype)) {//标题
			return 4;
		}
		return super.getItemViewType(position);
	}
	
	@Override
	public int getViewTypeCount() {
		// ListView requires every value from getItemViewType to be below this count.
		return 5;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		ViewHolder holder;
		// A reused view always comes from a row of the same type, so the holder fields for this
		// type are already set.
		if (convertView == null) {
			holder = new ViewHolder();
			switch (type) {
			case 0:
				convertView = inflate(R.layout.exam_form_item_single);
				holder.title = (TextView) convertView.findViewById(R.id.itemname);
				holder.singleOptionGroup = (RadioGroup) convertView.findViewById(R.id.item_option_parent);
				break;
			case 1:
				convertView = inflate(R.layout.exam_form_item_multi);
				holder.title = (TextView) convertView.findViewById(R.id.itemname);
				holder.multiOptionContainer = (LinearLayout) convertView.findViewById(R.id.item_multi_parent);
				break;
			case 2:
				convertView = inflate(R.layout.exam_form_item_judge);
				holder.title = (TextView) convertView.findViewById(R.id.itemname);
				holder.judgeGroup = (RadioGroup) convertView.findViewById(R.id.item_judge);
				break;
			case 3:
				convertView = inflate(R.layout.exam_form_item_question);
				holder.title = (TextView) convertView.findViewById(R.id.itemname);
				holder.answerEdit = (EditText) convertView.findViewById(R.id.itemedit);
				break;
			case 4:
				convertView = inflate(R.layout.exam_form_item_title);
				holder.title = (TextView) convertView.findViewById(R.id.itemname);
				break;
			default:
				convertView = inflate(R.layout.exam_form_item_title);
				holder.title = (TextView) convertView.findViewById(R.id.itemname);
				break;
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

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
			// Title rows show only the name, without the sort-order prefix.
			holder.title.setText(getItem(position).getItemname());
			break;
		default:
			break;
		}
		return convertView;
	}
	
	/**
	 * Only the fields used by the row's layout are set; the others stay null. answerWatcher keeps
	 * the installed watcher so it can be removed on rebind.
	 */
	static class ViewHolder{
		TextView title;
		RadioGroup singleOptionGroup;
		LinearLayout multiOptionContainer;
		EditText answerEdit;
		RadioGroup judgeGroup;
		TextWatcher answerWatcher;
	}

	/**
	 * 绑定单选题
	 * @param holder
	 * @param position
	 */
	private void bindSingleItem(final ViewHolder holder, int position){
		final Itemlist item = getItem(position);
		// Each option label below has the form order plus the "、" separator plus text, for example
		// "A、Red".
		holder.title.setText(item.getSortorder() + "、" + item.getItemname());
		//选项id
		final List<String> options = Arrays.asList(item.getOptionid().split(",", -1));
		//选项排序
		List<String> order = Arrays.asList(item.getItemoption().split(",", -1));
		//选项内容
		List<String> content = Arrays.asList(item.getOptionname().split(",", -1));
		// The listener is replaced on each bind so it writes to the current item. The answer is
		// read from the button tag, which holds the option id. The recycled row's check is first
		// cleared through the group, without a listener: a checked button unchecked by its own
		// setChecked(false) stays the group's checked id, and a tap then cannot check it.
		holder.singleOptionGroup.setOnCheckedChangeListener(null);
		holder.singleOptionGroup.clearCheck();
		holder.singleOptionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton rb = (RadioButton) group.findViewById(checkedId);
				// Only a button that ends up checked writes the answer, which skips calls made for
				// a button being unchecked.
				if (rb.isChecked()){
					item.setItemans((String)rb.getTag());
				}
			}
		});

		// options sets the button count, and order and content are read at the same indexes, so
		// they need at least as many entries. The -1 split limit keeps trailing empty fields, so
		// "1,2," gives three options.
		if (holder.singleOptionGroup.getChildCount() < options.size()) {
			//选项控件不足时补充
			int addedCount = options.size() - holder.singleOptionGroup.getChildCount();
			for (int i = 0; i < addedCount; i++) {
				RadioButton rb = createRadioButton();
				holder.singleOptionGroup.addView(rb);
			}
		}else {
			// Extra buttons are hidden and unchecked but kept for later rows. For example, 5
			// buttons and 3 options hides indexes 3 and 4.
			for(int i = options.size(); i < holder.singleOptionGroup.getChildCount(); i++){
				RadioButton child = (RadioButton) holder.singleOptionGroup.getChildAt(i);
				child.setVisibility(View.GONE);//不显示即可
				child.setChecked(false);
			}
		}
		for (int i = 0; i < options.size(); i++) {
			RadioButton child = (RadioButton) holder.singleOptionGroup.getChildAt(i);
			child.setVisibility(View.VISIBLE);
			child.setText(order.get(i) + "、" + content.get(i));
			// The tag holds the option id that the listener stores as the answer.
			child.setTag(options.get(i));
			// Checking the button that matches the saved answer goes through the listener, which
			// writes the same id back.
			child.setChecked(options.get(i).equals(item.getItemans()));
		}
		// A bind stores an empty answer only when the item has none yet.
		if (item.getItemans() == null) {
			item.setItemans("");
		}
	}
	
	/**
	 * 绑定多选题
	 * @param holder
	 * @param position
	 */
	private void bindMultiItem(ViewHolder holder, int position){
		final Itemlist item = getItem(position);
		holder.title.setText(item.getSortorder() + "、" + item.getItemname());
		//选项id
		List<String> options = Arrays.asList(item.getOptionid().split(",",-1));
		//选项排序
		List<String> order = Arrays.asList(item.getItemoption().split(",",-1));
		//选项内容
		List<String> content = Arrays.asList(item.getOptionname().split(",",-1));
		
		if (holder.multiOptionContainer.getChildCount() < options.size()) {
			//选项控件不足时补充
			int addedCount = options.size() - holder.multiOptionContainer.getChildCount();
			for (int i = 0; i < addedCount; i++) {
				CheckBox cb = createCheckBox();
				holder.multiOptionContainer.addView(cb);
			}
		}else {
			for(int i = options.size(); i < holder.multiOptionContainer.getChildCount(); i++){
				CheckBox child = (CheckBox) holder.multiOptionContainer.getChildAt(i);
				child.setVisibility(View.GONE);//不显示即可
			}
		}
		for (int i = 0; i < options.size(); i++) {
			CheckBox child = (CheckBox) holder.multiOptionContainer.getChildAt(i);
			// The listener is removed before restoring the state; otherwise the listener left from
			// the previous bind would add or remove ids, possibly for another item.
			child.setOnCheckedChangeListener(null);
			// ansList holds the ids of the selected options.
			child.setChecked(item.ansList.contains(options.get(i)));
			child.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// The option id is read from the tag at click time, so the tag set further
					// down is the one used.
					String value = (String) buttonView.getTag();
					if (isChecked) {
						item.ansList.add(value);
					}else {
						// List.remove(Object) drops the first equal entry.
						item.ansList.remove(value);
					}
				}
			});
			child.setVisibility(View.VISIBLE);
			child.setText(order.get(i) + "、" + content.get(i));
			child.setTag(options.get(i));
		}
		// Multiple-choice answers are kept only in ansList; itemans is reset to empty on every
		// bind.
		item.setItemans("");
	}

	/**
	 * 绑定判断题
	 * @param holder
	 * @param position
	 */
	private void bindJudgeItem(final ViewHolder holder, int position){
		final Itemlist item = getItem(position);
		holder.title.setText(item.getSortorder() + "、" + item.getItemname());
		// Only the first two ids and texts are used. Fewer than two entries throws at get(1).
		List<String> options = Arrays.asList(item.getOptionid().split(",",-1));
		List<String> content = Arrays.asList(item.getOptionname().split(",", -1));
		// As for single choice, the recycled row's check is cleared through the group.
		holder.judgeGroup.setOnCheckedChangeListener(null);
		holder.judgeGroup.clearCheck();
		holder.judgeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton rb = (RadioButton) group.findViewById(checkedId);
				if (rb.isChecked()){
					item.setItemans((String) rb.getTag());
				}
			}
		});
		// These two buttons come from the layout rather than being created in code.
		RadioButton rb1 = (RadioButton) holder.judgeGroup.findViewById(R.id.item_judge_left);
		RadioButton rb2 = (RadioButton) holder.judgeGroup.findViewById(R.id.item_judge_right);

		rb1.setText(content.get(0));
		rb1.setTag(options.get(0));

		rb2.setText(content.get(1));
		rb2.setTag(options.get(1));
		
		// When the answer matches neither id, both buttons end up unchecked.
		rb1.setChecked(options.get(0).equals(item.getItemans()));
		rb2.setChecked(options.get(1).equals(item.getItemans()));
		if (item.getItemans() == null) {
			item.setItemans("");
		}
	}
	
	/**
	 * 绑定问答题
	 * @param holder
	 * @param position
	 */
	private void bindQuestionItem(final ViewHolder holder, int position){
		final Itemlist item = getItem(position);
		holder.title.setText(item.getSortorder() + "、" + item.getItemname());
		// The previous watcher is removed first, so setText and later typing do not write into the
		// item this recycled row showed before.
		if (holder.answerWatcher != null) {
			holder.answerEdit.removeTextChangedListener(holder.answerWatcher);
		}
		// The text is set before the new watcher is added, so showing the saved answer triggers no
		// write.
		holder.answerEdit.setText(item.getItemans());
		holder.answerWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				// An empty field stores an empty string rather than null.
				if (StringUtils.isNotEmpty(s.toString())){
					item.setItemans(s.toString());
				}else {
					item.setItemans("");
				}
			}
		};
		holder.answerEdit.addTextChangedListener(holder.answerWatcher);
		
		if (item.getItemans() == null) {
			item.setItemans("");
		}
	}
	
	private RadioButton createRadioButton(){
		RadioButton rb = new RadioButton(context);
		// A left padding of 8dp separates the button from its text.
		rb.setPadding(DeviceUtil2.dp2px(context, 8.0F), 0, 0, 0);
		rb.setButtonDrawable(R.drawable.green_qest_radio_selector);
		rb.setTextAppearance(context, R.style.TextAppearance_List_Item_FieldLabel);
		RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
		// Margins are 4dp on the top, right and bottom and none on the left. createCheckBox uses
		// the same spacing.
		lp.setMargins(0,DeviceUtil2.dp2px(context, 4.0F), DeviceUtil2.dp2px(context, 4.0F), DeviceUtil2.dp2px(context, 4.0F));
		rb.setLayoutParams(lp);
		
		return rb;
	}
	
	private CheckBox createCheckBox(){
		CheckBox cb = new CheckBox(context);
		cb.setTextAppearance(context, R.style.TextAppearance_List_Item_FieldLabel);
		cb.setButtonDrawable(R.drawable.green_qest_checkbox_selector);
		cb.setPadding(DeviceUtil2.dp2px(context, 8.0F), 0, 0, 0);
		// LinearLayout params are used because these boxes go into a LinearLayout, not a
		// RadioGroup.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, DeviceUtil2.dp2px(context, 4.0F), DeviceUtil2.dp2px(context, 4.0F), DeviceUtil2.dp2px(context, 4.0F));
		cb.setLayoutParams(lp);
		
		return cb;
	}
	
}
