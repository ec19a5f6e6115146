/*
 * Third-style dialog built on the v3 layout. Like the message style, it keeps a custom view and a
 * list apart, shows a message alone or with an aid message, and limits the list to five and a half
 * rows. Its title can carry a cancel icon that dismisses the dialog. Its buttons get backgrounds
 * by their position in the row, so the two ends differ from the middle.
 */
package com.huawei.gdesoptype.client.common.widget.dialog.layout;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.gdesoptype.DimenResIds;
import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import app.util.StringUtils;

public class TitleDialogLayout extends BaseDialogLayout {

    public TitleDialogLayout(Dialog dialog, DialogCustom.Builder builder) {
        super(dialog, builder);
    }

    /**
     * Measures only row 0 and multiplies by min(count, 5.5), then adds a divider for each gap
     * among the shown rows. Example: 3 rows of 80 px with 2 px dividers give 240 + 2 * 2 = 244,
     * and 10 rows give 440 + 5 * 2 = 450. A missing or empty adapter leaves the height unchanged.
     */
    private void limitListHeight(ListView list) {
        ListAdapter listAdapter = list.getAdapter();
        if (listAdapter == null || listAdapter.getCount() == 0) return;
        float limitCount = Math.min(listAdapter.getCount(), 5.5f);
        View listItem = listAdapter.getView(0, null, list);
        if (listItem == null) {
            return;
        }
        listItem.measure(0, 0);
        int singleHeight = (int) (listItem.getMeasuredHeight() * limitCount);
        ViewGroup.LayoutParams params = list.getLayoutParams();
        singleHeight += list.getDividerHeight() * ((int) Math.ceil(limitCount) - 1);
        params.height = singleHeight;
        list.setLayoutParams(params);
    }

