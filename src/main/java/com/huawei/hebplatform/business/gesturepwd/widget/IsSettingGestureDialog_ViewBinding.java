/*
 * Connects IsSettingGestureDialog's layout to its fields and click handlers. The constructor looks
 * up the checkbox and three clickable views by id and wires each click to the matching dialog
 * method through a debouncing listener. It keeps the clickable views so that unbind can detach
 * those listeners and clear the references.
 */
package com.huawei.hebplatform.business.gesturepwd.widget;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

/**
 * @des 是否设置手势密码弹窗绑定
 */


public class IsSettingGestureDialog_ViewBinding<T extends IsSettingGestureDialog> implements Unbinder {
    /**
     * A non-null target means bindings are live; unbind nulls it to mark them cleared.
     */
    protected T target;
    /**
     * Each click view is kept only so unbind can remove its listener.
     */
    private View tvCloseView;
    private View btnNotSetView;
    private View btnSetNowView;

    /**
     * The findRequired lookups fail with an exception naming the field or method when an id is
     * missing from the layout, so a layout change shows up at bind time.
     */
    public IsSettingGestureDialog_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        target.cbNotShow = Utils.findRequiredViewAsType(source, R.id.cb_not_show, "field 'cbNotShow'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onTvCloseClicked'");
        tvCloseView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single call, so a double
        // tap cannot start two account queries or two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_not_set, "method 'onBtnNotSetClicked'");
        btnNotSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBtnNotSetClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_now, "method 'onBtnSetNowClicked'");
        btnSetNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBtnSetNowClicked();
            }
        });
    }

    /**
     * A second unbind throws, because target is already null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.cbNotShow = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the dialog reachable.
        this.tvCloseView.setOnClickListener(null);
        this.tvCloseView = null;
        this.btnNotSetView.setOnClickListener(null);
        this.btnNotSetView = null;
        this.btnSetNowView.setOnClickListener(null);
        this.btnSetNowView = null;

        this.target = null;
    }
}
