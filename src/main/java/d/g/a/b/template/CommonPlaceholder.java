/*
 * Replaces ${key} markers in a URL with values from JsParameterManager, for a fixed set of eight
 * keys. replacePlaceholders looks up each key separately rather than using resolveValue, which
 * returns an empty string.
 */
package d.g.a.b.template;

import android.content.Context;

import com.huawei.beegrid.webview.jsapi.JsParameterManager;

/**
 * Device and screen values the page may ask for in its address, e.g. ${mobile_model}; resolved
 * as the JS parameters of the same names.
 */
public class CommonPlaceholder extends Placeholder {
    private static final String[] KEYS = {"language", "mobile_model", "sys_version", "ip", "mobile_mac",
            "resolution_width", "resolution_height", "statusbar_height"};

    @Override
    public String replacePlaceholders(Context context, String url) {
        JsParameterManager parameters = new JsParameterManager(context);
        for (String key : KEYS) {
            String placeholder = "${" + key + "}";
            // A key is looked up only when its marker appears. String.replace then replaces every
            // occurrence of that marker.
            if (url.contains(placeholder)) {
                String value = parameters.getParameter(key);
                // A null value removes the marker: with language null, a?l=${language} becomes
                // a?l=.
                url = url.replace(placeholder, value == null ? "" : value);
            }
        }
        return url;
    }

    @Override
    protected String[] getPlaceholders(Context context) {
        // Builds the same markers that replacePlaceholders searches for, in KEYS order.
        String[] placeholders = new String[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            placeholders[i] = "${" + KEYS[i] + "}";
        }
        return placeholders;
    }

    @Override
    protected String resolveValue(Context context) {
        return "";
    }
}
