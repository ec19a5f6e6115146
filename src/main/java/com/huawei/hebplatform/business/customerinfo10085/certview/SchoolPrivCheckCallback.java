/*
 * Carries the read card data and image path from IDCardLayout.checkAndFill to the result of the
 * school privilege check. A pass fills the form at once; for the idcard role it then queries the
 * install count, which fills the form a second time through InstallNumCallback. A failed check
 * resets the form.
 */
package com.huawei.hebplatform.business.customerinfo10085.certview;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import app.util.StringUtils;
import com.huawei.hebplatform.business.customerinfo10085.ResultCallback;

class SchoolPrivCheckCallback implements ResultCallback {

    final IDCardLayout layout;
    final IdCardInfo info;
    final String imagePath;

    SchoolPrivCheckCallback(IDCardLayout layout, IdCardInfo info, String imagePath) {
        this.layout = layout;
        this.info = info;
        this.imagePath = imagePath;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            layout.fillCardInfo(info, imagePath, null);
            if ("idcard".equals(layout.certRole)) {
                layout.idCardType = StringUtils.nvl(info.getType(), "00");
                String type = StringUtils.nvl(layout.getIDCardType(), "IdCard");
                layout.queryInstallNum(type, info.getCardNo(), new InstallNumCallback(this));
            }
        } else {
            layout.resetForm();
        }
    }

}
