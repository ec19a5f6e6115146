/*
 * A bottom-anchored dialog that shows an address and asks for a room number. showWithListener
 * stores the address and listener, binds the views, then shows the dialog. On confirm, the input
 * is trimmed and checked for 1–6 characters from digits, uppercase letters and underscore. Valid
 * input dismisses the dialog and reaches the listener as the tag of the clicked view.
 */
package com.huawei.g3crm.client.business.band;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RoomDialog extends Dialog {

    String addressText;
    private View.OnClickListener confirmListener;

    public RoomDialog(Context context) {
        this(context, 0);
    }

    protected RoomDialog(Context context, int themeResId) {
        super(context, R.style.common_dialog);
        setContentView(R.layout.band_addr_room_dialog);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Initial full-width, wrap-height size; show() replaces both with measured screen values.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }


    private void setupViews() {
        ((TextView) findViewById(R.id.dialog_addr_show)).setText(addressText);
        final EditText et = (EditText) findViewById(R.id.dialog_addr_input);
        View send = findViewById(R.id.addr_ccupy);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so " A1 " is accepted as "A1" and all-space input counts as
                // empty.
                String numText = et.getText().toString().trim();
                if (StringUtils.isEmpty(numText)) {
                    ToastUtil.show("请输入房间号");
                } else if(!isValidRoomNum(numText)){
                    ToastUtil.show("请输入合法的房间号");
                } else {
                    RoomDialog.this.dismiss();
                    if (confirmListener != null) {
                        // The caller's listener reads the room number from v.getTag().
                        v.setTag(numText);
                        confirmListener.onClick(v);
                    }
                }
            }
        });
    }

    /**
     * Examples: "12A" and "B_3" match; "12a" (lowercase) and "1234567" (seven characters) do not.
     */
    private boolean isValidRoomNum(String numText) {
        Pattern pattern = Pattern
                .compile("^[0-9A-Z_]{1,6}$");
        Matcher matcher = pattern.matcher(numText);
        return matcher.matches();
    }

    public void showWithListener(String addrTxt, View.OnClickListener l) {
        this.addressText = addrTxt;
        this.confirmListener = l;
        // Views are bound on every call, so each show uses the latest address and listener.
        setupViews();
        show();
    }

    @Override
    public void show() {
        // super.show() runs first so the decor view is attached before its visible frame is
        // measured.
        super.show();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        DisplayMetrics metrics = DeviceUtil2.getDisplayMetrics();
        Rect frame = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Fills the screen below frame.top. For example, a 1920 px high screen with the frame
        // starting at 63 gives 1857.
        params.height = metrics.heightPixels - frame.top;
        params.width = metrics.widthPixels;
        this.getWindow().setAttributes(params);
    }
}
