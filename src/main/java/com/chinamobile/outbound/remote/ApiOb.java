/*
 * Declares the Retrofit service that maps each method to one HTTP endpoint of the backend, so
 * callers invoke a method and get a reactive stream instead of building requests by hand. Almost
 * every method POSTs a caller-built okhttp RequestBody and declares the reply as NewNetResultBean
 * with a payload type. A few methods return a raw String, an unwrapped bean or a Call, or send
 * form fields or a multipart body. Each Flowable is cold: the request goes out only when
 * subscribed, once per subscription, and then emits either the decoded reply or an error. Many
 * paths are declared more than once with different payload types, so one server reply can be read
 * through whichever bean the caller needs; editing a path in one method leaves its twins
 * unchanged.
 */
package com.chinamobile.outbound.remote;

import com.chinamobile.outbound.market.bean.MarketBean;
import com.chinamobile.outbound.market.bean.ProductRecommendBean;
import com.chinamobile.outbound.model.AccountFeeBean;
import com.chinamobile.outbound.model.AcquireBean;
import com.chinamobile.outbound.model.AcquireStopBean;
import com.chinamobile.outbound.model.ActivityAndContactPeopleBean;
import com.chinamobile.outbound.model.ActivityRecordBean;
import com.chinamobile.outbound.model.ActivityStatusBean;
import com.chinamobile.outbound.model.AdapterComboBean;
import com.chinamobile.outbound.model.AddCustomBean;
import com.chinamobile.outbound.model.AdvertPageBean;
import com.chinamobile.outbound.model.AgentBalanceBean;
import com.chinamobile.outbound.model.AlipayBindingBean;
import com.chinamobile.outbound.model.AppTotalBean;
import com.chinamobile.outbound.model.AppUpDataBean;
import com.chinamobile.outbound.model.ApprovalBean;
import com.chinamobile.outbound.model.ApprovalStoreBean;
import com.chinamobile.outbound.model.ApprovalTotalBean;
import com.chinamobile.outbound.model.AssistanQurey;
import com.chinamobile.outbound.model.AuditOrderFileUploadAndLogBean;
import com.chinamobile.outbound.model.BLCSQryEcashLoanLogBean;
import com.chinamobile.outbound.model.BannerBean;
import com.chinamobile.outbound.model.BigDataListBean;
import com.chinamobile.outbound.model.BroadbandOrderBean;
import com.chinamobile.outbound.model.BuildingBean;
import com.chinamobile.outbound.model.BusinessDataBean;
import com.chinamobile.outbound.model.BusinessHallQueryBean;
import com.chinamobile.outbound.model.BusinessInfoQueryBean;
import com.chinamobile.outbound.model.BusinessListBean;
import com.chinamobile.outbound.model.BusinessStreamNumber2Bean;
import com.chinamobile.outbound.model.BusinessStreamNumberBean;
import com.chinamobile.outbound.model.BusinessTypeBean;
import com.chinamobile.outbound.model.BussinessEditorLeftBean;
import com.chinamobile.outbound.model.CEIGetObjectIDBean;
import com.chinamobile.outbound.model.CMContactRecordNewBean;
import com.chinamobile.outbound.model.CalculateFeeResultBean;
import com.chinamobile.outbound.model.CallBean;
import com.chinamobile.outbound.model.CallNumberBean;
import com.chinamobile.outbound.model.CallNumberTimeBean;
import com.chinamobile.outbound.model.CallNumberTipsBean;
import com.chinamobile.outbound.model.CallOutBean;
import com.chinamobile.outbound.model.CallOutCtrolBean;
import com.chinamobile.outbound.model.CallResultBean;
import com.chinamobile.outbound.model.CallTelNumBean;
import com.chinamobile.outbound.model.CallTelNumListBean;
import com.chinamobile.outbound.model.CallTelNumPageBean;
import com.chinamobile.outbound.model.CanRebateBean;
import com.chinamobile.outbound.model.CardTelRelativeBean;
import com.chinamobile.outbound.model.CarrierInNpInfoByTelBean;
import com.chinamobile.outbound.model.CertCardVerify;
import com.chinamobile.outbound.model.CertificateTypeBean;
import com.chinamobile.outbound.model.ChManagerExtinfoBean;
import com.chinamobile.outbound.model.ChangeNetApplyBean;
import com.chinamobile.outbound.model.CheckIDInfoAndMasterMobileNumberBean;
import com.chinamobile.outbound.model.CheckIdentityCardBean;
import com.chinamobile.outbound.model.CheckPayResult;
import com.chinamobile.outbound.model.CheckPhoneBean;
import com.chinamobile.outbound.model.ChkAppendUserInfoBean;
import com.chinamobile.outbound.model.ClassifiedSearchBean;
import com.chinamobile.outbound.model.ClientDetailsBean;
import com.chinamobile.outbound.model.CmhbOrderItemPageBean;
import com.chinamobile.outbound.model.CmhbProductInfoBean;
import com.chinamobile.outbound.model.CombinePicChkAndSavebean;
import com.chinamobile.outbound.model.ContactModel;
import com.chinamobile.outbound.model.CountIndexBean;
import com.chinamobile.outbound.model.CreateJHPayBean;
import com.chinamobile.outbound.model.CreditPurchasePageBean;
import com.chinamobile.outbound.model.Customer;
import com.chinamobile.outbound.model.CustomerCount;
import com.chinamobile.outbound.model.CustomerDetailsBean;
import com.chinamobile.outbound.model.CustomerInfoSubOrderBean;
import com.chinamobile.outbound.model.CustomerLoginBean;
import com.chinamobile.outbound.model.CustomerServiceDetailBean;
import com.chinamobile.outbound.model.CustomerServiceDetailBillBean;
import com.chinamobile.outbound.model.CustomerServiceListBean;
import com.chinamobile.outbound.model.CustomerServiceNumberBean;
import com.chinamobile.outbound.model.DictionaryBean;
import com.chinamobile.outbound.model.EditorBean;
import com.chinamobile.outbound.model.ExchangeBean;
import com.chinamobile.outbound.model.FaceLoginResult;
import com.chinamobile.outbound.model.FaceRecognitionResultBean;
import com.chinamobile.outbound.model.FamilyCallOutBean;
import com.chinamobile.outbound.model.FamilyTask;
import com.chinamobile.outbound.model.FamilytRecordBean;
import com.chinamobile.outbound.model.FamilytSmsBean;
import com.chinamobile.outbound.model.FileUploadBean;
import com.chinamobile.outbound.model.GetBusinessCountNumberBean;
import com.chinamobile.outbound.model.GetNewPageByShopperBean;
import com.chinamobile.outbound.model.GetTodayAndMonthBean;
import com.chinamobile.outbound.model.GoldenBean;
import com.chinamobile.outbound.model.GroupOrderFee;
import com.chinamobile.outbound.model.GroupSubmit;
import com.chinamobile.outbound.model.GroupWriteCardDataEncryp;
import com.chinamobile.outbound.model.HouseholdsCommitBean;
import com.chinamobile.outbound.model.ImazamoxAccountBean;
import com.chinamobile.outbound.model.ImazamoxExpenditureBean;
import com.chinamobile.outbound.model.ImazamoxStatementBean;
import com.chinamobile.outbound.model.IncomeBean;
import com.chinamobile.outbound.model.IncomeDetailBean;
import com.chinamobile.outbound.model.JDShoppingBean;
import com.chinamobile.outbound.model.KanBanBean;
import com.chinamobile.outbound.model.LocChkCertSubBean;
import com.chinamobile.outbound.model.LocationInfo;
import com.chinamobile.outbound.model.LockOrUnlockNumberBean;
import com.chinamobile.outbound.model.LoginBean;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.MarketSearchBean;
import com.chinamobile.outbound.model.MarketingActivityBean;
import com.chinamobile.outbound.model.MarketingBean;
import com.chinamobile.outbound.model.MarketingCountBean;
import com.chinamobile.outbound.model.MarketingDetailsBean;
import com.chinamobile.outbound.model.MarketingQuestBean;
import com.chinamobile.outbound.model.MarketingRecordInfoBean;
import com.chinamobile.outbound.model.MarketingTemplateBean;
import com.chinamobile.outbound.model.MarketingTypeInfo;
import com.chinamobile.outbound.model.MarketinglistBean;
import com.chinamobile.outbound.model.MessageInfoBean;
import com.chinamobile.outbound.model.MyBusinessBean;
import com.chinamobile.outbound.model.NetPackageBean;
import com.chinamobile.outbound.model.NewMarketingTypeInfo;
import com.chinamobile.outbound.model.NewMessageInfoBean;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.NewReplaceCalculateFee;
import com.chinamobile.outbound.model.NoRemunerationBean;
import com.chinamobile.outbound.model.NumberCardQueryBean;
import com.chinamobile.outbound.model.NumberTypeBean;
import com.chinamobile.outbound.model.OAOOrderListBean;
import com.chinamobile.outbound.model.OnCustomerBean;
import com.chinamobile.outbound.model.OnListBean;
import com.chinamobile.outbound.model.OnMapBean;
import com.chinamobile.outbound.model.OnMonthBean;
import com.chinamobile.outbound.model.OnTouchBean;
import com.chinamobile.outbound.model.OneCertFivNumBean;
import com.chinamobile.outbound.model.OnePartyCallBean;
import com.chinamobile.outbound.model.OnflowCommonBean;
import com.chinamobile.outbound.model.OnlineOrderQueryBean;
import com.chinamobile.outbound.model.OnlinePickBean;
import com.chinamobile.outbound.model.OnlineWriteCardBean;
import com.chinamobile.outbound.model.OnlineWriteCradSuccess;
import com.chinamobile.outbound.model.OpenCardFailedOrder;
import com.chinamobile.outbound.model.OpeningCardSubmitBean;
import com.chinamobile.outbound.model.OpeningCardWriteBean;
import com.chinamobile.outbound.model.OrderAssignConfigBean;
import com.chinamobile.outbound.model.OrderBean;
import com.chinamobile.outbound.model.OrderCountNumber;
import com.chinamobile.outbound.model.OrderMsgBean;
import com.chinamobile.outbound.model.OrderMsgSumBean;
import com.chinamobile.outbound.model.OrderNotification;
import com.chinamobile.outbound.model.OrdersReceiveAndCloseBean;
import com.chinamobile.outbound.model.OtherNetCustomer;
import com.chinamobile.outbound.model.OtherNetIndex;
import com.chinamobile.outbound.model.PTPCEIGetRecExtRewardListBean;
import com.chinamobile.outbound.model.PackageAccountInfo;
import com.chinamobile.outbound.model.PageBean;
import com.chinamobile.outbound.model.PageDataBean;
import com.chinamobile.outbound.model.PageOperationBean;
import com.chinamobile.outbound.model.PageOrderBean;
import com.chinamobile.outbound.model.PhoneBean;
import com.chinamobile.outbound.model.PhoneDetailBean;
import com.chinamobile.outbound.model.PreviewBean;
import com.chinamobile.outbound.model.QryOperOfPlatformBean;
import com.chinamobile.outbound.model.QryOriginalSIMBean;
import com.chinamobile.outbound.model.QryRealFeeBean;
import com.chinamobile.outbound.model.QrySignCntsBean;
import com.chinamobile.outbound.model.QrySignDetailBean;
import com.chinamobile.outbound.model.QuanBean;
import com.chinamobile.outbound.model.QueryAgentSplitServiceBean;
import com.chinamobile.outbound.model.QueryAllBean;
import com.chinamobile.outbound.model.QueryBatchBean;
import com.chinamobile.outbound.model.QueryByActivityIdBean;
import com.chinamobile.outbound.model.QueryByemployeeNumberBean;
import com.chinamobile.outbound.model.QueryCustomContactBean;
import com.chinamobile.outbound.model.QueryEcashLoanInfoBean;
import com.chinamobile.outbound.model.QueryGeneralizationBean;
import com.chinamobile.outbound.model.QueryIncomeBean;
import com.chinamobile.outbound.model.QueryLockPhoneInfoBean;
import com.chinamobile.outbound.model.QueryMarketingBean;
import com.chinamobile.outbound.model.QueryMessageBean;
import com.chinamobile.outbound.model.QueryOrgBean;
import com.chinamobile.outbound.model.QueryPackageInfoBean;
import com.chinamobile.outbound.model.QueryRankingBean;
import com.chinamobile.outbound.model.QueryRec;
import com.chinamobile.outbound.model.QueryStatusBean;
import com.chinamobile.outbound.model.QueryUnreadNumBean;
import com.chinamobile.outbound.model.QueryUserCertBean;
import com.chinamobile.outbound.model.QueryUserInfoBean;
import com.chinamobile.outbound.model.QueryUserRoleBean;
import com.chinamobile.outbound.model.QueryWithdrawDepositInfo;
import com.chinamobile.outbound.model.QueryrebateBean;
import com.chinamobile.outbound.model.RWGBean;
import com.chinamobile.outbound.model.RebateAccountBean;
import com.chinamobile.outbound.model.RegularBean;
import com.chinamobile.outbound.model.RegularInfoBean;
import com.chinamobile.outbound.model.RegularListtBean;
import com.chinamobile.outbound.model.RegularSumBean;
import com.chinamobile.outbound.model.RegularTouchBean;
import com.chinamobile.outbound.model.RemunerationBean;
import com.chinamobile.outbound.model.ReplaceSubmitJson;
import com.chinamobile.outbound.model.ResultJHPayBean;
import com.chinamobile.outbound.model.RewardBean;
import com.chinamobile.outbound.model.SMEBean;
import com.chinamobile.outbound.model.SMEDetail;
import com.chinamobile.outbound.model.SMSTemplateBean;
import com.chinamobile.outbound.model.SMSVerificationCodeBean;
import com.chinamobile.outbound.model.SaveBussinessBean;
import com.chinamobile.outbound.model.SelectPackageBean;
import com.chinamobile.outbound.model.SendSMSOrVerifySBean;
import com.chinamobile.outbound.model.ShopQueryBean;
import com.chinamobile.outbound.model.ShopQueryBeanNew;
import com.chinamobile.outbound.model.SignatureOrder;
import com.chinamobile.outbound.model.SignatureSaveResult;
import com.chinamobile.outbound.model.SignatureSomeInfoBean;
import com.chinamobile.outbound.model.SingleBean;
import com.chinamobile.outbound.model.SingleOrderCountBean;
import com.chinamobile.outbound.model.SingleStatusBean;
import com.chinamobile.outbound.model.SmsConfirmBean;
import com.chinamobile.outbound.model.SmsCount;
import com.chinamobile.outbound.model.StallCompleteBean;
import com.chinamobile.outbound.model.StallCountBean;
import com.chinamobile.outbound.model.StallCreatBean;
import com.chinamobile.outbound.model.StallDetailNewBean;
import com.chinamobile.outbound.model.StallHeapNewBean;
import com.chinamobile.outbound.model.StallNumberBean;
import com.chinamobile.outbound.model.StallSmsBean;
import com.chinamobile.outbound.model.StatiscalBean;
import com.chinamobile.outbound.model.StoreBean;
import com.chinamobile.outbound.model.SubscriptionFailedOrder;
import com.chinamobile.outbound.model.SubscriptionPayResponse;
import com.chinamobile.outbound.model.SupplementPreviewData;
import com.chinamobile.outbound.model.SupplementResultBean;
import com.chinamobile.outbound.model.TableItemBean;
import com.chinamobile.outbound.model.TagBean;
import com.chinamobile.outbound.model.TelnoLabelBean;
import com.chinamobile.outbound.model.UnlockNumberBean;
import com.chinamobile.outbound.model.UpdateSignature;
import com.chinamobile.outbound.model.UrlBean;
import com.chinamobile.outbound.model.UserBusinessBean;
import com.chinamobile.outbound.model.UserInformationBean;
import com.chinamobile.outbound.model.UserQueryBean;
import com.chinamobile.outbound.model.UserTokenBean;
import com.chinamobile.outbound.model.ValideTimeBean;
import com.chinamobile.outbound.model.ViceCardRecommend;
import com.chinamobile.outbound.model.ViceCardSubmitBean;
import com.chinamobile.outbound.model.VpbaseBean;
import com.chinamobile.outbound.model.WXPosterQueryBean;
import com.chinamobile.outbound.model.WriteCardDataJson;
import com.chinamobile.outbound.model.WxPublicBean;
import com.chinamobile.outbound.model.WxQRCodeResponse;
import com.chinamobile.outbound.model.XCXQCBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation through create(), so the interface holds no state of its own.
 * Its Flowable results need an RxJava 2 call adapter on that Retrofit instance, and every declared
 * result type needs a converter that can decode it. Paths that start with a slash resolve from the
 * host root and drop any path in the base URL. The few paths without a leading slash are appended
 * to the base URL's path, so both forms reach the same place only when the base URL ends at the
 * root.
 */
public interface ApiOb {
    //登录
    @POST("/moses/shop/app/user/login")
    Flowable<NewNetResultBean<LoginBean>> login(@Body RequestBody body);

    //登录
    @POST("/cmhb/login/app/login")
    Flowable<NewNetResultBean<LoginBean_New>> login_new(@Body RequestBody body);

    /**
     * Uses the same login path prefix as login_new, but the payload is the nested
     * LoginBean_New.UserBean itself, the same type employeeNumberLogin returns, rather than the
     * full LoginBean_New.
     */
    @POST("/cmhb/login/app/loginRongGrid")
    Flowable<NewNetResultBean<LoginBean_New.UserBean>> loginRongGrid(@Body RequestBody body);


    //查询消息
    @POST("/cmhb/message/web/consumer/messageInfo/queryUnreadNum")
    Flowable<NewNetResultBean<List<QueryUnreadNumBean>>> queryUnreadNum(@Body RequestBody body);

    //查询消息
    @POST("/cmhb/message/web/consumer/messageInfo/query")
    Flowable<NewNetResultBean<QueryMessageBean>> queryMessage(@Body RequestBody body);

    //提现
    @POST("/moses/profit/app/profit/applyWithdrawal")
    Flowable<NewNetResultBean<String>> applyWithdrawalVersion(@Body RequestBody body);

    //获取支付宝签名串
    @POST("/moses/profit/app/profit/alipayGetSign")
    Flowable<NewNetResultBean<String>> alipayGetSignVersion(@Body RequestBody body);

    //查询营销二期任务
    @POST("/cmhb/marketing2/consumer/activity/pageFuse")
    Flowable<NewNetResultBean<List<MarketinglistBean>>> activitPagey(@Body RequestBody body);

    //查询首页广告
    @POST("/mcs/advert/server/consumer/advertInfo/hbPage")
    Flowable<NewNetResultBean<List<BannerBean>>> advertPage(@Body RequestBody body);

    //查询广告
    @POST("/mcs/advert/server/consumer/advertInfo/hbPage")
    Flowable<NewNetResultBean<List<AdvertPageBean>>> advertPageNew(@Body RequestBody body);

    //查询广告
    @POST("/mcs/advert/server/consumer/advertInfo/hbPage")
    Flowable<NewNetResultBean<List<BussinessEditorLeftBean>>> advertPageCopy(@Body RequestBody body);

