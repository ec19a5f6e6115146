/*
 * Fills the standard alert dialog from the settings in a DialogCustom.Builder, working on views
 * that the getLayoutId layout already holds, all found through dialog.findViewById. The title and
 * the button bar are ViewStubs inflated on demand. The inflated bar is kept in bottomLayout so
 * that getBottomButton and the background pass can reach it later. autoDismissAndFit may schedule
 * a dismiss, then sizes the content area to a share of the screen and caps the list at 500 px.
 * Subclasses override the steps whose look differs.
 */
package com.huawei.gdesoptype.client.common.widget.dialog.layout;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import app.util.StringUtils;

public class BaseDialogLayout extends EmptyDialogLayout {
    protected Dialog dialog;
    protected DialogCustom.Builder builder;
    /**
     * Null until the first addBottomButton call inflates the bottom stub, and stays null when no
     * button was requested; getBottomButton and the background pass both check for that.
     */
    protected ViewGroup bottomLayout;

    public BaseDialogLayout(Dialog dialog, DialogCustom.Builder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    /**
     * Counts the visible children of the button bar and stops as soon as a second one is seen.
     * Only when exactly one is visible does that child get the single-button background. Example:
     * with just a positive button shown, the count ends at 1 and index points at it.
     */
    private void updateSingleButtonBackground() {
        if (bottomLayout == null) return;
        int visiableCount = 0, index = 0;
        for (int i = 0; i < bottomLayout.getChildCount(); i++) {
            if (bottomLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                visiableCount++;
                index = i;
            }
            if (visiableCount > 1) break;
        }
        if (visiableCount == 1) {
            bottomLayout.getChildAt(index).setBackgroundResource(DrawableIds.dialog_singlebtn_seslector);
        }
    }

    /**
     * Sums the measured height of every row, adds one divider for each gap between rows, then caps
     * the list at 500 px. Example: 6 rows of 100 px with 2 px dividers give 600 + 10 = 610, cut to
     * 500. An empty adapter gives 0.
     */
    private void limitListHeight(ListView list) {
        ListAdapter listAdapter = list.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, list);
            if (listItem != null) {
                // A spec of 0 is UNSPECIFIED with size 0, so each row reports its natural height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = list.getLayoutParams();
        totalHeight += list.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
        params.height = totalHeight;
        params.height = totalHeight >= 500 ? 500 : totalHeight;
        list.setLayoutParams(params);
    }

    @Override
    public void autoDismissAndFit() {
        // type 100: dismiss automatically after the configured delay
        if (builder.getType() == 100) {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, normally the UI thread. The delay is in milliseconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, builder.getDismissDelay());
        }
        fitDialogSize();
    }

    @Override
    public void setupTitle() {
        // The title area is inflated only when there is text or an icon; otherwise the stub stays
        // unexpanded and takes no space. A ViewStub can be inflated only once, so this must not
        // run twice on the same dialog.
        if (StringUtils.isNotEmpty(builder.getTitle()) || builder.getTitleIcon() != null) {
            ViewStub viewStub = (ViewStub) dialog.findViewById(ViewIds.vs_dialog_title);
            View titleParent = viewStub.inflate();
            TextView title = (TextView) titleParent.findViewById(ViewIds.tv_dialog_title);
            title.setText(builder.getTitle());
            title.setCompoundDrawablesWithIntrinsicBounds(builder.getTitleIcon(), null, null, null);
        }
    }

    @Override
    public ListView getContentList() {
        return (ListView) dialog.findViewById(ViewIds.dialog_content_list);
    }

