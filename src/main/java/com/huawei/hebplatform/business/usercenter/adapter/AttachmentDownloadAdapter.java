/*
 * Lists the attachments of an online answer, showing a type icon and the name in each row, plus a
 * button that either opens a file already saved or starts a download into FileUtil2.attachDir. The
 * saved file is named by the attachment id followed by its name, and that same path sets the
 * button's label on each bind and is checked again on click. Download state lives on each
 * Accessory in isShowProgress, so a row rebound after scrolling shows the bar or the button that
 * matches its download. Opening a file is handed to the listener set through
 * setScrollBackListener.
 */
package com.huawei.hebplatform.business.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.attachloader.AttachLoadTask;
import com.huawei.gdesoptype.client.common.attachloader.EmptyLoadTaskListener;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import com.huawei.hebplatform.common.meta.resp.OnlineQuestionAndAnswerResp;
import com.huawei.hebplatformmix.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 *<p>功能描述： 附件下载适配器</p>
 */
public class AttachmentDownloadAdapter extends MyBaseAdapter<OnlineQuestionAndAnswerResp.Accessory> {

	public AttachmentDownloadAdapter(Context context, List<OnlineQuestionAndAnswerResp.Accessory> list) {
		super(context,list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so a non-null convertView is reused as it is and every view below has
		// to be set again on each call, not only after inflating.
		if (convertView == null) {
			convertView = inflate(R.layout.item_attachment_download, null);
		}
        ProgressBar progressBar = ViewHelper.findView(convertView,
                R.id.attachment_pb_downloadBar);
        Button downLoadBtn
                = ViewHelper.findView(convertView,
                R.id.btn_attachment_download);
        ImageView icon = ViewHelper.findView(convertView,
                R.id.imgv_attachment_icon);
        TextView info = ViewHelper.findView(convertView,
                R.id.tv_attachment_name);

        View lastDeviderView = ViewHelper.findView(convertView, R.id.view_attachment);
        // Hides the divider under the last row. Positions are compared against getCount().
        lastDeviderView.setVisibility(position == getCount() - 1
                ? View.GONE : View.VISIBLE);

        final OnlineQuestionAndAnswerResp.Accessory accessory = getItem(position);
        if (StringUtils.isNotEmpty(accessory.accname)) {
            // Only the audio, video and word categories get their own icon; any other result of
            // classifyFile falls to the default icon.
            String fileType=FileUtil2.classifyFile(accessory.accname);
            info.setText(accessory.accname);
            if (fileType.equals("audio")) {
                icon.setImageResource(R.drawable.attachment_music_type);
            } else if (fileType.equals("video")) {
                icon.setImageResource(R.drawable.attachment_video_type);
            } else if (fileType.equals("word")) {
                icon.setImageResource(R.drawable.attachment_text_type);
            } else {
                icon.setImageResource(R.drawable.attachment_default_type);
            }
        }
        // The save location is attachDir plus id plus name; for example id 12 and name a.doc give
        // attachDir + "12a.doc". This matches the save file name given to the task below, which is
        // what lets the existence check find a finished download.
        final String filePath = FileUtil2.attachDir + accessory.id + accessory.accname;
        if(FileUtil2.fileExists(filePath) ) {
            downLoadBtn.setText("打开");
            downLoadBtn.setBackgroundResource(R.drawable.appcenter_btnadd_selector);
        } else {
            downLoadBtn.setText("");
            downLoadBtn.setBackgroundResource(R.drawable.download_icon);
        }

        final Button btn = downLoadBtn;
        final ProgressBar pb = progressBar;
        // The tag records which accessory the recycled bar shows right now. The download callbacks
        // compare it before touching views, so a download that ends late does not change a row
        // that now shows another attachment.
        pb.setTag(accessory);
        downLoadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names that resolve outside the attachment directory, for example one containing
                // ../, are rejected before anything is opened or downloaded.
                if (!isInsideAttachDir(accessory.id + accessory.accname)) {
                    return;
                }
                // The file is checked again at click time because a download may have finished
                // after the row was bound.
                if (FileUtil2.fileExists(filePath)) {
                    if (scrollBackListener!=null) {
                        scrollBackListener.onOpen(filePath);
                    }
                } else {
                    // 直接显示下载进度
                    AttachDown task = new AttachDown();
                    task.setUrl(accessory.url);
                    task.setSaveFileName(accessory.id+accessory.accname);
                    task.setBrokenPoint(true);
                    task.setLoadTaskListener(new EmptyLoadTaskListener() {
                        @Override
                        public void onResult(boolean result, String resId, String errorMsg) {
                            // On failure the flag is cleared even if the row was recycled, so the
                            // next bind shows the button again. The views are only reset while the
                            // bar still belongs to this accessory.
                            if (!result) {
                                accessory.isShowProgress = false;
                                if (pb.getTag() == accessory) {
                                    pb.setVisibility(View.GONE);
                                    btn.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onPercent(int percent) {
                            // The flag is cleared before the tag check so that a later bind is
                            // right even when this row now shows another item.
                            if (percent >= 100) {
                                accessory.isShowProgress = false;
                            }
                            if (pb.getTag() != accessory) {
                                return;
                            }
                            pb.setProgress(percent);
                            if (percent >= 100) {
                                pb.setVisibility(View.GONE);
                                btn.setVisibility(View.VISIBLE);
                                btn.setText("打开");
                                btn.setBackgroundResource(R.drawable.appcenter_btnadd_selector);
                            }
                        }
                    });
                    // Right after the task starts, the row switches to progress mode: the flag is
                    // set, the bar is shown and the button is hidden. The listener reverses this
                    // at 100 percent or on failure.
                    new AttachLoadTask(context, task).execute();
                    accessory.isShowProgress = true;
                    pb.setVisibility(View.VISIBLE);
                    btn.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The stored flag is applied last, so visibility left over from a previous item in a
        // recycled row is overwritten.
        progressBar.setVisibility(accessory.isShowProgress ? View.VISIBLE : View.GONE);
        downLoadBtn.setVisibility(accessory.isShowProgress ? View.INVISIBLE : View.VISIBLE);
		return convertView;
	}

    /**
     * Both paths are made canonical, which resolves .. and symbolic links. The target is accepted
     * only if it starts with the directory plus a trailing separator; the separator stops a
     * sibling such as attach2 from matching attach. Any IOException counts as outside.
     */
    private static boolean isInsideAttachDir(String fileName) {
        try {
            String base = new File(FileUtil2.attachDir).getCanonicalPath();
            String target = new File(FileUtil2.attachDir + fileName).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Receives the full path of an attachment to open. While it is null, tapping an existing file
     * does nothing.
     */
    AttachmentOpenListener scrollBackListener = null;
    public void setScrollBackListener(AttachmentOpenListener scrollBackListener) {
        this.scrollBackListener = scrollBackListener;
    }

    public interface AttachmentOpenListener{
        public void onOpen(String path);
    }


}