    //搜索广告
    @POST("/mcs/advert/server/consumer/advertInfo/hbPage")
    Flowable<NewNetResultBean<List<ClassifiedSearchBean>>> advertSearch(@Body RequestBody body);

    //查询业务详情
    @POST("/cmhb/business/web/app/packageInfo/query")
    Flowable<NewNetResultBean<SelectPackageBean>> packageInfoQuery(@Body RequestBody body);

    //查询业务列表
    @POST("/cmhb/business/web/app/packageInfo/page")
    Flowable<NewNetResultBean<List<NetPackageBean>>> packageInfoPage(@Body RequestBody body);

    //查询业务列表
    @POST("/cmhb/business/web/app/packageInfo/page")
    Flowable<NewNetResultBean<List<ClassifiedSearchBean>>> businessSearch(@Body RequestBody body);

    /**
     * Posts to the same packageInfo/query path as packageInfoQuery but decodes the payload as
     * GoldenBean instead of SelectPackageBean; only the parsed view of the reply differs.
     */
    @POST("/cmhb/business/web/app/packageInfo/query")
    Flowable<NewNetResultBean<GoldenBean>> goldenpackageInfoQuery(@Body RequestBody body);

    //更新店铺
    @POST("/cmhb/shop/app/shop/update")
    Flowable<NewNetResultBean<Object>> shopUpdate(@Body RequestBody body);

    //查询提现记录
    @POST("/cmhb/jdrebate/web/app/rebateAccount/queryrebatelist")
    Flowable<NewNetResultBean<QueryrebateBean>> queryrebatelist(@Body RequestBody body);

    //用户登录
    @POST("/cmhb/login/app/customerLogin")
    Flowable<NewNetResultBean<List<CustomerLoginBean>>> customerLogin(@Body RequestBody body);

    //查询用户
    @POST("/cmhb/shop/app/user/query")
    Flowable<NewNetResultBean<UserQueryBean>> userQuery(@Body RequestBody body);

    //查询商品
    @POST("/moses/product/app/product/page")
    Flowable<NewNetResultBean<List<MarketBean>>> productPage(@Body RequestBody body);

    //星级评价
    @POST("/cmhb/star/rating/app/userComment/query")
    Flowable<NewNetResultBean> getstarLevel(@Body RequestBody body);

    //查询字典
    @POST("/moses/app/appDictionary/get")
    Flowable<NewNetResultBean<List<MarketingTypeInfo>>> appDictionary(@Body RequestBody body);

    /**
     * The businessRecommend/page path is declared three times: here and in newBusinessPage with
     * NewMarketingTypeInfo lists, and in businessRecommendPage with MarketingTypeInfo lists.
     */
    @POST("/cmhb/shake/consumer/businessRecommend/page")
    Flowable<NewNetResultBean<List<NewMarketingTypeInfo>>> newBusinessRecommendPage(@Body RequestBody body);

    /**
     * Identical to newBusinessRecommendPage in path, body and result type, so the two are
     * interchangeable; a change to one is not carried into the other.
     */
    @POST("/cmhb/shake/consumer/businessRecommend/page")
    Flowable<NewNetResultBean<List<NewMarketingTypeInfo>>> newBusinessPage(@Body RequestBody body);

    //营销分页
    @POST("/cmhb/precision/marketing/fuse/consumer/userProfile/page")
    Flowable<NewNetResultBean<List<MarketingBean>>> marketingPage(@Body RequestBody body);

    //营销分页对比
    @POST("/cmhb/precision/marketing/consumer/userProfile/diff")
    Flowable<NewNetResultBean<List<MarketingBean>>> diffPage(@Body RequestBody body);

    //营销对比
    @POST("/cmhb/shake/consumer/userProfile/diff")
    Flowable<NewNetResultBean<List<MarketingBean>>> diff(@Body RequestBody body);

    //用户信息更改
    @POST("/moses/shop/app/user/update")
    Flowable<NewNetResultBean<Object>> userUpdate2(@Body RequestBody body);

    //用户信息更改
    @POST("/moses/shop/app/user/update")
    Flowable<NewNetResultBean<Object>> userUpdate(@Body RequestBody body);

    //店铺标签增加
    @POST("/cmhb/shop/app/shopTagRelation/add")
    Flowable<NewNetResultBean<TagBean>> addshopTagRelation(@Body RequestBody body);

    //店铺标签列表
    @POST("/cmhb/shop/app/shopTagRelation/page")
    Flowable<NewNetResultBean<List<TagBean>>> shopTagRelation(@Body RequestBody body);

    //店铺标签删除
    @POST("/cmhb/shop/app/shopTagRelation/delete")
    Flowable<NewNetResultBean<String>> delete(@Body RequestBody body);

    //店铺照片列表
    @POST("/cmhb/shop/app/shopUrlRelation/page")
    Flowable<NewNetResultBean<List<UrlBean>>> shopUrlRelation(@Body RequestBody body);

    //店铺照片增加
    @POST("/cmhb/shop/app/shopUrlRelation/add")
    Flowable<NewNetResultBean<UrlBean>> addshopUrlRelation(@Body RequestBody body);

    //店铺照片删除
    @POST("/cmhb/shop/app/shopUrlRelation/delete")
    Flowable<NewNetResultBean<String>> photodelete(@Body RequestBody body);

    //修改密码
    @POST("/moses/shop/app/user/updatePassword")
    Flowable<NewNetResultBean<String>> updatePassword(@Body RequestBody body);

    //登录验证码
    @POST("/moses/shop/app/user/sendMsgCode")
    Flowable<NewNetResultBean<LoginBean>> sendMsgCode(@Body RequestBody body);

    //获取支付宝认证签名串
    @POST("/cmhb/partner/accounts/app/alipayBinding/alipayGetSign")
    Flowable<NewNetResultBean<String>> alipayGetSign(@Body RequestBody body);

    //支付宝绑定
    @POST("/cmhb/partner/accounts/app/alipayBinding/binding")
    Flowable<NewNetResultBean<AlipayBindingBean>> alipayBindingBind(@Body RequestBody body);

    //提现
    @POST("/cmhb/partner/accounts/app/cashPassword/applyWithdrawalNew")
    Flowable<NewNetResultBean<String>> applyWithdrawalNew(@Body RequestBody body);

    //获取验证码
    @POST("/cmhb/partner/accounts/app/smsSend/getSMSCode")
    Flowable<NewNetResultBean<VpbaseBean>> getSMSCode(@Body RequestBody body);

    //设置提现密码
    @POST("/cmhb/partner/accounts/app/cashPassword/setCashPwdOnly")
    Flowable<NewNetResultBean<String>> setCashPwdNew(@Body RequestBody body);

    /**
     * Shares the smsSend path prefix with getSMSCode and the same VpbaseBean payload type, so one
     * result handler can serve both calls.
     */
    @POST("/cmhb/partner/accounts/app/smsSend/checkSMSCode")
    Flowable<NewNetResultBean<VpbaseBean>> checkSMSCode(@Body RequestBody body);

    //查询提现信息
    @POST("/cmhb/partner/accounts/app/partnerCashRecord/queryWithdrawDepositInfo")
    Flowable<NewNetResultBean<QueryWithdrawDepositInfo>> queryWithdrawDepositInfo(@Body RequestBody body);

    /**
     * Reads CanRebateBean, the payload type that selectMoney also returns, although this path sits
     * under the moses rebate prefix and selectMoney under the jdrebate one.
     */
    @POST("/moses/rebate/app/userAccount/queryByOperatorMobile")
    Flowable<NewNetResultBean<CanRebateBean>> queryByOperatorMobile(@Body RequestBody body);

    //查询账户金额
    @POST("cmhb/common/consumer/fuse/common/queryBalance")
    Flowable<String> queryBalanc(@Body RequestBody body);

    /**
     * couponGet and couponWriteOff share the /partner/coupon/web/app/couponDetail prefix and carry
     * only a String payload, so any structure in the answer is left to the caller.
     */
    @POST("/partner/coupon/web/app/couponDetail/couponGet")
    Flowable<NewNetResultBean<String>> couponGet(@Body RequestBody body);

    /**
     * Differs from couponGet only in the last path segment; the body type and the String payload
     * are the same.
     */
    @POST("/partner/coupon/web/app/couponDetail/couponWriteOff")
    Flowable<NewNetResultBean<String>> couponWriteOff(@Body RequestBody body);

    /**
     * Decodes the payload as RewardBean; unlike its sibling partner account paths, this path has
     * no app segment between the prefix and the controller name.
     */
    @POST("/cmhb/partner/accounts/partnerBusinessOrder/partnerRewardThreeTime")
    Flowable<NewNetResultBean<RewardBean>> partnerRewardThreeTime(@Body RequestBody body);

    //营销信息
    @POST("/cmhb/grid/manager/app/marketingInfo/page")
    Flowable<NewNetResultBean<List<CallTelNumBean>>> marketingInfo(@Body RequestBody body);

    /**
     * Returns CallTelNumBean lists like marketingInfo and differs only in the last segment, so a
     * list adapter built for one can show the other.
     */
    @POST("/cmhb/grid/manager/app/marketingInfo/rivalPage")
    Flowable<NewNetResultBean<List<CallTelNumBean>>> rivalPage(@Body RequestBody body);

    //外呼
    @POST("/cmhb/grid/manager/app/adapterOutCall/outCall")
    Flowable<NewNetResultBean<CallTelNumBean>> outCall(@Body RequestBody body);

    /**
     * queryExitCount and queryRivalExitCount mirror marketingInfo and rivalPage: each pair differs
     * by the rival prefix, and here the payload is a single CallTelNumBean rather than a list.
     */
    @POST("/cmhb/grid/manager/app/marketingInfo/queryExitCount")
    Flowable<NewNetResultBean<CallTelNumBean>> queryExitCount(@Body RequestBody body);

    /**
     * The rival counterpart of queryExitCount, with the same single CallTelNumBean payload.
     */
    @POST("/cmhb/grid/manager/app/marketingInfo/queryRivalExitCount")
    Flowable<NewNetResultBean<CallTelNumBean>> queryRivalExitCount(@Body RequestBody body);

    //营销记录
    @POST("/cmhb/grid/manager/app/marketingRecordInfo/page")
    Flowable<NewNetResultBean<List<MarketingRecordInfoBean>>> marketingRecordInfoPage(@Body RequestBody body);

    //营销记录上报
    @POST("/cmhb/grid/manager/app/marketingRecordInfo/add")
    Flowable<NewNetResultBean<String>> marketingRecordInfo(@Body RequestBody body);

    //审批驳回
    @POST("/cmhb/stall/consumer/approval/no")
    Flowable<NewNetResultBean<String>> approvalNo(@Body RequestBody body);

    //店铺列表
    @POST("/moses/shop/app/shop/page")
    Flowable<NewNetResultBean<String>> getStoreData(@Body RequestBody body);

    //查询店铺
    @POST("/cmhb/shop/app/shop/query")
    Flowable<NewNetResultBean<ShopQueryBean>> shopQuery(@Body RequestBody body);

    //更新店铺
    @POST("/cmhb/shop/app/shop/updateWithApproval")
    Flowable<String> updateWithApproval(@Body RequestBody body);

    /**
     * Reads the payload as VpbaseBean, the small result type several unrelated endpoints here
     * share, such as checkSMSCode, delToken and auditShopInfoApproval.
     */
    @POST("/cmhb/shop/app/shop/getNoRemindApproval")
    Flowable<NewNetResultBean<VpbaseBean>> getNoRemindApproval(@Body RequestBody body);

    //更新店铺视频
    @POST("/mcs/shop/app/shop/updateVideo")
    Flowable<NewNetResultBean<StoreBean>> updateVideo(@Body RequestBody body);

    /**
     * Returns MarketSearchBean directly, not wrapped in NewNetResultBean, so the reply body is
     * decoded into that bean at its top level and no envelope fields exist unless the bean
     * declares them.
     */
    @POST("/moses/search/consumer/product/search")
    Flowable<MarketSearchBean> productSearch(@Body RequestBody body);

    //查询字典
    @POST("/moses/app/dictionary/get")
    Flowable<NewNetResultBean<List<BusinessTypeBean>>> dictionary(@Body RequestBody body);

    //注销登录
    @GET("/cmhb/login/app/delToken")
    Flowable<NewNetResultBean<VpbaseBean>> delToken();

    //发送验证码
    @POST("cmhb/common/consumer/fuse/common/sendSMSOrVerifyBusiness")
    Flowable<NewNetResultBean<String>> sendSMSOrVerifyBusiness(@Body RequestBody body);

    //短信验证
    @POST("cmhb/common/consumer/fuse/common/sMSVerifyAuth")
    Flowable<NewNetResultBean<String>> sMSVerifyAuth(@Body RequestBody body);

    //应用模版
    @POST("/cmhb/shop/app/shopTemplate/applyTemplate")
    Flowable<NewNetResultBean> setShopTempLate(@Body RequestBody body);

    //保存模版
    @POST("/cmhb/shop/app/shopTemplate/saveTemplate")
    Flowable<NewNetResultBean> saveShopTempLate(@Body RequestBody body);

    //发送申请短息
    @POST("cmhb/common/consumer/fuse/common/sendSMSOrVerify")
    Flowable<NewNetResultBean<String>> sendApplySMS(@Body RequestBody body);

    //帮手认证
    @POST("/cmhb/shop/app/AssistantAuthentication/assistantAuthentica")
    Flowable<NewNetResultBean<String>> assistantAuthentica(@Body RequestBody body);

    //获取店铺认证状态
    @POST("/cmhb/shop/app/shop/auditShopInfoApproval")
    Flowable<NewNetResultBean<VpbaseBean>> auditShopInfoApproval(@Body RequestBody body);

    //合伙人认证
    @POST("/cmhb/partner/manager/app/AssistantAuthentication/assistantAuthentica")
    Flowable<NewNetResultBean<String>> partnerAuthentica(@Body RequestBody body);

    //帮手外呼
    @POST("/cmhb/business/helper/app/adapterOutCall/outCall")
    Flowable<NewNetResultBean<String>> assistantOutCall(@Body RequestBody body);

    //日事日毕查询
    @POST("/cmhb/agency/work/consumer/taskBusinessExtinfo/queryByemployeeNumber")
    Flowable<NewNetResultBean<List<QueryByemployeeNumberBean>>> queryByemployeeNumber(@Body RequestBody body);

    //日事日毕标签添加
    @POST("/cmhb/agency/work/consumer/telnoLabel/telnoLabelAdd")
    Flowable<NewNetResultBean<String>> telnoLabelAdd(@Body RequestBody body);

    //日事日毕标签查询
    @POST("/cmhb/agency/work/consumer/telnoLabel/getTelnoLabel")
    Flowable<NewNetResultBean<List<TelnoLabelBean>>> getTelnoLabel(@Body RequestBody body);

    //日事日毕标签删除
    @POST("/cmhb/agency/work/consumer/telnoLabel/delete")
    Flowable<NewNetResultBean<String>> telnoLabeldelete(@Body RequestBody body);

    //查询营销人员
    @POST("/cmhb/agency/work/consumer/brandIopCustomer/queryByActivityId")
    Flowable<NewNetResultBean<List<QueryByActivityIdBean>>> queryByActivityId(@Body RequestBody body);

    //回访统计
    @POST("/cmhb/regress/helper/consumer/visitRecord/statistics")
    Flowable<NewNetResultBean<OnMonthBean>> querystatistics(@Body RequestBody body);

    //添加回访
    @POST("/cmhb/regress/helper/consumer/regress/add")
    Flowable<NewNetResultBean<String>> regressAdd(@Body RequestBody body);

    /**
     * Opens a run of paths written without a leading slash; as the interface comment explains,
     * these resolve below the base URL's own path rather than from the host root.
     */
    @POST("cmhb/fuse/marketing/consumer/marketing/getCustomerInfo")
    Flowable<NewNetResultBean<CustomerDetailsBean>> getCustomerInfo(@Body RequestBody body);

    /**
     * Decodes into CallResultBean, the same type confirmResultFamily reads from the home helper
     * path, so the two can share one handler.
     */
    @POST("cmhb/fuse/marketing/consumer/marketing/confirmResult")
    Flowable<NewNetResultBean<CallResultBean>> confirmResult(@Body RequestBody body);


    /**
     * A relative path like its neighbours; the payload is a single CallNumberTimeBean.
     */
    @POST("cmhb/fuse/marketing/consumer/marketing/getTalkTime")
    Flowable<NewNetResultBean<CallNumberTimeBean>> getTalkTime(@Body RequestBody body);

    /**
     * Relative path under the fuse marketing controller; the payload is a CallNumberTipsBean.
     */
    @POST("cmhb/fuse/marketing/consumer/marketing/getCallIdentifier")
    Flowable<NewNetResultBean<CallNumberTipsBean>> getCallIdentifier(@Body RequestBody body);

    /**
     * callout and calloutExpand both decode into CallOutBean and differ only in their final path
     * segment.
     */
    @POST("cmhb/fuse/marketing/consumer/marketing/callout")
    Flowable<NewNetResultBean<CallOutBean>> callout(@Body RequestBody body);

    /**
     * Same result type as callout, so code reading CallOutBean fields works for either call.
     */
    @POST("cmhb/fuse/marketing/consumer/marketing/calloutExpand")
    Flowable<NewNetResultBean<CallOutBean>> calloutExpand(@Body RequestBody body);

    /**
     * The fuse marketing variant; ivrConfirmFamily posts to an ivrConfirm path under the home
     * helper prefix, and both return a String payload.
     */
    @POST("cmhb/fuse/marketing/consumer/marketing/ivrConfirm")
    Flowable<NewNetResultBean<String>> ivrConfirm(@Body RequestBody body);

    /**
     * The method name drops the getOne segment of the path; the payload is one CallNumberBean, not
     * a list.
     */
    @POST("cmhb/fuse/marketing/consumer/accessNumber/getOne")
    Flowable<NewNetResultBean<CallNumberBean>> accessNumber(@Body RequestBody body);

    /**
     * Shares the accessNumber prefix with accessNumber and accessNumberSmsCode, and returns only a
     * String payload.
     */
    @POST("cmhb/fuse/marketing/consumer/accessNumber/signTelNumSubmit")
    Flowable<NewNetResultBean<String>> signTelNumSubmit(@Body RequestBody body);

    /**
     * Relative path; the method name differs from the getSMSCode method, which posts to an
     * absolute partner accounts path with a VpbaseBean payload.
     */
    @POST("cmhb/fuse/marketing/consumer/accessNumber/getSMSCode")
    Flowable<NewNetResultBean<String>> accessNumberSmsCode(@Body RequestBody body);

    /**
     * The method name does not match the path, which ends in visitRecord/confirm; the payload is a
     * String.
     */
    @POST("cmhb/fuse/marketing/consumer/visitRecord/confirm")
    Flowable<NewNetResultBean<String>> confirmBus(@Body RequestBody body);

    /**
     * Decodes a single CallBean; like the neighbouring marketing paths, it has no leading slash.
     */
    @POST("cmhb/fuse/marketing/consumer/marketing/checkDisturb")
    Flowable<NewNetResultBean<CallBean>> checkDisturb(@Body RequestBody body);