    @Override
    public void setupTitle() {
        if (StringUtils.isNotEmpty(builder.getTitle()) || builder.getTitleIcon() != null) {
            ViewStub viewStub = (ViewStub) dialog.findViewById(ViewIds.vs_dialog_title);
            View titleParent = viewStub.inflate();
            TextView title = (TextView) titleParent.findViewById(ViewIds.tv_dialog_title);
            title.setText(builder.getTitle());
            title.setCompoundDrawablesWithIntrinsicBounds(builder.getTitleIcon(), null, null, null);

            // Looked up only inside the inflated title, so with no title text or icon there is no
            // cancel icon, whatever isShowCancel returns.
            ImageView cancel = (ImageView) titleParent.findViewById(ViewIds.iv_cancel);
            if (builder.isShowCancel()) {
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog directly, without calling any builder listener.
                        dialog.dismiss();
                    }
                });
            } else {
                cancel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupContent() {
        // Rejects a custom view together with a list before any view changes.
        boolean isSetCustomView = builder.getContentView() != null ? true : false;
        boolean isSetContentList = builder.getAdapter() != null ? true : false;
        if (isSetCustomView && isSetContentList) {
            throw new IllegalArgumentException("自定义view和列表不能共存");
        }

        TextView contentMessage = (TextView) dialog.findViewById(ViewIds.dialog_content_messages);
        ImageView contentMessageIcon = (ImageView) dialog.findViewById(ViewIds.dialog_content_messages_icon);

        contentMessage.setVisibility(View.GONE);
        contentMessageIcon.setVisibility(View.GONE);

        if (StringUtils.isNotEmpty(builder.getMessage())) {
            // An aid message moves both texts into their own block and leaves the single message
            // view and its icon hidden.
            if (StringUtils.isNotEmpty(builder.getAidMessage())) {

                LinearLayout contentMsgsLl = (LinearLayout) dialog.findViewById(ViewIds.dialog_content_msgll);
                contentMsgsLl.setVisibility(View.VISIBLE);
                TextView mainMessage = (TextView) contentMsgsLl.findViewById(ViewIds.dialog_content_main_msg);
                TextView aidMessage = (TextView) contentMsgsLl.findViewById(ViewIds.dialog_content_aid_msg);

                mainMessage.setText(builder.getMessage());
                aidMessage.setText(builder.getAidMessage());
            } else {
                contentMessage.setText(builder.getMessage());
                contentMessage.setVisibility(View.VISIBLE);
                if (builder.getMessageIcon() != null) {
                    contentMessageIcon.setImageDrawable(builder.getMessageIcon());
                    contentMessageIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        if (builder.getContentView() != null) {
            LinearLayout contentCustomLl = (LinearLayout) dialog.findViewById(ViewIds.dialog_content_ll);
            contentCustomLl.setVisibility(View.VISIBLE);
            contentCustomLl.addView(builder.getContentView());
        }

        if (builder.getAdapter() != null) {
            ListView contentList = (ListView) dialog.findViewById(ViewIds.dialog_content_list);
            contentList.setVisibility(View.VISIBLE);
            contentList.setAdapter(builder.getAdapter());
            contentList.setOnItemClickListener(builder.getOnItemClickListener());
        }
    }

    /**
     * Must run after layout, as getLineCount is 0 until then. A wrapped message gets spacing_4x
     * side padding, narrower than the v2 style, and left alignment.
     */
    @Override
    public void adjustMessagePadding() {
        TextView msgTv = (TextView) dialog.findViewById(ViewIds.dialog_content_messages);
        if (msgTv != null && StringUtils.isNotEmpty(builder.getMessage())) {
            if (msgTv.getLineCount() > 1) {
                Resources res = builder.getContext().getResources();
                msgTv.setPadding(res.getDimensionPixelSize(DimenResIds.spacing_4x), 0, res.getDimensionPixelSize(DimenResIds.spacing_4x), 0);
                msgTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_alert_dialog_v3;
    }

    /**
     * Only the list height is limited; the content area is not clamped to the screen as it is in
     * the base class.
     */
    @Override
    protected void fitDialogSize() {
        ListView list = getContentList();
        if (getContentList().getVisibility() == View.VISIBLE) {
            limitListHeight(list);
        }
    }

    @Override
    public void processBottomButton(View.OnClickListener listener) {

        if (StringUtils.isNotEmpty(builder.getPositiveText()) || builder.getPositiveListener() != null) {
            addBottomButton(-1, listener);
        }
        if (StringUtils.isNotEmpty(builder.getNegativeText()) || builder.getNegativeListener() != null) {
            addBottomButton(-2, listener);
        }
        if (StringUtils.isNotEmpty(builder.getNeutralText()) || builder.getNeutralListener() != null) {
            addBottomButton(-3, listener);
        }

        // With no button requested, the bar was never inflated and there is nothing to style.
        if (bottomLayout == null) return;

        Button negBtn = (Button) bottomLayout.findViewById(ViewIds.dialog_bottom_negative_btn);
        Button neuBtn = (Button) bottomLayout.findViewById(ViewIds.dialog_bottom_neutral_btn);
        Button posBtn = (Button) bottomLayout.findViewById(ViewIds.dialog_bottom_positive_btn);

        if (negBtn == null || neuBtn == null || posBtn == null) return;

        // The array fixes the visual order as negative, neutral, positive. Backgrounds follow a
        // button's position in it, not its role.
        Button[] btnArr = new Button[]{negBtn, neuBtn, posBtn};

        // Scans from each end for the first and last visible buttons; both stay -1 when none is
        // visible.
        int firstIndex = -1, lastIndex = -1;
        for (int i = 0; i < btnArr.length; i++) {
            if (btnArr[i].getVisibility() == View.VISIBLE) {
                firstIndex = i;
                break;
            }
        }

        for (int i = btnArr.length - 1; i >= 0; i--) {
            if (btnArr[i].getVisibility() == View.VISIBLE) {
                lastIndex = i;
                break;
            }
        }

        if (firstIndex >= 0 && lastIndex >= 0) {
            // A lone visible button gets the standalone background. Otherwise the first visible
            // button gets the negative-style background, any between get the neutral style, and
            // the last gets the positive style. Example: with only neutral and positive shown,
            // first is 1 and last is 2, so the neutral button takes the negative-style background.
            if (firstIndex == lastIndex) {
                btnArr[firstIndex].setBackgroundResource(DrawableIds.dialog_btn_standalone_seslector_v3);
            } else {
                btnArr[firstIndex].setBackgroundResource(DrawableIds.dialog_btn_negative_seslector_v3);
                for (int i = firstIndex + 1; i < lastIndex; i++) {
                    btnArr[i].setBackgroundResource(DrawableIds.dialog_btn_neutral_seslector_v3);
                }
                btnArr[lastIndex].setBackgroundResource(DrawableIds.dialog_btn_positive_seslector_v3);
            }
        }
    }
}
