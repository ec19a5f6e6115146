/*
 * Dialog that lists staff entries of type UserLoginResp.Slave and reports the chosen one. The
 * staff list and the listener are set before the dialog is first shown, because onCreate builds
 * SlaveStaffAdapter from the list then. A tap is recorded through the adapter's callback. The
 * confirm button dismisses and reports that entry or, when nothing was tapped, the adapter's own
 * selection. closable controls cancelability and the close icon.
 */
package com.huawei.hebplatform.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.huawei.hebplatform.business.main.crmweb.SlaveStaffAdapter;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.view.dialog.BaseAlertDialog;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class StaffDialog extends BaseAlertDialog {

    private Context context;
    private List<UserLoginResp.Slave> staffs;
    private ListView staffList;
    /**
     * When false, back or outside taps do not cancel and the close icon is hidden.
     */
    private boolean closable;
    /**
     * Stays null until the adapter reports a tap.
     */
    private UserLoginResp.Slave selectedStaff;
    private OnStaffSelectedListener staffSelectListener;
    private ImageView closeButton;

    public StaffDialog(Context context, boolean closable) {
        super(context, R.style.PaddedDialogStyle);
        this.context = context;
        this.closable = closable;
        setCancelable(closable);
    }

    private void initView() {
        // A default ColorDrawable is transparent, letting the layout's background show.
        this.getWindow().setBackgroundDrawable(new ColorDrawable());
        closeButton = (ImageView) findViewById(R.id.iv_cancel);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeButton.setVisibility(closable ? View.VISIBLE : View.GONE);

        staffList = (ListView) findViewById(R.id.lv_slave);
        // staffs is read once here during onCreate, so setStaffs must come before the first show.
        final SlaveStaffAdapter adapter = new SlaveStaffAdapter(context, staffs);
        adapter.setOnSlaveSelectedListener(new SlaveStaffAdapter.OnSlaveSelectedListener(){

            @Override
            public void onSelected(UserLoginResp.Slave slave) {
                selectedStaff = slave;
            }
        });
        staffList.setAdapter(adapter);

        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to the adapter's selection when no tap was recorded.
                if (selectedStaff == null ){
                    // Dismisses before the callback; staffSelectListener must already be set.
                    dismiss();
                    staffSelectListener.onAccountSelected(adapter.getSelectedSlave());
                } else {
                    dismiss();
                    staffSelectListener.onAccountSelected(selectedStaff);
                }


            }
        });
    }

    /** 设置人员列表的来源 */
    public void setStaffs(List<UserLoginResp.Slave> staffs) {
        this.staffs = staffs;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView so its findViewById calls find the dialog's views.
        setContentView(R.layout.slave_staff_dialog_layout);
        initView();
    }

    /** 为对话框设置人员选择回调事件 */
    public void setOnAccountSeletedListener(OnStaffSelectedListener listener) {
        this.staffSelectListener = listener;
    }

    /** 人员选择监听器 */
    public static interface OnStaffSelectedListener
            extends SlaveAccountDialog.OnAccountSelectedListener {
        @Override
        void onAccountSelected(UserLoginResp.Slave staff);
    }


}