    /**
     * Reads ValideTimeBean, the same payload type matchPhoneInformation returns from the
     * dataRerecord prefix.
     */
    @POST("cmhb/fuse/marketing/consumer/marketing/checkGrabCustomer")
    Flowable<NewNetResultBean<ValideTimeBean>> checkGrabCustomer(@Body RequestBody body);

    /**
     * Relative path into the fuse common controller with an untyped Object payload; it is separate
     * from stallcheckPhone and checkPhone, which post to other checkPhone paths.
     */
    @POST("cmhb/common/consumer/fuse/common/checkPhone")
    Flowable<NewNetResultBean<Object>> checkMarketPhone(@Body RequestBody body);

    /**
     * grabCustomer/list and holdCustomer/list both return MarketingQuestBean lists, so the same
     * row type serves both tabs of data.
     */
    @POST("cmhb/fuse/marketing/consumer/grabCustomer/list")
    Flowable<NewNetResultBean<List<MarketingQuestBean>>> grabCustomerlist(@Body RequestBody body);

    /**
     * Mirrors grabCustomerlist under the holdCustomer controller with the same payload type.
     */
    @POST("cmhb/fuse/marketing/consumer/holdCustomer/list")
    Flowable<NewNetResultBean<List<MarketingQuestBean>>> holdCustomerlist(@Body RequestBody body);

    /**
     * The method name says nothing of the path, which is holdCustomer/page, the paged counterpart
     * of holdCustomerlist with the same MarketingQuestBean rows.
     */
    @POST("cmhb/fuse/marketing/consumer/holdCustomer/page")
    Flowable<NewNetResultBean<List<MarketingQuestBean>>> change(@Body RequestBody body);

    //营销历史
    @POST("/cmhb/marketing2/consumer/visitRecord/getListFuse")
    Flowable<NewNetResultBean<List<QueryCustomContactBean>>> visitRecordList(@Body RequestBody body);

    //营销历史分页
    @POST("/cmhb/marketing2/consumer/visitRecord/pageFuse")
    Flowable<NewNetResultBean<List<QueryCustomContactBean>>> visitRecordgetList(@Body RequestBody body);

    //营销看板
    @POST("/cmhb/marketing2/consumer/visitRecord/getMonthFuse")
    Flowable<NewNetResultBean<MarketingCountBean>> getMonth(@Body RequestBody body);

    /**
     * The last relative fuse marketing path in this run; the payload is a CallOutCtrolBean.
     */
    @POST("cmhb/fuse/marketing/consumer/visitRecord/enableHandleNow")
    Flowable<NewNetResultBean<CallOutCtrolBean>> enableHandleNow(@Body RequestBody body);

    //公告
    @POST("/cmhb/message/web/consumer/messageInfo/queryAll")
    Flowable<NewNetResultBean<List<QueryAllBean>>> queryAll(@Body RequestBody body);

    //排名
    @POST("cmhb/fuse/marketing/consumer/shopRank/getShopRank")
    Flowable<NewNetResultBean<List<QueryRankingBean>>> getShopRank(@Body RequestBody body);

    /**
     * The generic name hides the path, which is appointmentOperationInfo/query under the business
     * helper prefix; the payload is an AssistanQurey.
     */
    @POST("/cmhb/business/helper/app/appointmentOperationInfo/query")
    Flowable<NewNetResultBean<AssistanQurey>> query(@Body RequestBody body);

    //登录校验
    @POST("/cmhb/login/app/validateToken")
    Flowable<NewNetResultBean<String>> validateToken(@Body RequestBody body);

    //版本更新
    @POST("/cmhb/version/management/app/appVersion/lastVersion")
    Flowable<NewNetResultBean<AppUpDataBean>> lastVersion(@Body RequestBody body);

    //查询密钥
    @POST("/cmhb/login/app/repassword/getKey")
    Flowable<NewNetResultBean<String>> getKey(@Body RequestBody body);

    //重置密码
    @POST("/cmhb/login/app/repassword/passwordReset")
    Flowable<NewNetResultBean<String>> passwordReset(@Body RequestBody body);

    //分享
    @POST("/moses/workwx/app/share/add")
    Flowable<NewNetResultBean<VpbaseBean>> shareAdd(@Body RequestBody body);

    /**
     * Two short link endpoints share the shortLink controller name, one under moses and one under
     * cmhb; both leave the payload as an untyped Object.
     */
    @POST("/moses/share/shortLink/generateShortLinkXYYD")
    Flowable<NewNetResultBean<Object>> generateShortLinkXYYD(@Body RequestBody body);

    /**
     * The cmhb counterpart of generateShortLinkXYYD, with the same untyped Object payload.
     */
    @POST("/cmhb/share/shortLink/generateShortLink")
    Flowable<NewNetResultBean<Object>> generateShortLink(@Body RequestBody body);

    /**
     * Returns a list of QuanBean from the partner coupon prefix shared with couponGet and the
     * imazamox endpoints.
     */
    @POST("/partner/coupon/web/app/coupon/getPreferential")
    Flowable<NewNetResultBean<List<QuanBean>>> getPreferential(@Body RequestBody body);

    /**
     * queryByChannelId and protocolInformRecord share the protocolInformRecord controller and both
     * return a String payload.
     */
    @POST("/cmhb/packet/marketing/app/protocolInformRecord/queryByChannelId")
    Flowable<NewNetResultBean<String>> queryByChannelId(@Body RequestBody body);

    /**
     * The add endpoint of the same controller as queryByChannelId; the method is named after the
     * controller, not the operation.
     */
    @POST("/cmhb/packet/marketing/app/protocolInformRecord/add")
    Flowable<NewNetResultBean<String>> protocolInformRecord(@Body RequestBody body);

    /**
     * queryGeneralization, queryIncome and queryMarketing share the groupWorkBench controller; the
     * first two return single beans, the last a list.
     */
    @POST("/cmhb/worktable/consumer/groupWorkBench/queryGeneralization")
    Flowable<NewNetResultBean<QueryGeneralizationBean>> queryGeneralization(@Body RequestBody body);

    /**
     * Second of the groupWorkBench trio, with a single QueryIncomeBean payload.
     */
    @POST("/cmhb/worktable/consumer/groupWorkBench/queryIncome")
    Flowable<NewNetResultBean<QueryIncomeBean>> queryIncome(@Body RequestBody body);

    /**
     * Third of the groupWorkBench trio; unlike its two siblings, it returns a list.
     */
    @POST("/cmhb/worktable/consumer/groupWorkBench/queryMarketing")
    Flowable<NewNetResultBean<List<QueryMarketingBean>>> queryMarketing(@Body RequestBody body);

    //审批页面
    @POST("/cmhb/stall/consumer/approval/message/page")
    Flowable<NewNetResultBean<List<ApprovalBean>>> approvalMessagePage(@Body RequestBody body);

    //审批人数
    @POST("/cmhb/stall/consumer/approval/message/count")
    Flowable<NewNetResultBean<List<ApprovalTotalBean>>> approvalMessageCount(@Body RequestBody body);

    /**
     * Queries by channel code, while queryByChannelId uses a different path under the same packet
     * marketing prefix; the payload here is a PackageAccountInfo.
     */
    @POST("/cmhb/packet/marketing/app/packageAccountInfo/queryByChannelCode")
    Flowable<NewNetResultBean<PackageAccountInfo>> packageAccountInfo(@Body RequestBody body);

    /**
     * Pairs with approvalNo under the stall approval controller; both return a String payload.
     */
    @POST("/cmhb/stall/consumer/approval/ok")
    Flowable<NewNetResultBean<String>> approvalOk(@Body RequestBody body);


    /**
     * Posts under a security admin prefix; the payload is one QueryOrgBean.
     */
    @POST("/cmhb/security/admin/app/org/query")
    Flowable<NewNetResultBean<QueryOrgBean>> queryOrg(@Body RequestBody body);

    //查询审批店铺
    @POST("/cmhb/shop/app/shop/pageApprovalList")
    Flowable<NewNetResultBean<List<ApprovalStoreBean>>> pageApprovalList(@Body RequestBody body);

    /**
     * This path spells replaceCard with a capital C, while calculateFee, generOrderNo and
     * genWriteCardData use replacecard; to the client these are different URL paths.
     * twiceReplaceSubmit reads the same ReplaceSubmitJson type.
     */
    @POST("/cmhb/replaceCard/consumer/replaceCard/replaceSubmit")
    Flowable<NewNetResultBean<ReplaceSubmitJson>> replaceSubmit(@Body RequestBody body);

    /**
     * Posts to the credit purchase sale controller, which checkact shares; the payload is a
     * String.
     */
    @POST("/cmhb/credit/purchase/web/app/sale/rewardCheckFeeAndCommit")
    Flowable<NewNetResultBean<String>> rewardCheckFeeAndCommit(@Body RequestBody body);

    /*
     * 我的业务
     */
    //查询我今日及本月的业务办理量
    @POST("/cmbs/order/count/consumer/businessOrder/getTodayAndMonth")
    Flowable<NewNetResultBean<GetTodayAndMonthBean>> todayAndMonth(@Body RequestBody body);

    //获取业务信息统计
    @POST("/cmbs/order/count/consumer/businessOrder/getTodayAndMonth")
    Flowable<NewNetResultBean<MyBusinessBean>> getTodayAndMonth(@Body RequestBody body);
    //查询业务信息统计
    @POST("/cmbs/order/consumer/businessOrder/webOrderPage")
    Flowable<NewNetResultBean<List<BusinessDataBean>>> webOrderPage(@Body RequestBody body);

    //一证五号
    @POST("/cmhb/openingCard/consumer/openingCardNew/oneCertificateFiveNumberValidation")
    Flowable<NewNetResultBean<OneCertFivNumBean>> checkIDCardValidity(@Body RequestBody body);

    //获取号卡产品信息
    @POST("/cmhb/openingCard/consumer/openingCardQuery/query")
    Flowable<NewNetResultBean<String>> getProductDetail(@Body RequestBody body);

    //修改状态
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/updateButtonStatus")
    Flowable<NewNetResultBean<String>> changeStatus(@Body RequestBody body);


    /**
     * Decodes the payload as StoreBean, the type updateVideo also returns, so shop screens can
     * reuse one model.
     */
    @POST("/cmhb/shop/app/user/queryShopByUserId")
    Flowable<NewNetResultBean<StoreBean>> queryShopByUserId(@Body RequestBody body);

    /**
     * The customerData page call; customerDataCount and updateHandleStatus use the same face
     * consumer prefix.
     */
    @POST("/cmhb/face/consumer/face/consumer/customerData/page")
    Flowable<NewNetResultBean<List<CustomerServiceListBean>>> customerData(@Body RequestBody body);

    //人脸识别查询
    @POST("/cmhb/facerecognition/web/app/facerecognition/query")
    Flowable<NewNetResultBean<FaceLoginResult>> checkFacePermission(@Body RequestBody body);

    /**
     * Shares the facerecognition prefix with checkFacePermission but returns only a String
     * payload.
     */
    @POST("/cmhb/facerecognition/web/app/facerecognition/sendtest")
    Flowable<NewNetResultBean<String>> sendFace(@Body RequestBody body);

    /**
     * Issues a GET and returns a plain Retrofit Call, so the caller runs it with execute() or
     * enqueue() and the Flowable adapter is not involved. The fixed query parameters are part of
     * the path string, and Retrofit appends location as one more query parameter; when location is
     * null, Retrofit leaves that parameter out.
     */
    @GET("/reverse_geocoding/v3/?ak=YOUR_MAP_AK&output=json&coordtype=wgs84ll&mcode=YOUR_MAP_MCODE")
    Call<LocationInfo> requestWeather(@Query("location") String location);

    //工号检测
    @POST("/cmhb/common/consumer/fuse/customerInfo/queryUserInfo")
    Flowable<String> queryUserInfo111(@Body RequestBody body);

    //身份检测
    @POST("/wechannel/common/consumer/wechatUser/checkMobile")
    Flowable<NewNetResultBean<WXPosterQueryBean>> checkIdentity(@Body RequestBody body);

    //判断设备授权
    @POST("/cmhb/replenish/means/web/app/replenishMeans/checkDeviceInfo")
    Flowable<NewNetResultBean<String>> checkDeviceInfo(@Body RequestBody body);

    //判断设备授权
    @POST("/cmhb/fuse/order/assign/app/Distribution/checkDeviceInfo")
    Flowable<NewNetResultBean<String>> checkDeviceInfoForSendCard(@Body RequestBody body);

    //查询白卡
    @POST("/cmhb/replacecard/consumer/newReplaceCard/blankCardCheck")
    Flowable<NewNetResultBean<String>> blankCardCheck(@Body RequestBody body);


    //送货上门查询单个白卡
    @POST("/cmhb/fuse/order/assign/app/Distribution/blankCardCheck")
    Flowable<NewNetResultBean<String>> verifyWhiteCardResourceForSendCard(@Body RequestBody body);

    //发卡查询单个白卡
    @POST("/cmhb/openingCard/consumer/openingCardNew/blankCardCheck")
    Flowable<NewNetResultBean<String>> verifyWhiteCardResource(@Body RequestBody body);

    //查询单个白卡
    @POST("/cmhb/openingCard/consumer/additionalCard/blankCardCheck")
    Flowable<NewNetResultBean<String>> checkWhiteCardResource(@Body RequestBody body);

    //获取白卡信息
    @POST("/cmhb/openingCard/consumer/openingCard/getWriteCardDataEncrypt")
    Flowable<NewNetResultBean<OpeningCardWriteBean>> getWriteCardDataEncrypt(@Body RequestBody body);

    //上传身份信息
    @POST("/cmhb/openingCard/consumer/openingCard/uploadIdentityCardInfo")
    Flowable<NewNetResultBean<String>> uploadIdentityCardInfo(@Body RequestBody body);

    //查询用户拓展信息
    @POST("/cmhb/replenish/means/web/app/replenishMeans/chkAppendUserInfo")
    Flowable<NewNetResultBean<ChkAppendUserInfoBean>> chkAppendUserInfo(@Body RequestBody body);

    /**
     * Posts to the salecardOrder controller and decodes a CheckIdentityCardBean;
     * checkIDCardInfoAndMasterMobileNumber is the additionalCard variant of this check.
     */
    @POST("/cmhb/openingCard/consumer/salecardOrder/checkIdentityCard")
    Flowable<NewNetResultBean<CheckIdentityCardBean>> checkIdentityCard(@Body RequestBody body);

    //人脸识别比对
    @POST("/cmhb/openingCard/consumer/openingCardNew/photoCheckAndSave")
    Flowable<NewNetResultBean<FaceRecognitionResultBean>> compare(@Body RequestBody body);

    //一机单卡校验
    @POST("/cmhb/openingCard/consumer/oneMonthOneCard/oneMonthOneCardQuery")
    Flowable<NewNetResultBean<String>> oneMonthOneCardCheck(@Body RequestBody body);

    //跳转签名页面
    @POST("/cmhb/openingCard/consumer/openingCardNew/queryInfoForSign")
    Flowable<NewNetResultBean<SignatureSomeInfoBean>> getSomeSignatureInfo(@Body RequestBody body);

    //制卡
    @POST("/cmhb/openingCard/consumer/openingCardNew/getWriteCardDataEncrypt")
    Flowable<NewNetResultBean<OpeningCardWriteBean>> fetchCardResource(@Body RequestBody body);

    //制卡
    @POST("/cmhb/fuse/order/assign/app/Distribution/getWriteCardDataEncrypt")
    Flowable<NewNetResultBean<OpeningCardWriteBean>> fetchCardResourceForSendCard(@Body RequestBody body);

    //保存签名文件
    @POST("/cmhb/esignature/app/sign/saveWriteSignature")
    Flowable<NewNetResultBean<SignatureSaveResult>> saveWriteSignature(@Body RequestBody body);

    //提交电子签名
    @POST("/cmhb/esignature/app/sign/submit")
    Flowable<NewNetResultBean<String>> submitSignature(@Body RequestBody body);

    //提交电子签名
    @POST("/cmbs/order/consumer/businessOrder/updateSign")
    Flowable<NewNetResultBean<VpbaseBean>> updateSign(@Body RequestBody body);

    //更新有签名页的订单状态
    @POST("/cmbs/order/consumer/businessOrder/updateSign")
    Flowable<NewNetResultBean<UpdateSignature>> updateSignatureState(@Body RequestBody body);

    //制卡后确认
    @POST("/cmhb/openingCard/consumer/openingCardNew/orderNotify")
    Flowable<NewNetResultBean<OrderNotification>> orderNotification2(@Body RequestBody body);

    /**
     * Posts under the agency work taskBusinessExtinfo controller, which queryByemployeeNumber also
     * uses; the payload is a ClientDetailsBean.
     */
    @POST("/cmhb/agency/work/consumer/taskBusinessExtinfo/clientDetails")
    Flowable<NewNetResultBean<ClientDetailsBean>> clientDetails(@Body RequestBody body);

    //切换订单状态
    @POST("/cmhb/number/card/web/app/oaoCard/updateOrderStatus")
    Flowable<NewNetResultBean<String>> updateOrderStatus(@Body RequestBody body);

    //业务办理
    @POST("/cmhb/worktable/consumer/sign/qrySignCnts")
    Flowable<NewNetResultBean<QrySignCntsBean>> qrySignCnts(@Body RequestBody body);

    //业务办理详情
    @POST("/cmhb/worktable/consumer/sign/qrySignDetail")
    Flowable<NewNetResultBean<QrySignDetailBean>> qrySignDetail(@Body RequestBody body);

    //开户支付
    @POST("/cmbs/order/consumer/api/createPay")
    Flowable<NewNetResultBean<SubscriptionPayResponse>> requestPay(@Body RequestBody body);

    //查询开户失败订单
    @POST("/cmhb/openingCard/consumer/openingCardNew/getErrorOrder")
    Flowable<NewNetResultBean<List<SubscriptionFailedOrder>>> getFailedOrderList(@Body RequestBody body);

    //一证五号查询
    @POST("/cmhb/openingCard/consumer/openingCard/oneCertificateFiveNumberValidation")
    Flowable<NewNetResultBean<OneCertFivNumBean>> oneCertificateFiveNumberValidation(@Body RequestBody body);

    //发卡一证五号查询
    @POST("/cmhb/fuse/order/assign/app/Distribution/oneCertificateFiveNumberValidation")
    Flowable<NewNetResultBean<OneCertFivNumBean>> checkMobileNumber(@Body RequestBody body);

    //核收成功 制卡失败通知
    @POST("/cmhb/openingCard/consumer/openingCardNew/twoOrderNotify")
    Flowable<NewNetResultBean<OrderNotification>> orderNotificationAgain(@Body RequestBody body);

    /**
     * Posts to additionalCard/orderInfoQry; queryCRMOrder posts to openingCardNew/orderInfoQry,
     * and both return a String payload.
     */
    @POST("/cmhb/openingCard/consumer/additionalCard/orderInfoQry")
    Flowable<NewNetResultBean<String>> checkOrderStatus(@Body RequestBody body);

    //线上订单配置
    @POST("/cmhb/fuse/order/assign/app/orderAllocation/query")
    Flowable<NewNetResultBean<OrderBean>> orderAllocationquery(@Body RequestBody body);

