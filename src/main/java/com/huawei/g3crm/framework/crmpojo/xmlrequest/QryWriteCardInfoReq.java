/*
 * Request for the write-back pricing information of a recharge card, combining a phone number, a
 * card number and a card type in a nested Tagset. The outer class extends BaseRequest, registers
 * "tagset" as its child and exposes a public keyword constant. The Tagset registers its three
 * fields. The outer constructor does not create the Tagset, so getTagset returns null until
 * setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 查询一卡充值卡回写批价信息
 */
public class QryWriteCardInfoReq extends BaseRequest
{
    /**
     * Public, static and final, so it can be read without building a request.
     */
    public static final String KEYWORD = "qrywritecardinfo";
    
    /** httptag对应标签 */
    private Tagset tagset;
    
    public QryWriteCardInfoReq()
    {
        super(QryWriteCardInfoReq.class, "tagset");
    }
    
    /**
     * 获取tagset
     * 
     * @return tagset
     */
    public Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * 设置tagset
     * 
     * @param tagset
     *            tagset
     */
    public void setTagset(Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    /**
     * 查询一卡充值卡回写批价信息请求业务参数
     */
    public static class Tagset extends BaseRequest
    {
        /**
         * 号码
         */
        private String telnum;
        
        /**
         * 充值卡号
         */
        private String blankno;
        
        /**
         * 充值卡类型：97:CDMA0514电子充值卡，98:TD自服务卡充值卡，99：掌厅充值卡
         */
        private String cardtype;
        
        public Tagset()
        {
            // The registration order telnum, blankno, cardtype follows the field declarations,
            // while the getters below are arranged alphabetically.
            super(Tagset.class, "telnum", "blankno", "cardtype");
        }
        
        /**
         * 获取blankno
         * 
         * @return blankno
         */
        public String getBlankno()
        {
            return blankno;
        }
        
        /**
         * 获取cardtype
         * 
         * @return cardtype
         */
        public String getCardtype()
        {
            return cardtype;
        }
        
        /**
         * 获取telnum
         * 
         * @return telnum
         */
        public String getTelnum()
        {
            return telnum;
        }
        
        /**
         * 设置blankno
         * 
         * @param blankno
         *            blankno
         */
        public void setBlankno(String blankno)
        {
            this.blankno = blankno;
        }
        
        /**
         * 设置cardtype
         * 
         * @param cardtype
         *            cardtype
         */
        public void setCardtype(String cardtype)
        {
            this.cardtype = cardtype;
        }
        
        /**
         * 设置telnum
         * 
         * @param telnum
         *            telnum
         */
        public void setTelnum(String telnum)
        {
            this.telnum = telnum;
        }
    }
}
