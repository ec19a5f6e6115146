package com.chinamobile.outbound.remote.config;

import com.chinamobile.outbound.market.bean.BrandBean;
import com.chinamobile.outbound.market.bean.ProductRecommendBean;
import com.chinamobile.outbound.market.bean.SupplierBean;
import com.chinamobile.outbound.model.AdvertPageBean;
import com.chinamobile.outbound.model.BannerBean;
import com.chinamobile.outbound.model.BusinessDataBean;
import com.chinamobile.outbound.model.BusinessTypeBean;
import com.chinamobile.outbound.model.ContactModel;
import com.chinamobile.outbound.model.CustomerLoginBean;
import com.chinamobile.outbound.model.EditorBean;
import com.chinamobile.outbound.model.EmployeeNumberLoginBean;
import com.chinamobile.outbound.model.FileUploadBean;
import com.chinamobile.outbound.model.GetBusinessCountNumberBean;
import com.chinamobile.outbound.model.GetTodayAndMonthBean;
import com.chinamobile.outbound.model.LoginBean;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.MarketBean;
import com.chinamobile.outbound.model.MarketingBean;
import com.chinamobile.outbound.model.MarketingDetailsBean;
import com.chinamobile.outbound.model.MarketingTypeInfo;
import com.chinamobile.outbound.model.MessageInfoBean;
import com.chinamobile.outbound.model.MyBusinessBean;
import com.chinamobile.outbound.model.NetResultBean;
import com.chinamobile.outbound.model.NewMarketingTypeInfo;
import com.chinamobile.outbound.model.NewMessageInfoBean;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.OrderConut;
import com.chinamobile.outbound.model.OrderCountNumber;
import com.chinamobile.outbound.model.OrderMsgBean;
import com.chinamobile.outbound.model.OrderMsgSumBean;
import com.chinamobile.outbound.model.PageBean;
import com.chinamobile.outbound.model.PageDataBean;
import com.chinamobile.outbound.model.QueryUserInfoBean;
import com.chinamobile.outbound.model.SMSVerificationCodeBean;
import com.chinamobile.outbound.model.SendSMSOrVerifySBean;
import com.chinamobile.outbound.model.ShopQueryBean;
import com.chinamobile.outbound.model.StoreBean;
import com.chinamobile.outbound.model.UserInformationBean;
import com.chinamobile.outbound.model.UserQueryBean;

import f.b.c_2;

import j.b0.a;
import j.b0.n;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every method takes exactly one body argument, so all request data travels in the body the caller
 * builds. Paths fall under the /moses, /mcs or /cmbs prefixes.
 */
public interface ApiCopy {

    /**
     * Uses the /mcs prefix and LoginBean_New, while login below uses /moses and LoginBean; keep
     * the two result types apart.
     */
    @n("/mcs/login/app/login")
    c_2<NewNetResultBean<LoginBean_New>> login_new(@a RequestBody groupUserCertLayout);

    @n("/moses/shop/app/user/sendMsgCode")
    c_2<NewNetResultBean<LoginBean>> sendMsgCode(@a RequestBody groupUserCertLayout);

    @n("/moses/share/shortLink/generateShortLinkXYYD")  //生成短链接
    c_2<NewNetResultBean<Object>> generateShortLinkXYYD(@a RequestBody groupUserCertLayout);

    @n("/moses/app/disctricts/list")  //地区列表
    c_2<NewNetResultBean<List<String>>> disctricts(@a RequestBody groupUserCertLayout);

    @n("/moses/shop/app/user/login")//登录
    c_2<NewNetResultBean<LoginBean>> login(@a RequestBody groupUserCertLayout);


    @n("/moses/shop/app/user/updatePassword")  //修改密码
    c_2<NewNetResultBean<String>> updatePassword(@a RequestBody groupUserCertLayout);

    @n("/moses/shop/app/user/update")  //修改用户信息
    c_2<NewNetResultBean<Object>> userUpdate(@a RequestBody groupUserCertLayout);

    /**
     * Same path and types as userUpdate; changing one declaration does not change the other.
     */
    @n("/moses/shop/app/user/update")  //修改用户信息
    c_2<NewNetResultBean<Object>> userUpdate2(@a RequestBody groupUserCertLayout);


