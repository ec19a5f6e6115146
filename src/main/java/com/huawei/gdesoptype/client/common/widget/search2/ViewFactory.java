/*
 * Builds a form row for each FilterConstraint by its type code and opens the matching picker when
 * a type 2 or type 5 row is clicked. Later it reads every tagged row back into its
 * FilterConstraint's resultInput. Type 0 gives typed text plus an option button, types 1 to 5 give
 * a FormPageInput, and type 6 gives a multi-check list. Picked Dictitems travel between pickers
 * and collection through VALUE_KEY.
 */
package com.huawei.gdesoptype.client.common.widget.search2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.FormPageInput;
import com.huawei.gdesoptype.client.common.widget.MultiCheckBoxLayout;
import com.huawei.gdesoptype.client.common.widget.datepick.DateTimePickDialog;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.collection.ListFactory;

import java.util.List;

class ViewFactory implements View.OnClickListener {

	LayoutInflater inflater;

	Context context;

	/**
	 * Returns null for types 0, 6 and any unknown type; createConstraintView builds the type 0 and
	 * 6 rows itself.
	 */
	View createView(ViewGroup parent, int type) {
		View result = null;

		if (isEditType(type)) {
			result = inflater.inflate(LayoutRes.comm_form_edit, parent, false);
		}

		// Types 2 and 5 also pass isEditType, so this branch replaces the edit view with the popup
		// or time layout and makes this factory its click handler.
		if (isPopupType(type)) {
			result = inflater.inflate(LayoutRes.comm_form_pop, parent, false);
			result.setOnClickListener(this);
		} else if (isDateType(type)) {
			result = inflater.inflate(LayoutRes.comm_form_time, parent, false);
			result.setOnClickListener(this);
		}

		return result;
	}

	/**
	 * 收集键值对
	 * 
	 * @param constraintsViewGroup
	 */
	List<FilterConstraint> collectConstraints(ViewGroup constraintsViewGroup) {
		// Walks the rows in order and collects only those tagged with a FilterConstraint, updating
		// each filter in place.
		List<FilterConstraint> filters = ListFactory.newList();
		for (int i = 0; i < constraintsViewGroup.getChildCount(); i++) {
			View view = constraintsViewGroup.getChildAt(i);
			FilterConstraint filter = (FilterConstraint) view.getTag(SearchFactoryTags.TAG_KEY);

			if (null != filter) {
				int type = filter.type;

				if (this.isEditType(type)) {// 文本录入框
										
					if(this.isPopupType(type)){//下拉框，需要选定dictitem
						// Reads the Dictitem that showDialogPicker stored, or null if the user
						// never confirmed a choice.
						filter.resultInput = (Dictitem)view.getTag(SearchFactoryTags.VALUE_KEY);
					}else {//普通文本框
						FormPageInput cp = (FormPageInput) view;
						String text = cp.getText();
						filter.resultInput = text;
					}

				} else if (this.isMultiCheck(type)) {

					MultiCheckBoxLayout multiCheck = (MultiCheckBoxLayout) view
							.findViewById(ViewIds.search_form_multi);

					List<Dictitem> multiItems = multiCheck.getSelectedItems();
					
					// Joins the selected ids with commas and no trailing comma, so ids 3 and 7
					// give "3,7" and an empty selection gives "".
					StringBuilder ids = new StringBuilder();
					for (int j = 0; j < multiItems.size(); j++) {
						ids.append(multiItems.get(j).getDictid());
						if(j != multiItems.size() - 1){
							ids.append(",");
						}
					}
					filter.resultInput = ids.toString();

				}else if(this.isOptionType(type)){
					
					EditText et = (EditText) view.findViewById(ViewIds.search_option_input);
					String txt = et.getText().toString().trim();
					
					Dictitem op = (Dictitem)view.getTag(SearchFactoryTags.VALUE_KEY);
					String dictid = op.dictid;
					// Builds a new Dictitem from the chosen option's dictid and the trimmed typed
					// text; the option is the default first item unless the dropdown changed it.
					filter.resultInput = new Dictitem(dictid,txt);
				}
				

				Logger.debug(this,filter.toString());
				filters.add(filter);

			}

		}

		return filters;
	}

	boolean isMultiCheck(int type) {
		return 6 == type;
	}
	
	
	boolean isOptionType(int type){
		return type == 0;
	}

	boolean isPopupType(int type) {
		return 2 == type;
	}

	boolean isDateType(int type) {
		return 5 == type;
	}

	/**
	 * 是否为编辑框控件类型
	 * 
	 * @param type
	 * @return
	 */
	boolean isEditType(int type) {
		// Covers types 1 to 5, so types 2 and 5 count as edit types too; the popup and date checks
		// are made inside or after this one.
		return 1 == type || 3 == type || 4 == type || 5 == type || 2 == type;
	}

