/*
 * Builds a modal result dialog from a fixed layout with these parts: an icon and coloured title
 * chosen by status, optional message and detail text, a close button, a top-right slot for custom
 * views, and a bottom bar of buttons added at run time. The constructor inflates the layout and
 * hides every optional part. It then shows a success icon, a fixed title and the close button, so
 * callers only change what differs. Each setter reveals the part it fills and returns the dialog
 * cast to the caller's type, which lets calls be chained, also from subclasses.
 */
package com.huawei.hebplatform.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.client.app.util.ScreenUtils;
import com.huawei.hebplatformmix.R;

//弹出Dialog
public class IconDialog extends Dialog{
    /**
     * Holds the views passed to addCustomView, and stays hidden until the first one is added.
     */
    private ViewGroup topRightCorner;
    private ViewGroup bottomPanel;
    private Button closeButton;
    private ImageView iconView;
    private TextView title;
    private TextView message;
    private TextView detail;
    /**
     * Receives the buttons from addButton. The child that is last in it stays last, because new
     * buttons are inserted in front of it.
     */
    private ViewGroup buttonBar;
    /**
     * Spacer views that show while the bar holds three children or fewer, and are hidden once it
     * holds more.
     */
    private View placeholderLeft, placeholderRight;
    private View bottomLine;
    /**
     * Kept for the colour lookups in setStatus.
     */
    private Context context;
    
    /**
     * initViews must run first, because the status, title and close-button setters use the views
     * it looks up. A caller can override each of these defaults after construction.
     */
    public IconDialog(Context context) {
        super(context, R.style.SlaveDialogStyle);
        this.context = context;
        initViews();
        this.setStatus(IconStatus.SUCCESS);
        this.setTitleText("处理成功");
        this.setCloseButtonVisible(true);
        
    }
    
    public static enum IconStatus {
        SUCCESS, FAILURE, WARNING, INFORMATION
    }
    
    public static enum ButtonStyle {
        NORMAL, ATTENTION, WARNING
    }
    