    /**
     * The api/createPay path is declared three times: requestPay reads SubscriptionPayResponse,
     * createJHPay reads CreateJHPayBean, and this method takes the payload as a plain String.
     */
    @POST("/cmbs/order/consumer/api/createPay")
    Flowable<NewNetResultBean<String>> createPay(@Body RequestBody body);

    //客户经理扩展信息
    @POST("/cmhb/community/consumer/chManagerExtinfo/page")
    Flowable<NewNetResultBean<List<ChManagerExtinfoBean>>> chManagerExtinfo(@Body RequestBody body);

    //支付结果查询
    @POST("/cmbs/order/consumer/api/queryPayOrder")
    Flowable<NewNetResultBean<CheckPayResult>> checkPayStatus(@Body RequestBody body);

    //日事日毕统计
    @POST("/cmhb/agency/work/consumer/callTelNum/countIndex")
    Flowable<NewNetResultBean<CountIndexBean>> countIndex(@Body RequestBody body);

    /**
     * Under the cmbs prefix with MessageInfoBean rows; newfrontEndPage posts to the cmhb
     * frontEndPage path and reads NewMessageInfoBean instead.
     */
    @POST("/cmbs/message/consumer/messageInfo/frontEndPage")
    Flowable<NewNetResultBean<List<MessageInfoBean>>> frontEndPage(@Body RequestBody body);

    //外呼
    @POST("/cmhb/agency/work/consumer/adapterOutCall/onePartyCall")
    Flowable<NewNetResultBean<OnePartyCallBean>> onePartyCall(@Body RequestBody body);

    /**
     * The generic name hides the path, frequently/helper/consumer/visitRecord/list;
     * RegularListtBean rows also come from frequentlyList and frequentlyVisitRecordSearch.
     */
    @POST("/cmhb/frequently/helper/consumer/visitRecord/list")
    Flowable<NewNetResultBean<List<RegularListtBean>>> list(@Body RequestBody body);

    //回访记录
    @POST("/cmhb/regress/helper/consumer/visitRecord/list")
    Flowable<NewNetResultBean<List<OnTouchBean>>> onVisitRecord(@Body RequestBody body);

    //客户详情
    @POST("/cmhb/regress/helper/consumer/customer/info")
    Flowable<NewNetResultBean<OnCustomerBean>> customerInfo(@Body RequestBody body);

    //回访增加
    @POST("/cmhb/regress/helper/consumer/visitRecord/add")
    Flowable<NewNetResultBean<String>> visitRecordAdd(@Body RequestBody body);
    //客户分配确认
    @POST("/cmhb/regress/helper/consumer/customer/allocation")
    Flowable<NewNetResultBean<String>> customerAllocation(@Body RequestBody body);
    //回访登记
    @POST("/cmhb/home/helper/consumer/visitRecord/list")
    Flowable<NewNetResultBean<List<FamilytRecordBean>>> homeVisitRecord(@Body RequestBody body);

    /**
     * Frequently helper counterpart of the regress and home visitRecord lists, returning
     * RegularTouchBean rows.
     */
    @POST("/cmhb/frequently/helper/consumer/customer/visitRecord/list")
    Flowable<NewNetResultBean<List<RegularTouchBean>>> frequentlyVisitRecord(@Body RequestBody body);

    //常拨回访
    @POST("/cmhb/frequently/helper/consumer/visitRecord/add")
    Flowable<AppTotalBean> frequentlyVisitRecordAdd(@Body RequestBody body);

    //回访外呼
    @POST("/cmhb/home/helper/consumer/visitRecord/call")
    Flowable<NewNetResultBean<FamilyCallOutBean>> visitRecord(@Body RequestBody body);

    //记录回复
    @POST("/cmhb/home/helper/consumer/visitRecord/confirmResult")
    Flowable<NewNetResultBean<CallResultBean>> confirmResultFamily(@Body RequestBody body);

    //查询营销二期任务
    @POST("/cmhb/building/helper/consumer/marketingRecord/list")
    Flowable<NewNetResultBean<List<ActivityRecordBean>>> getActivityRecordList(@Body RequestBody body);

    //查询营销二期活动接口
    @POST("/cmhb/building/helper/consumer/activity/list")
    Flowable<NewNetResultBean<List<MarketingActivityBean>>> getMarketingActivityList(@Body RequestBody body);

    //新任务
    @POST("/cmhb/home/helper/consumer/task/add")
    Flowable<NewNetResultBean<String>> newTask(@Body RequestBody body);

    //家庭
    @POST("/cmhb/home/helper/consumer/customer/list")
    Flowable<NewNetResultBean<List<Customer>>> getCustomerList(@Body RequestBody body);

    //家庭状态
    @POST("/cmhb/home/helper/consumer/customer/number")
    Flowable<NewNetResultBean<CustomerCount>> getCustomerCount(@Body RequestBody body);

    //家庭任务
    @POST("/cmhb/home/helper/consumer/task/list")
    Flowable<NewNetResultBean<List<FamilyTask>>> listTasks(@Body RequestBody body);

    //家庭成员详情
    @POST("/cmhb/familyproduct/consumer/familyproduct/queryUserInfo")
    Flowable<NewNetResultBean<QueryUserCertBean>> familyMemMgr(@Body RequestBody body);

    //家庭成员认证
    @POST("/cmhb/familyproduct/consumer/familyproduct/verificationCode")
    Flowable<NewNetResultBean<String>> verificationCode(@Body RequestBody body);

    //家庭版营销短信推荐
    @POST("/cmhb/home/helper/consumer/smsRecommend/list")
    Flowable<NewNetResultBean<List<FamilytSmsBean>>> smsRecommendList(@Body RequestBody body);

    //家庭版营销短信
    @POST("/cmhb/home/helper/consumer/smsRecommend/send")
    Flowable<NewNetResultBean<String>> smsRecommend(@Body RequestBody body);

    /**
     * Declared with a raw NewNetResultBean, so no payload type reaches the converter and callers
     * get only the untyped data field of the envelope.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/realNameOfDocument")
    Flowable<NewNetResultBean> verifyCertificate(@Body RequestBody body);

    //魔盒专区--开户订单列表
    @POST("/cmhb/openingCard/consumer/salecardOrder/page")
    Flowable<NewNetResultBean<List<SalecardOrderBean>>> getSalecardOrder(@Body RequestBody body);

    //魔盒专区--开户失败订单列表
    @POST("/cmhb/openingCard/consumer/salecardOrder/listSaleCardFailedOrder")
    Flowable<NewNetResultBean<List<SalecardOrderBean>>> listSaleCardFailedOrder(@Body RequestBody body);

    //取消订单
    @POST("/cmhb/fuse/order/assign/app/AssignController/cancelOrder")
    Flowable<NewNetResultBean<List<String>>> cancelOrder(@Body RequestBody body);

    //首次配置提交
    @POST("/cmhb/households/consumer/households/orderCommit")
    Flowable<NewNetResultBean<HouseholdsCommitBean>> orderCommit(@Body RequestBody body);

    //提交订单
    @POST("/cmhb/openingCard/consumer/additionalCard/additionalCardSubmit")
    Flowable<NewNetResultBean<String>> submitOrder(@Body RequestBody body);

    //生成订单号
    @POST("/cmhb/replacecard/consumer/replaceCard/generOrderNo")
    Flowable<NewNetResultBean<String>> generOrderNo(@Body RequestBody body);

    //计算费用
    @POST("/cmhb/replacecard/consumer/replaceCard/calculateFee")
    Flowable<NewNetResultBean<String>> calculateFee(@Body RequestBody body);

    //信息采集
    @POST("/cmhb/openingCard/consumer/openingCardNew/uploadIdentityCardInfo")
    Flowable<NewNetResultBean<String>> collectInfo(@Body RequestBody body);

    /**
     * Posts under the feedback center prefix; the payload is a String.
     */
    @POST("/cmhb/feedback/center/app/featureFeedback/add")
    Flowable<NewNetResultBean<String>> doFunctionFeedback(@Body RequestBody body);

    //首次
    @POST("/cmhb/stall/consumer/stall/firstHot")
    Flowable<NewNetResultBean<String>> firstHot(@Body RequestBody body);

    //首次
    @POST("/cmhb/stall/consumer/stall/preNewFirstHot")
    Flowable<NewNetResultBean<String>> preNewFirstHot(@Body RequestBody body);

    //热销排名
    @POST("/cmhb/stall/consumer/stall/secondHot")
    Flowable<NewNetResultBean<String>> secondHot(@Body RequestBody body);

    //热力图
    @POST("/cmhb/stall/consumer/heapMap/query")
    Flowable<NewNetResultBean<StallHeapNewBean>> heapMap(@Body RequestBody body);


    /**
     * The stall checkPhone path with a StallNumberBean payload; checkPhone and checkMarketPhone
     * post to other checkPhone paths with other types.
     */
    @POST("/cmhb/stall/consumer/stall/checkPhone")
    Flowable<NewNetResultBean<StallNumberBean>> stallcheckPhone(@Body RequestBody body);

    /**
     * The stall smsConfirm path with a StallSmsBean payload; smsCallConfirm posts to the fuse
     * marketing smsConfirm path and reads SmsConfirmBean.
     */
    @POST("/cmhb/stall/consumer/stall/smsConfirm")
    Flowable<NewNetResultBean<StallSmsBean>> smsConfirm(@Body RequestBody body);

    //外呼接通
    @POST("cmhb/fuse/marketing/consumer/marketing/smsConfirm")
    Flowable<NewNetResultBean<SmsConfirmBean>> smsCallConfirm(@Body RequestBody body);

    /**
     * Posts to the agency work adapterCommon controller; the payload is a String.
     */
    @POST("/cmhb/agency/work/consumer/adapterCommon/sendSMSInfo")
    Flowable<NewNetResultBean<String>> sendSMSInfo(@Body RequestBody body);

    //操作日志
    @POST("/cmhb/operation/log/web/app/cmhbOperationLog/add")
    Flowable<NewNetResultBean<String>> cmhbOperationLogAdd(@Body RequestBody body);


    //更新用户类型
    @POST("/cmhb/login/app/UserType/updateUserType")
    Flowable<NewNetResultBean> updateUserType(@Body RequestBody body);

    //二次补录
    @POST("/cmhb/dataRerecord/consumer/dataRerecord/validationNeedDataRerecord")
    Flowable<NewNetResultBean<List<BusinessTypeBean>>> validationNeedDataRerecord(@Body RequestBody body);

    //二次补录
    @POST("/cmhb/dataRerecord/consumer/dataRerecord/dataRerecordPreview")
    Flowable<NewNetResultBean<SupplementPreviewData>> getSupplementPreview(@Body RequestBody body);

    //二次补录
    @POST("/cmhb/dataRerecord/consumer/dataRerecord/dataRerecordSubmit")
    Flowable<NewNetResultBean<SupplementResultBean>> dataRerecordSubmit(@Body RequestBody body);

    //查询家庭类型
    @POST("/cmhb/dataRerecord/consumer/dataRerecord/matchPhoneInformation")
    Flowable<NewNetResultBean<ValideTimeBean>> matchPhoneInformation(@Body RequestBody body);

    //查询地区类型
    @POST("/cmhb/dataRerecord/consumer/dataRerecord/matchAreaInformation")
    Flowable<NewNetResultBean<List<BusinessTypeBean>>> matchAreaInformation(@Body RequestBody body);

    /**
     * The method name differs from the path segment chooseBusinessGrade; the payload is a list of
     * BusinessListBean.
     */
    @POST("/cmhb/openingCard/consumer/additionalCard/chooseBusinessGrade")
    Flowable<NewNetResultBean<List<BusinessListBean>>> gradeQuery(@Body RequestBody body);

    /**
     * The callTelNum controller backs callTelNumList here, callTelNum and callTelNumPage on its
     * page path, and countIndex; each reads a different bean type.
     */
    @POST("/cmhb/agency/work/consumer/callTelNum/list")
    Flowable<NewNetResultBean<List<CallTelNumListBean>>> callTelNumList(@Body RequestBody body);

    //日事日毕分页查询
    @POST("/cmhb/agency/work/consumer/callTelNum/page")
    Flowable<NewNetResultBean<List<CallTelNumBean>>> callTelNum(@Body RequestBody body);

    //日事日毕分页查询
    @POST("/cmhb/agency/work/consumer/callTelNum/page")
    Flowable<NewNetResultBean<List<CallTelNumPageBean>>> callTelNumPage(@Body RequestBody body);

    //制卡接口
    @POST("/cmhb/onlinesale/consumer/onlineOrder/query")
    Flowable<NewNetResultBean<OnlineOrderQueryBean>> onlineOrderQuery(@Body RequestBody body);

    /**
     * Shares the returnVisitInfo controller with queryBatch, queryBatchContact, addVisit and
     * queryCountVisit; the payload is one QueryStatusBean.
     */
    @POST("/cmhb/agency/work/consumer/returnVisitInfo/queryStatus")
    Flowable<NewNetResultBean<QueryStatusBean>> queryStatus(@Body RequestBody body);

    //制卡接口
    @POST("/cmhb/onlinesale/consumer/writecardqueue/writeCard")
    Flowable<NewNetResultBean<OnlineWriteCardBean>> onlineWriteCard(@Body RequestBody body);

    //制卡接口
    @POST("/cmhb/onlinesale/consumer/writecardqueue/writeCardSuccess")
    Flowable<NewNetResultBean<OnlineWriteCradSuccess>> onlineWriteCradSuccess(@Body RequestBody body);

    //制卡接口
    @POST("/cmhb/onlinesale/consumer/writecardqueue/saveFailingCard")
    Flowable<NewNetResultBean<String>> o2oSaveFailingCard(@Body RequestBody body);

    //获取业务流水号
    @POST("/cmhb/dataRerecord/consumer/dataRerecord/getBusinessStreamNumber")
    Flowable<NewNetResultBean<BusinessStreamNumberBean>> getBusinessStreamNumber(@Body RequestBody body);

    /**
     * Under the dataRerecord prefix used by the supplement flow, such as
     * validationNeedDataRerecord and dataRerecordSubmit; the payload is a String.
     */
    @POST("/cmhb/dataRerecord/consumer/dataRerecord/limitDataRecordNum")
    Flowable<NewNetResultBean<String>> limitDataRecordNum(@Body RequestBody body);

    //获取业务流水号
    @POST("/cmhb/openingCard/consumer/openingCard/getBusinessStreamNumber")
    Flowable<NewNetResultBean<BusinessStreamNumber2Bean>> businessStreamNumber(@Body RequestBody body);

    //查询卡资源
    @POST("/cmhb/dataRerecord/consumer/dataRerecord/qryCardTelRelative")
    Flowable<NewNetResultBean<CardTelRelativeBean>> qryCardTelRelative(@Body RequestBody body);

    //获取自由取号信息
    @POST("/cmhb/openingCard/consumer/openingCard/onlineNumberInitNew")
    Flowable<NewNetResultBean<List<OnlinePickBean>>> onlineNumberInitNew(@Body RequestBody body);

    /**
     * allocation, allocationInfo and callPhoneFinish share the regress helper prefix; the list
     * here holds OnListBean rows.
     */
    @POST("/cmhb/regress/helper/consumer/allocation/list")
    Flowable<NewNetResultBean<List<OnListBean>>> allocation(@Body RequestBody body);

    /**
     * Returns the detail for one allocation as a PhoneDetailBean, not a list.
     */
    @POST("/cmhb/regress/helper/consumer/allocation/info")
    Flowable<NewNetResultBean<PhoneDetailBean>> allocationInfo(@Body RequestBody body);

    /**
     * The regress helper variant; frequentlyCallPhoneFinish posts the same final segment under the
     * frequently helper prefix.
     */
    @POST("/cmhb/regress/helper/consumer/customer/callPhoneFinish")
    Flowable<NewNetResultBean<String>> callPhoneFinish(@Body RequestBody body);

    /**
     * Reads QueryWithdrawDepositInfo, the same type queryWithdrawDepositInfo,
     * countJDWithdrawAmount and rebateAccountqueryWithdrawDepositInfo return, so one model covers
     * the partner and rebate accounts.
     */
    @POST("/cmhb/partner/accounts/app/partnerCashRecord/countWithdrawAmount")
    Flowable<NewNetResultBean<QueryWithdrawDepositInfo>> countWithdrawAmount(@Body RequestBody body);

    //额度
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/queryEcashLoanInfo")
    Flowable<NewNetResultBean<List<QueryEcashLoanInfoBean>>> queryEcashLoanInfo(@Body RequestBody body);

    /**
     * Decodes into PTPCEIGetRecExtRewardListBean, the type pTPCEIGetRecExtRewardList also returns
     * from a different path in the same controller.
     */
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/bLCSEcashLoanActChkAndGetLevel")
    Flowable<NewNetResultBean<PTPCEIGetRecExtRewardListBean>> bLCSEcashLoanActChkAndGetLevel(@Body RequestBody body);

    /**
     * 下单
     */
    @POST("/cmhb/openingCard/consumer/openingCardNew/additionalCardSubmit")
    Flowable<NewNetResultBean<ViceCardSubmitBean>> submit(@Body RequestBody body);

    /**
     * The path has no app segment after web, unlike the creditPurchase paths beside it; the
     * payload is a UserTokenBean.
     */
    @POST("/cmhb/credit/purchase/web/umpayLoan/getUserToken")
    Flowable<NewNetResultBean<UserTokenBean>> getUserToken(@Body RequestBody body);

    /**
     * The generic name hides the path /moses/shareLog/add; the payload is a String.
     */
    @POST("/moses/shareLog/add")
    Flowable<NewNetResultBean<String>> add(@Body RequestBody body);

    /**
     * Shares returnVisitInfo/queryBatch with queryBatch, which reads CMContactRecordNewBean rows
     * instead of QueryBatchBean.
     */
    @POST("/cmhb/agency/work/consumer/returnVisitInfo/queryBatch")
    Flowable<NewNetResultBean<List<QueryBatchBean>>> queryBatchContact(@Body RequestBody body);

    //更新地址信息
    @POST("/cmhb/fuse/order/assign/app/orderBasicInfo/updateAddr")
    Flowable<NewNetResultBean<String>> updateAddr(@Body RequestBody body);

    //数据看板
    @POST("/cmhb/fuse/order/assign/app/AssignController/queryDataBoard")
    Flowable<NewNetResultBean<KanBanBean>> queryDataBoard(@Body RequestBody body);

    /**
     * Returns the recommendation result as a String, whereas queryRecommendProduct uses a
     * different path and returns typed ProductRecommendBean rows.
     */
    @POST("/moses/product/app/productRecommend/recommend")
    Flowable<NewNetResultBean<String>> productRecommend(@Body RequestBody body);

    /**
     * Posts under the fuse common commonQuery controller; the payload is a QryOperOfPlatformBean.
     */
    @POST("/cmhb/fuse/common/consumer/commonQuery/qryOperOfPlatform")
    Flowable<NewNetResultBean<QryOperOfPlatformBean>> qryOperOfPlatform(@Body RequestBody body);