    @n("/moses/shop/app/user/query")  //查询用户信息
    c_2<NewNetResultBean<UserQueryBean>> userQuery(@a RequestBody groupUserCertLayout);

    @n("/moses/shop/app/shop/update")//修改商户信息
    c_2<NewNetResultBean<Object>> shopUpdate(@a RequestBody groupUserCertLayout);

    @n("/moses/shop/app/shop/query")//查询商户信息
    c_2<NewNetResultBean<ShopQueryBean>> shopQuery(@a RequestBody groupUserCertLayout);

    /**
     * The only entry taking a MultipartBody, so callers must build multipart parts rather than a
     * plain RequestBody.
     */
    @n("/moses/upload/file/upload")//上传文件
    c_2<NewNetResultBean<FileUploadBean>> upLoad(@a MultipartBody groupUserCertLayout);

    @n("/moses/product/app/product/page")  //商品分页查询
    c_2<NewNetResultBean<List<MarketBean>>> productPage(@a RequestBody groupUserCertLayout);

    @n("/moses/product/app/org/querySupplier")    //供应商查询
    c_2<NewNetResultBean<List<SupplierBean>>> querySupplier(@a RequestBody groupUserCertLayout);

    @n("/moses/product/app/productRecommend/recommend")    //商品推荐
    c_2<NewNetResultBean<String>> productRecommend(@a RequestBody groupUserCertLayout);

    @n("/moses/product/app/product/queryRecommendProduct")    //查询商品推荐
    c_2<NewNetResultBean<List<ProductRecommendBean>>> queryRecommendProduct(@a RequestBody groupUserCertLayout);


    @n("/moses/brand/app/appBrand/page")    //品牌分页
    c_2<NewNetResultBean<List<BrandBean>>> appBrandPage(@a RequestBody groupUserCertLayout);

    @n("/moses/zoneconf/customSubject/addList")    //添加自定义圈子
    c_2<NewNetResultBean<EditorBean>> addList(@a RequestBody groupUserCertLayout);

    @n("/moses/zoneconf/subject/selectUserSubject")    //分页查询用户主题圈
    c_2<NewNetResultBean<List<PageDataBean>>> selectUserSubject(@a RequestBody groupUserCertLayout);

    @n("/mcs/zoneconf/subject/selectAllUserSubject")
    c_2<NewNetResultBean<List<PageDataBean>>> selectAllUserSubject(@a RequestBody groupUserCertLayout);

    /**
     * The only entry whose envelope is NetResultBean rather than NewNetResultBean, so its response
     * is read with the other envelope type.
     */
    @n("/moses/zoneconf/subject/addShare")    //圈子分享
    c_2<NetResultBean<List<PageDataBean>>> addShare(@a RequestBody groupUserCertLayout);

    @n("/moses/app/appDictionary/get ") //词典查询
    c_2<NewNetResultBean<List<MarketingTypeInfo>>> appDictionary(@a RequestBody groupUserCertLayout);

    @n("/cmbs/order/consumer/businessOrderMsg/page")
    c_2<NewNetResultBean<List<OrderMsgBean>>> businessOrderMsgPage(@a RequestBody groupUserCertLayout);


    @n("/moses/app/dictionary/get")    //查询数据字典
    c_2<NewNetResultBean<List<BusinessTypeBean>>> dictionary(@a RequestBody groupUserCertLayout);

    @n("/cmbs/order/consumer/businessOrderMsg/unReadMsgCount")    //订单未读消息总数
    c_2<NewNetResultBean<OrderMsgSumBean>> unReadMsgCount(@a RequestBody groupUserCertLayout);

    @n("/cmbs/order/consumer/businessOrderMsg/updateMsgStatus")    //消息阅读状态修改
    c_2<NewNetResultBean<String>> updateMsgStatus(@a RequestBody groupUserCertLayout);

    @n("/cmbs/callphone/consumer/messageInfo/frontEndPage")  //消息列表查询
    c_2<NewNetResultBean<List<MessageInfoBean>>> frontEndPage(@a RequestBody groupUserCertLayout);

