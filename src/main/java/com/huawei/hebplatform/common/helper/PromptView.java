/*
 * Shows a status panel for load failed, network error or no data, inflated lazily from a ViewStub
 * inside a container view. Each public show method first inflates the stub and finds its image,
 * texts and reload button, then sets visibility and content. hidePrompt and showPrompt only toggle
 * the panel once it exists. The reload button forwards clicks to an OnRetryClickListener.
 */
package com.huawei.hebplatform.common.helper;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.G3Application;
import com.huawei.hebplatformmix.R;

/**
 * 用以显示数据加载失败/无数据等各种状态的视图
 */
public class PromptView {

    public interface OnRetryClickListener {

        void onRetry();
    }

    @SuppressWarnings("unused")
    private View container;

    private ViewStub viewStub;

    private View rootView;
    private ImageView imageView;
    private TextView descriptionView;
    private TextView adviceView;
    private Button reloadButton;

    private OnRetryClickListener clickListener;

    public PromptView(View container, int viewStubId) {
        this.container = container;
        viewStub = (ViewStub) container.findViewById(viewStubId);
    }

    /**
     * A ViewStub can be inflated only once, so the inflated root also serves as the flag that the
     * child views are already found.
     */
    private void ensureInflated() {
        if (null != rootView) {
            return;
        }

        rootView = viewStub.inflate();
        imageView = (ImageView) rootView.findViewById(R.id.prompt_iv_image);
        descriptionView = (TextView) rootView.findViewById(R.id.prompt_tv_description);
        adviceView = (TextView) rootView.findViewById(R.id.prompt_tv_advice);
        reloadButton = (Button) rootView.findViewById(R.id.prompt_btn_reload);
    }

    /**
     * No-data layout: image and description only, with advice and reload hidden.
     */
    private void showNoDataPrompt() {
        showPrompt();
        imageView.setVisibility(View.VISIBLE);
        descriptionView.setVisibility(View.VISIBLE);
        adviceView.setVisibility(View.GONE);
        reloadButton.setVisibility(View.GONE);
    }

    private void showErrorPrompt() {
        showPrompt();
        imageView.setVisibility(View.VISIBLE);
        descriptionView.setVisibility(View.VISIBLE);
        adviceView.setVisibility(View.VISIBLE);
        reloadButton.setVisibility(View.VISIBLE);
    }

    /**
     * Before any show method has inflated the panel, both hide and show do nothing.
     */
    public void hidePrompt() {
        if (null == rootView) {
            return;
        }

        rootView.setVisibility(View.GONE);
    }

    public void showPrompt() {
        if (null == rootView) {
            return;
        }

        rootView.setVisibility(View.VISIBLE);
    }

    public void showLoadFailed() {
        ensureInflated();

        showErrorPrompt();
        imageView.setImageResource(R.drawable.tips_load_failed);
        descriptionView.setText(G3Application.getContext().getString(R.string.tips_description_load_failed));
        adviceView.setText(G3Application.getContext().getString(R.string.tips_advice_reload));
        reloadButton.setText(G3Application.getContext().getString(R.string.tips_btn_reload));
    }

    /**
     * Uses the same tips_no_data image as showEmpty, unlike showLoadFailed.
     */
    public void showNetworkError() {
        ensureInflated();

        showErrorPrompt();
        imageView.setImageResource(R.drawable.tips_no_data);
        descriptionView.setText(G3Application.getContext().getString(R.string.tips_description_network_failed));
        adviceView.setText(G3Application.getContext().getString(R.string.tips_advice_check_network));
        reloadButton.setText(G3Application.getContext().getString(R.string.tips_btn_reload));
    }

    public void showEmpty() {
        ensureInflated();

        showNoDataPrompt();
        imageView.setImageResource(R.drawable.tips_no_data);
        descriptionView.setText(G3Application.getContext().getString(R.string.tips_description_no_data));
    }

    /**
     * reloadButton exists only after a show method has inflated the panel, so this must be called
     * after one of them. The click handler reads clickListener at click time, so a later call
     * replaces the listener.
     */
    public void setOnButtonClickListener(OnRetryClickListener listener) {
        this.clickListener = listener;
        reloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickListener.onRetry();
            }
        });
    }
}
