/*
 * Holds the inputs of a customer picture recognition request: a business serial number, a picture
 * type, a business type, the picture itself and a bill id, each kept in a private field behind a
 * getter and a setter. The constructor passes this class and the names tagset and crset up to
 * BaseRequestOpen. The two overrides give it the service name UserQueryService and the method name
 * custpicdiscern.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

/**
 * 客户图片识别
 */
public class CustPicDiscernReq extends BaseRequestOpen {

    public CustPicDiscernReq() {
        // Hands the superclass this class object plus the two names tagset and crset; what is done
        // with them is left to BaseRequestOpen.
        super(CustPicDiscernReq.class, new String[]{"tagset", "crset"});
    }

    /**
     * busiSeq	必输	业务唯一流水号（可以使用对应发展人编码+时间来保证唯一性）实名认证方式为 ESP（数字营业厅）或亲情账号认证（简化流程）时需要传入
     */
    private String busiSeq;

    /**
     *  1- 人像面照片
     *  2- 国籍面照片
     *  3- 户口本
     *  4- 港澳通行证
     *  5- 台湾通行证
     */
    private String picType;

    /**
     * 3 :后台业务，用于后台实名@认证需要传此值
     */
    private String busiType;

    /**
     * The picture is held as a String, and nothing here sets its format or size.
     */
    private String picFile;

    /**
     * 业务号码	String	10	TEL	1.当类型为"新开户"，"异地补换卡"时，证件识别和条码解析接口中，需要将此字段赋值为“NEWREC”；
     *                           2.办理政企业务时，需要将此项赋值为 “公司”；
     *                           3.类型为其他时，是否必输，请自行核对本地省码表中<REC_TYPE>节点的<NEED_MOBILE_YN>，x 为必输，✔为
     *                           非必输；新增接口识别场景下，该字段上送类型必须为“公司”，不能上送“NEWREC”。
     */
    private String billId;

    public String getBillId() {
        return billId;
    }

    public String getBusiSeq() {
        return busiSeq;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getPicFile() {
        return picFile;
    }

    public String getPicType() {
        return picType;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBusiSeq(String busiSeq) {
        this.busiSeq = busiSeq;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setPicFile(String picFile) {
        this.picFile = picFile;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    @Override
    protected String getBelongServece() {
        return "UserQueryService";
    }

    @Override
    protected String getMethod() {
        return "custpicdiscern";
    }


}
