/*
 * Recolors the window by walking the decor view tree depth-first and calling notifyObservers on
 * every view that implements Subject. change2Subject starts the walk; a parent is notified before
 * its children, and the recursion goes as deep as the view tree.
 */
package com.huawei.gdesoptype.client.common.base;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.gdesoptype.client.common.control.Subject;

/**
 * 处理统一换色
 */
public class ThemeActivity extends BaseActivity3 {

    /**
     * 遍历View下所有View
     * 
     * @param view 父View
     */
    private void findAllView(View view) {
        processView(view);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                findAllView(childView);
            }
        }
    }

    /**
     * 通知当前View换色
     * 
     * @param view View
     */
    private void processView(View view) {
        if (view instanceof Subject) {
            ((Subject) view).notifyObservers();
        }
    }

    /**
     * 为窗口中所有View换色
     */
    protected void change2Subject() {
        View decorView = getWindow().getDecorView();
        findAllView(decorView);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
