/*
 * Image-upload request carrying a username and an attachment id as public fields, both printed by
 * toString.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/*上传用户图片*/

public class UpUserImgReq extends BaseRequestHB {
    public String username;
    public String accessoryid;
    @Override
    public String toString() {
        return "UpUserImgReq{" +
                "username='" + username + '\'' +
                ", accessoryid='" + accessoryid + '\'' +
                '}';
    }

}
