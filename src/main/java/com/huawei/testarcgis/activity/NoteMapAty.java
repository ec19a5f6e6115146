/*
 * Shows the activity_note_map layout under the shared custom title with a fixed title, and does
 * nothing else.
 */
package com.huawei.testarcgis.activity;

import android.os.Bundle;

import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.hebplatformmix.R;

public class NoteMapAty extends BaseActivity2{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is requested before the layout is set.
        requestCustomTitle();
        setContentView(R.layout.activity_note_map);
        initTitle();
    }

    private void initTitle() {
        setCustomTitle();
        setTitle("拜访记录");
    }
}
