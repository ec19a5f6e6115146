/*
 * Shows the feedback list. Each row binds the author, avatar, content and time of a comment, a
 * grid of its image attachments and a nested list of its replies. Tapping an image opens a pager
 * at that index over all the comment's attachment URLs. Tapping the reply button or a reply sends
 * the comment id and the name to answer to the ReplyListener set through setReplyListener, so that
 * listener has to be set before rows can be tapped. Each bind creates fresh adapters for the grid
 * and the reply list from the current comment.
 */
package com.huawei.hebplatform.business.usercenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import app.util.StringUtils;
import com.huawei.hebplatform.business.usercenter.UserImagePagerActivity;
import com.huawei.hebplatform.common.meta.resp.OnLineCommentsResp;
import com.huawei.hebplatform.common.meta.resp.OnLineCommentsResp.Accessory;
import com.huawei.hebplatform.common.meta.resp.OnLineCommentsResp.CommentsInfo;
import com.huawei.hebplatform.common.meta.resp.OnLineCommentsResp.RespondInfo;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends MyBaseAdapter<OnLineCommentsResp.CommentsInfo>{

    private ReplyListener replyListener;
    /**
     * This is the same context passed to the parent constructor, kept here for openImage to start
     * the pager.
     */
    private Context context;
    public FeedBackAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A recycled row may still show another comment's grid, so the grid is hidden explicitly when
     * there are no attachments.
     */
    private void bindAttachments(Context context, View convertView, final CommentsInfo comment) {
        //附件
        GridView gridView = ViewHelper.findView(convertView, R.id.grid_aomments_attach);
        final List<Accessory> accessories = comment.accessory;
        if(accessories != null && !accessories.isEmpty()) {
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(new FeedbackAttachAdapter(context, accessories));
            // URLs are collected in the grid's order, so the tapped grid position is also the
            // image index in the pager.
            final ArrayList<String> urls = new ArrayList<String>();
            for (final Accessory attach : accessories) {
                urls.add(attach.url);
            }
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    openImage(position, urls);
                }
            });
        } else {
            gridView.setVisibility(View.GONE);
        }
    }



    private void bindComments(Context context, View convertView, final CommentsInfo comment) {
        // 回复
        EsopListView listView = ViewHelper.findView(convertView, R.id.lv_comments_list);
        listView.setScrollaable(false);
        final List<RespondInfo> respondList = comment.respond;
        // As with the grid, the list is hidden explicitly so a recycled row does not keep an
        // earlier comment's replies.
        if (respondList != null && !respondList.isEmpty()) {
            listView.setVisibility(View.VISIBLE);
            final CommentReplyAdapter adapter = new CommentReplyAdapter(context,respondList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //屏蔽头部的视图
                    int itemPosition = position - ((ListView) parent).getHeaderViewsCount();
                    //得到当前回复记录
                    RespondInfo reply = respondList.get(itemPosition);
                    // The position given to the listener counts header views, so it is shifted by
                    // getHeaderViewsCount before indexing respondList. The tapped reply's author
                    // becomes the name to answer to.
                    replyListener.onReply(comment.oid, reply.rspoperid);
                }
            });
        }else{
            listView.setVisibility(View.GONE);
        }


    }

    /**
     * The URL list and the start index travel as extras under the keys image_urls and image_index,
     * and the receiving activity has to read the same keys.
     */
    protected void openImage(int curPosition, ArrayList<String> list) {
        Intent intent = new Intent(context, UserImagePagerActivity.class);
        intent.putExtra("image_urls", list);
        intent.putExtra("image_index", curPosition);
        context.startActivity(intent);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflate(R.layout.item_feedback, null);
        }
        ImageView userHeadIcon  = ViewHelper.findView(convertView,R.id.imgv_user_head_icon);
        TextView  userNameTextView = ViewHelper.findView(convertView,R.id.tv_user_name);
        TextView  questionTitle = ViewHelper.findView(convertView,R.id.tv_user_questions);
        TextView  commentsTime  = ViewHelper.findView(convertView,R.id.tv_comments_time);
        Button   commentsBtn    = ViewHelper.findView(convertView,R.id.btn_comments);

        final CommentsInfo feedBack = getItem(position);
        userNameTextView.setText(feedBack.operid);
        questionTitle.setText(feedBack.content);
        commentsTime.setText(StringUtils.getDisplayText(feedBack.createtime));
        // An empty avatar URL falls back to the default head icon, which also replaces an image
        // left over from a recycled row.
        if (StringUtils.isNotEmpty(feedBack.imgurl)) {
            ImageLoader.getInstance().displayImage(feedBack.imgurl, userHeadIcon);
        }else{
            userHeadIcon.setImageResource(R.drawable.default_user_head_icon);
        }


        commentsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty replyTo is the form used for a reply to the comment itself rather than
                // to one of its replies.
                replyListener.onReply(feedBack.oid,"");
            }
        });

        bindAttachments(context,convertView, feedBack);

        bindComments(context,convertView, feedBack);

        return convertView;
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    /**
     * feedId is the comment's oid. replyTo is the name of the reply author being answered, or
     * empty.
     */
    public interface ReplyListener{
        void onReply(String feedId, String replyTo);
    }

}