    /**
     * Posts under the openingCard prefix, which agentBalance also uses; the payload is an
     * AccountFeeBean.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/accountFee")
    Flowable<NewNetResultBean<AccountFeeBean>> accountFee(@Body RequestBody body);

    /**
     * Shares the onlineOrder controller with onlineOrderQuery and getNewPageByShopper; the payload
     * is a CombinePicChkAndSavebean.
     */
    @POST("/cmhb/onlinesale/consumer/onlineOrder/combinePicChkAndSave")
    Flowable<NewNetResultBean<CombinePicChkAndSavebean>> combinePicChkAndSave(@Body RequestBody body);

    /**
     * An ordinary method whose name starts in upper case and matches a type name.
     * lockOrUnlockNumber exists under groupCard here, under openingCard and under openingCardNew.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/lockOrUnlockNumber")
    Flowable<NewNetResultBean<LockOrUnlockNumberBean>> LockOrUnlockGroupNumberBean(@Body RequestBody body);

    /**
     * The openingCard lockOrUnlockNumber path, also declared by unlockNumber, which reads
     * UnlockNumberBean instead of LockOrUnlockNumberBean.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/lockOrUnlockNumber")
    Flowable<NewNetResultBean<LockOrUnlockNumberBean>> LockOrUnlockNumberBean(@Body RequestBody body);

    /**
     * acquire, recordingStop and getPlayUrll share the moses video recording controller.
     */
    @POST("/moses/video/seat/app/recording/acquire")
    Flowable<NewNetResultBean<AcquireBean>> acquire(@Body RequestBody body);

    /**
     * One of the AssignController endpoints; unlike cancelOrder and grabOrder, which return string
     * lists, the payload is a single String.
     */
    @POST("/cmhb/fuse/order/assign/app/AssignController/activateCard")
    Flowable<NewNetResultBean<String>> activateCard(@Body RequestBody body);

    /**
     * activityStatus and activityStatusChange both decode ActivityStatusBean, so the status after
     * a change reads the same way as a query.
     */
    @POST("/cmhb/business/helper/app/businessCustomer/activityStatus")
    Flowable<NewNetResultBean<ActivityStatusBean>> activityStatus(@Body RequestBody body);

    /**
     * The change counterpart of activityStatus under the same businessCustomer controller.
     */
    @POST("/cmhb/business/helper/app/businessCustomer/activityStatusChange")
    Flowable<NewNetResultBean<ActivityStatusBean>> activityStatusChange(@Body RequestBody body);

    /**
     * Posts to advertInfo/addList under the advert prefix; addList, named after the same segment,
     * posts to a customSubject path instead.
     */
    @POST("/cmhb/advert/consumer/advertInfo/addList")
    Flowable<NewNetResultBean<String>> adList(@Body RequestBody body);

    /**
     * Posts under the agency work adapterCombo controller; the payload is an AdapterComboBean.
     */
    @POST("/cmhb/agency/work/consumer/adapterCombo/query")
    Flowable<NewNetResultBean<AdapterComboBean>> adapterCombo(@Body RequestBody body);

    /**
     * Returns AppTotalBean directly, like frequentlyVisitRecordAdd, so the reply is decoded at its
     * top level without the NewNetResultBean wrapper.
     */
    @POST("/cmhb/frequently/helper/consumer/adapterOutCall/outCall")
    Flowable<AppTotalBean> adapterOutCall(@Body RequestBody body);

    /**
     * Shares the supplementaryDataPicture controller with uploadPicture and pageNeedSign; the
     * payload is a VpbaseBean.
     */
    @POST("/cmhb/replenish/means/web/app/supplementaryDataPicture/addDataPicture")
    Flowable<NewNetResultBean<VpbaseBean>> addDataPicture(@Body RequestBody body);

    /**
     * The userFrequenterRelation controller also backs deleteByHandleMobile, queryAllFrequenter
     * and queryLikeFrequenter.
     */
    @POST("/cmhb/order/count/consumer/userFrequenterRelation/addFrequenter")
    Flowable<NewNetResultBean<AddCustomBean>> addFrequenter(@Body RequestBody body);

    /**
     * Posts to zoneconf customSubject/addList and reads EditorBean; adList has a similar name but
     * a different path.
     */
    @POST("/cmhb/zoneconf/web/app/customSubject/addList")
    Flowable<NewNetResultBean<EditorBean>> addList(@Body RequestBody body);

    /**
     * Enterprise info endpoints share one controller: addSMEInfo, updateSMEInfo, fetchSMEDetail,
     * fetchSMEInfoList, fetchSMENumber and checkCompanyIsDuplicate.
     */
    @POST("/cmhb/building/helper/consumer/enterpriseInfo/add")
    Flowable<NewNetResultBean<String>> addSMEInfo(@Body RequestBody body);

    /**
     * addUmpayLoanApply, cancelUmpayLoanApply and reApplyUmpayLoan share the creditPurchase
     * controller and all return a String payload.
     */
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/addUmpayLoanApply")
    Flowable<NewNetResultBean<String>> addUmpayLoanApply(@Body RequestBody body);

    /**
     * Posts to the packageInfo controller; the payload is a SaveBussinessBean.
     */
    @POST("/cmhb/business/web/app/packageInfo/addUserBusiness")
    Flowable<NewNetResultBean<SaveBussinessBean>> addUserBusiness(@Body RequestBody body);

    /**
     * Decodes the payload as QueryUnreadNumBean, the row type queryUnreadNum returns in a list,
     * although the path is under returnVisitInfo.
     */
    @POST("/cmhb/agency/work/consumer/returnVisitInfo/addVisit")
    Flowable<NewNetResultBean<QueryUnreadNumBean>> addVisit(@Body RequestBody body);

    /**
     * The newReplaceCard additionalCardSubmit path; submit and sendCardSubmit post to other
     * additionalCardSubmit paths and read the same ViceCardSubmitBean.
     */
    @POST("/cmhb/replacecard/consumer/newReplaceCard/additionalCardSubmit")
    Flowable<NewNetResultBean<ViceCardSubmitBean>> additionalCardSubmit(@Body RequestBody body);

    /**
     * Posts under the openingCard prefix; the payload is an AgentBalanceBean.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/agentBalance")
    Flowable<NewNetResultBean<AgentBalanceBean>> agentBalance(@Body RequestBody body);

    /**
     * /moses/app/appDictionary/get is declared seven times: appDictionary, appDictionary1,
     * getDictionary, getNumType, getSignatureSupplementTypes, getTable and getTelDuration, each
     * with its own payload type.
     */
    @POST("/moses/app/appDictionary/get")
    Flowable<NewNetResultBean<List<CertificateTypeBean>>> appDictionary1(@Body RequestBody body);

    /**
     * Posts to businessRecommend/approval and leaves the payload as an untyped Object.
     */
    @POST("/cmhb/shake/consumer/businessRecommend/approval")
    Flowable<NewNetResultBean<Object>> approval(@Body RequestBody body);

    /**
     * Posts under the replenishMeans controller, which chkAppendUserInfo, cCEIGetObjectID and
     * locChkCertSub also use.
     */
    @POST("/cmhb/replenish/means/web/app/replenishMeans/auditOrderFileUploadAndLog")
    Flowable<NewNetResultBean<AuditOrderFileUploadAndLogBean>> auditOrderFileUploadAndLog(@Body RequestBody body);

    /**
     * Credit purchase log query; the payload is a BLCSQryEcashLoanLogBean.
     */
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/bLCSQryEcashLoanLog")
    Flowable<NewNetResultBean<BLCSQryEcashLoanLogBean>> bLCSQryEcashLoanLog(@Body RequestBody body);

    /**
     * batchUpdate, count and subOrderMsg share the subOrderMsg controller.
     */
    @POST("/cmhb/order/message/query/subOrderMsg/batchUpdate")
    Flowable<NewNetResultBean<String>> batchUpdate(@Body RequestBody body);

    /**
     * bigDataList, bigDataListQuery, bigDataQuery, spike and queryBacklog all decode
     * BigDataListBean, either as a list or as a single object.
     */
    @POST("/cmhb/business/helper/app/businessCustomer/list")
    Flowable<NewNetResultBean<List<BigDataListBean>>> bigDataList(@Body RequestBody body);

    /**
     * Posts to opportunityOperationInfo/query but reuses BigDataListBean as a single payload.
     */
    @POST("/cmhb/business/helper/app/opportunityOperationInfo/query")
    Flowable<NewNetResultBean<BigDataListBean>> bigDataListQuery(@Body RequestBody body);

    /**
     * Posts to the businessCustomer query path, the single-object counterpart of bigDataList.
     */
    @POST("/cmhb/business/helper/app/businessCustomer/query")
    Flowable<NewNetResultBean<BigDataListBean>> bigDataQuery(@Body RequestBody body);

    /**
     * BroadbandOrderBean rows also come from queryByOperationId and queryPushOrder, and
     * orderAndWriteNetBigOrder returns one such bean.
     */
    @POST("/cmhb/broadband/consumer/broadband/broadbandOrderList")
    Flowable<NewNetResultBean<List<BroadbandOrderBean>>> broadbandOrderList(@Body RequestBody body);

    /**
     * bulkSms reads a count as SmsCount and bulkSmsSend sends, both under the home helper bulkSms
     * controller.
     */
    @POST("/cmhb/home/helper/consumer/bulkSms/number")
    Flowable<NewNetResultBean<SmsCount>> bulkSms(@Body RequestBody body);

    /**
     * The send counterpart of bulkSms; the payload is a String.
     */
    @POST("/cmhb/home/helper/consumer/bulkSms/send")
    Flowable<NewNetResultBean<String>> bulkSmsSend(@Body RequestBody body);

    /**
     * businessHallQuery and businessHallUpdata share the businesshall controller.
     */
    @POST("/cmhb/businesshall/consumer/businesshall/query")
    Flowable<NewNetResultBean<BusinessHallQueryBean>> businessHallQuery(@Body RequestBody body);

    /**
     * The update counterpart of businessHallQuery; the payload is a String.
     */
    @POST("/cmhb/businesshall/consumer/businesshall/update")
    Flowable<NewNetResultBean<String>> businessHallUpdata(@Body RequestBody body);

    /**
     * Posts to businessInfo/query; the payload is a BusinessInfoQueryBean.
     */
    @POST("/cmhb/business/web/app/businessInfo/query")
    Flowable<NewNetResultBean<BusinessInfoQueryBean>> businessInfoQuery(@Body RequestBody body);

    /**
     * Returns OrderMsgBean rows like subOrderMsg, but from the businessOrderMsg controller rather
     * than subOrderMsg.
     */
    @POST("/cmhb/order/consumer/businessOrderMsg/page")
    Flowable<NewNetResultBean<List<OrderMsgBean>>> businessOrderMsgPage(@Body RequestBody body);

    /**
     * The third method on businessRecommend/page, and the only one of the three that decodes
     * MarketingTypeInfo rows.
     */
    @POST("/cmhb/shake/consumer/businessRecommend/page")
    Flowable<NewNetResultBean<List<MarketingTypeInfo>>> businessRecommendPage(@Body RequestBody body);

    /**
     * Posts under the /share/statistics prefix; the payload is a VpbaseBean.
     */
    @POST("/share/statistics/web/app/shareStatistic/businessShare")
    Flowable<NewNetResultBean<VpbaseBean>> businessShare(@Body RequestBody body);

    /**
     * Posts under the replenishMeans controller; the payload is a CEIGetObjectIDBean.
     */
    @POST("/cmhb/replenish/means/web/app/replenishMeans/cCEIGetObjectID")
    Flowable<NewNetResultBean<CEIGetObjectIDBean>> cCEIGetObjectID(@Body RequestBody body);

    /**
     * The openingCardNew orderChkAndCalcFee path; calculateFeeForViceCard and calculateForSendCard
     * read the same CalculateFeeResultBean from the additionalCard and Distribution paths.
     */
    @POST("/cmhb/openingCard/consumer/openingCardNew/orderChkAndCalcFee")
    Flowable<NewNetResultBean<CalculateFeeResultBean>> calculate(@Body RequestBody body);

    /**
     * The additionalCard variant of the fee check, with the same result type as calculate.
     */
    @POST("/cmhb/openingCard/consumer/additionalCard/orderChkAndCalcFee")
    Flowable<NewNetResultBean<CalculateFeeResultBean>> calculateFeeForViceCard(@Body RequestBody body);

    /**
     * The Distribution variant; checkOrderFee and orderChkAndCalcFee post to the groupCard and
     * newReplaceCard variants and read other types.
     */
    @POST("/cmhb/fuse/order/assign/app/Distribution/orderChkAndCalcFee")
    Flowable<NewNetResultBean<CalculateFeeResultBean>> calculateForSendCard(@Body RequestBody body);

    /**
     * Cancellation call in the credit purchase controller; the payload is a String.
     */
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/cancelUmpayLoanApply")
    Flowable<NewNetResultBean<String>> cancelUmpayLoanApply(@Body RequestBody body);

    /**
     * Posts under the oaoCard controller, which claimOrCancel, getOAOOrderList and orderPage also
     * use.
     */
    @POST("/cmhb/number/card/web/app/oaoCard/cancellations")
    Flowable<NewNetResultBean<String>> cancellations(@Body RequestBody body);

    /**
     * carrierInCommit, carrierInReqCancel, carrierInReqOrPreChk and chkCarrierInByTel share the
     * numberPortabilityApply controller.
     */
    @POST("/cmhb/openingCard/consumer/numberPortabilityApply/carrierInCommit")
    Flowable<NewNetResultBean<String>> carrierInCommit(@Body RequestBody body);

    /**
     * Unlike the String payloads of its sibling carrierIn calls, this one decodes a VpbaseBean.
     */
    @POST("/cmhb/openingCard/consumer/numberPortabilityApply/carrierInReqCancel")
    Flowable<NewNetResultBean<VpbaseBean>> carrierInReqCancel(@Body RequestBody body);

    /**
     * Posts under the numberPortabilityApply controller; the payload is a String.
     */
    @POST("/cmhb/openingCard/consumer/numberPortabilityApply/carrierInReqOrPreChk")
    Flowable<NewNetResultBean<String>> carrierInReqOrPreChk(@Body RequestBody body);

    /**
     * The method name does not match the path segment existName; the payload is a String.
     */
    @POST("/cmhb/building/helper/consumer/enterpriseInfo/existName")
    Flowable<NewNetResultBean<String>> checkCompanyIsDuplicate(@Body RequestBody body);

    /**
     * The additionalCard identity check; the payload is a CheckIDInfoAndMasterMobileNumberBean.
     */
    @POST("/cmhb/openingCard/consumer/additionalCard/checkIdentityCardAndMainPhone")
    Flowable<NewNetResultBean<CheckIDInfoAndMasterMobileNumberBean>> checkIDCardInfoAndMasterMobileNumber(@Body RequestBody body);

    /**
     * The openingCardNew queryLockPhoneInfo path; queryLockPhoneInfo and queryGroupLockPhoneInfo
     * read the same type from the openingCard and groupCard paths.
     */
    @POST("/cmhb/openingCard/consumer/openingCardNew/queryLockPhoneInfo")
    Flowable<NewNetResultBean<QueryLockPhoneInfoBean>> checkLockStatus(@Body RequestBody body);

    /**
     * The groupCard fee check returns GroupOrderFee rather than the CalculateFeeResultBean of the
     * other fee checks.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/orderChkAndCalcFee")
    Flowable<NewNetResultBean<GroupOrderFee>> checkOrderFee(@Body RequestBody body);

    /**
     * The building helper checkPhone path with a CheckPhoneBean payload.
     */
    @POST("/cmhb/building/helper/consumer/checkPhone")
    Flowable<NewNetResultBean<CheckPhoneBean>> checkPhone(@Body RequestBody body);

    /**
     * The method name differs from the path segment checkProvincialCard; the payload is a String.
     */
    @POST("/cmhb/replacecard/consumer/newReplaceCard/checkProvincialCard")
    Flowable<NewNetResultBean<String>> checkProvinceValidity(@Body RequestBody body);

    /**
     * Shares the moses user controller with sendMsgCode; the payload is a String.
     */
    @POST("/moses/shop/app/user/checkValidateMsgCode")
    Flowable<NewNetResultBean<String>> checkValidateMsgCode(@Body RequestBody body);

    /**
     * Posts to the sale controller shared with rewardCheckFeeAndCommit; the payload is a String.
     */
    @POST("/cmhb/credit/purchase/web/app/sale/checkact")
    Flowable<NewNetResultBean<String>> checkact(@Body RequestBody body);

    /**
     * Number portability check; the payload is a String.
     */
    @POST("/cmhb/openingCard/consumer/numberPortabilityApply/chkCarrierInByTel")
    Flowable<NewNetResultBean<String>> chkCarrierInByTel(@Body RequestBody body);

    /**
     * Posts under the oaoCard controller; the payload is a String.
     */
    @POST("/cmhb/number/card/web/app/oaoCard/claimOrCancel")
    Flowable<NewNetResultBean<String>> claimOrCancel(@Body RequestBody body);

    /**
     * cmhbOrderItemPage and cmhbProductInfo share the third product app prefix; both return lists.
     */
    @POST("/cmhb/third/product/app/cmhbOrderItem/page")
    Flowable<NewNetResultBean<List<CmhbOrderItemPageBean>>> cmhbOrderItemPage(@Body RequestBody body);

    /**
     * The method name drops the page segment of its path.
     */
    @POST("/cmhb/third/product/app/cmhbProductInfo/page")
    Flowable<NewNetResultBean<List<CmhbProductInfoBean>>> cmhbProductInfo(@Body RequestBody body);

    /**
     * Decodes NoRemunerationBean, the type unpaidQuery also returns from the same comQuery
     * controller.
     */
    @POST("/cmhb/broadband/consumer/comQuery/comByTelQuery")
    Flowable<NewNetResultBean<NoRemunerationBean>> comByTelQuery(@Body RequestBody body);

    /**
     * The sum query of the comQuery controller, decoding RemunerationBean.
     */
    @POST("/cmhb/broadband/consumer/comQuery/comSumQuery")
    Flowable<NewNetResultBean<RemunerationBean>> comSumQuery(@Body RequestBody body);

    /**
     * Like cancelOrder, grabOrder and uploadLocation on AssignController, the payload is a list of
     * strings.
     */
    @POST("/cmhb/fuse/order/assign/app/AssignController/contactCustomerResult")
    Flowable<NewNetResultBean<List<String>>> contactCustomerResult(@Body RequestBody body);

    /**
     * The generic name hides subOrderMsg/count; unReadMsgCount reads the same OrderMsgSumBean from
     * businessOrderMsg.
     */
    @POST("/cmhb/order/message/query/subOrderMsg/count")
    Flowable<NewNetResultBean<OrderMsgSumBean>> count(@Body RequestBody body);

    /**
     * The jdrebate counterpart of countWithdrawAmount, with the same QueryWithdrawDepositInfo
     * payload.
     */
    @POST("/cmhb/jdrebate/web/app/rebateAccount/countWithdrawAmount")
    Flowable<NewNetResultBean<QueryWithdrawDepositInfo>> countJDWithdrawAmount(@Body RequestBody body);

    /**
     * priviewActivity posts to the same path with a trailing pre segment and reads a PreviewBean;
     * this call returns only a String.
     */
    @POST("/cmhb/building/helper/consumer/createActivity")
    Flowable<NewNetResultBean<String>> createActivity(@Body RequestBody body);

