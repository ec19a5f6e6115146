/*
 * Connects ContactsActivity's two bound view fields to the views found by id in the source view,
 * and throws if either view is missing or has the wrong type. unbind clears both fields and the
 * stored target.
 */
package com.huawei.hebplatform.business.usercenter;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hebplatform.common.view.ContactsTabIndicator;
import com.huawei.hebplatformmix.R;

public class ContactsActivity_ViewBinding<T extends ContactsActivity> implements Unbinder {
    protected T target;

    public ContactsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.contact_indicator, "field 'mIndicator'",
                ContactsTabIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contact_viewPager, "field 'mViewPager'",
                ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mIndicator = null;
        target.mViewPager = null;
        this.target = null;
    }
}
