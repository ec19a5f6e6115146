/*
 * Shows a full-width, bottom-anchored list of accounts and reports the one chosen with the confirm
 * button. In onCreate the views are bound, then initAccountList copies the accounts into a
 * single-selection adapter and highlights the entry equal to selectedAccount. Tapping a row moves
 * the highlight and rebinds the list. Confirm dismisses and passes the adapter's current account
 * to the listener set through setOnAccount4aSelectedListener.
 */
package com.huawei.hebplatform.business.gesturepwd.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hebplatformmix.R;

import java.util.ArrayList;

/**
 * @des 展示 4a 账号列表弹窗
 */
public class SwitchAccount4aDialog extends Dialog {

    /**
     * Assigned by the generated binding, so it can only be used after ButterKnife.bind in
     * onCreate.
     */
    @BindView(R.id.rcy_account4a)
    RecyclerView rcyAccount4a;

    private OnAccount4aSelectedListener accountListener;
    /**
     * Copied into the adapter when the dialog is created, so later changes to this list do not
     * reach the shown rows.
     */
    private ArrayList<String> accounts = new ArrayList<>();
    private Account4aAdapter adapter;
    private Context context;
    /**
     * Compared with equals against each account to choose the initially highlighted row; when
     * null, the first row stays highlighted.
     */
    private String selectedAccount;

    public SwitchAccount4aDialog(Context context) {
        super(context, R.style.SwitchDialogStyle);
        this.context = context;
    }

    @OnClick(R.id.iv_cancel)
    public void onIvCancelClicked() {
        dismiss();
    }

    /**
     * Dismisses and then reports the highlighted account, or null when the list is empty. The
     * listener must be set.
     */
    @OnClick(R.id.btn_sure)
    public void onBtnSureClicked() {
        dismiss();
        accountListener.onAccountSelected(adapter.getSelectedAccount());
    }

    //初始化 account 列表
    private void initAccountList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rcyAccount4a.setLayoutManager(layoutManager);
        adapter = new Account4aAdapter(accounts);
        rcyAccount4a.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //添加窗口样式
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        // The dialog spans the full display width and sits at the bottom edge.
        lp.width = display.getWidth(); //设置宽度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        // The first matching account wins. For example, with accounts [a, b, c] and
        // selectedAccount "b", position 1 is selected. With no match, the adapter keeps its
        // default 0. No notify is needed because this runs before the first layout pass.
        if (selectedAccount != null) {
            int size = accounts.size();
            for (int i = 0; i < size; i++) {
                if (selectedAccount.equals(accounts.get(i))) {
                    adapter.setSelectedPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_account4a);
        // Binding has to come before initAccountList, which uses rcyAccount4a.
        ButterKnife.bind(this);
        initAccountList();
    }

    public void setOnAccount4aSelectedListener(OnAccount4aSelectedListener l) {
        accountListener = l;
    }

    class Account4aAdapter extends RecyclerView.Adapter<Account4aAdapter.Account4aViewHolder> {

        /**
         * The adapter keeps its own copy, filled in the constructor from the list passed in.
         */
        private ArrayList<String> accounts = new ArrayList<>();
        /**
         * Defaults to 0, so the first row is highlighted until the user taps another row or
         * setSelectedPosition is called.
         */
        private int selectedPosition = 0;

        public Account4aAdapter(ArrayList<String> accounts) {
            this.accounts.clear();
            this.accounts.addAll(accounts);
        }

        /**
         * The bounds check makes an empty list return null instead of throwing.
         */
        public String getSelectedAccount() {
            return selectedPosition < accounts.size() ? accounts.get(selectedPosition) : null;
        }

        @Override
        public void onBindViewHolder(Account4aViewHolder holder, final int position) {
            String account = accounts.get(position);
            holder.accountText.setText(account);
            // Only the selected row gets the check drawable and black text; every other row is
            // reset to no drawable and grey, because recycled holders may still show the previous
            // highlight.
            if (position == selectedPosition) {
                Drawable right = getContext().getResources().getDrawable(R.drawable.account_selected);
                holder.accountText.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                holder.accountText.setTextColor(Color.BLACK);
            } else {
                holder.accountText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.accountText.setTextColor(Color.GRAY);
            }

            // Each rebind replaces the listener, so the captured position always matches the row
            // currently shown. notifyDataSetChanged rebinds every row so the old highlight is
            // cleared.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public Account4aViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_switch_account4a, parent, false);
            return new Account4aViewHolder(view);
        }

        /**
         * Does not notify the adapter; callers outside initial setup must refresh the list
         * themselves.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }

        class Account4aViewHolder extends RecyclerView.ViewHolder {
            private final RelativeLayout itemLayout;
            private final TextView accountText;

            public Account4aViewHolder(View itemView) {
                super(itemView);
                // The cast requires the root of the item layout to be a RelativeLayout.
                itemLayout = (RelativeLayout) itemView;
                accountText = itemView.findViewById(R.id.tv_account4A);
            }
        }
    }

    // 定义一个接口
    public interface OnAccount4aSelectedListener {
        void onAccountSelected(String account);
    }
}
