/*
 * Holds one order record as mutable fields with getters and setters, and extends VpbaseBean. Most
 * of the behavior is in the getters. Every String getter turns a null field into "", and the two
 * Long getters, for distance and orderTime, turn null into 0L, so these getters never return null.
 * Setters store whatever they are given, null included, so a field can hold null while its getter
 * reports a default. The two coordinates are primitive doubles and sit outside that scheme; they
 * read 0.0 when never set.
 */
package com.chinamobile.outbound.model;

public class SingleBean extends VpbaseBean {
    /**
     * Each String field may be null internally and the null is hidden only at the getter, so a
     * field set to "" and a field never set read the same.
     */
    private String allocation;
    private String allocationId;
    private String appId;
    private String businessType;
    private String channel;
    private String customerAddress;
    private String customerCity;
    private String customerCounty;
    private String customerInfo;
    /**
     * Primitive doubles default to 0.0 and cannot hold null, so an unset coordinate and a real 0.0
     * look the same to callers.
     */
    private double customerLatitude;
    private double customerLongitude;
    private String customerName;
    private String customerPhone;
    private String customerPosition;
    private String customerProvince;
    private String dispachNum;
    /**
     * Boxed Long so that a value can be absent; getDistance reports that absence as 0L.
     */
    private Long distance;
    private String ext1;
    private String ext2;
    private String ext3;
    private String handingNote;
    private String handingOvertime;
    private String handingTime;
    private String id;
    private String operatorId;
    private String operatorName;
    private String operatorNumber;
    private String operatorPhone;
    private String operatorRole;
    private String orderMode;
    private String orderNo;
    private String orderNote;
    /**
     * Times such as handingTime and orderOvertime are text while orderTime is a Long, so comparing
     * them needs a parse on one side first.
     */
    private String orderOvertime;
    private String orderPackageName;
    private String orderSellGoods;
    private String orderSellNumber;
    private String orderSim;
    private String orderSimType;
    private String orderSource;
    private String orderStatus;
    /**
     * Boxed like distance; a missing orderTime reads as 0L through its getter, the same as a
     * stored zero.
     */
    private Long orderTime;
    private String realNameId;
    private String transaction;
    private String version;

    /**
     * Returns "" in place of null so callers can call equals or length, or concatenate, without a
     * null check; for example, after setAllocation(null), getAllocation().isEmpty() is true.
     */
    public String getAllocation() {
        if (allocation == null) {
            return "";
        }
        return allocation;
    }

    public String getAllocationId() {
        if (allocationId == null) {
            return "";
        }
        return allocationId;
    }

    public String getAppId() {
        if (appId == null) {
            return "";
        }
        return appId;
    }

    /**
     * Like the other String getters, a null businessType comes back as "", so a switch on the
     * result does not throw a NullPointerException.
     */
    public String getBusinessType() {
        if (businessType == null) {
            return "";
        }
        return businessType;
    }

    public String getChannel() {
        if (channel == null) {
            return "";
        }
        return channel;
    }

    public String getCustomerAddress() {
        if (customerAddress == null) {
            return "";
        }
        return customerAddress;
    }

    public String getCustomerCity() {
        if (customerCity == null) {
            return "";
        }
        return customerCity;
    }

    public String getCustomerCounty() {
        if (customerCounty == null) {
            return "";
        }
        return customerCounty;
    }

    public String getCustomerInfo() {
        if (customerInfo == null) {
            return "";
        }
        return customerInfo;
    }

    /**
     * No fallback is needed here, since a primitive double field always has a value, 0.0 if never
     * set.
     */
    public double getCustomerLatitude() {
        return customerLatitude;
    }

    public double getCustomerLongitude() {
        return customerLongitude;
    }

    public String getCustomerName() {
        if (customerName == null) {
            return "";
        }
        return customerName;
    }

    public String getCustomerPhone() {
        if (customerPhone == null) {
            return "";
        }
        return customerPhone;
    }

    public String getCustomerPosition() {
        if (customerPosition == null) {
            return "";
        }
        return customerPosition;
    }

    public String getCustomerProvince() {
        if (customerProvince == null) {
            return "";
        }
        return customerProvince;
    }

    public String getDispachNum() {
        if (dispachNum == null) {
            return "";
        }
        return dispachNum;
    }

    /**
     * Returns 0L when distance is null, so unboxing the result into a long cannot fail; for
     * example, setDistance(null) followed by long d = getDistance() gives d = 0 instead of a
     * NullPointerException.
     */
    public Long getDistance() {
        if (distance == null) {
            return 0L;
        }
        return distance;
    }

    /**
     * The three ext getters follow the same rule, so a caller cannot tell whether an ext value was
     * sent empty or left out.
     */
    public String getExt1() {
        if (ext1 == null) {
            return "";
        }
        return ext1;
    }

    public String getExt2() {
        if (ext2 == null) {
            return "";
        }
        return ext2;
    }

    public String getExt3() {
        if (ext3 == null) {
            return "";
        }
        return ext3;
    }

    public String getHandingNote() {
        if (handingNote == null) {
            return "";
        }
        return handingNote;
    }

    public String getHandingOvertime() {
        if (handingOvertime == null) {
            return "";
        }
        return handingOvertime;
    }

    public String getHandingTime() {
        if (handingTime == null) {
            return "";
        }
        return handingTime;
    }

    /**
     * An id that was never set reads as "", so checks for a missing id have to test isEmpty rather
     * than null.
     */
    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public String getOperatorId() {
        if (operatorId == null) {
            return "";
        }
        return operatorId;
    }

