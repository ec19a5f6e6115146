/*
 * View contract for ID card screens: presenter wiring, loading, per-index results and status, plus
 * the OCR callbacks it inherits.
 */
package com.huawei.g3crm.client.business.idcard;

public interface IdCardView extends OcrCallback {

    public void setPresenter(IdCardPresenter idCardPresenter);

    public void showLoading();
    
    public void showResult(int index, IdCardInfo idCardInfo, String status);
    
    public void showStatus(String status, boolean recognition);

}