    @Override
    public void setupContent() {
        TextView contentMessage = (TextView) dialog.findViewById(ViewIds.dialog_content_messages);
        View contentMessageIcon = dialog.findViewById(ViewIds.dialog_content_messages_icon);
        // With a message the icon is made visible, but no drawable is set here, so it shows
        // whatever the layout provides.
        if (StringUtils.isNotEmpty(builder.getMessage())) {
            contentMessage.setText(builder.getMessage());
            if (contentMessageIcon != null) {
                contentMessageIcon.setVisibility(View.VISIBLE);
            }
        } else {
            contentMessage.setVisibility(View.GONE);
            if (contentMessageIcon != null) {
                contentMessageIcon.setVisibility(View.GONE);
            }
        }

        if (builder.getContentView() != null) {
            LinearLayout contentCustomLl = (LinearLayout) dialog.findViewById(ViewIds.dialog_content_ll);
            contentCustomLl.setVisibility(View.VISIBLE);
            // Unlike the subclasses, this method lets a custom view and a list show together.
            // addView throws if the builder's view already has a parent, so the same view cannot
            // go into a second dialog while still attached.
            contentCustomLl.addView(builder.getContentView());
        }

        if (builder.getAdapter() != null) {
            ListView contentList = (ListView) dialog.findViewById(ViewIds.dialog_content_list);
            contentList.setVisibility(View.VISIBLE);
            contentList.setAdapter(builder.getAdapter());
            contentList.setOnItemClickListener(builder.getOnItemClickListener());
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_alert_dialog;
    }

    @Override
    public Button getBottomButton(int whichButton) {
        // Returns null until addBottomButton has inflated the bar, and for any code other than -1,
        // -2 or -3.
        if (null == bottomLayout) return null;
        Button button = null;
        // -1 positive, -2 negative, -3 neutral
        switch (whichButton) {
            case -1:
                button = (Button) bottomLayout.findViewById(ViewIds.dialog_bottom_positive_btn);
                break;
            case -2:
                button = (Button) bottomLayout.findViewById(ViewIds.dialog_bottom_negative_btn);
                break;
            case -3:
                button = (Button) bottomLayout.findViewById(ViewIds.dialog_bottom_neutral_btn);
                break;
        }
        return button;
    }

    /**
     * Clamps the content area to between 30% and 80% of the screen height. The width is clamped to
     * between a minimum and 90% of the screen width; the minimum is 40% of the width in landscape
     * and 80% in portrait. Example: on a 1080 x 1920 portrait screen, content measuring 700 x 500
     * becomes 864 x 576. In 1920 x 1080 landscape the limits are 768 to 1728 wide and 324 to 864
     * high.
     */
    protected void fitDialogSize() {
        ListView list = getContentList();
        if (getContentList().getVisibility() == View.VISIBLE) {
            limitListHeight(list);
        }
        View parent = dialog.findViewById(ViewIds.dialog_content_parent);
        ViewGroup.LayoutParams params = parent.getLayoutParams();

        parent.measure(0, 0);
        int minHeight = (int) (builder.getContext().getResources().getDisplayMetrics().heightPixels * 0.3);
        int maxHeight = (int) (builder.getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
        int contentHeight = parent.getMeasuredHeight();
        contentHeight = Math.min(Math.max(contentHeight, minHeight), maxHeight);
        float PerWidth = builder.getContext().getResources().getDisplayMetrics().widthPixels > builder.getContext().getResources().getDisplayMetrics().heightPixels ? 0.4f : 0.8f;
        int minWidth = (int) (builder.getContext().getResources().getDisplayMetrics().widthPixels * PerWidth);
        int maxWidth = (int) (builder.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        int contenrWidth = parent.getMeasuredWidth();
        contenrWidth = Math.min(Math.max(contenrWidth, minWidth), maxWidth);
        params.height = contentHeight;
        params.width = contenrWidth;
        parent.setLayoutParams(params);
    }

    /**
     * Inflates the button bar on first use and reuses it for later buttons. Each button is made
     * visible, given its builder text and the shared listener, and tagged with its code so that
     * one listener can tell the buttons apart.
     */
    protected void addBottomButton(int whichButton, View.OnClickListener listener) {
        if (bottomLayout == null) {
            ViewStub viewStub = (ViewStub) dialog.findViewById(ViewIds.vs_dialog_bottom);
            bottomLayout = (ViewGroup) viewStub.inflate();
        }
        switch (whichButton) {
            case -1:
                Button positiveBtn = (Button) bottomLayout.findViewById(ViewIds.dialog_bottom_positive_btn);
                positiveBtn.setVisibility(View.VISIBLE);
                positiveBtn.setText(builder.getPositiveText());
                positiveBtn.setTag(whichButton);
                positiveBtn.setOnClickListener(listener);
                break;
            case -2:
                Button negativeBtn = (Button) bottomLayout.findViewById(ViewIds.dialog_bottom_negative_btn);
                negativeBtn.setVisibility(View.VISIBLE);
                negativeBtn.setText(builder.getNegativeText());
                negativeBtn.setTag(whichButton);
                negativeBtn.setOnClickListener(listener);
                View line = bottomLayout.findViewById(ViewIds.dialog_bottom_positive_line);
                line.setVisibility(View.VISIBLE);
                break;
            case -3:
                Button neutralBtn = (Button) bottomLayout.findViewById(ViewIds.dialog_bottom_neutral_btn);
                neutralBtn.setVisibility(View.VISIBLE);
                neutralBtn.setText(builder.getNeutralText());
                neutralBtn.setTag(whichButton);
                neutralBtn.setOnClickListener(listener);
                break;
        }
    }

    @Override
    public void processBottomButton(View.OnClickListener listener) {
        // A button appears when it has text or a builder listener. The listener actually attached
        // to all three is the one passed in.
        if (StringUtils.isNotEmpty(builder.getPositiveText()) || builder.getPositiveListener() != null) {
            addBottomButton(-1, listener);
        }
        if (StringUtils.isNotEmpty(builder.getNegativeText()) || builder.getNegativeListener() != null) {
            addBottomButton(-2, listener);
        }
        if (StringUtils.isNotEmpty(builder.getNeutralText()) || builder.getNeutralListener() != null) {
            addBottomButton(-3, listener);
        }
        // Runs after all buttons are added, so it sees their final visibility.
        updateSingleButtonBackground();
    }
}
