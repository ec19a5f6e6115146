/*
 * Dispatches registered function objects by key: callers add functions, set a tag and extra, then
 * dispatch with a parameter or for a result. Before running, the dispatcher copies tag into the
 * function's callbackTag and extra into its callerTag, and the function's run picks its
 * with-callback or without-callback handler by whether callbackTag is non-empty. After a run the
 * dispatcher's tag and extra and the task's tags are all cleared, so they apply to one dispatch
 * only.
 */
package com.huawei.hebplatform.business.lock.function;

import java.util.HashMap;

public class FunctionDispatcher {
    /**
     * Each map is created on the first add and keyed by FunctionTask.key; adding a second function
     * with the same key replaces the first.
     */
    private HashMap<String, ParamOnlyFunction> paramOnlyFunctions;
    private HashMap<String, ResultOnlyFunction> resultOnlyFunctions;
    private HashMap<String, ParamResultFunction> paramResultFunctions;

    private String tag;
    private String extra;

    private void resetTask(FunctionTask task) {
        this.tag = "";
        this.extra = "";
        task.reset();
    }

    /**
     * A null function is ignored and the chain continues.
     */
    public FunctionDispatcher addParamOnlyFunction(ParamOnlyFunction function) {
        if (function == null)
            return this;

        if (this.paramOnlyFunctions == null)
            this.paramOnlyFunctions = new HashMap<>(1);

        this.paramOnlyFunctions.put(function.key, function);

        return this;
    }

    public FunctionDispatcher addParamResultFunction(ParamResultFunction function) {
        if (function == null)
            return this;

        if (this.paramResultFunctions == null)
            this.paramResultFunctions = new HashMap<>(1);

        this.paramResultFunctions.put(function.key, function);

        return this;
    }

    public FunctionDispatcher addResultOnlyFunction(ResultOnlyFunction function) {
        if (function == null)
            return this;

        if (this.resultOnlyFunctions == null)
            this.resultOnlyFunctions = new HashMap<>(1);

        this.resultOnlyFunctions.put(function.key, function);

        return this;
    }

    public FunctionDispatcher setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public FunctionDispatcher setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public <Param> void dispatchParam(Param param) {
        // Uses the key that ParamOnlyFunction's no-argument constructor assigns, so it reaches a
        // function built with that constructor.
        this.dispatch("HAS_PARAM_NO_RESULT", param);
    }

    public <Param> void dispatch(String key, Param param) {
        ParamOnlyFunction function = null;
        if (this.paramOnlyFunctions != null) {
            function = this.paramOnlyFunctions.get(key);
            if (function != null) {
                function.callbackTag = this.tag;
                function.callerTag = this.extra;
            }
        }

        // An unknown key returns without a reset, so the tag and extra set for it carry over to
        // the next dispatch.
        if (function == null)
            return;

        function.run(param);
        // If run throws, this reset is not reached and the tags stay set.
        this.resetTask(function);
    }

    /**
     * Example: setTag("t").dispatchForResult(k, C.class) calls resultWithCallback; a following
     * call with no setTag sees an empty tag and calls resultWithoutCallback. An unknown key gives
     * null.
     */
    public <Result> Result dispatchForResult(String key, Class<Result> resultClass) {
        ResultOnlyFunction function = null;
        if (this.resultOnlyFunctions != null) {
            function = this.resultOnlyFunctions.get(key);
            if (function != null) {
                function.callbackTag = this.tag;
                function.callerTag = this.extra;
            }
        }

        if (function == null)
            return null;

        Object result = function.run(resultClass);
        this.resetTask(function);

        // The cast is unchecked, so a result of the wrong type fails with ClassCastException only
        // where the caller uses it.
        return (Result) result;
    }

    /**
     * 带params以及result的function
     *
     * @param <Param>
     * @param <Result>
     */
    public abstract static class ParamResultFunction<Param, Result> extends FunctionTask {
        public ParamResultFunction(String key) {
            super(key);
        }
    }

    /**
     * only one result的function
     *
     * @param <Result>
     */
    public abstract static class ResultOnlyFunction<Result> extends FunctionTask {
        public ResultOnlyFunction() {
            super("NO_PARAM_HAS_RESULT");
        }

        protected Result run(Class<Result> resultClass) {
            Result result;
            if (this.hasCallbackTag()) {
                result = this.resultWithCallback(resultClass);
            } else {
                result = this.resultWithoutCallback(resultClass);
            }

            return result;
        }

        public ResultOnlyFunction(String key) {
            super(key);
        }

        public abstract Result resultWithoutCallback(Class<Result> resultClass);

        public abstract Result resultWithCallback(Class<Result> resultClass);
    }

    /**
     * only one param的function
     *
     * @param <Param>
     */
    public abstract static class ParamOnlyFunction<Param> extends FunctionTask {

        public ParamOnlyFunction() {
            super("HAS_PARAM_NO_RESULT");
        }

        protected void run(Param param) {
            if (this.hasCallbackTag()) {
                this.handleWithCallback(param);
            } else {
                this.handleWithoutCallback(param);
            }
        }

        public ParamOnlyFunction(String key) {
            super(key);
        }

        public void handleWithoutCallback(Param param) {
        }

        public void handleWithCallback(Param param) {
        }
    }
}
