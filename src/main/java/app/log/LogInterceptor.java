package app.log;

/**
 * 日志拦截器
 */
public abstract class LogInterceptor {
    /**
     * 对日志输出拦截
     *
     * @return 是否终止
     */
    public abstract boolean intercept(Logger.LogLevel level, String tag, String msg);
}
