package com.chinamobile.outbound.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    /**
     * Plays an animated GIF resource (the loading animation) in the view.
     */
    public static void showGF(int resId, ImageView imageView) {
        Glide.with(imageView.getContext().getApplicationContext()).load(resId).asGif().into(imageView);
    }

    public static void showNetImage(String url, ImageView imageView, Context context) {
        Glide.with(context.getApplicationContext()).load(url).into(imageView);
    }
}
