/*
 * Builds a progress dialog in the constructor from an inflated layout: a tip text set to an
 * initializing message, an image running a frame animation, and a fixed title.
 */
package com.huawei.g3crm.client.common.peripheralutil.simcard;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.hebplatformmix.R;

public class PeripheralPopup {
    private Context context;
    private TextView tipsText;
    private DialogCustom dialog;

    public PeripheralPopup(Context context) {
        this.context = context;
        buildDialog();
    }

    private void buildDialog(){
        View anim_view = View.inflate(context, R.layout.peripheral_printdialog, null);
        tipsText = (TextView) anim_view.findViewById(R.id.tv_tips);
        tipsText.setText("正在初始化...");
        View mAnim = anim_view.findViewById(R.id.imgv_anim);
        // The cast requires the drawable resource to be a frame animation; any other type throws
        // ClassCastException during construction.
        AnimationDrawable demoAnimation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.readidcard_anim);
        mAnim.setBackgroundDrawable(demoAnimation);
        demoAnimation.start();
        DialogCustom.Builder builder = new DialogCustom.Builder(context);
        builder.setContentView(anim_view);
        builder.setTitle("提示");
        this.dialog = builder.create();
        // With both flags false, neither a tap outside nor the back key closes the dialog, so only
        // code can dismiss it.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
    }
}
