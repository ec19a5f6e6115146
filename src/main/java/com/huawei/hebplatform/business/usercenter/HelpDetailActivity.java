/*
 * Shows one help question passed under the "questionInfo" extra. A non-empty url is loaded in a
 * WebView; otherwise the problem, creation time and answer go into a scroll view. bindAttachments
 * sorts the question's attachments with FileUtil2.classifyFile: images fill a non-scrolling list,
 * while audio, video, word and other files are counted per type and collected for
 * HelpAttachDetailActivity. Tapping the summary hides it and opens that screen with request code
 * 155, and a RESULT_OK return shows the summary again.
 */
package com.huawei.hebplatform.business.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.business.usercenter.adapter.HelpDetailAdapter;
import com.huawei.hebplatform.common.meta.resp.OnlineQuestionAndAnswerResp.Accessory;
import com.huawei.hebplatform.common.meta.resp.OnlineQuestionAndAnswerResp.QuestionInfo;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助详情。
 * 
 */
public class HelpDetailActivity extends BaseHubActivity implements OnClickListener {

    private QuestionInfo questionInfo;

    private LinearLayout detailLayout;

    /**
     * ArrayList rather than List, so it can be put into the intent directly as a Serializable
     * extra.
     */
    private ArrayList<Accessory> attachments;

    protected void initView() {
        Intent intent = getIntent();
        questionInfo = (QuestionInfo) intent.getSerializableExtra("questionInfo");
        ScrollView scroInfoView = (ScrollView) findViewById(R.id.scro_help);
        WebView webInfoView = (WebView) findViewById(R.id.web_help_detail);
        // The url takes priority: with one set, the answer text is never shown even if present.
        if (StringUtils.isNotEmpty(questionInfo.url)) {
            scroInfoView.setVisibility(View.GONE);
            webInfoView.setVisibility(View.VISIBLE);
            webInfoView.loadUrl(questionInfo.url);
        }
        else {
            scroInfoView.setVisibility(View.VISIBLE);
            webInfoView.setVisibility(View.GONE);
            TextView helpQuestionTv = (TextView) findViewById(R.id.help_detail_name);
            helpQuestionTv.setText(questionInfo.problem);
            TextView helpDateTv = (TextView) findViewById(R.id.help_detail_time);
            helpDateTv.setText(questionInfo.createtime);
            TextView helpContentTv = (TextView) findViewById(R.id.help_detail_content);
            helpContentTv.setText(questionInfo.answer);
        }
        detailLayout = (LinearLayout) findViewById(R.id.ll_help_detail);
        detailLayout.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.layout_help_detail);
        initView();
        // Runs after initView, because it reads questionInfo and sets the visibility of
        // detailLayout.
        bindAttachments();
        setCustomTitle();
        // The title comes from the question text even when the body is a web page.
        setTitle(questionInfo.problem);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 155 matches onClick's request, so the summary hidden before opening the attachment
        // screen is shown again.
        if (resultCode == RESULT_OK && requestCode == 155) {
            detailLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindAttachments() {
        List<Accessory> list = questionInfo.accessory;
        int musicCount = 0;
        int videoCount = 0;
        int textCount = 0;
        int defaultCount = 0;
        List<Accessory> imageList = new ArrayList<Accessory>();
        attachments = new ArrayList<Accessory>();
        // A null or empty attachment list leaves all counts at zero, so the summary is hidden and
        // the image list is empty.
        if (list != null && list.size() > 0) {
            for (Accessory attachment : list) {
                // Types other than the five compared labels are neither counted nor listed.
                String fileType = FileUtil2.classifyFile(attachment.accname);
                if (fileType.equals("audio")) {
                    musicCount++;
                    attachments.add(attachment);
                }
                else if (fileType.equals("video")) {
                    videoCount++;
                    attachments.add(attachment);
                }
                else if (fileType.equals("word")) {
                    textCount++;
                    attachments.add(attachment);
                }
                else if (fileType.equals("image")) {
                    // Images are not counted, so a question with only images hides the summary
                    // layout.
                    imageList.add(attachment);
                }
                else if (fileType.equals("other")) {
                    defaultCount++;
                    attachments.add(attachment);
                }
            }
        }
        int musicVisible = musicCount > 0 ? View.VISIBLE : View.GONE;
        int videoVisible = videoCount > 0 ? View.VISIBLE : View.GONE;
        int textVisible = textCount > 0 ? View.VISIBLE : View.GONE;
        int defaultVisible = defaultCount > 0 ? View.VISIBLE : View.GONE;
        // Example: two audio files and one image give musicCount 2, the music row and the summary
        // visible, and the image in the list below.
        int layoutVisible = musicCount + videoCount + textCount + defaultCount > 0 ? View.VISIBLE : View.GONE;
        findViewById(R.id.rela_music).setVisibility(musicVisible);
        findViewById(R.id.rela_video).setVisibility(videoVisible);
        findViewById(R.id.rela_text).setVisibility(textVisible);
        findViewById(R.id.rela_default).setVisibility(defaultVisible);
        detailLayout.setVisibility(layoutVisible);
        TextView musicTv = (TextView) findViewById(R.id.tv_music_num);
        musicTv.setText(musicCount + "");
        TextView videoTv = (TextView) findViewById(R.id.tv_video_num);
        videoTv.setText(videoCount + "");
        TextView textTv = (TextView) findViewById(R.id.tv_text_num);
        textTv.setText(textCount + "");
        TextView defaultTv = (TextView) findViewById(R.id.tv_default_num);
        defaultTv.setText(defaultCount + "");
        EsopListView imageGridView = (EsopListView) findViewById(R.id.list_help_detail);
        // Scrolling is turned off for the image list.
        imageGridView.setScrollaable(false);
        imageGridView.setAdapter(new HelpDetailAdapter(this, imageList));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_help_detail) {
            // The summary is hidden while the attachment screen is open and shown again only on a
            // RESULT_OK return.
            detailLayout.setVisibility(View.GONE);
            Intent attachmentDetailIntent = new Intent(this, HelpAttachDetailActivity.class);
            attachmentDetailIntent.putExtra("KEY_LIST_ATTACH", attachments);
            startActivityForResult(attachmentDetailIntent, 155);
        }
    }
}
