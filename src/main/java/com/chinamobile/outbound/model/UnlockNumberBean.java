/*
 * Extends VpbaseBean with one string type code, which is returned unchanged and is null until set.
 */
package com.chinamobile.outbound.model;

public class UnlockNumberBean extends VpbaseBean {

   private String  isHighQuaLiType; // 解锁号码接口返回的靓号类型，01 普通，02 免费，03 订购

    public String getIsHighQuaLiType() {
        return isHighQuaLiType;
    }

    public void setIsHighQuaLiType(String isHighQuaLiType) {
        this.isHighQuaLiType = isHighQuaLiType;
    }
}