    public String getOperatorName() {
        if (operatorName == null) {
            return "";
        }
        return operatorName;
    }

    public String getOperatorNumber() {
        if (operatorNumber == null) {
            return "";
        }
        return operatorNumber;
    }

    public String getOperatorPhone() {
        if (operatorPhone == null) {
            return "";
        }
        return operatorPhone;
    }

    public String getOperatorRole() {
        if (operatorRole == null) {
            return "";
        }
        return operatorRole;
    }

    public String getOrderMode() {
        if (orderMode == null) {
            return "";
        }
        return orderMode;
    }

    public String getOrderNo() {
        if (orderNo == null) {
            return "";
        }
        return orderNo;
    }

    public String getOrderNote() {
        if (orderNote == null) {
            return "";
        }
        return orderNote;
    }

    public String getOrderOvertime() {
        if (orderOvertime == null) {
            return "";
        }
        return orderOvertime;
    }

    public String getOrderPackageName() {
        if (orderPackageName == null) {
            return "";
        }
        return orderPackageName;
    }

    public String getOrderSellGoods() {
        if (orderSellGoods == null) {
            return "";
        }
        return orderSellGoods;
    }

    /**
     * The sell number is returned as text, so arithmetic needs an explicit parse, and an absent
     * value arrives as "", which Integer.parseInt rejects with a NumberFormatException.
     */
    public String getOrderSellNumber() {
        if (orderSellNumber == null) {
            return "";
        }
        return orderSellNumber;
    }

    public String getOrderSim() {
        if (orderSim == null) {
            return "";
        }
        return orderSim;
    }

    public String getOrderSimType() {
        if (orderSimType == null) {
            return "";
        }
        return orderSimType;
    }

    public String getOrderSource() {
        if (orderSource == null) {
            return "";
        }
        return orderSource;
    }

    /**
     * A status that was never set reads as "", so code branching on status values needs a branch
     * for the empty string as well.
     */
    public String getOrderStatus() {
        if (orderStatus == null) {
            return "";
        }
        return orderStatus;
    }

    /**
     * Turns a null orderTime into 0L, so a caller testing getOrderTime() > 0 treats missing and
     * zero alike; setOrderTime(null) yields 0L and the test is false.
     */
    public Long getOrderTime() {
        if (orderTime == null) {
            return 0L;
        }
        return orderTime;
    }

    public String getRealNameId() {
        if (realNameId == null) {
            return "";
        }
        return realNameId;
    }

    public String getTransaction() {
        if (transaction == null) {
            return "";
        }
        return transaction;
    }

    /**
     * Last of the null-to-empty getters; a version that was never set reads as "".
     */
    public String getVersion() {
        if (version == null) {
            return "";
        }
        return version;
    }

    /**
     * Setters apply no check or conversion; passing "" or null both later read back as "" through
     * the getter.
     */
    public void setAllocation(String allocation) {
        this.allocation = allocation;
    }

    public void setAllocationId(String allocationId) {
        this.allocationId = allocationId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public void setCustomerCounty(String customerCounty) {
        this.customerCounty = customerCounty;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    /**
     * Takes a primitive, so a coordinate cannot be cleared back to an unset state; the nearest is
     * storing 0.0.
     */
    public void setCustomerLatitude(double customerLatitude) {
        this.customerLatitude = customerLatitude;
    }

    public void setCustomerLongitude(double customerLongitude) {
        this.customerLongitude = customerLongitude;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerPosition(String customerPosition) {
        this.customerPosition = customerPosition;
    }

    public void setCustomerProvince(String customerProvince) {
        this.customerProvince = customerProvince;
    }

    public void setDispachNum(String dispachNum) {
        this.dispachNum = dispachNum;
    }

    /**
     * Accepts null and stores it as is; getDistance then reports 0L rather than null.
     */
    public void setDistance(Long distance) {
        this.distance = distance;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setHandingNote(String handingNote) {
        this.handingNote = handingNote;
    }

    public void setHandingOvertime(String handingOvertime) {
        this.handingOvertime = handingOvertime;
    }

    public void setHandingTime(String handingTime) {
        this.handingTime = handingTime;
    }

    /**
     * The id is stored unvalidated; an empty or duplicate value is accepted like any other.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorNumber(String operatorNumber) {
        this.operatorNumber = operatorNumber;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setOperatorRole(String operatorRole) {
        this.operatorRole = operatorRole;
    }

    public void setOrderMode(String orderMode) {
        this.orderMode = orderMode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    public void setOrderOvertime(String orderOvertime) {
        this.orderOvertime = orderOvertime;
    }

    public void setOrderPackageName(String orderPackageName) {
        this.orderPackageName = orderPackageName;
    }

    public void setOrderSellGoods(String orderSellGoods) {
        this.orderSellGoods = orderSellGoods;
    }

    public void setOrderSellNumber(String orderSellNumber) {
        this.orderSellNumber = orderSellNumber;
    }

    public void setOrderSim(String orderSim) {
        this.orderSim = orderSim;
    }

    public void setOrderSimType(String orderSimType) {
        this.orderSimType = orderSimType;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Null is allowed and kept; only getOrderTime maps it to 0L, so the field itself may stay
     * null.
     */
    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public void setRealNameId(String realNameId) {
        this.realNameId = realNameId;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    /**
     * Stores the version as given, null included; getVersion supplies "" when it is null.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
