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
    private View avatarView;
    private View otherLoginTypeView;

    public GestureLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout. The description string
        // only appears in that error.
        View view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivAvatar' and method 'onBtnSwitchAccountClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_icon, "field 'ivAvatar'", CircleImageView.class);
        this.avatarView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap does not
        // switch account twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSwitchAccountClicked();
            }
        });
        // Each required lookup fails immediately when the view is absent or of another type.
        // Layout ids and these class types must stay in step.
        target.tvAccount4A = Utils.findRequiredViewAsType(source, R.id.tv_account4A, "field 'tvAccount4A'", TextView.class);
        target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'tvTopTips'", TextView.class);
        target.gestureLogin = Utils.findRequiredViewAsType(source,
                R.id.gesture_login, "field 'gestureLogin'", PatternLockerView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_other_login_type, "field 'tvOtherLoginType' and method 'onTvOtherLoginTypeClicked'");
        target.tvOtherLoginType = Utils.castView(view1, R.id.tv_other_login_type, "field 'tvOtherLoginType'", TextView.class);
        // The clickable views are kept in fields, while the other views are only assigned to the
        // target.
        this.otherLoginTypeView = view1;
        // This is debounced like the avatar, so a quick double tap triggers
        // onTvOtherLoginTypeClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvOtherLoginTypeClicked();
            }
        });
        target.cbPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.cb_privacy_policy, "field 'cbPrivacyPolicy'", CheckBox.class);
        target.mGestureMiddleLayout = Utils.findRequiredViewAsType(source, R.id.gesture_middle_layout, "field 'mGestureMiddleLayout'", LinearLayout.class);
        target.mGestureBottomLayout = Utils.findRequiredViewAsType(source, R.id.gesture_bottom_layout, "field 'mGestureBottomLayout'", LinearLayout.class);
        target.mGestureMiddleTipsLayout = Utils.findRequiredViewAsType(source, R.id.rrl_bottom_content, "field 'mGestureMiddleTipsLayout'", LinearLayout.class);
    }
}
