/*
 * Builds the content of a themed alert dialog inside a given Window and routes its button clicks.
 * Settings are gathered in AlertParams and copied onto a controller by apply. installContent then
 * inflates the dialog layout and fills the title, message, product text, radio rows, progress bar,
 * list and custom view, hiding each part that has nothing to show. Each button click posts a copy
 * of a stored Message to a ButtonHandler, which calls the caller's listener. When items are set,
 * the click first records which of three radio buttons is checked in a static field, and the
 * positive listener receives that value. Most setters must run before installContent, because
 * views are looked up only there.
 */
package com.huawei.g3crm.client.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.StringUtils;

import com.huawei.hebplatformmix.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * 自定义Dialog
 * 
 */
public final class AlertController
{
    /**
     * Drawable shown in the title row when iconId is not positive; set through setIcon.
     */
    private Drawable icon;

    private TextView titleView, titleHintView;

    /**
     * Texts are kept here so installContent can apply them later; the public setters also push
     * them into the views once those exist.
     */
    private CharSequence titleText, titleHintText = null;

    private CharSequence messageText, productMsgText;

    /**
     * Looked up in setupButtons; the shared buttonListener tells them apart by comparing the
     * clicked view.
     */
    private Button positiveButton, negativeButton, neutralButton;

    /**
     * A null or empty text hides the matching button and leaves it out of the count that decides
     * whether the button bar shows.
     */
    private CharSequence positiveButtonText, negativeButtonText, neutralButtonText;

    private ScrollView scrollView;

    /**
     * When true, the progress bar is made visible and the message area is kept even when there is
     * no text.
     */
    private boolean showProgress = false;

    /**
     * Padding for the custom view's container, applied only while hasCustomPadding is true.
     */
    private int viewSpacingLeft, viewSpacingRight, viewSpacingTop, viewSpacingBottom;

    private boolean hasCustomPadding = false;

    /**
     * customView goes into the custom panel. While it holds no text editor, installContent sets
     * FLAG_ALT_FOCUSABLE_IM on the window.
     */
    private View customView, customTitleView;

    /**
     * Built by AlertParams.createListView. When there is no message, no product text and no
     * progress, it replaces the whole content area.
     */
    private ListView listView;

    private ListAdapter adapter;

    /**
     * A non-null value makes every button click read the three radio buttons into checkedChoice.
     */
    private CharSequence[] items;

    /**
     * -1 means unset, 0 hides the icon and gives the title the icon's padding, and a positive
     * value is a drawable resource id.
     */
    private int iconId = -1;

    private TextView messageView, productMsgView;

    private ProgressBar progressBar;

    /**
     * Message templates copied on each click. When built by setButton, what holds the button code
     * and obj holds the listener.
     */
    private Message positiveButtonMessage, negativeButtonMessage, neutralButtonMessage;

    private RelativeLayout radioGroup;

    private RadioButton radioButton1, radioButton2, radioButton3;

    private LinearLayout radioLayout1, radioLayout2, radioLayout3;

    private ImageView iconView;

    /**
     * Static, so it is shared by every dialog. It is reset to -1 when a dialog with no items is
     * applied, and when a button is clicked with no radio checked.
     */
    private static int checkedChoice = -1; // radio被选中
    
    /**
     * List position marked as checked and scrolled to when the list gets its adapter; -1 means
     * none.
     */
    private int checkedItem = -1;

    /**
     * Handed to the listeners as their DialogInterface argument.
     */
    private final DialogInterface dialog;

    /**
     * Source of every view via findViewById once installContent has set the layout.
     */
    private final Window window;

    /**
     * A ButtonHandler bound to the Looper of the thread that built this controller.
     */
    private Handler handler;

    /**
     * Stores the text and, once the views exist, updates the shown message at once; before that,
     * setupContent applies the stored value.
     */
    public void setMessage(CharSequence message) {
        messageText = message;

        if (null != messageView) {
            messageView.setText(message);
        }
    }

    /**
     * Same pattern as setMessage, for the second text view below the message.
     */
    public void setProductMsg(CharSequence productMsg) {
        productMsgText = productMsg;

        if (null != productMsgView) {
            productMsgView.setText(productMsg);
        }
    }

    /**
     * Only read in setupContent, so it must be called before installContent to have any effect.
     */
    public void showProgress() {
        showProgress = true;
    }