    /**
     * The third declaration of api/createPay, decoding CreateJHPayBean.
     */
    @POST("/cmbs/order/consumer/api/createPay")
    Flowable<NewNetResultBean<CreateJHPayBean>> createJHPay(@Body RequestBody body);

    /**
     * Paged credit purchase list; the payload is a list of CreditPurchasePageBean.
     */
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/page")
    Flowable<NewNetResultBean<List<CreditPurchasePageBean>>> creditPurchasePage(@Body RequestBody body);

    /**
     * The count counterpart of customerData under the face consumer customerData controller.
     */
    @POST("/cmhb/face/consumer/face/consumer/customerData/count")
    Flowable<NewNetResultBean<CustomerServiceNumberBean>> customerDataCount(@Body RequestBody body);

    /**
     * Despite the name, the path is under the save/money prefix rather than the face customerData
     * controller.
     */
    @POST("/cmhb/save/money/consumer/userProfile/page")
    Flowable<NewNetResultBean<List<CustomerServiceDetailBean>>> customerDataUserProfile(@Body RequestBody body);

    /**
     * Decodes CustomerInfoSubOrderBean, the same type uploadPicture returns.
     */
    @POST("/cmhb/replenish/means/web/app/replenishMeans/customerInfoSubOrder")
    Flowable<NewNetResultBean<CustomerInfoSubOrderBean>> customerInfoSubOrder(@Body RequestBody body);

    /**
     * Posts to the regress helper customer controller; the payload is an OnMapBean.
     */
    @POST("/cmhb/regress/helper/consumer/customer/thermalMap")
    Flowable<NewNetResultBean<OnMapBean>> customerthermalMap(@Body RequestBody body);

    /**
     * Delete call in the userFrequenterRelation controller; the payload is a String.
     */
    @POST("/cmhb/order/count/consumer/userFrequenterRelation/deleteByHandleMobile")
    Flowable<NewNetResultBean<String>> deleteByHandleMobile(@Body RequestBody body);

    /**
     * Posts to the moses admin dictionary query path; its TableItemBean rows match the type
     * getTable reads from appDictionary/get.
     */
    @POST("/moses/app/admin/dictionary/query")
    Flowable<NewNetResultBean<List<TableItemBean>>> dictionaryQuery(@Body RequestBody body);

    /**
     * Posts to the productRebate controller, which pageCreditDetail, querySumCredit and
     * updateWechatCetificat also use.
     */
    @POST("/cmhb/productrebate/consumer/productRebate/drawCashApply")
    Flowable<NewNetResultBean<String>> drawCashApply(@Body RequestBody body);

    /**
     * Returns LoginBean_New.UserBean like loginRongGrid, not the full LoginBean_New of login_new.
     */
    @POST("/cmhb/login/app/employeeNumberLogin")
    Flowable<NewNetResultBean<LoginBean_New.UserBean>> employeeNumberLogin(@Body RequestBody body);

    /**
     * Posts to the businessCustomer controller; the payload is a VpbaseBean.
     */
    @POST("/cmhb/business/helper/app/businessCustomer/exclude")
    Flowable<NewNetResultBean<VpbaseBean>> exclude(@Body RequestBody body);

    /**
     * photoCheckAndSave has five paths here, under openingCardNew, additionalCard, groupCard,
     * Distribution and newReplaceCard; all five return FaceRecognitionResultBean.
     */
    @POST("/cmhb/openingCard/consumer/additionalCard/photoCheckAndSave")
    Flowable<NewNetResultBean<FaceRecognitionResultBean>> faceRecognition(@Body RequestBody body);

    /**
     * The path ends in index under the building helper prefix; the payload is an
     * ActivityAndContactPeopleBean.
     */
    @POST("/cmhb/building/helper/consumer/index")
    Flowable<NewNetResultBean<ActivityAndContactPeopleBean>> fetchActivityAndContactPeopleSum(@Body RequestBody body);

    /**
     * The groupCard write-card data returns GroupWriteCardDataEncryp, while the openingCard,
     * openingCardNew and Distribution variants return OpeningCardWriteBean.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/getWriteCardDataEncrypt")
    Flowable<NewNetResultBean<GroupWriteCardDataEncryp>> fetchGroupCardResource(@Body RequestBody body);

    /**
     * fetchOtherNetCustomerIndex and fetchOtherNetCustomerList share the otherNetCustomer
     * controller.
     */
    @POST("/cmhb/building/helper/consumer/otherNetCustomer/index")
    Flowable<NewNetResultBean<OtherNetIndex>> fetchOtherNetCustomerIndex(@Body RequestBody body);

    /**
     * The paged counterpart of fetchOtherNetCustomerIndex.
     */
    @POST("/cmhb/building/helper/consumer/otherNetCustomer/page")
    Flowable<NewNetResultBean<List<OtherNetCustomer>>> fetchOtherNetCustomerList(@Body RequestBody body);

    /**
     * The detail read of the enterpriseInfo controller, decoding SMEDetail.
     */
    @POST("/cmhb/building/helper/consumer/enterpriseInfo/query")
    Flowable<NewNetResultBean<SMEDetail>> fetchSMEDetail(@Body RequestBody body);

    /**
     * The paged list of the enterpriseInfo controller, decoding SMEBean rows.
     */
    @POST("/cmhb/building/helper/consumer/enterpriseInfo/page")
    Flowable<NewNetResultBean<List<SMEBean>>> fetchSMEInfoList(@Body RequestBody body);

    /**
     * The count comes back as a String payload, so callers convert it themselves.
     */
    @POST("/cmhb/building/helper/consumer/enterpriseInfo/countByUserNo")
    Flowable<NewNetResultBean<String>> fetchSMENumber(@Body RequestBody body);

    /**
     * Posts under the combo flow prefix; the payload is an OnflowCommonBean.
     */
    @POST("/cmhb/combo/consumer/flow/flowCommon")
    Flowable<NewNetResultBean<OnflowCommonBean>> flowCommon(@Body RequestBody body);

    /**
     * Returns a list of SMSVerificationCodeBean, while getSMSVerificationCode returns a single
     * one.
     */
    @POST("/cmhb/login/app/password/forget")
    Flowable<NewNetResultBean<List<SMSVerificationCodeBean>>> forget(@Body RequestBody body);

    /**
     * The frequently helper counterpart of callPhoneFinish.
     */
    @POST("/cmhb/frequently/helper/consumer/customer/callPhoneFinish")
    Flowable<NewNetResultBean<String>> frequentlyCallPhoneFinish(@Body RequestBody body);

    /**
     * Returns RegularListtBean rows like list and frequentlyVisitRecordSearch.
     */
    @POST("/cmhb/frequently/helper/consumer/customer/list")
    Flowable<NewNetResultBean<List<RegularListtBean>>> frequentlyList(@Body RequestBody body);

    /**
     * The frequently helper counterpart of sendSmsSuccess.
     */
    @POST("/cmhb/frequently/helper/consumer/customer/sendSmsSuccess")
    Flowable<NewNetResultBean<String>> frequentlySendSmsSuccess(@Body RequestBody body);

    /**
     * The path ends in customer/search, not visitRecord.
     */
    @POST("/cmhb/frequently/helper/consumer/customer/search")
    Flowable<NewNetResultBean<List<RegularListtBean>>> frequentlyVisitRecordSearch(@Body RequestBody body);

    /**
     * Uses the lowercase replacecard prefix; the payload is a WriteCardDataJson.
     */
    @POST("/cmhb/replacecard/consumer/replaceCard/genWriteCardData")
    Flowable<NewNetResultBean<WriteCardDataJson>> genWriteCardData(@Body RequestBody body);

    /**
     * getBusinessStreamNumber exists under dataRerecord, openingCard, openingCardNew (this method)
     * and replenishMeans; openingCard alone reads BusinessStreamNumber2Bean.
     */
    @POST("/cmhb/openingCard/consumer/openingCardNew/getBusinessStreamNumber")
    Flowable<NewNetResultBean<BusinessStreamNumberBean>> get10085SerialNumber(@Body RequestBody body);

    /**
     * Posts under the nubPortabilityApplyInfo controller; the payload is a list of
     * ChangeNetApplyBean.
     */
    @POST("/cmhb/openingCard/consumer/nubPortabilityApplyInfo/getApplyInfo")
    Flowable<NewNetResultBean<List<ChangeNetApplyBean>>> getApplyInfo(@Body RequestBody body);

    /**
     * Posts under the building helper prefix; the payload is a list of BuildingBean.
     */
    @POST("/cmhb/building/helper/consumer/building/list")
    Flowable<NewNetResultBean<List<BuildingBean>>> getBuildingList(@Body RequestBody body);

    /**
     * getBusinessCountNumber and getCountNumber share the cmbs businessOrder count controller and
     * read different types.
     */
    @POST("/cmbs/order/count/consumer/businessOrder/getBusinessCountNumber")
    Flowable<NewNetResultBean<GetBusinessCountNumberBean>> getBusinessCountNumber(@Body RequestBody body);

    /**
     * The replenishMeans variant of getBusinessStreamNumber.
     */
    @POST("/cmhb/replenish/means/web/app/replenishMeans/getBusinessStreamNumber")
    Flowable<NewNetResultBean<BusinessStreamNumberBean>> getBusinessStreamNumberNew(@Body RequestBody body);

    /**
     * The second businessOrder count path, decoding OrderCountNumber.
     */
    @POST("/cmbs/order/count/consumer/businessOrder/getCountNumber")
    Flowable<NewNetResultBean<OrderCountNumber>> getCountNumber(@Body RequestBody body);

    /**
     * One of the seven methods on /moses/app/appDictionary/get, reading DictionaryBean rows.
     */
    @POST("/moses/app/appDictionary/get")
    Flowable<NewNetResultBean<List<DictionaryBean>>> getDictionary(@Body RequestBody body);

    /**
     * The method name drops the Fuse suffix of the path.
     */
    @POST("/cmhb/common/consumer/hsh/getEncryptUrlFuse")
    Flowable<NewNetResultBean<String>> getEncryptUrl(@Body RequestBody body);

    /**
     * Lottery winRecord page; getPrize and sendVerificationCodeForExchange sit under the same
     * lottery prefix.
     */
    @POST("/cmhb/lottery/server/app/winRecord/page")
    Flowable<NewNetResultBean<List<ExchangeBean>>> getExchangeList(@Body RequestBody body);

    /**
     * The groupCard failed-order list reads the same SubscriptionFailedOrder rows as
     * getFailedOrderList.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/getErrorOrder")
    Flowable<NewNetResultBean<List<SubscriptionFailedOrder>>> getFailedGroupOrderList(@Body RequestBody body);

    /**
     * Returns MarketingRecordInfoBean rows like marketingRecordInfoPage, but from the business
     * helper adapterOutCall controller.
     */
    @POST("/cmhb/business/helper/app/adapterOutCall/getMarketingRecord")
    Flowable<NewNetResultBean<List<MarketingRecordInfoBean>>> getMarketingRecord(@Body RequestBody body);

    /**
     * A fifth method on advertInfo/hbPage, this one decoding UserBusinessBean rows.
     */
    @POST("/mcs/advert/server/consumer/advertInfo/hbPage")
    Flowable<NewNetResultBean<List<UserBusinessBean>>> getNecessary(@Body RequestBody body);

    /**
     * Posts to the onlineOrder controller; the payload is a list of GetNewPageByShopperBean.
     */
    @POST("/cmhb/onlinesale/consumer/onlineOrder/getNewPageByShopper")
    Flowable<NewNetResultBean<List<GetNewPageByShopperBean>>> getNewPageByShopper(@Body RequestBody body);

    /**
     * getNkToken and getToken both post under /cmhb/adapter/provider, through different
     * controllers, and return a String payload.
     */
    @POST("/cmhb/adapter/provider/token/getToken")
    Flowable<NewNetResultBean<String>> getNkToken(@Body RequestBody body);

    /**
     * One of the seven methods on /moses/app/appDictionary/get, reading NumberTypeBean rows.
     */
    @POST("/moses/app/appDictionary/get")
    Flowable<NewNetResultBean<List<NumberTypeBean>>> getNumType(@Body RequestBody body);

    /**
     * getOAOOrderList and orderPage both return OAOOrderListBean rows from the oaoCard controller.
     */
    @POST("/cmhb/number/card/web/app/oaoCard/getOAOOrderList")
    Flowable<NewNetResultBean<List<OAOOrderListBean>>> getOAOOrderList(@Body RequestBody body);

    /**
     * Identical to getViceCardOrderNumber in path and result type.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/getOrderNumber")
    Flowable<NewNetResultBean<String>> getOrderNumber(@Body RequestBody body);

    /**
     * Shares the recording controller with acquire and recordingStop; the payload is a String.
     */
    @POST("/moses/video/seat/app/recording/getSignPlayUrl")
    Flowable<NewNetResultBean<String>> getPlayUrll(@Body RequestBody body);

    /**
     * Posts to the lottery controller; the payload is a String.
     */
    @POST("/cmhb/lottery/server/app/lottery/getPrize")
    Flowable<NewNetResultBean<String>> getPrize(@Body RequestBody body);

    /**
     * getQrCode, getQyCode and getWXQRCode each reach a different code endpoint; only getQrCode
     * decodes XCXQCBean.
     */
    @POST("/cmhb/applet/consumer/appletCommon/getQrCode")
    Flowable<NewNetResultBean<XCXQCBean>> getQrCode(@Body RequestBody body);

    /**
     * The path has no consumer or app segment; the payload is a String.
     */
    @POST("/cmhb/platform/appletQywx/getQyCode")
    Flowable<NewNetResultBean<String>> getQyCode(@Body RequestBody body);

    /**
     * Posts under the oaoCard controller; the payload is a String.
     */
    @POST("/cmhb/number/card/web/app/oaoCard/getRechargeUrl")
    Flowable<NewNetResultBean<String>> getRechargeUrl(@Body RequestBody body);

    /**
     * Uses /cmhb/app/appDictionary/get, the cmhb prefix rather than moses, a path getTemplate also
     * uses.
     */
    @POST("/cmhb/app/appDictionary/get")
    Flowable<NewNetResultBean<List<BusinessTypeBean>>> getSMEData(@Body RequestBody body);

    /**
     * The single-object counterpart of forget's SMSVerificationCodeBean list.
     */
    @POST("/cmhb/login/app/getSmsVerificationCode")
    Flowable<NewNetResultBean<SMSVerificationCodeBean>> getSMSVerificationCode(@Body RequestBody body);

    /**
     * Shares the hsh controller with getEncryptUrl; the payload is a String.
     */
    @POST("/cmhb/common/consumer/hsh/getShortVideoUrl")
    Flowable<NewNetResultBean<String>> getShortVideoUrl(@Body RequestBody body);

    /**
     * The cmbs pageNeedSign path; pageNeedSign posts to a replenishMeans path and reads the same
     * SignatureOrder rows.
     */
    @POST("/cmbs/order/consumer/businessOrder/pageNeedSign")
    Flowable<NewNetResultBean<List<SignatureOrder>>> getSignatureList(@Body RequestBody body);

    /**
     * One of the seven methods on /moses/app/appDictionary/get, reading BusinessTypeBean rows.
     */
    @POST("/moses/app/appDictionary/get")
    Flowable<NewNetResultBean<List<BusinessTypeBean>>> getSignatureSupplementTypes(@Body RequestBody body);

    /**
     * One of the seven methods on /moses/app/appDictionary/get, reading TableItemBean rows.
     */
    @POST("/moses/app/appDictionary/get")
    Flowable<NewNetResultBean<List<TableItemBean>>> getTable(@Body RequestBody body);

    /**
     * The only method on the moses dictionary path that expects a single TableItemBean rather than
     * a list.
     */
    @POST("/moses/app/appDictionary/get")
    Flowable<NewNetResultBean<TableItemBean>> getTelDuration(@Body RequestBody body);

    /**
     * The second method on /cmhb/app/appDictionary/get, reading SMSTemplateBean rows.
     */
    @POST("/cmhb/app/appDictionary/get")
    Flowable<NewNetResultBean<List<SMSTemplateBean>>> getTemplate(@Body RequestBody body);

    /**
     * Goes through the interfaceToSales controller, whereas getNkToken uses the token controller.
     */
    @POST("/cmhb/adapter/provider/interfaceToSales/getToken")
    Flowable<NewNetResultBean<String>> getToken(@Body RequestBody body);

    /**
     * The path ends in editPage; the method named getUserBusinessWorkBench is the one that posts
     * to getUserBusiness.
     */
    @POST("/cmhb/business/web/app/packageInfo/editPage")
    Flowable<NewNetResultBean<List<BussinessEditorLeftBean>>> getUserBusiness(@Body RequestBody body);

    /**
     * Posts to packageInfo/getUserBusiness and reads UserBusinessBean rows.
     */
    @POST("/cmhb/business/web/app/packageInfo/getUserBusiness")
    Flowable<NewNetResultBean<List<UserBusinessBean>>> getUserBusinessWorkBench(@Body RequestBody body);

    /**
     * Same path and types as getOrderNumber, so either method returns the same reply.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/getOrderNumber")
    Flowable<NewNetResultBean<String>> getViceCardOrderNumber(@Body RequestBody body);

    /**
     * Uses the wechannel prefix, like checkIdentity; the payload is a WxQRCodeResponse.
     */
    @POST("/wechannel/common/consumer/towDimensionalCode/getCode")
    Flowable<NewNetResultBean<WxQRCodeResponse>> getWXQRCode(@Body RequestBody body);

    /**
     * Returns a string list; queryGrabOrder reads SingleBean rows from the same AssignController.
     */
    @POST("/cmhb/fuse/order/assign/app/AssignController/grabOrder")
    Flowable<NewNetResultBean<List<String>>> grabOrder(@Body RequestBody body);

    /**
     * uploadIdentityCardInfo has five paths: openingCard, openingCardNew (collectInfo), groupCard
     * (here), newReplaceCard and Distribution; all return a String payload.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/uploadIdentityCardInfo")
    Flowable<NewNetResultBean<String>> groupCollectInfo(@Body RequestBody body);

    /**
     * The groupCard photoCheckAndSave variant.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/photoCheckAndSave")
    Flowable<NewNetResultBean<FaceRecognitionResultBean>> groupCompare(@Body RequestBody body);

    /**
     * The path ends in onlineNumber; OnlinePickBean rows also come from onlineNumberInit,
     * onlineNumberInitNew, onlineNumberPage and initNumberSelectionOnLine.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/onlineNumber")
    Flowable<NewNetResultBean<List<OnlinePickBean>>> groupNumberInitNew(@Body RequestBody body);

    /**
     * orderNotify has groupCard, openingCardNew and additionalCard variants, and each reads
     * OrderNotification.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/orderNotify")
    Flowable<NewNetResultBean<OrderNotification>> groupOrderNotification2(@Body RequestBody body);

    /**
     * The groupCard submit decodes GroupSubmit rather than ViceCardSubmitBean.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/additionalCardSubmit")
    Flowable<NewNetResultBean<GroupSubmit>> groupSubmitOrder(@Body RequestBody body);

    /**
     * highQualityCheck and highQualityNumber share a last segment under openingCardNew and
     * openingCard and read the same UnlockNumberBean.
     */
    @POST("/cmhb/openingCard/consumer/openingCardNew/highQualityNumber")
    Flowable<NewNetResultBean<UnlockNumberBean>> highQualityCheck(@Body RequestBody body);