    /**
     * Same path tail as frontEndPage, but under /mcs and with NewMessageInfoBean elements.
     */
    @n("/mcs/callphone/consumer/messageInfo/frontEndPage")  //消息列表查询 新接口
    c_2<NewNetResultBean<List<NewMessageInfoBean>>> newfrontEndPage(@a RequestBody groupUserCertLayout);

    /**
     * All four dataRerecord endpoints declare the same payload, a List of BusinessTypeBean.
     */
    @n("mcs/dataRerecord/consumer/dataRerecord/matchAreaInformation")//用户地址信息匹配
    c_2<NewNetResultBean<List<BusinessTypeBean>>> matchAreaInformation(@a RequestBody groupUserCertLayout);

    @n("mcs/dataRerecord/consumer/dataRerecord/getBusinessStreamNumber")//查询业务流水号
    c_2<NewNetResultBean<List<BusinessTypeBean>>> getBusinessStreamNumber(@a RequestBody groupUserCertLayout);

    @n("mcs/dataRerecord/consumer/dataRerecord/dataRerecordSubmit")//补录提交
    c_2<NewNetResultBean<List<BusinessTypeBean>>> dataRerecordSubmit(@a RequestBody groupUserCertLayout);

    @n("mcs/dataRerecord/consumer/dataRerecord/validationNeedDataRerecord")//校验是否需要补录
    c_2<NewNetResultBean<List<BusinessTypeBean>>> validationNeedDataRerecord(@a RequestBody groupUserCertLayout);

    @n("/mcs/common/consumer/common/sendSMSOrVerify")//短信验证
    c_2<NewNetResultBean<List<SendSMSOrVerifySBean>>> sendSMSOrVerify(@a RequestBody groupUserCertLayout);

    @n("mcs/shake/consumer/businessRecommend/queryUserInformation")//获取用户信息
    c_2<NewNetResultBean<UserInformationBean>> queryUserInformation(@a RequestBody groupUserCertLayout);

    @n("/mcs/shake/consumer/businessRecommend/approval")//审批
    c_2<NewNetResultBean<Object>> approval(@a RequestBody groupUserCertLayout);

    @n("/mcs/shake/consumer/businessRecommend/page")//业务推荐分页查询
    c_2<NewNetResultBean<List<MarketingTypeInfo>>> businessRecommendPage(@a RequestBody groupUserCertLayout);

    /**
     * Same path as businessRecommendPage; the one response is read into MarketingTypeInfo or
     * NewMarketingTypeInfo depending on which method is called.
     */
    @n("/mcs/shake/consumer/businessRecommend/page")//业务推荐分页查询
    c_2<NewNetResultBean<List<NewMarketingTypeInfo>>> newBusinessRecommendPage(@a RequestBody groupUserCertLayout);

    @n("/mcs/shake/consumer/userProfile/page")//分页查询用户画像
    c_2<NewNetResultBean<List<MarketingBean>>> userProfilePage(@a RequestBody groupUserCertLayout);

    @n("/mcs/shake/consumer/businessRecommend/queryActivities")//查询活动
    c_2<NewNetResultBean<List<MarketingDetailsBean>>> queryActivities(@a RequestBody groupUserCertLayout);

    @n("/cmbs/order/consumer/businessOrderStatistics/count")
    c_2<NewNetResultBean<List<OrderConut>>> orderCount(@a RequestBody groupUserCertLayout);

    /**
     * Shares path and result type with orderCount; only the method name differs.
     */
    @n("/cmbs/order/consumer/businessOrderStatistics/count")
    c_2<NewNetResultBean<List<OrderConut>>> orderCommission(@a RequestBody groupUserCertLayout);

    @n("/moses/shop/app/user/checkValidateMsgCode") //校验短信验证码
    c_2<NewNetResultBean<String>> checkValidateMsgCode(@a RequestBody groupUserCertLayout);

    @n("/mcs/login/app/getSMSVerificationCode")
    c_2<NewNetResultBean<List<SMSVerificationCodeBean>>> getSMSVerificationCode(@a RequestBody groupUserCertLayout);