    public void setTitle(CharSequence title) {
        titleText = title;

        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 设置对话框的自定义View
     * 
     * @param view
     */
    public void setCustomView(View view) {
        // Clears hasCustomPadding so padding left by an earlier setCustomViewWithPadding call is
        // not applied to this view.
        customView = view;
        hasCustomPadding = false;
    }

    /**
     * 带padding值的
     * 
     * @param view
     * @param viewSpacingLeft
     * @param viewSpacingTop
     * @param viewSpacingRight
     * @param viewSpacingBottom
     */
    public void setCustomViewWithPadding(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight,
            int viewSpacingBottom) {
        this.customView = view;
        this.hasCustomPadding = true;
        this.viewSpacingLeft = viewSpacingLeft;
        this.viewSpacingTop = viewSpacingTop;
        this.viewSpacingRight = viewSpacingRight;
        this.viewSpacingBottom = viewSpacingBottom;
    }

    /**
     * 初始化对话框设定其View
     */
    public void installContent() {
        // Android requires requestFeature before setContentView, so this must come first; the
        // inflated layout draws its own title row instead.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        // When there is no text field in the custom view, the window is flagged as not needing the
        // input method, so the soft keyboard does not interact with it. A custom view that holds
        // an editor keeps normal input-method behavior.
        if (customView == null || !containsTextEditor(customView)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        // Every later findViewById call depends on the ids in this layout, so setupDialogLayout
        // must follow it.
        window.setContentView(R.layout.layout_alert_dialog2);

        setupDialogLayout();
    }

    /**
     * Lets the scroll view consume navigation keys. Before installContent, scrollView is null and
     * false is returned, so the dialog handles the key itself.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    /**
     * 没有子控件时将不被显示
     * 
     * @return
     */
    private boolean setupButtons() {
        // All three buttons share buttonListener, which works out the pressed button by comparing
        // views.
        positiveButton = (Button) window.findViewById(R.id.button1);
        positiveButton.setOnClickListener(buttonListener);

        Button button = null;
        // Bit set of the visible buttons: 1 for positive, 2 for negative, 4 for neutral. For
        // example, a negative text alone gives 2, so the method returns true. With no texts the
        // value stays 0 and the caller hides the button panel.
        int buttonsNumber = 0;

        if (TextUtils.isEmpty(positiveButtonText)) {
            positiveButton.setVisibility(View.GONE);
        }
        else {
            positiveButton.setText(positiveButtonText);
            positiveButton.setVisibility(View.VISIBLE);

            button = positiveButton;
            buttonsNumber |= 1;
        }

        negativeButton = (Button) window.findViewById(R.id.button2);
        negativeButton.setOnClickListener(buttonListener);

        if (TextUtils.isEmpty(negativeButtonText)) {
            negativeButton.setVisibility(View.GONE);
        }
        else {
            negativeButton.setText(negativeButtonText);
            negativeButton.setVisibility(View.VISIBLE);

            if (null == button) {
                button = negativeButton;
            }

            buttonsNumber |= 2;
        }

        neutralButton = (Button) window.findViewById(R.id.button3);
        neutralButton.setOnClickListener(buttonListener);

        if (TextUtils.isEmpty(neutralButtonText)) {
            neutralButton.setVisibility(View.GONE);
        }
        else {
            neutralButton.setText(neutralButtonText);
            neutralButton.setVisibility(View.VISIBLE);

            buttonsNumber |= 4;
        }

        return buttonsNumber != 0 ? true : false;
    }

    /**
     * 设置中部内容 如果没有文字 则不显示，如果没有ListView则render的list也将不被显示
     * 
     * @param contentArea
     */
    private void setupContent(LinearLayout contentArea) {
        // Views are looked up here and kept in fields, so the public setters can update them after
        // setup.
        scrollView = (ScrollView) window.findViewById(com.tencent.wwapi.R.id.scrollView);
        scrollView.setFocusable(false);

        messageView = (TextView) window.findViewById(com.tencent.wwapi.R.id.message);
        productMsgView = (TextView) window.findViewById(R.id.product_msg);
        radioGroup = (RelativeLayout) window.findViewById(R.id.dialog_radio_group);

        radioButton1 = (RadioButton) window.findViewById(R.id.dialog_radio_btn1);
        radioButton2 = (RadioButton) window.findViewById(R.id.dialog_radio_btn2);
        radioButton3 = (RadioButton) window.findViewById(R.id.dialog_radio_btn3);

        radioLayout1 = (LinearLayout) window.findViewById(R.id.dialog_radio_ll1);
        radioLayout2 = (LinearLayout) window.findViewById(R.id.dialog_radio_ll2);
        radioLayout3 = (LinearLayout) window.findViewById(R.id.dialog_radio_ll3);

        // 点击radio item的监听事件
        radioLayout1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                radioButton1.setChecked(true);
                radioButton2.setChecked(false);
                radioButton3.setChecked(false);
            }
        });