    /**
     * The openingCard variant of highQualityNumber.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/highQualityNumber")
    Flowable<NewNetResultBean<UnlockNumberBean>> highQualityNumber(@Body RequestBody body);

    /**
     * The path segment is chKCertCard; the payload is a CertCardVerify.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/chKCertCard")
    Flowable<NewNetResultBean<CertCardVerify>> idCardVerify(@Body RequestBody body);

    /**
     * Four imazamox endpoints share the /partner/coupon/web/app prefix; this one returns one
     * account bean.
     */
    @POST("/partner/coupon/web/app/imazamoxAccount/query")
    Flowable<NewNetResultBean<ImazamoxAccountBean>> imazamoxAccount(@Body RequestBody body);

    /**
     * Paged expenditure list under the imazamoxExpenditure controller.
     */
    @POST("/partner/coupon/web/app/imazamoxExpenditure/page")
    Flowable<NewNetResultBean<List<ImazamoxExpenditureBean>>> imazamoxExpenditure(@Body RequestBody body);

    /**
     * A second path on the imazamoxExpenditure controller, repeating the controller name as its
     * last segment; the payload is a VpbaseBean.
     */
    @POST("/partner/coupon/web/app/imazamoxExpenditure/imazamoxExpenditure")
    Flowable<NewNetResultBean<VpbaseBean>> imazamoxExpenditureImazamoxExpenditure(@Body RequestBody body);

    /**
     * Paged statement list under the imazamoxStatement controller.
     */
    @POST("/partner/coupon/web/app/imazamoxStatement/page")
    Flowable<NewNetResultBean<List<ImazamoxStatementBean>>> imazamoxStatement(@Body RequestBody body);

    /**
     * The generic name hides frequently/helper/consumer/customer/info; customerInfo reads
     * OnCustomerBean from the regress counterpart.
     */
    @POST("/cmhb/frequently/helper/consumer/customer/info")
    Flowable<NewNetResultBean<RegularInfoBean>> info(@Body RequestBody body);

    /**
     * The openingCardNew onlineNumber path, returning OnlinePickBean rows.
     */
    @POST("/cmhb/openingCard/consumer/openingCardNew/onlineNumber")
    Flowable<NewNetResultBean<List<OnlinePickBean>>> initNumberSelectionOnLine(@Body RequestBody body);

    /**
     * insertSetCallOutPhone and showOldPhone share the setCallOutPhone controller and return
     * String payloads.
     */
    @POST("/cmhb/agency/work/consumer/setCallOutPhone/insertSetCallOutPhone")
    Flowable<NewNetResultBean<String>> insertSetCallOutPhone(@Body RequestBody body);

    /**
     * The home helper counterpart of ivrConfirm.
     */
    @POST("/cmhb/home/helper/consumer/visitRecord/ivrConfirm")
    Flowable<NewNetResultBean<String>> ivrConfirmFamily(@Body RequestBody body);

    /**
     * Posts to the frequently helper customer controller; the payload is a RegularBean.
     */
    @POST("/cmhb/frequently/helper/consumer/customer/labelCount")
    Flowable<NewNetResultBean<RegularBean>> labelCount(@Body RequestBody body);

    /**
     * OpenCardFailedOrder rows also come from queryFailedOrders on the additionalCard path.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/listOpenCardFailedOrder")
    Flowable<NewNetResultBean<List<OpenCardFailedOrder>>> listOpenCardFailedOrder(@Body RequestBody body);

    /**
     * Posts under the replenishMeans controller; the payload is a LocChkCertSubBean.
     */
    @POST("/cmhb/replenish/means/web/app/replenishMeans/locChkCertSub")
    Flowable<NewNetResultBean<LocChkCertSubBean>> locChkCertSub(@Body RequestBody body);

    /**
     * Posts under the common passWord controller; the payload is a VpbaseBean.
     */
    @POST("/cmhb/common/consumer/passWord/locWBSubsPasswdReset")
    Flowable<NewNetResultBean<VpbaseBean>> locWBSubsPasswdReset(@Body RequestBody body);

    /**
     * marketingTask and marketingTemplate share the stall consumer prefix; both return paged
     * lists.
     */
    @POST("/cmhb/stall/consumer/marketingTask/page")
    Flowable<NewNetResultBean<List<StallCreatBean>>> marketingTask(@Body RequestBody body);

    /**
     * The template page of the stall consumer prefix, decoding MarketingTemplateBean rows.
     */
    @POST("/cmhb/stall/consumer/marketingTemplate/page")
    Flowable<NewNetResultBean<List<MarketingTemplateBean>>> marketingTemplate(@Body RequestBody body);

    /**
     * The payload is a list of lists, so each outer element is a group of BussinessEditorLeftBean
     * items.
     */
    @POST("/cmhb/advert/server/consumer/advertInfo/newAdvertPage")
    Flowable<NewNetResultBean<List<List<BussinessEditorLeftBean>>>> newAdvertPage(@Body RequestBody body);

    /**
     * Same nested list shape and item type as newAdvertPage, from the packageInfo controller.
     */
    @POST("/cmhb/business/web/app/packageInfo/newPackagePage")
    Flowable<NewNetResultBean<List<List<BussinessEditorLeftBean>>>> newPackagePage(@Body RequestBody body);

    /**
     * The cmhb frontEndPage path with NewMessageInfoBean rows; frontEndPage posts to the cmbs one.
     */
    @POST("/cmhb/message/web/consumer/messageInfo/frontEndPage")
    Flowable<NewNetResultBean<List<NewMessageInfoBean>>> newfrontEndPage(@Body RequestBody body);

    /**
     * onlineNumberInit and onlineNumberPage share the openingCard controller and its
     * OnlinePickBean rows.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/onlineNumberInit")
    Flowable<NewNetResultBean<List<OnlinePickBean>>> onlineNumberInit(@Body RequestBody body);

    /**
     * The paged counterpart of onlineNumberInit.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/onlineNumberPage")
    Flowable<NewNetResultBean<List<OnlinePickBean>>> onlineNumberPage(@Body RequestBody body);

    /**
     * Posts under the openingCard controller; the payload is an OpeningCardSubmitBean.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/openingCardSubmit")
    Flowable<NewNetResultBean<OpeningCardSubmitBean>> openingCardSubmit(@Body RequestBody body);

    /**
     * The openingCardNew lockOrUnlockNumber variant, decoding LockOrUnlockNumberBean.
     */
    @POST("/cmhb/openingCard/consumer/openingCardNew/lockOrUnlockNumber")
    Flowable<NewNetResultBean<LockOrUnlockNumberBean>> operateNumberLockedState(@Body RequestBody body);

    /**
     * Reads PageOrderBean rows like pageOrder, but from opportunityOperationInfo rather than
     * appointmentOperationInfo.
     */
    @POST("/cmhb/business/helper/app/opportunityOperationInfo/pageOrder")
    Flowable<NewNetResultBean<List<PageOrderBean>>> opportunityPageOrder(@Body RequestBody body);

    /**
     * Returns a single BroadbandOrderBean from the recharge controller.
     */
    @POST("/cmhb/recharge/consumer/recharge/orderAndWriteNetBigOrder")
    Flowable<NewNetResultBean<BroadbandOrderBean>> orderAndWriteNetBigOrder(@Body RequestBody body);

    /**
     * Paged list under the orderAssignConfig controller.
     */
    @POST("/cmhb/fuse/order/assign/app/orderAssignConfig/page")
    Flowable<NewNetResultBean<List<OrderAssignConfigBean>>> orderAssignConfig(@Body RequestBody body);

    /**
     * The newReplaceCard fee check, decoding NewReplaceCalculateFee.
     */
    @POST("/cmhb/replacecard/consumer/newReplaceCard/orderChkAndCalcFee")
    Flowable<NewNetResultBean<NewReplaceCalculateFee>> orderChkAndCalcFee(@Body RequestBody body);

    /**
     * Posts under the newReplaceCard controller and reads OrderNotification, the type the
     * orderNotify variants return.
     */
    @POST("/cmhb/replacecard/consumer/newReplaceCard/orderConfirm")
    Flowable<NewNetResultBean<OrderNotification>> orderConfirm(@Body RequestBody body);

    /**
     * The additionalCard orderNotify variant.
     */
    @POST("/cmhb/openingCard/consumer/additionalCard/orderNotify")
    Flowable<NewNetResultBean<OrderNotification>> orderNotification(@Body RequestBody body);

    /**
     * Same row type as getOAOOrderList, from the orderPage path.
     */
    @POST("/cmhb/number/card/web/app/oaoCard/orderPage")
    Flowable<NewNetResultBean<List<OAOOrderListBean>>> orderPage(@Body RequestBody body);

    /**
     * Posts under the oaoCard controller; the payload is an OrdersReceiveAndCloseBean.
     */
    @POST("/cmhb/number/card/web/app/oaoCard/ordersReceiveAndClose")
    Flowable<NewNetResultBean<OrdersReceiveAndCloseBean>> ordersReceiveAndClose(@Body RequestBody body);

    /**
     * Shares its result type with bLCSEcashLoanActChkAndGetLevel.
     */
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/pTPCEIGetRecExtRewardList")
    Flowable<NewNetResultBean<PTPCEIGetRecExtRewardListBean>> pTPCEIGetRecExtRewardList(@Body RequestBody body);

    /**
     * Posts under the creditPurchase controller; the payload is a String.
     */
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/pTVerifyReceptionRules")
    Flowable<NewNetResultBean<String>> pTVerifyReceptionRules(@Body RequestBody body);

    /**
     * The third method on packageInfo/page, alongside packageInfoPage and businessSearch, each
     * reading its own row type.
     */
    @POST("/cmhb/business/web/app/packageInfo/page")
    Flowable<NewNetResultBean<List<BussinessEditorLeftBean>>> packageInfoPageNew(@Body RequestBody body);

    /**
     * The generic name hides login userAuthentication/page; the rows are the nested
     * PageBean.RecordsBean type.
     */
    @POST("/cmhb/login/app/userAuthentication/page")
    Flowable<NewNetResultBean<List<PageBean.RecordsBean>>> page(@Body RequestBody body);

    /**
     * pageCreditDetail reads IncomeDetailBean and querySumCredit reads IncomeBean from the same
     * productRebate controller.
     */
    @POST("/cmhb/productrebate/consumer/productRebate/pageCreditDetail")
    Flowable<NewNetResultBean<IncomeDetailBean>> pageCreditDetail(@Body RequestBody body);

    /**
     * The replenishMeans pageNeedSign path, with the same row type as getSignatureList.
     */
    @POST("/cmhb/replenish/means/web/app/supplementaryDataPicture/pageNeedSign")
    Flowable<NewNetResultBean<List<SignatureOrder>>> pageNeedSign(@Body RequestBody body);

    /**
     * pageOperation and pageOrder share the appointmentOperationInfo controller.
     */
    @POST("/cmhb/business/helper/app/appointmentOperationInfo/pageOperation")
    Flowable<NewNetResultBean<List<PageOperationBean>>> pageOperation(@Body RequestBody body);

    /**
     * Reads the same PageOrderBean rows as opportunityPageOrder.
     */
    @POST("/cmhb/business/helper/app/appointmentOperationInfo/pageOrder")
    Flowable<NewNetResultBean<List<PageOrderBean>>> pageOrder(@Body RequestBody body);

    /**
     * Posts under the login enter controller; the payload is a String.
     */
    @POST("/cmhb/login/app/enter/pcQrCodeLogin")
    Flowable<NewNetResultBean<String>> pcQrCodeLogin(@Body RequestBody body);

    /**
     * The newReplaceCard photoCheckAndSave variant.
     */
    @POST("/cmhb/replacecard/consumer/newReplaceCard/photoCheckAndSave")
    Flowable<NewNetResultBean<FaceRecognitionResultBean>> photoCheckAndSave(@Body RequestBody body);

    /**
     * The same path as createActivity with a trailing pre segment, returning a PreviewBean.
     */
    @POST("/cmhb/building/helper/consumer/createActivity/pre")
    Flowable<NewNetResultBean<PreviewBean>> priviewActivity(@Body RequestBody body);

    /**
     * Third product page under the consumer prefix rather than app.
     */
    @POST("/cmhb/third/product/consumer/productInfo/page")
    Flowable<NewNetResultBean<List<JDShoppingBean>>> productInfoPage(@Body RequestBody body);

    /**
     * Number portability lookup by phone number; the payload is a CarrierInNpInfoByTelBean.
     */
    @POST("/cmhb/openingCard/consumer/numberPortabilityApply/qryCarrierInNpInfoByTel")
    Flowable<NewNetResultBean<CarrierInNpInfoByTelBean>> qryCarrierInNpInfoByTel(@Body RequestBody body);

    /**
     * Shares QryOriginalSIMBean with queryIccidAndImsi, which uses the newReplaceCard prefix.
     */
    @POST("/cmhb/replacecard/consumer/replaceCard/qryOriginalSIM")
    Flowable<NewNetResultBean<QryOriginalSIMBean>> qryOriginalSIM(@Body RequestBody body);

    /**
     * Posts under the creditPurchase controller; the payload is a QryRealFeeBean.
     */
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/qryRealFee")
    Flowable<NewNetResultBean<QryRealFeeBean>> qryRealFee(@Body RequestBody body);

    /**
     * Posts to the businessRecommend controller; the payload is a list of MarketingDetailsBean.
     */
    @POST("/cmhb/shake/consumer/businessRecommend/queryActivities")
    Flowable<NewNetResultBean<List<MarketingDetailsBean>>> queryActivities(@Body RequestBody body);

    /**
     * Posts under the goodsB2B controller; the payload is a QueryAgentSplitServiceBean.
     */
    @POST("/cmhb/andlife/function/consumer/goodsB2B/queryAgentSplitService")
    Flowable<NewNetResultBean<QueryAgentSplitServiceBean>> queryAgentSplitService(@Body RequestBody body);

    /**
     * Four methods return List<ContactModel.MembersEntity>: queryAllBusinessOpportunity,
     * queryAllFrequenter, queryLikeBusinessOpportunity and queryLikeFrequenter.
     */
    @POST("/cmhb/order/count/consumer/businessOpportunity/queryAllBusinessOpportunity")
    Flowable<NewNetResultBean<List<ContactModel.MembersEntity>>> queryAllBusinessOpportunity(@Body RequestBody body);

    /**
     * The frequenter counterpart of queryAllBusinessOpportunity.
     */
    @POST("/cmhb/order/count/consumer/userFrequenterRelation/queryAllFrequenter")
    Flowable<NewNetResultBean<List<ContactModel.MembersEntity>>> queryAllFrequenter(@Body RequestBody body);

    /**
     * Returns OrderBean rows, while orderAllocationquery returns a single OrderBean.
     */
    @POST("/cmhb/fuse/order/assign/app/AssignController/queryAssignedOrder")
    Flowable<NewNetResultBean<List<OrderBean>>> queryAssignedOrder(@Body RequestBody body);

    /**
     * Returns BigDataListBean rows from opportunityOperationInfo.
     */
    @POST("/cmhb/business/helper/app/opportunityOperationInfo/queryBacklog")
    Flowable<NewNetResultBean<List<BigDataListBean>>> queryBacklog(@Body RequestBody body);

    /**
     * Same path as queryBatchContact but decodes CMContactRecordNewBean rows.
     */
    @POST("/cmhb/agency/work/consumer/returnVisitInfo/queryBatch")
    Flowable<NewNetResultBean<List<CMContactRecordNewBean>>> queryBatch(@Body RequestBody body);

    /**
     * Posts under the fuse customerInfo controller; the payload is a list of
     * CustomerServiceDetailBillBean.
     */
    @POST("/cmhb/common/consumer/fuse/customerInfo/queryBillInfo")
    Flowable<NewNetResultBean<List<CustomerServiceDetailBillBean>>> queryBillInfo(@Body RequestBody body);

    /**
     * Returns BroadbandOrderBean rows from the recharge controller.
     */
    @POST("/cmhb/recharge/consumer/recharge/queryByOperationId")
    Flowable<NewNetResultBean<List<BroadbandOrderBean>>> queryByOperationId(@Body RequestBody body);

    /**
     * The openingCardNew orderInfoQry path; checkOrderStatus uses additionalCard.
     */
    @POST("/cmhb/openingCard/consumer/openingCardNew/orderInfoQry")
    Flowable<NewNetResultBean<String>> queryCRMOrder(@Body RequestBody body);

    /**
     * The count comes back as a String payload.
     */
    @POST("/cmhb/agency/work/consumer/returnVisitInfo/queryCountVisit")
    Flowable<NewNetResultBean<String>> queryCountVisit(@Body RequestBody body);

    /**
     * Posts under AssignController; the payload is a StatiscalBean.
     */
    @POST("/cmhb/fuse/order/assign/app/AssignController/queryDataStatistic")
    Flowable<NewNetResultBean<StatiscalBean>> queryDataStatistic(@Body RequestBody body);

    /**
     * Posts under the advert advertInfo controller; the payload is an RWGBean.
     */
    @POST("/cmhb/advert/server/consumer/advertInfo/queryEmpPermission")
    Flowable<NewNetResultBean<RWGBean>> queryEmpPermission(@Body RequestBody body);

    /**
     * The path ends in listAdditionalCardOrder; the rows are OpenCardFailedOrder like
     * listOpenCardFailedOrder.
     */
    @POST("/cmhb/openingCard/consumer/additionalCard/listAdditionalCardOrder")
    Flowable<NewNetResultBean<List<OpenCardFailedOrder>>> queryFailedOrders(@Body RequestBody body);

    /**
     * Returns SingleBean rows, unlike the string list of grabOrder.
     */
    @POST("/cmhb/fuse/order/assign/app/AssignController/queryGrabOrder")
    Flowable<NewNetResultBean<List<SingleBean>>> queryGrabOrder(@Body RequestBody body);

    /**
     * The groupCard queryLockPhoneInfo variant.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/queryLockPhoneInfo")
    Flowable<NewNetResultBean<QueryLockPhoneInfoBean>> queryGroupLockPhoneInfo(@Body RequestBody body);

    /**
     * The path ends in queryIccId; the payload is QryOriginalSIMBean.
     */
    @POST("/cmhb/replacecard/consumer/newReplaceCard/queryIccId")
    Flowable<NewNetResultBean<QryOriginalSIMBean>> queryIccidAndImsi(@Body RequestBody body);

    /**
     * api/queryPayOrder has three readers: checkPayStatus (CheckPayResult), this one
     * (ResultJHPayBean) and queryPayOrder (String).
     */
    @POST("/cmbs/order/consumer/api/queryPayOrder")
    Flowable<NewNetResultBean<ResultJHPayBean>> queryJHPayResult(@Body RequestBody body);

    /**
     * The fuzzy businessOpportunity query, reading MembersEntity rows.
     */
    @POST("/cmhb/order/count/consumer/businessOpportunity/queryLikeBusinessOpportunity")
    Flowable<NewNetResultBean<List<ContactModel.MembersEntity>>> queryLikeBusinessOpportunity(@Body RequestBody body);

