/*
 * RelativeLayout that implements Checkable, so a list or other container can set its checked state
 * and state-list drawables can style it. The flag lives in a field and is exposed to drawables as
 * android.R.attr.state_checked.
 */
package com.huawei.g3crm.client.business.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable
{
      private boolean checked = false;
      /**
       * The single state merged in while checked.
       */
      private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

      public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
      }

      @Override
      public boolean isChecked()
      {
        return checked;
      }

      @Override
      public void setChecked(boolean checked)
      {
        // The drawable state is refreshed only when the value changes, so setting the same value
        // again does nothing.
        if(checked != this.checked)
        {
          this.checked = checked;
          refreshDrawableState();
        }
      }

      @Override
      public int[] onCreateDrawableState(int extraSpace) 
      {
        // One extra slot is reserved for the merged checked state; without it mergeDrawableStates
        // would have no room for it.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if(isChecked())
        {
          mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
      }

      @Override
      public void toggle()
      {
        setChecked(!checked);
      }
      
      @Override
      public void setOnClickListener(View.OnClickListener l) 
      {  
          super.setOnClickListener(l);  
      } 

}
