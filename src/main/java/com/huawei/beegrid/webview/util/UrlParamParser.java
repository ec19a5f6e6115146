/*
 * Takes the two control parameters beegridshowtitle and beegridtitle out of a URL's query into a
 * UrlParam and rebuilds the URL without them. parseQueryMap uses extractQuery to take the text
 * after the last '?' and maps it, lowercasing only the control keys. isBeeGridParam is a quick
 * check that ignores case.
 */
package com.huawei.beegrid.webview.util;

import android.text.TextUtils;

import com.huawei.beegrid.webview.mode.UrlParam;

import java.util.HashMap;
import java.util.Map;

public final class UrlParamParser {

    public static UrlParam parseUrlParam(String url) {
        UrlParam param = new UrlParam();
        int index = url.indexOf("?");
        // Keeps everything up to and including the first '?', or the whole URL if it has none.
        String tempUrl = index < 0 ? url : url.substring(0, index + 1);
        Map<String, String> paramMap = parseQueryMap(url);
        //过滤隐藏标题字段
        if (paramMap != null && paramMap.containsKey("beegridshowtitle")) {
            param.setShowTitle("true".equals(paramMap.get("beegridshowtitle")));
            paramMap.remove("beegridshowtitle");
        }
        //过滤重设标题字段
        if (paramMap != null && paramMap.containsKey("beegridtitle")) {
            param.setTitle(paramMap.get("beegridtitle"));
            paramMap.remove("beegridtitle");
        }
        if (paramMap != null) {
            StringBuffer sbUrl = new StringBuffer(tempUrl);
            int i = 1;
            for (String key : paramMap.keySet()) {
                if (i == paramMap.size()) {
                    sbUrl.append(key).append("=").append(paramMap.get(key));
                } else {
                    sbUrl.append(key).append("=").append(paramMap.get(key)).append("&");
                }
                i++;
            }
            param.setUrl(sbUrl.toString());
        }
        return param;
    }

    /**
     * 解析URL中的所有参数并将其转换成Map
     *
     * @param url     网址
     */
    public static Map<String, String> parseQueryMap(String url) {
        // Only the text between the first and second '=' is kept, so "k=a=b" maps k to "a" and "k"
        // maps to "". Later duplicates overwrite earlier ones, and nothing is URL-decoded.
        Map<String, String> result = new HashMap<>();
        String queryStr = extractQuery(url);
        if (queryStr == null) {
            return result;
        }
        String[] halfLine = queryStr.split("[&]");
        for (String item : halfLine) {
            String[] halfList = item.split("[=]");
            if (halfList.length > 1) {
                String key = halfList[0];
                if("beegridshowtitle".equals(key.toLowerCase()) || "beegridtitle".equals(key.toLowerCase())){
                    result.put(key.toLowerCase(), halfList[1]);
                }else{
                    result.put(key, halfList[1]);
                }
            } else {
                String key = halfList[0];
                if (!key.isEmpty()) {
                    //如果是过滤参数,返回时将key值全部转换为小写返回
                    if ("beegridshowtitle".equals(key.toLowerCase()) || "beegridtitle".equals(key.toLowerCase())) {
                        result.put(key.toLowerCase(), "");
                    } else {
                        result.put(key, "");
                    }
                }
            }
        }
        return result;
    }

    /**
     * 抽取URL中的参数字符串
     *
     * @param url 网址
     * @return 参数字符串（URL中存在?分隔符），url中存在多个?分隔符返回最后一个?后的参数，不存在参数则返回null
     */
    private static String extractQuery(String url) {
        // "p?a=1" gives "a=1", while "p?" and "p" give null because split drops trailing empty
        // strings.
        String query = null;
        url = url.trim();
        String[] halfLine = url.split("[?]");// "?"要转字符，否则按照正则规则解析
        if (url.length() > 1 && halfLine.length > 1) {
            for (int i = 1; i < halfLine.length; i++) {
                query = halfLine[i];
            }
        }
        return query;
    }

    /**
     * 判断链接是否带有可解析包含"beegrid"前缀的参数
     */
    public static boolean isBeeGridParam(String url) {
        // The key text can match anywhere in the URL, path included. Null or empty returns false.
        return !TextUtils.isEmpty(url) && (url.toLowerCase().contains("beegridshowtitle") ||
                                                   url.toLowerCase().contains("beegridtitle"));
    }
}
