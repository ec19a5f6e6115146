package com.huawei.gdesoptype.core.http.model;

import java.util.List;

/**
 * 分页查询结果：当前页的数据及总数
 */
public interface PageResult<T> {

	List<T> getList();

	/** The total the server reports, as sent (may be null). */
	String getPageTotal();
}
