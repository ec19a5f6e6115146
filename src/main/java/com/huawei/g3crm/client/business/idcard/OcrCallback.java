/*
 * Callback for OCR output: recognised strings or an error, each tagged with an index.
 */
package com.huawei.g3crm.client.business.idcard;

import java.util.List;

public interface OcrCallback {
	public void onItems(int index, List<String> strings);
	public void onError2(String paramString, int index);
}
