/*
 * Image button for a number picker's increment or decrement control that tells the picker to stop
 * when the button is released by touch, trackball, or the centre or enter key. Which stop call it
 * makes depends on the button's view id, and setNumberPicker must be called before the first
 * release reaches it.
 */
package com.huawei.g3crm.client.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageButton;

import com.huawei.hebplatformmix.R;

public class NumberPickerButton extends ImageButton
{
    public NumberPickerButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
    private NumberPicker numberPicker;
    
    /**
     * 按钮释放时按按钮的ID通知数字选择器
     */
    private void fireAction()
    {
        // A button with neither id sends nothing.
        if (R.id.increment == getId())
        {
            numberPicker.stopIncrement();
        }
        else if (R.id.decrement == getId())
        {
            numberPicker.stopDecrement();
        }
    }
    
    private void handleMotion(MotionEvent event)
    {
        // Cancel is treated like a release so the picker still stops when the gesture is taken
        // away from the button.
        if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)
        {
            fireAction();
        }
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))
        {
            fireAction();
        }
        // The key is still passed to ImageButton, so its normal handling runs after the stop.
        return super.onKeyUp(keyCode, event);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        handleMotion(event);
        return super.onTouchEvent(event);
    }
    
    @Override
    public boolean onTrackballEvent(MotionEvent event)
    {
        handleMotion(event);
        return super.onTrackballEvent(event);
    }
    
    public NumberPickerButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    public NumberPickerButton(Context context)
    {
        super(context);
    }
    
    public void setNumberPicker(NumberPicker picker)
    {
        this.numberPicker = picker;
    }
}
