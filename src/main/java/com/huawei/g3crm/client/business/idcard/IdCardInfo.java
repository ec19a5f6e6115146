/*
 * Holds the fields of one identity card, filled either from a positional string array or from a
 * recognised IDCard object, plus picture and transaction data set from outside. Every field starts
 * as an empty string and type as "00", so fields that neither convert sets keep those defaults.
 */
package com.huawei.g3crm.client.business.idcard;

import android.graphics.Bitmap;

import com.huawei.gdesoptype.client.media.BitmapUtils;
import app.util.StringUtils;
import com.yunmai.android.vo.IDCard;

import app.util.WatermarkUtils;

public class IdCardInfo {

    private String cardNo = "";

    private String name = "";

    private String gender = "";

    private String nation = "";

    private String birth = "";

    private String address = "";

    private String signer = "";

    private String period = "";

    private String headPhotoBase64Str = "";

    private String type = "00";

    private String passNumber = "";// 通行证号码

    private String numberOfIssue = "";// 签发次数

    private String enName = ""; // 拼音姓名

    /**
     * Filled only through setCardPicBase64; neither convert method touches it.
     */
    private String cardPicBase64 = "";

    /**
     * Filled only through setTransactionId; neither convert method touches it.
     */
    private String transactionId = "";

    /**
     * Positional layout: 0 name, 1 gender, 2 nation, 3 birth, 4 address, 5 card number, 6 signer,
     * 7 period, 8 head photo file (as IdCardHelper leaves it). Fewer than 9 entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public void convert(String[] card) {
        // A null array leaves every field unchanged.
        if (card == null) {
            return;
        }

        // The first eight entries are copied directly; an empty card[8] leaves headPhotoBase64Str
        // at its previous value.
        this.gender = card[1];
        this.name = card[0];
        this.nation = card[2];
        this.birth = card[3];
        this.address = card[4];
        this.cardNo = card[5];
        this.signer = card[6];
        this.period = card[7];

        // 头像加上水印
        if (StringUtils.isNotEmpty(card[8])) {
            Bitmap bitMap = BitmapUtils.decodeBitmap(card[8], true); // 读卡器存下的头像文件解码为用于显示的位图
            // The watermark text is two lines joined by CRLF: the built watermark text first, then
            // the disclaimer.
            Bitmap canvasBitmap = WatermarkUtils.addWatermark(bitMap, WatermarkUtils.buildWatermarkText() + "\r\n" + WatermarkUtils.getDisclaimerText());
            this.headPhotoBase64Str = BitmapUtils.encodeBitmapToBase64(canvasBitmap); // 将加了水印的头像base64编码
        }
    }

    public String getAddress() {
        return this.address;
    }

    public String getBirth() {
        return this.birth;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getCardPicBase64() {
        return this.cardPicBase64;
    }

    public String getEnName() {
        return this.enName;
    }

    public String getGender() {
        return this.gender;
    }

    public String getHeadPhotoBase64Str() {
        // 为空时返回""，避免出现null
        return StringUtils.isEmpty(this.headPhotoBase64Str) ? "" : this.headPhotoBase64Str;
    }

    public String getName() {
        return this.name;
    }

    public String getNation() {
        return this.nation;
    }

    public String getNumberOfIssue() {
        return this.numberOfIssue;
    }

    public String getPassNumber() {
        return this.passNumber;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getSigner() {
        return this.signer;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public String getType() {
        return this.type;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardPicBase64(String cardPicBase64) {
        this.cardPicBase64 = cardPicBase64;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Leaves out cardPicBase64 and transactionId but prints the head photo Base64 in full.
     */
    @Override
    public String toString() {
        return "IdCardInfo{" + "cardNo='" + this.cardNo + '\'' + ", name='" + this.name + '\''
                + ", gender='" + this.gender + '\''
                + ", nation='" + this.nation + '\'' + ", birth='" + this.birth + '\'' + ", address='"
                + this.address + '\'' + ", signer='"
                + this.signer + '\'' + ", period='" + this.period + '\'' + ", headPhotoBase64Str='"
                + this.headPhotoBase64Str + '\''
                + ", type='" + this.type + '\'' + ", passNumber='" + this.passNumber + '\'' + ", numberOfIssue='"
                + this.numberOfIssue + '\'' + ", enName='"
                + this.enName + '\'' + '}';
    }

    /**
     * Maps the recogniser's fields and trims only the name; the head photo, type, pass fields and
     * picture keep their current values, and a null idCard changes nothing.
     */
    public void convert(IDCard idCard) {
        if (idCard == null) {
            return;
        }

        this.address = idCard.getAddress();// 地址
        this.birth = idCard.getBirth(); // 生日
        this.cardNo = idCard.getCardNo(); // 身份证号
        this.gender = idCard.getSex(); // 性别
        this.name = idCard.getName().trim(); // 姓名
        this.nation = idCard.getEthnicity(); // 民族
        this.signer = idCard.getAuthority(); // 签发机关
        this.period = idCard.getPeriod(); // 有效期限
    }
}
