/*
 * Dialog that lists slave accounts and reports one to a listener. The caller sets the accounts and
 * the listener before the dialog is first shown, because onCreate builds the list adapter from the
 * accounts at that moment. A tap in the list is recorded through the adapter's callback. The
 * confirm button dismisses and passes on either that recorded account or, if none was tapped, the
 * one the adapter builds. closable sets both cancelability and whether the close icon is visible.
 */
package com.huawei.hebplatform.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.huawei.hebplatform.business.main.crmweb.SlaveListAdapter;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.view.dialog.BaseAlertDialog;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class SlaveAccountDialog extends BaseAlertDialog {

    private Context context;
    private List<UserLoginResp.Slave> accounts;
    private ListView accountList;
    /**
     * When false, back or outside taps do not cancel and the close icon is hidden.
     */
    private boolean closable;
    private ImageView closeButton;
    /**
     * Stays null until the adapter reports a tap.
     */
    private UserLoginResp.Slave selectedAccount;
    private OnAccountSelectedListener accountSelectListener;

    public SlaveAccountDialog(Context context, boolean closable) {
        super(context, R.style.SlaveDialogStyle);
        this.context = context;
        this.closable = closable;
        setCancelable(closable);
    }

    private void initView() {
        // A default ColorDrawable is transparent, so the layout's own background shows instead of
        // the window's.
        this.getWindow().setBackgroundDrawable(new ColorDrawable());
        closeButton = (ImageView) findViewById(R.id.iv_cancel);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeButton.setVisibility(closable ? View.VISIBLE : View.GONE);

        accountList = (ListView) findViewById(R.id.lv_slave);
        // accounts is read once here, during onCreate; setAccounts after that does not reach the
        // list.
        final SlaveListAdapter adapter = new SlaveListAdapter(context, accounts);
        adapter.setListener(new SlaveListAdapter.SlaveSelectListener() {
            @Override
            public void onSlaveSelected(UserLoginResp.Slave account) {
                selectedAccount = account;
            }
        });
        accountList.setAdapter(adapter);

        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no tap recorded, the adapter supplies the account to report.
                if (selectedAccount == null ){
                    // Dismisses before the callback; accountSelectListener must already be set.
                    dismiss();
                    accountSelectListener.onAccountSelected(adapter.buildSelectedSlave());
                } else {
                    dismiss();
                    accountSelectListener.onAccountSelected(selectedAccount);
                }


            }
        });
    }

    /** 设置账号列表的来源 */
    public void setAccounts(List<UserLoginResp.Slave> accounts) {
        this.accounts = accounts;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before initView looks up its children.
        setContentView(R.layout.slave_account_dialog_layout);
        initView();
    }

    /** 为对话框设置账号选择回调事件 */
    public void setOnAccountSeletedListener(OnAccountSelectedListener listener) {
        this.accountSelectListener = listener;
    }

    /** 账号选择监听器 */
    public interface OnAccountSelectedListener {
        void onAccountSelected(UserLoginResp.Slave account);
    }


}