	void showDatePicker(final FormPageInput input) {
		// The chosen date string is written into the input, and cancelling leaves the text
		// unchanged.
		DateTimePickDialog dateTimePickDialog = new DateTimePickDialog(
				context, DateUtil.getCurrentDateTime(), 3);
		dateTimePickDialog
				.setOnDateSetListener(new DateTimePickDialog.OnDateTimeSetListener() {

					@Override
					public void onDateSet(String date) {
						input.setText(date);
					}

					@Override
					public void onDateCancel(String date) {
					}
				});
		dateTimePickDialog.show(DateUtil.getCurrentDate());
	}

	/**
	 * 弹出下拉选择框
	 * 
	 * @param input
	 * @param title
	 * @param items
	 */
	void showDialogPicker(final FormPageInput input, String title,
			List<Dictitem> items) {
		ChoiceDialog cd = new ChoiceDialog(this.context, title, items);
		// Confirming stores the Dictitem under VALUE_KEY on the input and shows its name, which is
		// what collectConstraints reads for type 2 rows.
		cd.setListener(new ChoiceDialog.ChoiceDialogListener() {

			@Override
			public void onEnsureClick(Dictitem selected,
					int index) {
				((View)input).setTag(SearchFactoryTags.VALUE_KEY, selected);
				input.setText(selected.getDictname());
			}

			@Override
			public void onCancelClick() {
			}

		});
		cd.show();
	}

	ViewFactory(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	View createConstraintView(FilterConstraint filter, ViewGroup parent) {
		String hint = filter.hint;
		int type = filter.type;

		// An empty hint falls back to the field name.
		if(StringUtils.isEmpty(hint)){
			hint = filter.dictname;
		}
		
		StringBuffer sb = new StringBuffer();
		// Built from dictname when filter.title is empty, else filter.title. The result is used only for the type 6 label.
		if (StringUtils.isEmpty(filter.title)) {
			// For a field named X, type 2 or 5 gives "请选择X", type 6 gives "X(多选)", and any other
			// type gives "请输入X".
			if(type == 2 || type == 5){
				sb.append("请选择");
				sb.append(filter.dictname);
			}else if(type == 6){
				sb.append(filter.dictname);
				sb.append("(多选)");
			}else{
				sb.append("请输入");
				sb.append(filter.dictname);
			}
		} else {
			sb.append(filter.title);
		}
		String title = sb.toString();
		
		String text = filter.text;

		List<Dictitem> items = filter.items;

		boolean must = filter.must;

		View constraintView = this.createView(parent, type);

		// Only FormPageInput rows for types 1 to 5 are configured here; type 3 turns on date mode
		// and type 4 allows digits only.
		if (null != constraintView && constraintView instanceof FormPageInput) {
			FormPageInput input = (FormPageInput) constraintView;
			input.setIsMust(must);
			input.setHint(hint);
			input.setText(text);
			input.setReadOnly(filter.readOnly);
			input.setDateMode(3 == type);
			input.setDigitalOnly(4 == type);
		}

		if (6 == type) {
			constraintView = inflater.inflate(LayoutRes.search_form_check,
					parent, false);

			TextView label = (TextView) constraintView
					.findViewById(ViewIds.search_form_label);
			label.setText(title);

			MultiCheckBoxLayout multiView = (MultiCheckBoxLayout) constraintView
					.findViewById(ViewIds.search_form_multi);
			multiView.setSingleCheck(false);
			multiView.setItems(items);
		} else if (type == 0) { // 创建带输入框+下拉框的组合形式
			
			constraintView = inflater.inflate(LayoutRes.search_form_option_hd, parent, false);
			Button label = (Button) constraintView.findViewById(ViewIds.search_option_label);
			
			//默认为第一个
			Dictitem select = items.get(0);
			
			// Type 0 needs at least one item: the first becomes the default and is stored under
			// VALUE_KEY, so collection works even if the dropdown is never opened.
			constraintView.setTag(SearchFactoryTags.VALUE_KEY, select);
			
			label.setText(select.dictname);
			// The dropdown opened by this listener overwrites the label text and the row's
			// VALUE_KEY with the pick.
			label.setOnClickListener(new OptionClickListener(this, items, label));
			
		}

		return constraintView;
	}

	@Override
	public void onClick(View v) {
		// TAG_KEY is set by the activity after the row is created, and only type 2 and 5 rows
		// react to clicks.
		FilterConstraint filter = (FilterConstraint) v.getTag(SearchFactoryTags.TAG_KEY);

		if (null != filter) {
			int type = filter.type;
			if (2 == type) {// 弹出对话框 经常用户选择的时候
				this.showDialogPicker((FormPageInput) v, filter.title,
						filter.items);
			} else if (5 == type) {
				this.showDatePicker((FormPageInput) v);
			}

		}
	}

}
