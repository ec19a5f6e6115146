/*
 * Holds a request carrying an approval transaction code and an approver's staff number in a
 * Tagset, which the outer object leaves null until setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 生成动态密码<SendSubRandPassRsp操作成功后>转授权，获取随机密码 该接口用于：发送领导审批消息，领导调用转授权成功后获取随机密码 标签 必填 最大长度 说明
 * TAGSET 是 是否为标签 LOGIINSEQ 是 50 审批事务编码 MASTER 是 50 审批人工号
 *
 */

public class SendOperrandPassReq extends BaseRequest {

    private Tagset tagset;

    public SendOperrandPassReq() {
        super(SendOperrandPassReq.class, "tagset");
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {
        private String logiinseq; // 审批事务编码
        private String master; // 审批人工号

        public Tagset() {
            // Names master before logiinseq, the reverse of their declaration order.
            super(Tagset.class, "master", "logiinseq");
        }

        public String getLogiinseq() {
            return logiinseq;
        }

        public String getMaster() {
            return master;
        }

        public void setLogiinseq(String logiinseq) {
            this.logiinseq = logiinseq;
        }

        public void setMaster(String master) {
            this.master = master;
        }
    }
}
