/*
 * Reads a list of FilterConstraint from the "filterconstraint" extra and builds one row per
 * constraint through ViewFactory. When the go button is pressed, it returns the collected
 * constraints in the "result" extra with RESULT_OK. Each row carries its FilterConstraint as a
 * tag, which is how collection later finds it.
 */
package com.huawei.gdesoptype.client.common.widget.search2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;

import java.io.Serializable;
import java.util.List;

public class SearchAdvancedActivity extends BaseActivity2 implements
		View.OnClickListener {

	ViewFactory viewFactory;

	private LinearLayout constraintsParent;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestCustomTitle();
		super.onCreate(savedInstanceState);

		this.setContentView(LayoutRes.layout_search_adavance);
		this.setCustomTitle();
		this.setTitle("高级搜索");

		List<FilterConstraint> all = (List<FilterConstraint>) this.getIntent()
				.getSerializableExtra("filterconstraint");

		constraintsParent = (LinearLayout) this
				.findViewById(ViewIds.search_constrains_parent);

		viewFactory = new ViewFactory(this);

		for (int i = 0; i < all.size(); i++) {
			FilterConstraint filter = all.get(i);
			View constraintView = viewFactory.createConstraintView(filter,
					constraintsParent);
			// This tag is required: collectConstraints skips rows without TAG_KEY, and
			// ViewFactory.onClick needs it to open pickers.
			constraintView.setTag(SearchFactoryTags.TAG_KEY, filter);// 设置filter

			this.constraintsParent.addView(constraintView);
		}

		// Clearing the list does not lose the constraints, because each row still holds its own
		// one through the tag.
		all.clear();
		this.findViewById(ViewIds.search_constrains_go).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.search_constrains_go) {

			// The returned filters are the same objects that were tagged on the rows, now with
			// resultInput filled.
			List<FilterConstraint> filters = viewFactory
					.collectConstraints(this.constraintsParent);

			Intent it = getIntent();
			it.putExtra("result", (Serializable) filters);
			this.setResult(Activity.RESULT_OK, it);
			finish();

		}
	}
	

}