    /**
     * The fuzzy frequenter query, reading MembersEntity rows.
     */
    @POST("/cmhb/order/count/consumer/userFrequenterRelation/queryLikeFrequenter")
    Flowable<NewNetResultBean<List<ContactModel.MembersEntity>>> queryLikeFrequenter(@Body RequestBody body);

    /**
     * The openingCard queryLockPhoneInfo variant.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/queryLockPhoneInfo")
    Flowable<NewNetResultBean<QueryLockPhoneInfoBean>> queryLockPhoneInfo(@Body RequestBody body);

    /**
     * Posts to useLogInfo/add, the same path and types as useLogInfo.
     */
    @POST("/cmhb/shake/consumer/useLogInfo/add")
    Flowable<NewNetResultBean<String>> queryLog(@Body RequestBody body);

    /**
     * Posts to oneCertificateFiveNumberQuery; the payload is a NumberCardQueryBean.
     */
    @POST("/cmhb/openingCard/consumer/numByCertificate/oneCertificateFiveNumberQuery")
    Flowable<NewNetResultBean<NumberCardQueryBean>> queryNumberAndCard(@Body RequestBody body);

    /**
     * Posts under AssignController; the payload is a SingleOrderCountBean.
     */
    @POST("/cmhb/fuse/order/assign/app/AssignController/queryOrderCount")
    Flowable<NewNetResultBean<SingleOrderCountBean>> queryOrderCount(@Body RequestBody body);

    /**
     * The path segment is hbQueryPackageInfo; the payload is a QueryPackageInfoBean.
     */
    @POST("/cmhb/business/web/app/packageInfo/hbQueryPackageInfo")
    Flowable<NewNetResultBean<QueryPackageInfoBean>> queryPackageInfo(@Body RequestBody body);

    /**
     * Reads the api/queryPayOrder payload as a plain String.
     */
    @POST("/cmbs/order/consumer/api/queryPayOrder")
    Flowable<NewNetResultBean<String>> queryPayOrder(@Body RequestBody body);

    /**
     * Posts under the cmbs pc prefix; the rows are BroadbandOrderBean.
     */
    @POST("/cmbs/order/consumer/pc/pcBusinessOrder/queryPushOrder")
    Flowable<NewNetResultBean<List<BroadbandOrderBean>>> queryPushOrder(@Body RequestBody body);

    /**
     * The path segment is queryRecs; the method name drops the s.
     */
    @POST("/cmhb/community/consumer/broadBandStatistics/queryRecs")
    Flowable<NewNetResultBean<QueryRec>> queryRec(@Body RequestBody body);

    /**
     * Returns typed recommendations, while productRecommend returns a String.
     */
    @POST("/moses/product/app/product/queryRecommendProduct")
    Flowable<NewNetResultBean<List<ProductRecommendBean>>> queryRecommendProduct(@Body RequestBody body);

    /**
     * The sum counterpart of pageCreditDetail.
     */
    @POST("/cmhb/productrebate/consumer/productRebate/querySumCredit")
    Flowable<NewNetResultBean<IncomeBean>> querySumCredit(@Body RequestBody body);

    /**
     * The relative fuse common queryUserInfo path is declared three times: here with
     * QueryUserInfoBean, in queryUserInformation and in queryUserMarketInfo.
     */
    @POST("cmhb/common/consumer/fuse/common/queryUserInfo")
    Flowable<NewNetResultBean<QueryUserInfoBean>> queryUserInfo(@Body RequestBody body);

    /**
     * An absolute customerInfo path that queryUserInfo111 also uses, but queryUserInfo111 reads
     * the whole reply as a String.
     */
    @POST("/cmhb/common/consumer/fuse/customerInfo/queryUserInfo")
    Flowable<NewNetResultBean<String>> queryUserInfoSign(@Body RequestBody body);

    /**
     * The same relative path as queryUserInfo, decoded as UserInformationBean.
     */
    @POST("cmhb/common/consumer/fuse/common/queryUserInfo")
    Flowable<NewNetResultBean<UserInformationBean>> queryUserInformation(@Body RequestBody body);

    /**
     * The same relative path again, with the whole reply body left as a String for the caller to
     * parse.
     */
    @POST("cmhb/common/consumer/fuse/common/queryUserInfo")
    Flowable<String> queryUserMarketInfo(@Body RequestBody body);

    /**
     * Shares the UserType controller with updateUserType.
     */
    @POST("/cmhb/login/app/UserType/queryUserRole")
    Flowable<NewNetResultBean<List<QueryUserRoleBean>>> queryUserRole(@Body RequestBody body);

    /**
     * Posts under AssignController; the payload is a SingleStatusBean.
     */
    @POST("/cmhb/fuse/order/assign/app/AssignController/queryUserStatus")
    Flowable<NewNetResultBean<SingleStatusBean>> queryUserStatus(@Body RequestBody body);

    /**
     * Returns WxPublicBean directly, without the NewNetResultBean wrapper.
     */
    @POST("/cmhb/advertwechat/consumer/advertWechat/query")
    Flowable<WxPublicBean> queryWxPublic(@Body RequestBody body);

    /**
     * The reapply call of the creditPurchase controller; the payload is a String.
     */
    @POST("/cmhb/credit/purchase/web/app/creditPurchase/reApplyUmpayLoan")
    Flowable<NewNetResultBean<String>> reApplyUmpayLoan(@Body RequestBody body);

    /**
     * Three jdrebate rebateAccount endpoints follow: a page, a withdrawal and a deposit info
     * query.
     */
    @POST("/cmhb/jdrebate/web/app/rebateAccount/page")
    Flowable<NewNetResultBean<List<RebateAccountBean>>> rebateAccount(@Body RequestBody body);

    /**
     * The jdrebate counterpart of applyWithdrawalNew.
     */
    @POST("/cmhb/jdrebate/web/app/rebateAccount/applyWithdrawalNew")
    Flowable<NewNetResultBean<String>> rebateAccountApplyWithdrawalNew(@Body RequestBody body);

    /**
     * The jdrebate counterpart of queryWithdrawDepositInfo, with the same type.
     */
    @POST("/cmhb/jdrebate/web/app/rebateAccount/queryWithdrawDepositInfo")
    Flowable<NewNetResultBean<QueryWithdrawDepositInfo>> rebateAccountqueryWithdrawDepositInfo(@Body RequestBody body);

    /**
     * Posts under the recharge controller; the payload is a PhoneBean.
     */
    @POST("/cmhb/recharge/consumer/recharge/recharge")
    Flowable<NewNetResultBean<PhoneBean>> recharge(@Body RequestBody body);

    /**
     * The stop call of the recording controller, decoding AcquireStopBean.
     */
    @POST("/moses/video/seat/app/recording/stop")
    Flowable<NewNetResultBean<AcquireStopBean>> recordingStop(@Body RequestBody body);

    /**
     * Returns the full LoginBean_New, like login_new and uniTokenValidate.
     */
    @POST("/cmhb/login/app/refreshToken")
    Flowable<NewNetResultBean<LoginBean_New>> refreshToken(@Body RequestBody body);

    /**
     * The path ends in searchIdFinish.
     */
    @POST("/cmhb/regress/helper/consumer/customer/searchIdFinish")
    Flowable<NewNetResultBean<String>> regressVisitRecordSearch(@Body RequestBody body);

    /**
     * A relative path; sMSVerifyAuth posts to the sMSVerifyAuth path in the same controller.
     */
    @POST("cmhb/common/consumer/fuse/common/sMSVerify")
    Flowable<NewNetResultBean<String>> sMSVerify(@Body RequestBody body);

    /**
     * The openingCard saveFailingCard path; o2oSaveFailingCard uses the onlinesale writecardqueue
     * prefix.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/saveFailingCard")
    Flowable<NewNetResultBean<String>> saveFailingCard(@Body RequestBody body);

    /**
     * Posts under the oaoCard controller; the payload is a String.
     */
    @POST("/cmhb/number/card/web/app/oaoCard/sdkUpdateOrder")
    Flowable<NewNetResultBean<String>> sdkUpdateOrder(@Body RequestBody body);

    /**
     * Posts under the zoneconf subject controller; the payload is a list of PageDataBean.
     */
    @POST("/cmhb/zoneconf/web/app/subject/selectAllUserSubject")
    Flowable<NewNetResultBean<List<PageDataBean>>> selectAllUserSubject(@Body RequestBody body);

    /**
     * Reads the same CanRebateBean type as queryByOperatorMobile.
     */
    @POST("/cmhb/jdrebate/web/app/rebateAccount/selectMoney")
    Flowable<NewNetResultBean<CanRebateBean>> selectMoney(@Body RequestBody body);

    /**
     * The Distribution photoCheckAndSave variant.
     */
    @POST("/cmhb/fuse/order/assign/app/Distribution/photoCheckAndSave")
    Flowable<NewNetResultBean<FaceRecognitionResultBean>> sendCardCompare(@Body RequestBody body);

    /**
     * The Distribution additionalCardSubmit variant, returning ViceCardSubmitBean.
     */
    @POST("/cmhb/fuse/order/assign/app/Distribution/additionalCardSubmit")
    Flowable<NewNetResultBean<ViceCardSubmitBean>> sendCardSubmit(@Body RequestBody body);

    /**
     * The relative sendSMSOrVerify path is declared three times: sendApplySMS and this method read
     * a String, and sendSMSOrVerify reads a list.
     */
    @POST("cmhb/common/consumer/fuse/common/sendSMSOrVerify")
    Flowable<NewNetResultBean<String>> sendOrVerify(@Body RequestBody body);

    /**
     * The same relative path as sendOrVerify, decoded as a list of SendSMSOrVerifySBean.
     */
    @POST("cmhb/common/consumer/fuse/common/sendSMSOrVerify")
    Flowable<NewNetResultBean<List<SendSMSOrVerifySBean>>> sendSMSOrVerify(@Body RequestBody body);

    /**
     * The regress helper counterpart of frequentlySendSmsSuccess.
     */
    @POST("/cmhb/regress/helper/consumer/customer/sendSmsSuccess")
    Flowable<NewNetResultBean<String>> sendSmsSuccess(@Body RequestBody body);

    /**
     * The lottery sms endpoint used alongside getExchangeList and getPrize.
     */
    @POST("/cmhb/lottery/server/app/sms/sendOrVerificationCode")
    Flowable<NewNetResultBean<String>> sendVerificationCodeForExchange(@Body RequestBody body);

    /**
     * Shares shop/query with shopQuery but decodes ShopQueryBeanNew.
     */
    @POST("/cmhb/shop/app/shop/query")
    Flowable<NewNetResultBean<ShopQueryBeanNew>> shopQueryNew(@Body RequestBody body);

    /**
     * Shares the setCallOutPhone controller with insertSetCallOutPhone.
     */
    @POST("/cmhb/agency/work/consumer/setCallOutPhone/showOldPhone")
    Flowable<NewNetResultBean<String>> showOldPhone(@Body RequestBody body);

    /**
     * Sends the map as a form-urlencoded body instead of a RequestBody, and returns the whole
     * reply as a String. Retrofit rejects a null map and null keys or values in it, so the
     * Flowable fails with an error before any request goes out.
     */
    @FormUrlEncoded
    @POST("/cmhb/ai/recognize")
    Flowable<String> simRecognize(@FieldMap Map<String, String> fields);

    /**
     * Returns a single BigDataListBean from the businessCustomer controller.
     */
    @POST("/cmhb/business/helper/app/businessCustomer/spike")
    Flowable<NewNetResultBean<BigDataListBean>> spike(@Body RequestBody body);

    /**
     * Three stall task endpoints follow: count, page and single query.
     */
    @POST("/cmhb/stall/consumer/stallTask/stallCountQuery")
    Flowable<NewNetResultBean<StallCountBean>> stallCountQuery(@Body RequestBody body);

    /**
     * The paged stallTask list, decoding StallCompleteBean rows.
     */
    @POST("/cmhb/stall/consumer/stallTask/page")
    Flowable<NewNetResultBean<List<StallCompleteBean>>> stallTask(@Body RequestBody body);

    /**
     * The single stallTask query, decoding StallDetailNewBean.
     */
    @POST("/cmhb/stall/consumer/stallTask/query")
    Flowable<NewNetResultBean<StallDetailNewBean>> stallTaskQuery(@Body RequestBody body);

    /**
     * The frequently helper statistics path; querystatistics reads OnMonthBean from the regress
     * counterpart.
     */
    @POST("/cmhb/frequently/helper/consumer/visitRecord/statistics")
    Flowable<NewNetResultBean<RegularSumBean>> statistics(@Body RequestBody body);

    /**
     * Returns OrderMsgBean rows, the type businessOrderMsgPage also returns.
     */
    @POST("/cmhb/order/message/query/subOrderMsg/page")
    Flowable<NewNetResultBean<List<OrderMsgBean>>> subOrderMsg(@Body RequestBody body);

    /**
     * Posts under the esignature sign controller, which saveWriteSignature and submitSignature
     * also use.
     */
    @POST("/cmhb/esignature/app/sign/signedSupplement")
    Flowable<NewNetResultBean<String>> submitSupplementSignature(@Body RequestBody body);

    /**
     * twiceCardCheck and twiceReplaceSubmit share the twiceMakeCard controller.
     */
    @POST("/cmhb/replacecard/consumer/twiceMakeCard/twiceCardQuery")
    Flowable<NewNetResultBean<String>> twiceCardCheck(@Body RequestBody body);

    /**
     * Reads ReplaceSubmitJson like replaceSubmit.
     */
    @POST("/cmhb/replacecard/consumer/twiceMakeCard/replaceSubmit")
    Flowable<NewNetResultBean<ReplaceSubmitJson>> twiceReplaceSubmit(@Body RequestBody body);

    /**
     * Returns OrderMsgSumBean like count, from businessOrderMsg.
     */
    @POST("/cmhb/order/consumer/businessOrderMsg/unReadMsgCount")
    Flowable<NewNetResultBean<OrderMsgSumBean>> unReadMsgCount(@Body RequestBody body);

    /**
     * Returns the full LoginBean_New.
     */
    @POST("/cmhb/login/app/uniTokenValidate")
    Flowable<NewNetResultBean<LoginBean_New>> uniTokenValidate(@Body RequestBody body);

    /**
     * The same openingCard lockOrUnlockNumber path as LockOrUnlockNumberBean, read as
     * UnlockNumberBean.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/lockOrUnlockNumber")
    Flowable<NewNetResultBean<UnlockNumberBean>> unlockNumber(@Body RequestBody body);

    /**
     * Shares NoRemunerationBean with comByTelQuery.
     */
    @POST("/cmhb/broadband/consumer/comQuery/unpaidQuery")
    Flowable<NewNetResultBean<NoRemunerationBean>> unpaidQuery(@Body RequestBody body);

    /**
     * Sends a MultipartBody, whose own content type goes on the request, so whether it travels as
     * form-data or as the builder's default mixed type depends on how the caller built it.
     */
    @POST("/moses/upload/app/file/upload")
    Flowable<NewNetResultBean<FileUploadBean>> upLoad(@Body MultipartBody body);

    /**
     * Posts under the orderAllocation controller; the payload is a String.
     */
    @POST("/cmhb/fuse/order/assign/app/orderAllocation/updateByCallout")
    Flowable<NewNetResultBean<String>> updateByCallout(@Body RequestBody body);

    /**
     * The status update of the face customerData controller.
     */
    @POST("/cmhb/face/consumer/face/consumer/customerData/updateHandleStatus")
    Flowable<NewNetResultBean<String>> updateHandleStatus(@Body RequestBody body);

    /**
     * Posts under the businessOrderMsg controller; the payload is a String.
     */
    @POST("/cmhb/order/consumer/businessOrderMsg/updateMsgStatus")
    Flowable<NewNetResultBean<String>> updateMsgStatus(@Body RequestBody body);

    /**
     * Posts under the appointmentOperationInfo controller; the payload is a VpbaseBean.
     */
    @POST("/cmhb/business/helper/app/appointmentOperationInfo/updateOrder")
    Flowable<NewNetResultBean<VpbaseBean>> updateOrder(@Body RequestBody body);

    /**
     * The update call of the enterpriseInfo controller.
     */
    @POST("/cmhb/building/helper/consumer/enterpriseInfo/update")
    Flowable<NewNetResultBean<String>> updateSMEInfo(@Body RequestBody body);

    /**
     * Posts under the productRebate controller; the payload is a String.
     */
    @POST("/cmhb/productrebate/consumer/productRebate/updateWechatCetificat")
    Flowable<NewNetResultBean<String>> updateWechatCetificat(@Body RequestBody body);

    /**
     * The newReplaceCard uploadIdentityCardInfo variant.
     */
    @POST("/cmhb/replacecard/consumer/newReplaceCard/uploadIdentityCardInfo")
    Flowable<NewNetResultBean<String>> uploadCardInfoForReplaceCard(@Body RequestBody body);

    /**
     * The Distribution uploadIdentityCardInfo variant.
     */
    @POST("/cmhb/fuse/order/assign/app/Distribution/uploadIdentityCardInfo")
    Flowable<NewNetResultBean<String>> uploadCardInfoForSendCard(@Body RequestBody body);

    /**
     * Returns a string list like the other AssignController writes.
     */
    @POST("/cmhb/fuse/order/assign/app/AssignController/uploadLocation")
    Flowable<NewNetResultBean<List<String>>> uploadLocation(@Body RequestBody body);

    /**
     * Posts under the openingCard controller; the payload is a String.
     */
    @POST("/cmhb/openingCard/consumer/openingCard/uploadPhoto")
    Flowable<NewNetResultBean<String>> uploadPhoto(@Body RequestBody body);

    /**
     * Reads the same CustomerInfoSubOrderBean as customerInfoSubOrder.
     */
    @POST("/cmhb/replenish/means/web/app/supplementaryDataPicture/uploadPicture")
    Flowable<NewNetResultBean<CustomerInfoSubOrderBean>> uploadPicture(@Body RequestBody body);

    /**
     * The same path and types as queryLog.
     */
    @POST("/cmhb/shake/consumer/useLogInfo/add")
    Flowable<NewNetResultBean<String>> useLogInfo(@Body RequestBody body);

    /**
     * The same path and types as marketingPage.
     */
    @POST("/cmhb/precision/marketing/fuse/consumer/userProfile/page")
    Flowable<NewNetResultBean<List<MarketingBean>>> userProfilePage(@Body RequestBody body);

    /**
     * The groupCard blankCardCheck variant, declared with a raw NewNetResultBean; the other four
     * blankCardCheck variants read a String payload.
     */
    @POST("/cmhb/openingCard/consumer/groupCard/blankCardCheck")
    Flowable<NewNetResultBean> verifyGroupWhiteCardResource(@Body RequestBody body);

    /**
     * Posts to businessRecommend/pageRecommended; the payload is a list of ViceCardRecommend.
     */
    @POST("/cmhb/shake/consumer/businessRecommend/pageRecommended")
    Flowable<NewNetResultBean<List<ViceCardRecommend>>> viceCardRecommend(@Body RequestBody body);
}
