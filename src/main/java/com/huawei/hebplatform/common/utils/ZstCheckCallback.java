/*
 * Final link of the post-check chain: when the ZST query finishes, it runs the runnable held by
 * NewVersionCheckCallback, ignoring success and the result.
 */
package com.huawei.hebplatform.common.utils;

import com.huawei.gdesoptype.client.common.base.FinishCallback;

class ZstCheckCallback implements FinishCallback<Boolean> {
    final NewVersionCheckCallback outer;

    ZstCheckCallback(NewVersionCheckCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onFinish(boolean success, String data, Boolean res) {
        outer.runnable.run();
    }
}
