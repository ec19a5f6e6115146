/*
 * Connects GestureLoginActivity to its layout: the constructor looks up each view by id, stores it
 * in the activity's fields and attaches debounced click handlers for switching account and
 * choosing another login method. unbind reverses this by nulling those fields and detaching both
 * handlers, so the activity no longer holds its views. The constructor runs once per inflated
 * layout, and unbind may be called only once afterwards.
 */
package com.huawei.hebplatform.business.gesturepwd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belnovio.android.certhelperlibrary.gesture.PatternLockerView;

import com.huawei.hebplatform.business.gesturepwd.widget.CircleImageView;
import com.huawei.hebplatformmix.R;

public class GestureLoginActivity_ViewBinding<T extends GestureLoginActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can remove the click listeners; the other views are reached through the
     * target's fields.
     */
    private View switchAccountView;
    private View otherLoginTypeView;

    public GestureLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field or method if
        // the id is absent from the source layout, so a layout change fails at bind time rather
        // than through a later null field.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        View view = Utils.findRequiredView(source, R.id.btn_switch_account, "method 'onBtnSwitchAccountClicked'");
        this.switchAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSwitchAccountClicked();
            }
        });
        target.tvAccount4A = Utils.findRequiredViewAsType(source, R.id.tv_account_4a, "field 'tvAccount4A'", TextView.class);
        target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_top, "field 'tvTopTips'", TextView.class);
        target.gestureLogin = Utils.findRequiredViewAsType(source,
                R.id.gesture_login, "field 'gestureLogin'", PatternLockerView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_other_login_method, "field 'tvOtherLoginType' and method 'onTvOtherLoginTypeClicked'");
        // The same view serves as both the tvOtherLoginType field and the click target, so the
        // cast description names only the field.
        target.tvOtherLoginType = Utils.castView(view1, R.id.tv_other_login_method, "field 'tvOtherLoginType'", TextView.class);
        this.otherLoginTypeView = view1;
        // This is debounced like the switch button, so a quick double tap triggers
        // onTvOtherLoginTypeClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvOtherLoginTypeClicked();
            }
        });
        target.cbPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.cb_privacy_policy, "field 'cbPrivacyPolicy'", CheckBox.class);
        target.mGestureMiddleLayout = Utils.findRequiredViewAsType(source, R.id.ll_gesture_tips_center, "field 'mGestureMiddleLayout'", LinearLayout.class);
        target.mGestureBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_gesture_login_tips, "field 'mGestureBottomLayout'", LinearLayout.class);
        target.mGestureMiddleTipsLayout = Utils.findRequiredViewAsType(source, R.id.ll_gesture_tips_middle, "field 'mGestureMiddleTipsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAvatar = null;
        target.tvAccount4A = null;
        target.tvTopTips = null;
        target.gestureLogin = null;
        target.tvOtherLoginType = null;
        target.cbPrivacyPolicy = null;
        target.mGestureMiddleLayout = null;
        target.mGestureBottomLayout = null;
        target.mGestureMiddleTipsLayout = null;

        // Detaching the listeners drops the anonymous handlers, which hold a reference to the
        // activity.
        switchAccountView.setOnClickListener(null);
        switchAccountView = null;
        otherLoginTypeView.setOnClickListener(null);
        otherLoginTypeView = null;

        this.target = null;
    }
}
