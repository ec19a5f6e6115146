/*
 * Wraps every subclass layout in a shared shell that has a back arrow and a title bar. onCreate
 * hides the window's own title. setContentView inflates activity_base_etas, wires the back arrow,
 * and places the subclass layout into the frame_content container before passing the whole tree to
 * the parent. setTitle writes into the shell's title view, so it depends on setContentView having
 * run first.
 */
package com.huawei.hebplatform.business.etas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.hebplatformmix.R;

/**
 * 带返回按钮和标题栏的基础页面，子类布局填入中间内容区。
 */

public abstract class BaseEtasActivity extends BaseActivity2 {

    /**
     * Assigned only inside setContentView; it stays null until a layout has been set.
     */
    protected TextView titleView;
    protected ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏原来标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    //调用setContentView时,只需要填写中间部分
    @Override
    public void setContentView(int layoutResID) {
        // The shell is inflated without a parent, and the subclass layout is added to it below, so
        // subclasses supply only the middle content.
        View content = LayoutInflater.from(this).inflate(R.layout.activity_base_etas, null, false);
        //初始化标题栏
        backButton = (ImageView) content.findViewById(R.id.iv_back);
        // The back arrow closes only this activity, through finish().
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView = (TextView) content.findViewById(R.id.tv_title);

        //初始化布局
        View contentLayout = LayoutInflater.from(this).inflate(layoutResID, null, false);
        // frame_content is the slot in the shell layout that receives the subclass layout inflated
        // just above.
        FrameLayout frameLayout = (FrameLayout) content.findViewById(R.id.frame_content);
        frameLayout.addView(contentLayout);

        super.setContentView(content);
    }

    @Override
    protected void setTitle(String title) {
        // Calling this before setContentView throws, because titleView has not been looked up yet.
        titleView.setText(title);
    }
}
