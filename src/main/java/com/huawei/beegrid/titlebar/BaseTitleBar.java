/*
 * Abstract FrameLayout for title bars built from a Gson LinkedTreeMap of parameters. The
 * constructor stores the map, inflates the subclass's layout into itself, calls initView and sets
 * the gradient background, in that order. initView therefore runs inside this constructor, before
 * any subclass field initializers, and reads the map through getParam. The helper methods read
 * single values from item maps.
 */
package com.huawei.beegrid.titlebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.res.dimen.DrawableIds;
import com.google.gson.internal.LinkedTreeMap;

/**
 * 标题栏基类
 **/
public abstract class BaseTitleBar extends FrameLayout {

    protected View contentView;

    private LinkedTreeMap params;

    public BaseTitleBar(Context context, LinkedTreeMap params) {
        super(context);
        this.params = params;
        setup();
    }

    private void setup() {
        inflateLayout();
        initView();
        setBackground(getResources().getDrawable(DrawableIds.title_gradient));
    }

    protected int getCorner(final LinkedTreeMap params) {
        if (params.containsKey("corner")) {
            // Numbers in untyped Gson maps arrive as Double, which is why this cast is used; a
            // missing corner gives 0.
            return ((Double) params.get("corner")).intValue();
        }
        return 0;
    }

    protected boolean isItemEnabled(final LinkedTreeMap params) {
        return params.containsKey("enabled") && (boolean) params.get("enabled");
    }

    protected String getStringParam(final LinkedTreeMap params, final String key) {
        if (params != null && params.containsKey(key)) {
            return params.get(key).toString();
        }
        return "未知";
    }

    protected abstract void initView();

    protected abstract int getLayoutId();

    protected void inflateLayout() {
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
    }

    protected LinkedTreeMap getParam() {
        return params;
    }
}
