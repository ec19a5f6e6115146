/*
 * Defines the steps a layout variant supplies to fill a dialog from its builder, so each variant
 * can change the title, content, buttons and sizing on its own.
 */
package com.huawei.gdesoptype.client.common.widget.dialog.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public interface DialogLayout {

    void autoDismissAndFit();

    void setupTitle();

    ListView getContentList();

    void setupContent();

    void adjustMessagePadding();

    int getLayoutId();

    Button getBottomButton(int whichButton);

    void processBottomButton(View.OnClickListener listener);
}
