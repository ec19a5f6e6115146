/*
 * Accepts a page number and size for a paged request.
 */
package com.huawei.gdesoptype.core.http.request;

/**
 * 可分页的请求
 */
public interface PageSettable {

	void setCurrentPage(int currPage, int pageSize);
}
