/*
 * Binds the three login-type TextViews into a LoginTypeActivity and routes their clicks to its
 * onViewClicked. For each id, findRequiredView looks the view up in source, and castView checks
 * that it is a TextView before assigning it to the target field. A DebouncingOnClickListener then
 * forwards each click to the target. The views are also kept in fields of this object. unbind is
 * empty, so the listeners stay attached.
 */
package com.huawei.hebplatform.business.etas;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.huawei.hebplatformmix.R;

public class LoginTypeActivity_ViewBinding<T extends LoginTypeActivity> implements Unbinder {
    protected T target;

    private View etasView;
    private View serviceView;
    private View account4aView;

    public LoginTypeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView fails with the given description when the id is missing from the
        // layout, naming both the field and the method that need it.
        View etasViewSource = butterknife.internal.Utils.findRequiredView(source, R.id.logintype_etas, "field 'logintypeEtas' and method 'onViewClicked'");
        target.logintypeEtas = butterknife.internal.Utils.castView(etasViewSource, R.id.logintype_etas, "field 'logintypeEtas'", TextView.class);
        etasView = etasViewSource;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not start two
        // logins.
        etasViewSource.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View serviceViewSource = butterknife.internal.Utils.findRequiredView(source, R.id.logintype_service, "field 'logintypeService' and method 'onViewClicked'");
        target.logintypeService = butterknife.internal.Utils.castView(serviceViewSource, R.id.logintype_service, "field 'logintypeService'", TextView.class);
        serviceView = serviceViewSource;
        serviceViewSource.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View account4aViewSource = butterknife.internal.Utils.findRequiredView(source, R.id.logintype_account4a, "field 'logintypeAccount4a' and method 'onViewClicked'");
        target.logintypeAccount4a = butterknife.internal.Utils.castView(account4aViewSource, R.id.logintype_account4a, "field 'logintypeAccount4a'", TextView.class);
        account4aView = account4aViewSource;
        account4aViewSource.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Nothing is released here: the fields, target references and click listeners all stay set.
     */
    @Override
    public void unbind() {

    }
}
