/*
 * Base for URL token substitution: subclasses list the token spellings and supply a single value
 * for them.
 */
package d.g.a.b.template;

import android.content.Context;

public abstract class Placeholder {

    public String replacePlaceholders(Context context, String url){
        String[] placeholders = getPlaceholders(context);
        String value = null;
        for(String temp : placeholders){
            if(url.contains(temp)){
                // The value is resolved lazily, at most once per call, and only if some spelling
                // is present; all spellings share it. String.replace swaps every occurrence and
                // throws NullPointerException if the value is null.
                if(value == null){
                    value = resolveValue(context);
                }
                url = url.replace(temp, value);
            }
        }
        return url;
    }

    /**
     * 占位符
     */
    protected abstract String[] getPlaceholders(Context context);

    /**
     * 占位符对应的值
     */
    protected abstract String resolveValue(Context context);
}
