/*
 * Declares the string keys under which values are saved to and read from the Hawk key-value store;
 * as interface fields, each one is implicitly public, static and final. RequestParam, the two
 * header interceptors and the subscribers read loginData and QryOperOfPlatformBean to fill in
 * request fields, and XXSubscriber reads ACTIVITY_FINISH to decide whether results are delivered.
 * Every value here is distinct, so no entry overwrites another, and a stored entry is found again
 * only under exactly the same string, including case.
 */
package com.chinamobile.outbound.remote.config;

/**
 * Keys are compared as exact strings, so renaming a constant is harmless, but changing its value
 * leaves any entry already saved under the old value unreachable.
 */
public interface HawkContact {
    String CURRENTVALUE = "currentvalue";
    String CustAddr = "custAddr";
    String IDentify_data = "IDentify_data";
    String isAuthentication = "isAuthentication";
    String Unrelated_info = "unrelated_info";
    String Related_info = "related_info";
    String OutboundId = "OutboundId";
    String ADRESS = "adress";
    String ISOPEN = "isopen";
    String ISREPLACEHTTP = "isreplacehttp";
    String SWITCHROLES = "switchroles";
    String PLATFORM = "platForm";
    String ENVIRONMENT = "environment";
    String HTTP = "http";
    String STOREBG = "STOREBG";

    //定位
    String LATLNG = "latlng";

    /**
     * 新增选择单个地址 跳转地图页面
     */
    String SINGLE_ADDRESS="single_address";

    String SINGLE_MODLE="single_modle";

    String SINGLE_TYPE="single_type";

    String SINGLETRUE="singletrue";

    String SINGLE_CITY="single_city";

    String SINGLE_ADDRESS_DETAIL="single_address_detail";

    String SINGLE_LATITUDE="single_latitude";

    String SINGLE_LONGITUDE="single_longitude";

    /**
     * A separate key from RejectPermission, so the two values are stored and cleared on their own.
     */
    String RejectPermission = "RejectPermission";
    String RejectPermissionTime = "RejectPermissionTime";

    String SMSVerificationCodeBean = "SMSVerificationCodeBean";
    String QueryUnreadNumBean = "QueryUnreadNumBean";
    String ADDMODULE = "addmodule";
    /**
     * RequestParam's no-argument constructor reads this entry as a QryOperOfPlatformBean and
     * copies its operator, area, mark and location fields into the request parameters.
     */
    String QryOperOfPlatformBean = "QryOperOfPlatformBean";
    String QrySignDetailBean = "QrySignDetailBean";
    String SEARCHKEYWORD = "searchkeyword";
    String CurrentDate = "CurrentDate";
    String BusinessHallOrder = "BusinessHallOrder";
    String BroadbandBusinessDetailInfo = "BroadbandBusinessDetailInfo";

    String LoginPhone = "LoginPhone";

    String FirstTips = "FirstTips";
    String Store_Type = "Store_Type";

    String BusinessLinkUrl = "BusinessLinkUrl";

    String ClickNum = "ClickNum";
    String ClickDetailNum = "ClickDetailNum";
    String ClickTime = "ClickTime";
    String ClickDetailTime = "ClickDetailTime";

    /**
     * The value differs from the constant name, so login data is stored under VpLoginData.
     * RequestParam, both interceptors and XSubscriber read it back as a LoginBean_New that holds
     * the user and the access token.
     */
    String loginData = "VpLoginData";
    String O2OData = "O2OData";

    String RecordData = "RecordData";
    String ClassifiledHistoryRecord = "ClassifiledHistoryRecord";
    String HistoryRecord = "HistoryRecord";
    String GridCommunityData = "GridCommunityData";
    String IDCARD_FANG = "signature_idcardfang";
    String IDCARD_ZHENG = "signature_idcardzheng";
    String IDCARD_TYPE_SUS = "signature_idcard_type_sus";


    //wl分享
    String B2BShare = "B2BShare";         //分享页面
    String Share_Mode = "Share_Mode";       //分享方式（二次分享）
    String Share_Type = "Share_Type";       //分享小类型

    String Share_Param = "Share_Param";     //分享参数

    String WL_Share_Param = "WL_Share_Param";     //分享参数

    //业务喇叭提示
    String Business_Pop_Once = "Business_Pop_Once";//刚进去
    String Business_Pop_Two = "Business_Pop_Two";//弹窗
    String Business_Flow = "BusinessFlow";

    //调转营业厅
    String Business_Hall = "Business_Hall";
    //附带业务参数
    String Business_Hall_Data = "Business_Hall_Data";

    //宽带信息
    String Online_Order_Info = "Online_Order_Info";
    String Online_Id = "Online_Id";

    String Online_Idcard_Info = "Online_Idcard_Info";

    String Online_Idcard_Name = "Online_Idcard_Name";
    String Online_Idcard_Id = "Online_Idcard_Id";
    String Online_Idcard_Addr = "Online_Idcard_Addr";

    String CHANGENET_PHONE = "changenet_phone";
    String CHANGENET_REGION = "changenet_region";
    String CHANGENET_CARDNUM = "changenet_cardnum";
    String CHANGENET_TYPE = "changenet_type";//运营商


    /**
     * XXSubscriber.onNext skips dataBack while this entry is true; an absent entry reads as false,
     * so results are delivered.
     */
    String ACTIVITY_FINISH = "activity_finish";//活动结束


    //传值
    String Business_Pic_Data = "Business_Pic_Data";

    String Apply_Id = "Apply_Id";//申请单id
    String Table_Date = "Table_Date";//表单内容


    String Assistant = "Assistant";//小助手


    String ADD_ORDER_DETAILS = "add_order_details";//新增订单详情

    String CollectionData_Phone = "CollectionData_Phone";//订单被叫号码
    String CollectionData_Oid = "CollectionData_Oid";//产品字段
    String CollectionData_Bean = "CollectionData_Bean";//参数存储
    String CollectionData_Sign_Data = "CollectionData_Sign_Data";//三户 签名
    String CollectionData_TransactionId = "CollectionData_TransactionId";
    String CollectionData_Lock_Data = "CollectionData_Lock_Data";//锁定接口
}
