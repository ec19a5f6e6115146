/*
 * Abstract fragment base. onCreateView builds a ViewSwitcher from a base layout, appends the
 * subclass content from getContentView, and onViewCreated then calls onInitView. Progress dialogs
 * and error toasts are passed on to the host activity when it implements LoadingView2, and
 * activity launches are passed on when it implements ActivityLauncher; otherwise these calls do
 * nothing. Request callbacks dismiss progress and switch to the content view, and onDestroyView
 * cancels requests made with this fragment as listener.
 */
package com.huawei.gdesoptype.client.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ViewSwitcher;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.client.common.base.x.ActivityLauncher;
import com.huawei.gdesoptype.client.common.base.x.LoadingView2;
import com.huawei.gdesoptype.client.common.widget.CustomTitleHelper;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.tabindicator.FragmentSelectionListener;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

/**
 * <h2>FragmentBase框架</h2>
 */
public abstract class BaseFragment2 extends Fragment implements ResponseListener, FragmentSelectionListener {

    /**
     * Only stored and returned through the accessors below; nothing else here reads it.
     */
    private CustomTitleHelper mTitleHelper;

    /**
     * 父Activity
     */
    protected Activity parentActivity;

    /**
     * 父布局
     */
    protected ViewSwitcher parent;

    /**
     * 传递数据用的Bundle
     */
    protected Bundle bundle;

    /**
     * A plain field set by the caller, kept apart from the Fragment arguments mechanism.
     */
    public Bundle getBundle() {
        return this.bundle;
    }

    public void setBundle(final Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * 界面初始化，在这里使用findViewById初始化事件
     */
    public abstract void onInitView();

    /**
     * 返回fragment的主体资源文件ID
     *
     * @return 资源文件ID
     */
    public abstract int getContentView();

    /**
     * 显示提示信息
     *
     * @param errMsg 错误信息
     */
    @SuppressWarnings("UnusedDeclaration")
    protected void showErrorToast(final String errMsg) {
        // Does nothing before onAttach, when parentActivity is still null, or when the host does
        // not implement LoadingView2. The same holds for the progress methods below.
        if (parentActivity instanceof LoadingView2) {
            ((LoadingView2) parentActivity).showErrorToast(errMsg);
        }
    }

    /**
     * 显示进度条
     */
    @SuppressWarnings("UnusedDeclaration")
    public void showProgressDialog() {
        if (parentActivity instanceof LoadingView2) {
            ((LoadingView2) parentActivity).showProgressDialog();
        }
    }

    /**
     * 显示进度条
     *
     * @param message 加载提示信息
     */
    @SuppressWarnings("UnusedDeclaration")
    protected void showProgressDialog(final String message) {
        if (parentActivity instanceof LoadingView2) {
            ((LoadingView2) parentActivity).showProgressDialog(message);
        }
    }

    /**
     * 显示进度条
     *
     * @param message    加载提示信息
     * @param cancelable 是否可以取消
     */
    @SuppressWarnings("UnusedDeclaration")
    protected void showProgressDialog(final String message, final boolean cancelable) {
        if (parentActivity instanceof LoadingView2) {
            ((LoadingView2) parentActivity).showProgressDialog(message, cancelable);
        }
    }

    /**
     * 关闭进度条
     */
    public void dismissProgressDialog() {
        if (parentActivity instanceof LoadingView2) {
            ((LoadingView2) parentActivity).dismissProgressDialog();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Only an Activity context is kept, and every delegating method here depends on it.
        if (context instanceof Activity) {
            this.parentActivity = (Activity) context;
        }
    }

    /**
     * 依据ID获得view对象
     *
     * @param id 控件ID
     * @return view的id
     */
    public final View findViewById(final int id) {
        // getView is null before onCreateView returns and after the view is destroyed, so this is
        // only usable in between.
        return this.getView().findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    final public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Logger.debug(this, "onCreateView:  : ");
        // inflate uses parentActivity, which onAttach has already set by this point in the
        // lifecycle. The subclass content is appended after the base layout's own children.
        parent = (ViewSwitcher) this.inflate(LayoutRes.layout_base_fragment);
        parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final int resId = this.getContentView();
        // A non-positive id adds no content, leaving only the base layout's children in the
        // switcher.
        if (resId > 0) {
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parent.addView(inflater.inflate(resId, null), params);
        }
        // Index 1 is the appended content only when the base layout has exactly one child.
        // ViewAnimator falls back to 0 when the index is past its children.
        parent.setDisplayedChild(1);
        return parent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is closed and pending requests cancelled together, so a late response does
        // not touch a view that no longer exists.
        this.dismissProgressDialog();
        RequestManager.getInstance().cancelRequests(this);
    }

    @Override
    final public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.debug(this, "onViewCreated:  : ");
        this.onInitView();
    }

    /**
     * Returns the generated tag so the subclass can recognise its own response in the callbacks.
     */
    protected String launchRequest(final Object clazz, final Class<?> responseType) {
        final String sequence = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, sequence, clazz, responseType);
        return sequence;
    }

    protected void launchRequest(final String tag, final Object clazz, final Class<?> responseType) {
        RequestManager.getInstance().createRequest(this, tag, clazz, responseType);
    }

    @Override
    public void onFragmentSelected() {
    }

    /**
     * Only works when the host implements ActivityLauncher; otherwise the call is ignored.
     */
    public void startActivity(final int actionId, final Class<?> cls, final Bundle params) {
        if (parentActivity instanceof ActivityLauncher) {
            ((ActivityLauncher) parentActivity).launchActivity(actionId, cls, params);
        }
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }

    protected View inflate(final int layoutResId) {
        return this.parentActivity.getLayoutInflater().inflate(layoutResId, null);
    }

    protected void showContent() {
        // Advances only while not on the last child, so repeated calls from several callbacks
        // leave the last view shown.
        if (parent.getDisplayedChild() < parent.getChildCount() - 1) {
            parent.showNext();
        }
    }

    /**
     * 隐藏虚拟键盘
     *
     * @param vToken TextView.getApplicationWindowToken()
     */
    @SuppressWarnings("UnusedDeclaration")
    protected void hideKeyboard(final IBinder vToken) {
        // A null token is ignored. Flags 0 hides the keyboard however it was opened.
        if (vToken == null) {
            return;
        }
        ((InputMethodManager) this.getActivity().getSystemService(this.getActivity().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(vToken, 0);
    }

    @Override
    public void updateSuccess(final String tag, final RequestInfo requestInfo, final Object data) {
        this.dismissProgressDialog();
        this.showContent();
    }

    @Override
    public void updateResponseError(final String tag, final RequestInfo requestInfo, final String errMsg) {
        this.dismissProgressDialog();
        this.showContent();
        this.showErrorToast(errMsg);
    }

    @Override
    public void updateHttpFail(final String tag) {
        this.dismissProgressDialog();
        this.showContent();
        ToastUtil.showToast("网络连接失败");
    }

    /**
     * Empty hook for subclasses.
     */
    public void updateData(final String tag, final Object dto) {
    }

    public CustomTitleHelper getTitleHelper() {
        return  mTitleHelper;
    }

    public void setTitleHelper(CustomTitleHelper titleHelper) {
        this.mTitleHelper = titleHelper;
    }
}
