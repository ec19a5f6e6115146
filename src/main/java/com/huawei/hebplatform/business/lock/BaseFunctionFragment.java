/*
 * Base fragment that, when attached to a BaseLockFragmentActivity, registers itself in that
 * activity's map under fragmentTag(), and holds an injected FunctionDispatcher plus a lazily
 * created FunctionReply.
 */
package com.huawei.hebplatform.business.lock;

import android.content.Context;

import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.hebplatform.business.lock.function.FunctionDispatcher;
import com.huawei.hebplatform.business.lock.function.FunctionReply;

public abstract class BaseFunctionFragment extends BaseFragment2 {
    protected FunctionDispatcher functions;
    protected FunctionReply functionsReply;

    public FunctionReply getFunctionsReply() {
        if (this.functionsReply == null) {
            // Built on first access through the overridable createFunctionsReply, so a subclass
            // can return a reply that already has its functions registered.
            this.functionsReply = createFunctionsReply();
        }

        return this.functionsReply;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Hosts of other types skip registration; a second fragment with the same tag replaces the
        // first in the map.
        if (activity instanceof BaseLockFragmentActivity) {
            String tag = this.fragmentTag();
            ((BaseLockFragmentActivity) activity).registerFragment(tag, this);
        }
    }

    /**
     * 方法占位，通知消息
     */
    public void pushMessage() {

    }

    public abstract String fragmentTag();

    public void setFunctions(FunctionDispatcher functions) {
        this.functions = functions;
    }

    protected FunctionReply createFunctionsReply() {
        return new FunctionReply();
    }
}
