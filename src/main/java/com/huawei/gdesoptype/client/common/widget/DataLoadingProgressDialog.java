/*
 * Shows a progress dialog whose message text comes from a custom layout. It is centred on screen
 * when shown and cannot be cancelled by touching outside it. A message given before the dialog is
 * created is stored and applied in onCreate, and later messages go straight to the text view. When
 * back-cancelling is turned off, key presses are consumed and a toast is shown instead.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.gdesoptype.ViewId;
import app.util.StringUtils;
import com.huawei.gdesoptype.LayoutId;

/**
 * 描述：进度条对话框
 */
public class DataLoadingProgressDialog extends ProgressDialog {
    private String message;
    private Context context;
    private TextView messageView;
    /**
     * Defaults to true, so the dialog can be cancelled unless a caller turns this off.
     */
    private boolean cancelableOnBack = true;
    
    /**
     * 设置按返回按钮时是否可取消对话框
     */  
    public void setBackCancelable(boolean backCancelable) {
    	this.cancelableOnBack = backCancelable;
    }
  
    public DataLoadingProgressDialog(Context context) {
        super(context);
        this.context = context;
        this.setCanceledOnTouchOutside(false);
    }
    
    public DataLoadingProgressDialog(Context context,String message) {
    	super(context);
        this.context = context;
        this.message = message;
        this.setCanceledOnTouchOutside(false);
    }
    
    public DataLoadingProgressDialog(Context context, String message, boolean backCancelable) {
        super(context);
        this.message = message;
        this.context = context;
        cancelableOnBack = backCancelable;
        this.setCanceledOnTouchOutside(false);
    }
    
    /**
     * 加载中提示消息显示
     */  
    public void setLoadingMessage(String message) {
        this.message = message;
        // Before onCreate the view does not exist yet, so the message is only stored and onCreate
        // shows it.
        if (messageView != null) {
        	messageView.setText(message);
        }
    }

    /**
     * 初始化弹出框布局
     */   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutId.layout_progress_dialog);
        messageView = (TextView) findViewById(ViewId.product_msg);
        // With an empty message, the layout's own text stays.
        if (!StringUtils.isEmpty(message)) {
        	messageView.setText(message);
        }
    }
    
    /**
     * 控制按返回按钮时取消
     */ 
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When not cancelable, every key press is consumed, not only back, and a fixed toast
        // appears each time.
        if(!cancelableOnBack) {
        	Toast.makeText(context, "办理中，不能取消！", Toast.LENGTH_SHORT).show();
        	return true;
        } else {
        	return super.onKeyDown(keyCode, event);
		}
    }

    /**
     * 控制dialog关闭监听
     */ 
    public void setDismissListener(DialogInterface.OnDismissListener dialogDismissListener){   
    	this.setOnDismissListener(dialogDismissListener);
    }

	/**
	 * 显示提示框，并设置居中
	 */ 
    @Override
    public void show(){
    	// The window gravity is set to centre after super.show().
    	super.show();
    	Window win;
    	win = getWindow();
    	WindowManager.LayoutParams params;
    	params = win.getAttributes();
    	params.gravity = Gravity.CENTER;
    	win.setAttributes(params);
    }
}