    /**
     * Clears and hides every optional part, so a part becomes visible only when its setter or
     * addButton/addCustomView is called.
     */
    private void initViews() {
        setContentView(R.layout.layout_icon_dialog);
        if (getWindow() != null) {
            // A ColorDrawable built with no argument has colour 0, which is fully transparent, so
            // only the layout's own background shows.
            this.getWindow().setBackgroundDrawable(new ColorDrawable());
        }

        iconView = (ImageView)this.findViewById(R.id.iv_icondialog_icon);
        title = (TextView)this.findViewById(R.id.tv_icondialog_message);
        title.setText("");
        title.setVisibility(View.GONE);
        message = (TextView)this.findViewById(R.id.tv_icondialog_tips);
        message.setText("");
        message.setVisibility(View.GONE);
        detail = (TextView)this.findViewById(R.id.tv_icondialog_detail);
        detail.setText("");
        detail.setVisibility(View.GONE);
        
        closeButton = (Button)this.findViewById(R.id.btn_icondialog_close);
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                IconDialog.this.dismiss();
            }
        });

        topRightCorner = (ViewGroup)this.findViewById(R.id.ly_icondialog_toprightcorner);
        topRightCorner.setVisibility(View.GONE);

        bottomPanel = (ViewGroup)this.findViewById(R.id.ly_icondialog_bottompanel);
        bottomPanel.setVisibility(View.GONE);
        bottomLine = this.findViewById(R.id.v_bottom_line);
        buttonBar = (ViewGroup)this.findViewById(R.id.ly_icondialog_buttonbar);
        placeholderLeft = this.findViewById(R.id.view_icondialog_placeholder_left);
        placeholderRight = this.findViewById(R.id.view_icondialog_placeholder_right);
    }

    /**
     * Inflates a button wrapper from the layout picked by style. A null or NORMAL style keeps the
     * gray layout, since the equals checks are called on the constants and so are safe with null.
     * A null listener is replaced by one that just dismisses the dialog.
     */
    public <T extends IconDialog> T addButton(ButtonStyle style, CharSequence buttonText,
            final View.OnClickListener listener) {
        int buttonLayoutRes = R.layout.layout_icondialog_graybutton;
        if (ButtonStyle.WARNING.equals(style)) {
            buttonLayoutRes = R.layout.layout_icondialog_orangebutton;
        } else if (ButtonStyle.ATTENTION.equals(style)) {
            buttonLayoutRes = R.layout.layout_icondialog_bluebutton;
        }
        
        ViewGroup parent = (ViewGroup)this.getLayoutInflater().inflate(buttonLayoutRes, null);
        // Zero width with weight 2 lets the bar share its width by weight among the buttons and
        // any visible spacers, with 8 dp of margin on each side of the button.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 2;
        layoutParams.setMargins(ScreenUtils.dp2px(8), 0, ScreenUtils.dp2px(8), 0);
        parent.setLayoutParams(layoutParams);
        Button button = (Button)parent.getChildAt(0);
        button.setText(buttonText);
        if (listener != null) {
            button.setOnClickListener(listener);
        } else {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // Inserting at childCount - 1 keeps the bar's final child at the end. For example, with
        // three children the new button goes to index 2 and the count becomes four, which hides
        // both spacers on the next two lines.
        buttonBar.addView(parent, buttonBar.getChildCount() - 1);
        bottomPanel.setVisibility(View.VISIBLE);
        placeholderLeft.setVisibility(buttonBar.getChildCount() > 3 ? View.GONE : View.VISIBLE);
        placeholderRight.setVisibility(buttonBar.getChildCount() > 3 ? View.GONE : View.VISIBLE);
        // The cast is unchecked. If the result is assigned to a subclass type the dialog does not
        // have, a ClassCastException is thrown at the call site.
        return (T)this;
    }

    /**
     * A null layoutParams becomes wrap-content in both directions. Views are appended, so repeated
     * calls stack up in the corner.
     */
    public <T extends IconDialog> T addCustomView(View customView, LinearLayout.LayoutParams layoutParams) {
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        topRightCorner.addView(customView, layoutParams);
        topRightCorner.setVisibility(View.VISIBLE);
        return (T)this;
    }

    public <T extends IconDialog> T setBottomLineVisible(boolean visible) {
        bottomLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        return (T)this;
    }
    
    public <T extends IconDialog> T setCloseButtonVisible(boolean visible) {
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return (T)this;
    }
    
    public <T extends IconDialog> T setDetail(CharSequence detailText) {
        detail.setText(detailText);
        detail.setVisibility(View.VISIBLE);
        return (T)this;
    }

    public <T extends IconDialog> T setIcon(int icon) {
        iconView.setImageResource(icon);
        return (T)this;
    }

    /**
     * Any status other than FAILURE, WARNING or SUCCESS falls to the last branch, and that
     * includes INFORMATION and null.
     */
    public <T extends IconDialog> T setStatus(IconStatus status) {
        if (IconStatus.FAILURE.equals(status)) {
            setIcon(R.drawable.icon_icondialog_failure);
            title.setTextColor(context.getResources().getColor(R.color.icondialog_title_failure_color));
        } else if (IconStatus.WARNING.equals(status)) {
            setIcon(R.drawable.icon_icondialog_warning);
            title.setTextColor(context.getResources().getColor(R.color.icondialog_title_warning_color));
        } else if (IconStatus.SUCCESS.equals(status)) {
            setIcon(R.drawable.icon_icondialog_success);
            title.setTextColor(context.getResources().getColor(R.color.icondialog_title_success_color));
        } else {
        	setIcon(R.drawable.icon_approver_commited);
            title.setTextColor(context.getResources().getColor(R.color.icondialog_title_information_color));
        }
        return (T)this;
    }

    public <T extends IconDialog> T setTitleText(CharSequence titleText) {
        title.setText(titleText);
        title.setVisibility(View.VISIBLE);
        return (T)this;
    }
    
    public <T extends IconDialog> T setMessage(CharSequence messageText) {
        message.setText(messageText);
        message.setVisibility(View.VISIBLE);
        return (T)this;
    }
}
