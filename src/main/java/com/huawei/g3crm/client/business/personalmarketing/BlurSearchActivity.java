/*
 * Lets the user search personal marketing activities by keyword and return one chosen activity and
 * level to the screen that opened it. A keyword from the search bar reaches onSearch, which sends
 * a fuzzy-search request and remembers its tag. updateSuccess groups the returned rows by activity
 * into the expandable list, and updateHttpFail shows a retry notice. Tapping a child row puts that
 * row's activity and level into the result with code 5 and closes the screen.
 */
package com.huawei.g3crm.client.business.personalmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.util.StringUtils;

import com.huawei.g3crm.client.business.personalmarketing.adapter.BlurSearchAdapter;
import com.huawei.g3crm.client.business.personalmarketing.model.BlurSearchModle;
import com.huawei.g3crm.client.business.personalmarketing.witget.CommonSearchbar;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.BlurSearchrwdLevelReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.BlurSearchrwdLevelResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryLevelResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactResp;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import java.util.List;

/**
 * 个人营销活动模糊查询
 * 
 */

public class BlurSearchActivity extends BaseActivity2 implements
		CommonSearchbar.SearchListener, ExpandableListView.OnChildClickListener {

	private ExpandableListView listView;
	private BlurSearchAdapter adapter;
	private CommonSearchbar searchBar;
	private TextView countText;
	/**
	 * Tag of the latest search request. Success and failure callbacks whose tag differs from it
	 * are ignored, so answers to earlier searches don't overwrite the list.
	 */
	private String requestTag;

	private View tryAgainLayout;

	private TextView reminderText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestCustomTitle();
		setContentView(R.layout.activity_blur_search);

		this.initTitle();
		this.initView();

	}

	private void initTitle() {
		CustomTitle title = new CustomTitle(this);
		title.setStyle(1);
		title.setTitle("活动搜索");
		title.setLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initView() {
		listView = (ExpandableListView) this.findViewById(R.id.expd_listview);
		adapter = new BlurSearchAdapter(this);
		listView.setOnChildClickListener(this);
		listView.setAdapter(adapter);

		searchBar = (CommonSearchbar) this.findViewById(R.id.common_search_bar);
		searchBar.setiSearchListener(this);
		searchBar.setHint("请输入活动关键字进行搜索");

		countText = (TextView) this.findViewById(R.id.tv_list_count);

		tryAgainLayout = this.findViewById(R.id.rly_try_again);
		reminderText = (TextView) this.findViewById(R.id.tv_reminder);
	}

	private void searchActivities(String keyword) {
		// Hides any retry or no-data notice left by an earlier search before the new one starts.
		tryAgainLayout.setVisibility(View.GONE);

		this.showProgressDialog();
		BlurSearchrwdLevelReq request = new BlurSearchrwdLevelReq();
		BlurSearchrwdLevelReq.Tagset tagset = new BlurSearchrwdLevelReq.Tagset();
		tagset.setOperid(CRMSession.getOperId());
		// The activity type, channel and load type are fixed for every search; only the operator
		// id and keyword vary.
		tagset.setActtype("rtPerson");
		tagset.setChannel("bsacG3CRM");
		tagset.setSearchprodname(keyword);
		tagset.setLoadtype("all");
		request.setTagset(tagset);

		requestTag = this.launchRequest(request,
				BlurSearchrwdLevelResp.class);

	}

	@Override
	public void onSearch(String keyword) {
		// Clears the old rows and zeroes the count so the previous search's results don't stay on
		// screen; the new results arrive through updateSuccess.
		searchActivities(keyword);
		this.adapter.clearItems();
		this.countText.setText("共有0条数据");
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View view,
			int groupPosition, int childPosition, long id) {
		BlurSearchModle model = (BlurSearchModle) adapter.getChild(groupPosition, childPosition);

		// The row is copied into the same activity and level types the step-by-step search screens
		// return. The caller can then read them under "acttype" and "level" in its code-5 branch.
		QryactResp.Crset.ActList activityType = new QryactResp.Crset.ActList();
		QryLevelResp.Crset.LevelList level = new QryLevelResp.Crset.LevelList();

		activityType.setActid(model.getActid());
		activityType.setActname(model.getActname());
		level.setLevelid(model.getLevelid());
		level.setLevelname(model.getLevelname());
		Intent newIntent = new Intent();
		Bundle newBundle = new Bundle();
		newBundle.putSerializable("acttype", activityType);
		newBundle.putSerializable("level", level);
		newIntent.putExtras(newBundle);
		// Result code 5 is the code PersonalMarketingActivity handles as a fuzzy-search pick.
		setResult(5, newIntent);
		finish();
		return true;
	}

	@Override
	public void updateHttpFail(String requestTag) {
		super.updateHttpFail(requestTag);
		if (requestTag.equals(this.requestTag)) {
			tryAgainLayout.setVisibility(View.VISIBLE);
			reminderText.setText("网络连接失败，请重试");
		}
	}

	@Override
	public void updateSuccess(String tag, RequestInfo requestInfo,
			Object response) {
		super.updateSuccess(tag, requestInfo, response);
		if (tag.equals(requestTag)) {
			BlurSearchrwdLevelResp httpResp = (BlurSearchrwdLevelResp) response;
			List<BlurSearchrwdLevelResp.Crset.Clist> clist = httpResp.getCrset()
					.getClist();
			if (clist != null && !clist.isEmpty()) {
				List<BlurSearchAdapter.ItemModel> models = BlurSearchAdapter.groupByActivity(clist);
				// The count shows the server's total count, not the size of the returned list.
				countText.setText("共有" + httpResp.getTagset().getTotalcount()
						+ "条数据");
				adapter.setItems(models);
				// Expands only groups whose first child has a level id, so a group whose first row
				// has an empty level id stays collapsed. Every group is read at child 0, so each
				// must hold at least one row.
				for (int i = 0; i < adapter.getGroupCount(); i++) {
					if (!StringUtils.isEmpty(((BlurSearchModle) adapter.getChild(i, 0)).getLevelid())) {
						listView.expandGroup(i);
					}
				}
			} else {
				// An empty or missing result list reuses the retry area to show the no-data
				// notice.
				countText.setText("共有0条数据");
				tryAgainLayout.setVisibility(View.VISIBLE);
				reminderText.setText("暂无数据");
			}
		}
	}
}
