/*
 * Shows one image loaded from a URL with Universal Image Loader, with a progress bar while it
 * loads. The URL goes from newInstance into the fragment arguments and is read back in onCreate.
 * onInitView looks up the two views, and onActivityCreated starts the load, whose listener resizes
 * the image view and shows or hides the bar. The load relies on imageUrl, imageView and loadingBar
 * all being set before onActivityCreated runs.
 */
package com.huawei.hebplatform.business.usercenter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageFragment extends BaseFragment2 {
    /**
     * Read from the "image_url" argument in onCreate; it is null when the fragment has no
     * arguments.
     */
    private String imageUrl;
    private ImageView imageView;
    private ProgressBar loadingBar;

    /**
     * Both lookups go through getView(), so this only works once the layout from getContentView
     * has been inflated.
     */
    private void initView() {
        imageView = (ImageView) getView().findViewById(R.id.image_attachment_pic);
        loadingBar = (ProgressBar) getView().findViewById(R.id.loading_attach);
    }

    /**
     * The URL is kept in the arguments rather than a field, so it survives the system recreating
     * the fragment; onCreate reads it back from the same key.
     */
    public static ImageFragment newInstance(String imageUrl) {
        ImageFragment f = new ImageFragment();

        Bundle args = new Bundle();
        args.putString("image_url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener callbacks use imageView and loadingBar, so onInitView must have found both
        // views before this runs.
        ImageLoader.getInstance().displayImage(imageUrl, imageView,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // While loading, the view wraps its content and is centred in its
                        // FrameLayout parent, so it does not stretch before the bitmap arrives.
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                Gravity.CENTER);
                        imageView.setLayoutParams(lp);
                        loadingBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                           Bitmap loadedImage) {
                        // On success the width switches to MATCH_PARENT so the image fills the
                        // screen width, while the height still wraps.
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                Gravity.CENTER);
                        imageView.setLayoutParams(lp);
                        loadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                               FailReason failReason) {
                        // Stays null for any failure type not matched below, in which case no
                        // toast is shown but the layout is still reset.
                        String message = null;
                        switch (failReason.getType()) {
                            case IO_ERROR:
                                message = "下载错误";
                                break;
                            case DECODING_ERROR:
                                message = "图片无法显示";
                                break;
                            case NETWORK_DENIED:
                                message = "网络有问题，无法下载";
                                break;
                            case OUT_OF_MEMORY:
                                message = "图片太大无法显示";
                                break;
                            case UNKNOWN:
                                message = "未知的错误";
                                break;
                        }
                        if(message!=null){
                            ToastUtil.show(message);
                        }
                        // Restores the centred wrap-content layout used while loading and hides
                        // the bar, so it does not keep spinning after a failure.
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                Gravity.CENTER);
                        imageView.setLayoutParams(lp);
                        loadingBar.setVisibility(View.GONE);

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments() != null ? getArguments().getString("image_url") : null;
    }

    @Override
    public void onInitView() {
        initView();
    }

    @Override
    public int getContentView() {
        return R.layout.image_detail_fragment;
    }
}