    @n("/mcs/login/app/customerLogin")
    c_2<NewNetResultBean<List<CustomerLoginBean>>> customerLogin(@a RequestBody groupUserCertLayout);

    /**
     * Shares the shop/query tail with shopQuery, but uses /mcs and reads into StoreBean instead of
     * ShopQueryBean.
     */
    @n("/mcs/shop/app/shop/query") //查询店铺
    c_2<NewNetResultBean<StoreBean>> query(@a RequestBody groupUserCertLayout);

    @n("/mcs/login/app/employeeNumberLogin")
    c_2<NewNetResultBean<EmployeeNumberLoginBean>> employeeNumberLogin(@a RequestBody groupUserCertLayout);

    @n("mcs/shop/app/user/queryShopByUserId") //商户号查询接口
    c_2<NewNetResultBean<StoreBean>> queryShopByUserId(@a RequestBody groupUserCertLayout);

    @n("/mcs/common/consumer/customerInfo/queryUserInfo") //客户基本信息
    c_2<NewNetResultBean<QueryUserInfoBean>> queryUserInfo(@a RequestBody groupUserCertLayout);

    /**
     * Element type is the nested PageBean.RecordsBean, not PageBean itself.
     */
    @n("/mcs/login/app/userAuthentication/page") //用户认证分页查询列表
    c_2<NewNetResultBean<List<PageBean.RecordsBean>>> page(@a RequestBody groupUserCertLayout);

    /**
     * Adding also yields a List of ContactModel.MembersEntity, the same payload as the query
     * below.
     */
    @n("cmbs/order/count/consumer/userFrequenterRelation/addFrequenter") //新增常用联系人
    c_2<NewNetResultBean<List<ContactModel.MembersEntity>>> addFrequenter(@a RequestBody groupUserCertLayout);
    @n("cmbs/order/count/consumer/userFrequenterRelation/queryAllFrequenter") //查询用户常用联系人
    c_2<NewNetResultBean<List<ContactModel.MembersEntity>>> queryAllFrequenter(@a RequestBody groupUserCertLayout);

    @n("/cmbs/order/count/consumer/businessOrder/getBusinessCountNumber")
    c_2<NewNetResultBean<GetBusinessCountNumberBean>> getBusinessCountNumber(@a RequestBody groupUserCertLayout);

    @n("/cmbs/order/count/consumer/businessOrder/getCountNumber")
    c_2<NewNetResultBean<OrderCountNumber>> getCountNumber(@a RequestBody groupUserCertLayout);

    @n("/cmbs/order/count/consumer/businessOrder/getTodayAndMonth")
    c_2<NewNetResultBean<GetTodayAndMonthBean>> todayAndMonth(@a RequestBody groupUserCertLayout);

    /**
     * Same path as todayAndMonth, read into MyBusinessBean instead of GetTodayAndMonthBean.
     */
    @n("/cmbs/order/count/consumer/businessOrder/getTodayAndMonth")
    c_2<NewNetResultBean<MyBusinessBean>> getTodayAndMonth(@a RequestBody groupUserCertLayout);

    @n("/mcs/advert/consumer/advertInfo/advertPage")
    c_2<NewNetResultBean<List<BannerBean>>> advertPage(@a RequestBody groupUserCertLayout);

    /**
     * Same path as advertPage, read into AdvertPageBean instead of BannerBean.
     */
    @n("/mcs/advert/consumer/advertInfo/advertPage")
    c_2<NewNetResultBean<List<AdvertPageBean>>> advertPageNew(@a RequestBody groupUserCertLayout);

    @n("/moses/shareLog/add")
    c_2<NewNetResultBean<String>> add(@a RequestBody groupUserCertLayout);

    @n("/moses/app/appVersion/lastVersion")
    c_2<NewNetResultBean<Object>> lastVersion(@a RequestBody groupUserCertLayout);

    //订单列表
    @n("/cmbs/order/consumer/businessOrder/webOrderPage")
    c_2<NewNetResultBean<List<BusinessDataBean>>> webOrderPage(@a RequestBody groupUserCertLayout);

}
