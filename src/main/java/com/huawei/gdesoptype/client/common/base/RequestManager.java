package com.huawei.gdesoptype.client.common.base;

import android.widget.BaseAdapter;

import com.huawei.gdesoptype.core.http.HttpTask;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.framework.net.params.BaseRequest;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 请求管理类，不能保证线程安全
 *
 */
public class RequestManager {
    // map容纳有效请求，按照Tag；请求时放入，取消时移除
    private Map<String, HttpTask> requestMap;

    // map容纳有效请求，指明请求者和任务
    private Map<ResponseListener, List<HttpTask>> requestsByOwner;

    /**
     * The holder class creates the singleton lazily on first getInstance(); the instance methods
     * themselves are not synchronized.
     */
    private static class InstanceHolder {
        final static RequestManager INSTANCE = new RequestManager();
    }

    /**
     * 获取请求管理(单例)
     *
     * @return RequestManager
     */
    public static RequestManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 取消当前请求的发起者
     *
     * @param requestOwner
     *            请求的发起者
     */
    public void cancelRequests(ResponseListener requestOwner) {
        final List<HttpTask> list = requestsByOwner.get(requestOwner);
        if (list == null) return;

        // Each task is cancelled and dropped from requestMap, then from this owner's list.
        final Iterator<HttpTask> it = list.iterator();
        while (it.hasNext()) {
            final HttpTask request = it.next();
            cancelRequest(request.getTag());
            it.remove();
        }

        requestsByOwner.remove(requestOwner);
    }

    /**
     * 请求的取消使用
     *
     * @param taskKey 对应请求的标记Tag
     */
    public void cancelRequest(String taskKey) {
        // An unknown key is a no-op. Once cancelled, the task is gone from requestMap, so
        // getRequest() returns null for it.
        HttpTask request = requestMap.get(taskKey);
        if (request != null) {
            request.cancel();
            requestMap.remove(taskKey);
        }
    }

    /**
     * 获取任务
     *
     * @param taskKey
     *            对应任务的key值
     * @return HttpTask
     */
    public HttpTask getRequest(String taskKey) {
        return requestMap.get(taskKey);
    }

    /**
     * 创建请求
     *
     * @param owner    请求结果的监听者
     * @param reqParams 任务的请求参数
     * @param clazz    任务的结束返回类型
     * @param currentTag 任务的请求Tag
     */
    public RequestParams createRequest(ResponseListener owner,
                                       String currentTag, Object reqParams, Class<?> clazz) {

        HttpTask newTask = new HttpTask(currentTag, owner, clazz);

        // Requests owned by a BaseAdapter or by requestWithCallback's ResponseHandler are not
        // registered, so cancelRequest(), cancelRequests() and getRequest() cannot reach them.
        if (!(owner instanceof BaseAdapter) && !(owner instanceof ResponseHandler)) {
            // BaseAdapter发起的请求不加入管理
            requestMap.put(currentTag, newTask);

            List<HttpTask> ownerRequest = requestsByOwner.get(owner);
            if (ownerRequest == null) {
                ownerRequest = new ArrayList<HttpTask>();
                requestsByOwner.put(owner, ownerRequest);
            }

            ownerRequest.add(newTask);
        }

        final RequestParams requestParams;
        // Only RequestParams or BaseRequest are accepted; anything else throws
        // IllegalStateException.
        if (reqParams instanceof RequestParams) {
            requestParams = (RequestParams) reqParams;
        } else if (reqParams instanceof BaseRequest) {
            requestParams = ((BaseRequest) reqParams).toRequestParams();
        } else {
            throw new IllegalStateException(reqParams.getClass().getSimpleName()
                    + "not extends BaseRequest<?>");
        }

        // The task starts at once, and the caller gets back the params object that was sent, so it
        // can change it for later pages.
        newTask.execute(requestParams);
        return requestParams;
    }

    /**
     * 以回调方式发起请求，{@link BaseRequestOpen}类型的参数会封装为{@link RequestParamsOpen}
     *
     * @param params
     *            请求参数
     * @param tClass
     *            请求结果类型
     * @param callback
     *            请求结果回调
     * @param <T>
     *            请求结果封装格式
     */
    public <T> RequestParams requestWithCallback(Object params,
                                                 Class<T> tClass, RequestCallback<T> callback) {

        Object realParams = params;
        if (params instanceof BaseRequestOpen) {
            // BaseRequestOpen parameters are wrapped so they are sent as a RequestParams subtype.
            realParams = new RequestParamsOpen(params);
        }
        // Each call gets a new tag and a new ResponseHandler owner that no caller holds, so such
        // requests are not registered.
        return RequestManager.getInstance().createRequest(
                new ResponseHandler<T>(callback, tClass),
                StringUtils.getSerialNumber(), realParams, tClass);
    }

    private RequestManager() {
        requestMap = new HashMap<String, HttpTask>();
        requestsByOwner = new HashMap<ResponseListener, List<HttpTask>>();
        requestMap.clear();
        requestsByOwner.clear();

    }
}
