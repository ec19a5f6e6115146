/*
 * Lists the non-image attachments of a help question, which HelpDetailActivity passes in under
 * "KEY_LIST_ATTACH". The adapter calls onOpen with a file path, and the file is opened through an
 * intent built by FileUtil2. Tapping the background or pressing back sets RESULT_OK and finishes;
 * HelpDetailActivity waits for that result under request code 155 to show its attachment summary
 * again. The watermark is turned off for this screen.
 */
package com.huawei.hebplatform.business.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;

import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.business.usercenter.adapter.AttachmentDownloadAdapter;
import com.huawei.hebplatform.business.usercenter.adapter.AttachmentDownloadAdapter.AttachmentOpenListener;
import com.huawei.hebplatform.common.meta.resp.OnlineQuestionAndAnswerResp.Accessory;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class HelpAttachDetailActivity extends BaseHubActivity implements OnClickListener, AttachmentOpenListener {

    private void initView() {
        // The extra is cast unchecked; HelpDetailActivity puts an ArrayList of Accessory there.
        @SuppressWarnings("unchecked")
        List<Accessory> attachments = (List<Accessory>) getIntent().getSerializableExtra("KEY_LIST_ATTACH");
        findViewById(R.id.viewstub_help).setVisibility(View.VISIBLE);
        EsopListView attachmentList = (EsopListView) findViewById(R.id.help_attachment_list);
        AttachmentDownloadAdapter adapter = new AttachmentDownloadAdapter(this, attachments);
        // Registers this activity as the adapter's AttachmentOpenListener, so its onOpen receives
        // file paths.
        adapter.setScrollBackListener(this);
        attachmentList.setAdapter(adapter);
        findViewById(R.id.parent_viewstub_help).setOnClickListener(this);
    }

    @Override
    public void onOpen(String filePath) {
        Intent openFile = FileUtil2.createOpenFileIntent(filePath);
        startActivity(openFile);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the background view is registered, and it closes the screen with RESULT_OK.
        if (id == R.id.parent_viewstub_help) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // hideTitle is called before super.onCreate.
        hideTitle();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_attach_detail);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled the same way as a background tap, so the caller always gets RESULT_OK
        // and restores its summary.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean getWatermarkOpen() {
        return false;
    }
}
