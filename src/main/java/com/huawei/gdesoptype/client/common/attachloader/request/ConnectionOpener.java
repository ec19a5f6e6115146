/*
 * Single-method contract for opening an HTTP connection from a task-info object, implemented by
 * DownloadTask and UploadTask through AbstractLoadTask.
 */
package com.huawei.gdesoptype.client.common.attachloader.request;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;

public interface ConnectionOpener {
    HttpURLConnection open(Object taskInfo)
            throws MalformedURLException, IOException, Exception;

}
