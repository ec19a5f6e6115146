package com.huawei.hebplatform.business.main.download.bean;

import java.util.List;

/** All downloads' states, sent to the page as one JSON object. */
public class FileResponseList {
    private List<FileResponseInfo> resultList;

    public void setResultList(List<FileResponseInfo> resultList) {
        this.resultList = resultList;
    }
}
