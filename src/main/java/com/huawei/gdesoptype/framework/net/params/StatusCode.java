/*
 * Shared status constants: int codes for connection, HTTP, XML parsing and URL outcomes, where 200
 * and 404 follow their standard HTTP meanings, four-digit String codes for request results, and a
 * default page size of 20. The private constructor prevents instantiation.
 */
package com.huawei.gdesoptype.framework.net.params;

public final class StatusCode
{
    // 连接错误
    public static final int CONNECT_ERROR = -200;
    // http缓存时使用
    public static final int HTTP_CACHE = -200;
    // http请求失败/连接超时
    public static final int HTTP_FAIL_TIMEOUT = 999;
    // http请求成功
    public static final int HTTP_SUCCESS = 200;
    // 每页的默认值
    public static final int DEFAULT_PAGE_SIZE = 20;
    
    /**
     * 请求成功
     */
    public static final String REQUEST_SUCCESS = "0000";
    
    /**
     * 请求数据错误
     */
    public static final String REQUEST_DATA_ERROR = "8888";
    
    // 页面找不到
    public static final int PAGE_ERROR = 404;
    // 解析xml时出错
    public static final int XML_PARSE_FAIL = -300;
    // URL解析错误
    public static final int URL_ERROR = -100;
    
    // 私有构造函数，禁止调用
    private StatusCode()
    {
    }
}
