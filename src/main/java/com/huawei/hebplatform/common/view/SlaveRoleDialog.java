/*
 * Read-only dialog titled with a fixed label that lists staff entries through StaffRoleAdapter. It
 * has no confirm button or callback; the only action is closing. The staff list must be set before
 * the dialog is first shown, because onCreate passes it to the adapter once. closable sets
 * cancelability and the close icon's visibility together.
 */
package com.huawei.hebplatform.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hebplatform.business.main.crmweb.StaffRoleAdapter;
import com.huawei.hebplatform.common.view.dialog.BaseAlertDialog;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class SlaveRoleDialog extends BaseAlertDialog {

    private Context context;
    private List<StaffInfo> staffList;
    private ListView roleList;
    private boolean closable;

    public SlaveRoleDialog(Context context, boolean closable) {
        super(context, R.style.PaddedDialogStyle);
        this.context = context;
        this.closable = closable;
        setCancelable(closable);
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.tvtitle);
        title.setText("我的角色");
        // A transparent window background so only the layout's own drawing shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable());
        ImageView closeButton = (ImageView) findViewById(R.id.iv_cancel);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeButton.setVisibility(closable ? View.VISIBLE : View.GONE);


        roleList = (ListView) findViewById(R.id.lv_slave);
        // staffList is read once here, during onCreate; later setStaffList calls do not reach the
        // list.
        roleList.setAdapter(new StaffRoleAdapter(context, staffList));



    }

    /** 设置角色列表的来源 */
    public void setStaffList(List<StaffInfo> staffList) {
        this.staffList = staffList;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slave_role_dialog_layout);
        initView();
    }



    /** 人员信息 */
    public static class StaffInfo {
        public String operid;
        public List<RoleInfo> roles;
        public String region;
        public String resid;

    }

    /** 角色信息 */
    public static class RoleInfo {
        public String ROLENAME;
        public String ROLEID;
    }


}
