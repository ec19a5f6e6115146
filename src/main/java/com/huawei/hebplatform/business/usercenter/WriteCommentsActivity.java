/*
 * Lets an authenticated user write a feedback message with optional picture attachments and
 * publish it. Pictures are picked or browsed in other activities, and their results replace the
 * adapter's list. On send, WriteCommentsAdapter uploads any attachments first and calls back
 * onAccessoriesReady; only then does submitComments build the request. A successful publish,
 * matched by its query key, returns RESULT_OK and closes the screen.
 */
package com.huawei.hebplatform.business.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.huawei.gdesoptype.client.common.widget.EsopGridView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.business.updateusering.SelectPictureActivity;
import com.huawei.hebplatform.business.usercenter.adapter.WriteCommentsAdapter;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.OnLineCommentsPublishedReq;
import com.huawei.hebplatform.common.meta.resp.OnLineCommentsPublishedResp;
import com.huawei.hebplatform.common.utils.LoginFlowUtil;
import com.huawei.hebplatform.common.view.SearchBarHelper;
import com.huawei.hebplatformmix.R;

import java.io.Serializable;
import java.util.List;

public class WriteCommentsActivity extends BaseHubActivity implements View.OnClickListener,AdapterView.OnItemClickListener,WriteCommentsAdapter.UploadCallback{

	private EditText contentEdit;
	/**
	 * Holds the selected pictures, uploads them and reports back through the UploadCallback set in
	 * initView.
	 */
	private WriteCommentsAdapter attachAdapter;
	private String publishQueryKey;

	private void initTitle() {
		SearchBarHelper helper = new SearchBarHelper(this);
		helper.setDefaultText("用户反馈");
		helper.setSearchVisibility(View.GONE);
	}

	private void initView() {
		contentEdit = (EditText) findViewById(R.id.edit_add_comments);
		GridView gridView = (EsopGridView) findViewById(R.id.gridview_add_attach);
		attachAdapter = new WriteCommentsAdapter(this);
		attachAdapter.setUploadCallback(this);
		gridView.setAdapter(attachAdapter);
		gridView.setOnItemClickListener(this);
		findViewById(R.id.btn_send).setOnClickListener(this);
	}

	/**
	 * accessories is null when there are no attachments. The content is read from the edit box at
	 * call time, which is after the upload has finished when there are pictures.
	 */
	private void submitComments(List<OnLineCommentsPublishedReq.Accessory> accessories){
		showProgressDialog();
		OnLineCommentsPublishedReq req = new OnLineCommentsPublishedReq();
		req.operid = HBSession.getAccounts4A();
		req.opername = HBSession.getUsername();
		req.content = contentEdit.getText().toString();
		// Timestamp of the moment of sending, in the compact date-time format from DateUtil.
		req.createtime = DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat());
		req.terminalinfo = LoginFlowUtil.buildDeviceInfo("反馈时间");
		req.accessory = accessories;
		publishQueryKey = launchRequest(req, OnLineCommentsPublishedResp.class);
	}

	@Override
	public void onAccessoriesReady(List<OnLineCommentsPublishedReq.Accessory> list) {
		submitComments(list);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Both request codes return the full updated selection under "KEY_SELECT_PICTURE", so the
		// adapter is cleared and refilled rather than appended to. This also drops pictures
		// removed while browsing.
		if(resultCode == Activity.RESULT_OK && (requestCode == 122 || requestCode == 133)){
			List list = (List) data.getSerializableExtra("KEY_SELECT_PICTURE");
			attachAdapter.clear();
			attachAdapter.addAll(list);
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_send){
			// An empty message blocks sending even when pictures are attached.
			if(StringUtils.isEmpty(contentEdit.getText().toString())){
				ToastUtil.show("请输入留言内容");
				return;
			}
			// With attachments, the request is sent only from onAccessoriesReady once the upload
			// completes; without them it is sent at once with a null list.
			if(!attachAdapter.getList().isEmpty()){
				attachAdapter.uploadAccessories(this);
			} else {
				submitComments(null);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestCustomTitle();
		// Unless the extra is true, the activity finishes straight away and never inflates its
		// layout.
		boolean isAuthenticated = getIntent().getBooleanExtra("isAuthenticated",false);
		if(isAuthenticated){
			setContentView(R.layout.activity_writecomments);
			// setFeatureInt for the custom title is applied after setContentView, while the
			// feature itself is requested before it.
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.layout_custom_search_title);
			initTitle();
			initView();
		}else{
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A position equal to the list size is one past the last picture and is treated as the add
		// action. With 2 pictures, positions 0 and 1 open the browser and position 2 opens the
		// picker.
		if(attachAdapter.getList().isEmpty() || position == attachAdapter.getList().size()){ //添加图片
			Intent intent = new Intent(this,SelectPictureActivity.class);
			intent.putExtra("KEY_TYPE_CHOOSE", true);
			// Passes the current selection so the picker starts from it.
			intent.putExtra("KEY_GET_SELECT_DATA",(Serializable)attachAdapter.getList());
			startActivityForResult(intent, 133);
		}else{ // 点击图片浏览
			Intent intent = new Intent(this,PhotoBrowseActivity.class);
			intent.putExtra("picture_positon", position);
			intent.putExtra("KEY_SELECT_PICTURE", (Serializable)attachAdapter.getList());
			startActivityForResult(intent, 122);
		}
	}


	@Override
	public void updateSuccess(String queryKey, RequestInfo reqInfo, Object metaData) {
		super.updateSuccess(queryKey, reqInfo, metaData);
		if (queryKey.equals(publishQueryKey)) {
			// Only the publish reply closes the screen; other keys are left to the base class.
			setResult(RESULT_OK);
			finish();
		}
	}
}
