/*
 * Null-safe emptiness checks: null and zero-length sequences both count as empty.
 */
package app.share2;

public class StringUtil2 {
    public static boolean isEmpty(CharSequence str){
        if(str == null || str.length() == 0){
            return true;
        }
        return false;
    }
    public static boolean isNotEmpty(CharSequence str){
        return !isEmpty(str);
    }
}
