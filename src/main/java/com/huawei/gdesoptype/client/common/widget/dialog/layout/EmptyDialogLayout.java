/*
 * Gives every DialogLayout step a do-nothing default so subclasses override only what they need.
 * The getters here return null or 0.
 */
package com.huawei.gdesoptype.client.common.widget.dialog.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public class EmptyDialogLayout implements DialogLayout {

    @Override
    public void autoDismissAndFit() {}

    @Override
    public void setupTitle() {}

    @Override
    public ListView getContentList() {
        return null;
    }

    @Override
    public void setupContent() {}

    @Override
    public void adjustMessagePadding() {}

    @Override
    public int getLayoutId() {
        // 0 is not a valid resource id.
        return 0;
    }

    @Override
    public Button getBottomButton(int whichButton) {
        return null;
    }

    @Override
    public void processBottomButton(View.OnClickListener listener) {}

}
