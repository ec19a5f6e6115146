/*
 * Base for dispatchable functions: a key fixed at construction plus two tags that reset() empties
 * and hasCallbackTag tests.
 */
package com.huawei.hebplatform.business.lock.function;

import app.util.StringUtils;

public class FunctionTask {
    public String key;
    public String callbackTag;
    public String callerTag;

    public FunctionTask(String key) {
        this.key = key;
        this.reset();
    }

    public void reset() {
        this.callbackTag = "";
        this.callerTag = "";
    }

    public boolean hasCallbackTag() {
        return StringUtils.isNotEmpty(this.callbackTag);
    }
}
