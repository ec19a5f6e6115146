/*
 * View tag keys: TAG_KEY holds a row's FilterConstraint and VALUE_KEY its chosen Dictitem.
 */
package com.huawei.gdesoptype.client.common.widget.search2;

import com.huawei.gdesoptype.ViewIds;

public class SearchFactoryTags {

	public static final int TAG_KEY = ViewIds.search_factory_tag;

	public static final int VALUE_KEY = ViewIds.search_factory_value;
	
	
}
