package app.share2;

/**
 * Transaction tags of WeChat share requests: the current time in milliseconds, so each request gets its own tag.
 */
public class TransactionUtil {

    public static String buildTransaction() {
        return String.valueOf(System.currentTimeMillis());
    }
}
