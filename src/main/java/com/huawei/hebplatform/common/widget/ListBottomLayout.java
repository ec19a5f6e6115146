/*
 * A bottom bar for list screens that shows a total price, a selection summary and a confirm
 * button. Child views are looked up in onFinishInflate, so the layout must be inflated from XML
 * containing tv_total_price, tv_total_selected and btn_sure, and the setters work only after that.
 * Taps on the button are forwarded to the OnSureClickListener.
 */
package com.huawei.hebplatform.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hebplatformmix.R;

public class ListBottomLayout extends LinearLayout {

    private TextView totalPriceView;
    private TextView totalSelectedView;
    private Button sureButton;
    private OnSureClickListener sureClickListener;


    public ListBottomLayout(Context context) {
        super(context);
    }

    public ListBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        totalPriceView = (TextView) findViewById(R.id.tv_total_price);
        totalSelectedView = (TextView) findViewById(R.id.tv_total_selected);

        sureButton = (Button) findViewById(R.id.btn_sure);
        // The listener field is read when the tap happens, so setOnSureClickListener may be called
        // after inflation.
        sureButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sureClickListener.onClick(v);
            }
        });
    }

    public void setOnSureClickListener(OnSureClickListener sureClickListener){
        this.sureClickListener = sureClickListener;
    }

    public void setTvPrice(String price){
        totalPriceView.setText(price);
    }

    public void setTvSelectedText(String text){
        totalSelectedView.setText(text);
    }

    /**
     * Receives the tapped confirm button view.
     */
    public interface OnSureClickListener {
        public void onClick(View v);
    }


}
