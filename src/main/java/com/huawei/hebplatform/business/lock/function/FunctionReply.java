/*
 * Reply-side counterpart of FunctionDispatcher with no callback routing: functions are registered
 * by key, one tag set beforehand is copied into the function's callerTag, and the function's own
 * run is called. The tag and the task's tags are cleared after each completed run, so setTag must
 * come before every dispatch that needs it.
 */
package com.huawei.hebplatform.business.lock.function;

import java.util.HashMap;

public class FunctionReply {
    private HashMap<String, ParamOnlyFunction> paramOnlyFunctions;
    private HashMap<String, ResultOnlyFunction> resultOnlyFunctions;

    private String tag;

    private void resetTask(FunctionTask task) {
        this.tag = "";
        task.reset();
    }

    public FunctionReply addParamOnlyFunction(ParamOnlyFunction function) {
        if (function == null)
            return this;

        if (this.paramOnlyFunctions == null)
            this.paramOnlyFunctions = new HashMap<>(1);

        this.paramOnlyFunctions.put(function.key, function);

        return this;
    }

    public FunctionReply addResultOnlyFunction(ResultOnlyFunction function) {
        if (function == null)
            return this;

        if (this.resultOnlyFunctions == null)
            this.resultOnlyFunctions = new HashMap<>(1);

        this.resultOnlyFunctions.put(function.key, function);

        return this;
    }

    public FunctionReply setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public <Param> void dispatch(String key, Param param) {
        ParamOnlyFunction function = null;
        if (this.paramOnlyFunctions != null) {
            // A missing key returns without clearing the tag, so it carries over to the next
            // dispatch.
            function = this.paramOnlyFunctions.get(key);
            if (function != null) {
                function.callerTag = this.tag;
            }
        }

        if (function == null)
            return;

        function.run(param);
        this.resetTask(function);
    }

    public <Result> Result dispatchForResult(String key, Class<Result> resultClass) {
        ResultOnlyFunction function = null;
        if (this.resultOnlyFunctions != null) {
            function = this.resultOnlyFunctions.get(key);
            if (function != null) {
                function.callerTag = this.tag;
            }
        }

        if (function == null)
            return null;

        // With no class, the result goes back through an unchecked cast, so a wrong type shows up
        // at the caller.
        if (resultClass == null) {
            Object result = function.run(null);
            this.resetTask(function);

            return (Result) result;
        }

        // With a class, cast checks the type here and throws ClassCastException before the reset
        // when run returns another type; null passes through.
        Result result = resultClass.cast(function.run(resultClass));
        this.resetTask(function);

        return result;
    }

    /**
     * only one result的function
     *
     * @param <Result>
     */
    public abstract static class ResultOnlyFunction<Result> extends FunctionTask {
        /**
         * A function built this way is reachable only through the key "NO_PARAM_HAS_RESULT".
         */
        public ResultOnlyFunction() {
            super("NO_PARAM_HAS_RESULT");
        }

        public abstract Result run(Class<Result> resultClass);
    }

    /**
     * only one param的function
     *
     * @param <Param>
     */
    public abstract static class ParamOnlyFunction<Param> extends FunctionTask {
        public ParamOnlyFunction(String key) {
            super(key);
        }

        public ParamOnlyFunction() {
            super("HAS_PARAM_NO_RESULT");
        }

        public abstract void run(Param param);
    }


}