        radioLayout2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                radioButton1.setChecked(false);
                radioButton2.setChecked(true);
                radioButton3.setChecked(false);
            }
        });

        radioLayout3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                radioButton1.setChecked(false);
                radioButton2.setChecked(false);
                radioButton3.setChecked(true);
            }
        });

        progressBar = (ProgressBar) window.findViewById(R.id.dialog_progress);

        // Nothing is left to fill when the layout has none of these views.
        if ((null == messageView) && (null == productMsgView) && (null == radioGroup)) {
            return;
        }

        if (messageView == null) {
            return;
        }

        // No text and no progress: the message view is removed from the scroll view. If there is a
        // list, it fills the cleared content area; if not, the area is hidden. For example, a
        // dialog with only items reaches this branch and shows its list at full size.
        if ((null == messageText) && (null == productMsgText) && !showProgress) {
            scrollView.removeView(messageView);

            if ((null != listView)) {
                contentArea.removeAllViews();
                contentArea.addView(listView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            }
            else {
                contentArea.setVisibility(View.GONE);
            }

            return;
        }

        // A product text without a message still hides the scroll view along with the message
        // view.
        if (messageText != null) {
            messageView.setText(messageText);
        }
        else {
            messageView.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
        }

        if (productMsgText != null) {
            productMsgView.setText(productMsgText);
        }
        else {
            productMsgView.setVisibility(View.GONE);
        }

        if (showProgress) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 配置对话框头部
     * 
     * @param titleArea
     * @return
     */
    private boolean setupTitle(LinearLayout titleArea) {
        // A custom title replaces the template row completely, so the title text, hint and icon
        // are not applied.
        if (customTitleView != null) {
            LinearLayout.LayoutParams customParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleArea.addView(customTitleView, customParams);

            View titleTemplateArea = window.findViewById(com.tencent.wwapi.R.id.title_template);
            titleTemplateArea.setVisibility(View.GONE);
        }
        else {
            // 标题有可能为空
            boolean hasTextTitle = !TextUtils.isEmpty(titleText);
            iconView = (ImageView) window.findViewById(com.tencent.wwapi.R.id.icon);

            // An empty or null title hides the whole template row, icon included, and returns
            // false.
            if (!hasTextTitle) {
                View titleTemplateArea = window.findViewById(com.tencent.wwapi.R.id.title_template);
                titleTemplateArea.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);

                return false;
            }

            titleView = (TextView) window.findViewById(com.tencent.wwapi.R.id.alertTitle);
            titleView.setText(titleText);

            if (titleHintText != null) {
                titleHintView = (TextView) window.findViewById(R.id.tv_alertTitle_hint);
                titleHintView.setVisibility(View.VISIBLE);
                titleHintView.setText(titleHintText);
            }

            // A positive resource id wins, then the drawable. With neither, iconId 0 hides the
            // icon and gives the title the icon's padding, while the default -1 leaves the icon
            // view as the layout defines it.
            if (iconId > 0) {
                iconView.setImageResource(iconId);
            }
            else if (null != icon) {
                iconView.setImageDrawable(icon);
            }
            else {
                if (iconId == 0) {
                    titleView.setPadding(iconView.getPaddingLeft(), iconView.getPaddingTop(), iconView.getPaddingRight(),
                            iconView.getPaddingBottom());
                    iconView.setVisibility(View.GONE);
                }
            }
        }

        return true;
    }

    /**
     * 配置对话框文本区域
     */
    private void setupDialogLayout() {
        // Order: content, buttons, title, then the custom view and the list adapter. Each step
        // reads views from the same inflated layout, and the title's boolean result is not used
        // here.
        LinearLayout contentArea = (LinearLayout) window.findViewById(com.tencent.wwapi.R.id.contentPanel);
        setupContent(contentArea);

        boolean hasButtons = setupButtons();
        LinearLayout topArea = (LinearLayout) window.findViewById(com.tencent.wwapi.R.id.topPanel);
        setupTitle(topArea);

        View buttonPanel = window.findViewById(com.tencent.wwapi.R.id.buttonPanel);

        // With no visible button, the whole button bar is hidden.
        if (!hasButtons) {
            buttonPanel.setVisibility(View.GONE);
        }

        if (customView != null) {
            FrameLayout customPanel = (FrameLayout) window.findViewById(com.tencent.wwapi.R.id.customPanel);
            FrameLayout custom = (FrameLayout) window.findViewById(com.tencent.wwapi.R.id.custom);
            custom.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));

            // Padding is set only on request, so otherwise the container keeps the padding from
            // the layout.
            if (hasCustomPadding) {
                custom.setPadding(viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
            }

            // When a list is also present, a weight of zero stops the custom panel from taking
            // extra height in its LinearLayout parent.
            if (listView != null) {
                ((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0;
            }
        }
        else {
            View customPanel = window.findViewById(com.tencent.wwapi.R.id.customPanel);
            customPanel.setVisibility(View.GONE);
        }

        // The adapter is attached only here, after the list has been placed. The preset checked
        // position is then marked and scrolled into view.
        if (listView != null) {
            if (null != adapter) {
                listView.setAdapter(adapter);

                if (checkedItem > -1) {
                    listView.setItemChecked(checkedItem, true);
                    listView.setSelection(checkedItem);
                }
            }
        }
    }

    /**
     * Depth-first search that returns true as soon as this view or any descendant reports being a
     * text editor. Children are visited from last to first.
     */
    static boolean containsTextEditor(View v) {
        if (v.onCheckIsTextEditor()) {
            return true;
        }

        // If this is a ViewGroup, we need to recursively check its children
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            int i = vg.getChildCount();

            while (i > 0) {
                i--;
                View child = vg.getChildAt(i);

                if (containsTextEditor(child)) {
                    return true;
                }
            }
        }

        return false;
    }
	
	/**
	 * One listener shared by all three buttons: it sends the button's message, records the radio
	 * choice, then posts the dismiss message.
	 */
	private View.OnClickListener buttonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Message msg = null;

			// Message.obtain makes a copy, so the stored template survives for later clicks after
			// the copy is recycled on dispatch.
			if (v.equals(positiveButton)) {
				if (null != positiveButtonMessage) {
					msg = Message.obtain(positiveButtonMessage);
				}
			} else if (v.equals(negativeButton)) {
				if (null != negativeButtonMessage) {
					msg = Message.obtain(negativeButtonMessage);
				}
			} else if (v.equals(neutralButton)) {
				if (null != neutralButtonMessage) {
					msg = Message.obtain(neutralButtonMessage);
				}
			}

			// sendToTarget only queues the message. When the handler shares this UI thread's
			// Looper, it runs after this method returns, so the positive listener sees the
			// checkedChoice set below.
			if (null != msg) {
				msg.sendToTarget();
			}

			// 有列表项时进行radio选择的判断
			if (items != null) {
				// 判断第一个radio的状态
				if (radioButton1.isChecked()) {
					// Radios 1, 2 and 3 map to -4, -5 and -6. When none is checked, the value is
					// -1, which the positive listener then receives as its which argument.
					checkedChoice = -4;
				} else if (radioButton2.isChecked()) { // 判断第二个radio的状态
					checkedChoice = -5;
				} else if (radioButton3.isChecked()) { // 判断第三个radio的状态
					checkedChoice = -6;
				} else {
					checkedChoice = -1;
				}
			}

			handler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, dialog)
					.sendToTarget();
		}
	};;

    /**
     * With no explicit Message but a listener, this builds a handler message whose what is the
     * button code and whose obj is the listener. With neither, the button still shows if it has
     * text, but a click calls no listener. Any code other than the three DialogInterface button
     * codes throws IllegalArgumentException. For example, BUTTON_NEGATIVE stores a message with
     * what -2, which ButtonHandler turns into listener.onClick(dialog, -2).
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
        if ((null == msg) && (null != listener)) {
            msg = handler.obtainMessage(whichButton, listener);
        }

        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveButtonText = text;
                positiveButtonMessage = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeButtonText = text;
                negativeButtonMessage = msg;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralButtonText = text;
                neutralButtonMessage = msg;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * Holds the dialog settings apart from any views. apply copies them onto a controller, which
     * must happen before that controller's installContent runs.
     */
    public static class AlertParams
    {
        private Context context;

        private final LayoutInflater inflater;

        /**
         * -1 means unset; applyTitleAndIcon forwards only values of 0 or more.
         */
        private int iconId = -1;

        private Drawable icon;

        private CharSequence title;

        private View customTitleView;

        private CharSequence message;
        
        private CharSequence productMessage;

        public void setPositiveButtonText(CharSequence positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
        }

        public void setNegativeButtonText(CharSequence negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public void setMessage(CharSequence message) {
            this.message = message;
        }

        private CharSequence positiveButtonText;

        private DialogInterface.OnClickListener positiveButtonListener;

        private CharSequence negativeButtonText;

        private DialogInterface.OnClickListener negativeButtonListener;

        private CharSequence neutralButtonText;

        private DialogInterface.OnClickListener neutralButtonListener;

        /**
         * Set to true by the constructor, so dialogs are cancelable unless changed.
         */
        private boolean cancelable;

        private DialogInterface.OnCancelListener onCancelListener;

        private DialogInterface.OnKeyListener onKeyListener;

        private CharSequence[] items;

        private ListAdapter adapter;

        private DialogInterface.OnClickListener onClickListener;

        private View view;

        private int viewSpacingLeft;

        private int viewSpacingTop;

        private int viewSpacingRight;

        private int viewSpacingBottom;

        private boolean viewSpacingSpecified = false;

        /**
         * Per-item checked flags for multi-choice lists; the checkbox click handler writes each
         * tap back into this array.
         */
        private boolean[] checkedItems;

        private boolean isMultiChoice;

        private boolean isSingleChoice = false;

        private int checkedItem = -1;

        private DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;

        private String checkedColumnName;
        
        private boolean forceInverseBackground;

        private AdapterView.OnItemSelectedListener onItemSelectedListener;

        private boolean recycleOnMeasure = true;

        private boolean isProgressBar = false;

        /**
         * Makes the dialog cancelable by default and takes the layout inflater from the context.
         */
        public AlertParams(Context context) {
            this.context = context;
            setCancelable(true);
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Builds the list view and its adapter, then hands both, plus the preset checked position,
         * to the controller, which attaches the adapter in setupDialogLayout. The root of
         * select_dialog must be a RecycleListView, or the cast fails.
         */
        private void createListView(final AlertController dialog) {
            final RecycleListView listView = (RecycleListView) inflater.inflate(R.layout.select_dialog, null);
            ListAdapter adapter;

            // Multi-choice always builds an adapter from items with the platform checkbox row and
            // ignores any caller adapter.
            if (this.isMultiChoice) {
                adapter = new ArrayAdapter<CharSequence>(context, android.R.layout.select_dialog_multichoice,
                        android.R.id.text1, items) {
                    @Override
                    public View getView(final int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);

                        // Re-marks a preset item as checked each time its row is drawn.
                        if ((null != checkedItems) && checkedItems[position]) {
                            listView.setItemChecked(position, true);
                        }

                        return view;
                    }
                };
            }
            else {
                int layout = isSingleChoice ? android.R.layout.select_dialog_singlechoice
                        : android.R.layout.select_dialog_item;

                // In single-choice and plain mode, a caller adapter takes precedence over items.
                if (null == this.adapter) {
                    adapter = new ArrayAdapter<CharSequence>(context, layout, android.R.id.text1, items);
                }
                else {
                    adapter = this.adapter;
                }
            }

            dialog.adapter = adapter;
            dialog.checkedItem = checkedItem;

            // onClickListener takes priority over the checkbox listener; only one item-click
            // handler is installed.
            if (this.onClickListener != null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        AlertParams.this.onClickListener.onClick(dialog.dialog, position);

                        // Plain lists close on the first tap, while single-choice lists stay open
                        // so the choice can still change.
                        if (!isSingleChoice) {
                            dialog.dialog.dismiss();
                        }
                    }
                });
            }
            else if (this.onCheckboxClickListener != null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // Keeps checkedItems in step with the list, so rows redrawn later show the
                        // same state.
                        if (checkedItems != null) {
                            checkedItems[position] = listView.isItemChecked(position);
                        }

                        AlertParams.this.onCheckboxClickListener.onClick(dialog.dialog, position, listView
                                .isItemChecked(position));
                    }
                });
            }

            if (onItemSelectedListener != null) {
                listView.setOnItemSelectedListener(onItemSelectedListener);
            }

            // Without either flag, the list keeps its default choice mode.
            if (isSingleChoice) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            }
            else if (isMultiChoice) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            }

            listView.recycleOnMeasure = recycleOnMeasure;
            dialog.listView = listView;
        }

        /**
         * Only buttons with non-null text are passed on. An empty string still reaches setButton,
         * but setupButtons then hides that button.
         */
        private void applyButtons(final AlertController dialog) {
            if (this.positiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.positiveButtonText, this.positiveButtonListener,
                        null);
            }

            if (this.negativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.negativeButtonText, this.negativeButtonListener,
                        null);
            }

            if (this.neutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, this.neutralButtonText, this.neutralButtonListener,
                        null);
            }
        }

        /**
         * A custom title view suppresses the title and icon settings.
         */
        private void applyTitleAndIcon(final AlertController dialog) {
            if (this.customTitleView != null) {
                dialog.setCustomTitleView(this.customTitleView);
            }
            else {
                if (this.title != null) {
                    dialog.setTitle(title);
                }

                if (null != this.icon) {
                    dialog.setIcon(icon);
                }

                if (this.iconId >= 0) {
                    dialog.setIconId(this.iconId);
                }
            }
        }

        /**
         * Must run before the dialog is shown, because the controller reads these values in
         * installContent. Message, product text and items are forwarded only when non-null.
         */
        public void apply(final AlertController dialog) {
            applyTitleAndIcon(dialog);

            if (null != this.message) {
                dialog.setMessage(this.message);
            }

            if (null != this.productMessage) {
                dialog.setProductMsg(this.productMessage);
            }

            // checkedChoice is static, so a dialog without items clears any choice left behind by
            // an earlier dialog.
            if (null != this.items) {
                dialog.setItems(items);
            }
            else {
                // 没有列表项时重置radio的选择结果
                checkedChoice = -1;
            }

            // The progress flag is only ever turned on here; a false value leaves the controller's
            // own setting alone.
            if (isProgressBar) {
            	dialog.showProgress();
            }
            applyButtons(dialog);

            // A list is built when there are items or a caller adapter; with neither, listView
            // stays null and the content area holds only text.
            if ((null != this.items) || (null != this.adapter)) {
                createListView(dialog);
            }

            // viewSpacingSpecified decides whether the padding fields are passed along with the
            // custom view.
            if (this.view != null) {
                if (this.viewSpacingSpecified) {
                    dialog.setCustomViewWithPadding(this.view, this.viewSpacingLeft, this.viewSpacingTop,
                            this.viewSpacingRight, this.viewSpacingBottom);
                }
                else {
                    dialog.setCustomView(this.view);
                }
            }
        }

        public Context getContext() {
            return context;
        }

        public DialogInterface.OnCancelListener getOnCancelListener() {
            return onCancelListener;
        }

        public DialogInterface.OnKeyListener getOnKeyListener() {
            return onKeyListener;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setmNegativeButtonListener(DialogInterface.OnClickListener negativeButtonListener) {
            this.negativeButtonListener = negativeButtonListener;
        }

        public void setmNeutralButtonListener(DialogInterface.OnClickListener neutralButtonListener) {
            this.neutralButtonListener = neutralButtonListener;
        }

        public void setmOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
        }

        public void setmOnCheckboxClickListener(DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener) {
            this.onCheckboxClickListener = onCheckboxClickListener;
        }

        public void setmOnClickListener(DialogInterface.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public void setmOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
            this.onItemSelectedListener = onItemSelectedListener;
        }

        public void setmOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.onKeyListener = onKeyListener;
        }

        public void setmPositiveButtonListener(DialogInterface.OnClickListener positiveButtonListener) {
            this.positiveButtonListener = positiveButtonListener;
        }

        /**
         * Lists every setting for logging, with arrays written out element by element.
         */
        @Override
        public String toString() {
            return "AlertParams{" + "mContext=" + context + ", mInflater=" + inflater + ", mIconId=" + iconId
                    + ", mIcon=" + icon + ", mTitle=" + title + ", mCustomTitleView=" + customTitleView
                    + ", mMessage=" + message + ", mProductMsg=" + productMessage
                    + ", mPositiveButtonText=" + positiveButtonText + ", mPositiveButtonListener="
                    + positiveButtonListener + ", mNegativeButtonText=" + negativeButtonText
                    + ", mNegativeButtonListener=" + negativeButtonListener + ", mNeutralButtonText="
                    + neutralButtonText + ", mNeutralButtonListener=" + neutralButtonListener
                    + ", mCancelable=" + cancelable + ", mOnCancelListener=" + onCancelListener
                    + ", mOnKeyListener=" + onKeyListener + ", mItems=" + Arrays.toString(items) + ", mAdapter="
                    + adapter + ", mOnClickListener=" + onClickListener + ", mView=" + view
                    + ", mViewSpacingTop=" + viewSpacingTop + ", mViewSpacingBottom=" + viewSpacingBottom
                    + ", mViewSpacingLeft=" + viewSpacingLeft + ", mViewSpacingRight=" + viewSpacingRight
                    + ", mViewSpacingSpecified=" + viewSpacingSpecified + ", mCheckedItems="
                    + Arrays.toString(checkedItems) + ", mIsMultiChoice=" + isMultiChoice + ", mIsSingleChoice="
                    + isSingleChoice + ", mCheckedItem=" + checkedItem + ", mOnCheckboxClickListener="
                    + onCheckboxClickListener + ", mIsCheckedColumn='" + checkedColumnName
                    + '\'' + ", mForceInverseBackground=" + forceInverseBackground + ", mOnItemSelectedListener="
                    + onItemSelectedListener + ", mRecycleOnMeasure=" + recycleOnMeasure
                    + ", mIsProgressBar=" + isProgressBar + '}';
        }
    }

    public void setCustomTitleView(View customTitleView) {
        this.customTitleView = customTitleView;
    }

    /**
     * Before installContent, iconView is null and the id is only stored for setupTitle. After it,
     * a positive id replaces the image and 0 hides the icon, while negative values change nothing.
     */
    public void setIconId(int resId) {
        iconId = resId;

        if (null != iconView) {
            if (resId > 0) {
                iconView.setImageResource(resId);
            }
            else if (resId == 0) {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null drawable is stored but leaves the shown image unchanged.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;

        if ((null != iconView) && (null != icon)) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * 设置列表项
     * 
     * @param items
     */
    public void setItems(CharSequence[] items) {
        // Non-null items also make every button click read the radio buttons into checkedChoice.
        this.items = StringUtils.copyCharSequences(items);
    }

    /**
     * Delivers button clicks to the listeners stored in the messages. It holds the dialog through
     * a WeakReference so queued messages do not keep the dialog alive, which means dialogRef.get()
     * can return null once the dialog is collected.
     */
    private static final class ButtonHandler extends Handler
    {
        // 按钮点击后发送的消息，收到后不做处理
        private static final int MSG_DISMISS_DIALOG = 1;

        private WeakReference<DialogInterface> dialogRef;

        public ButtonHandler(DialogInterface dialog) {
            dialogRef = new WeakReference<DialogInterface>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL: {
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);

                    break;
                }
                // The positive listener gets checkedChoice, not the button code, as its which
                // value: -4, -5 or -6 for a checked radio, otherwise -1, which equals
                // BUTTON_POSITIVE.
                case DialogInterface.BUTTON_POSITIVE: {
                    // 确定按钮回传radio的选择结果
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), checkedChoice);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Must be built on a thread with a Looper, since ButtonHandler uses the no-argument Handler
     * constructor, which binds to the current thread's Looper.
     */
    public AlertController(Context context, DialogInterface dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
        handler = new ButtonHandler(dialog);
    }

    /**
     * ListView subclass that must be the root of select_dialog; createListView stores the
     * recycleOnMeasure setting on it.
     */
    public static class RecycleListView extends ListView
    {
        private boolean recycleOnMeasure;

        public RecycleListView(Context context) {
            super(context);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public RecycleListView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }
    }
}
