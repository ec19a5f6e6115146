/*
 * Lists installed apps with an icon, a name and a version-and-size line, and each row's button
 * launches that app. Icons are decoded once per package name and then served from bitmapCache for
 * the adapter's lifetime. The adapter is the click listener for every row button and reads the
 * row's item back from the button's tag.
 */
package com.huawei.hebplatform.business.appcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.hebplatformmix.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地应用列表适配器
 */
public class LocalAppAdapter extends MyBaseAdapter<AppInfoItem> implements
        View.OnClickListener
{

    /**
     * Keyed by packageName, and no entry is removed, so it grows with each distinct package shown.
     * A null icon is stored as null, which reads back as a miss, so getIcon runs again on each
     * bind.
     */
    private Map<String, Bitmap> bitmapCache;
    /**
     * Used in onClick to reach the PackageManager and to start the launch activity.
     */
    private Context context;

    /**
     * 
     * @param context
     */
    public LocalAppAdapter(Context context)
    {
        super(context);
        this.context = context;
        bitmapCache = new HashMap<String, Bitmap>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        if (null == convertView)
        {
            convertView = inflate(R.layout.local_app_info_item, null);
        }
        AppInfoItem item = getItem(position);
        ImageView img_Icon = (ImageView) ViewHelper.get(convertView, R.id.imgv_app_icon);
        TextView tvName = (TextView) ViewHelper.get(convertView, R.id.tv_app_name);
        TextView tvInfo = (TextView) ViewHelper.get(convertView, R.id.tv_app_info);
        Button btnAddDel = (Button) ViewHelper.get(convertView, R.id.btn_adddelete);

        Bitmap bitmap = bitmapCache.get(item.packageName);
        if (null == bitmap)
        {
            bitmap = item.getIcon();
            bitmapCache.put(item.packageName, bitmap);
        }
        img_Icon.setImageBitmap(bitmap);

        tvName.setText(item.appName);//app名称
        // For example, versionName "1.2" and fileSize "3MB" give "版本：v1.2    3MB"; an unset
        // version shows "v- -".
        tvInfo.setText(new StringBuilder("版本：v").append(item.versionName)
            .append("    ").append(item.fileSize));

        {
            // The tag is reset on every bind because a recycled row otherwise keeps the previous
            // item.
            btnAddDel.setTag(item);
            btnAddDel.setOnClickListener(this);
            return convertView;
        }
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_adddelete:
                AppInfoItem info = (AppInfoItem) v.getTag();
                PackageManager packageManager = context.getPackageManager();
                // Returns null when the package is not installed or has no launcher activity, and
                // then the click does nothing.
                Intent intent = packageManager.getLaunchIntentForPackage(info.packageName);  
                if (intent != null)
                {
                    context.startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

}
