/*
 * Declares the server endpoints as Retrofit POST calls, each taking a body the caller has already
 * built and returning a Flowable of the parsed response wrapper. The upload takes a MultipartBody
 * and every other call a RequestBody. With Retrofit's RxJava adapter, no request goes out until
 * the Flowable is subscribed. The wrapper's type argument tells the installed converter which bean
 * to build. Paths that start with a slash replace any path on the base URL, while the few without
 * one resolve under it. Several paths are declared twice so one response can be read into
 * different beans.
 */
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

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiCopy {

    /**
     * Login in the /mcs group, parsed into LoginBean_New; the /moses login further down returns
     * LoginBean, so the bean depends on which endpoint the caller picks.
     */
    @POST("/mcs/login/app/login")
    Flowable<NewNetResultBean<LoginBean_New>> login_new(@Body RequestBody groupUserCertLayout);

    /**
     * Parsed into LoginBean, the same result bean the /moses login uses.
     */
    @POST("/moses/shop/app/user/sendMsgCode")
    Flowable<NewNetResultBean<LoginBean>> sendMsgCode(@Body RequestBody groupUserCertLayout);

    /**
     * Typed as Object, so callers get whatever untyped structure the converter produces and must
     * inspect it themselves.
     */
    @POST("/moses/share/shortLink/generateShortLinkXYYD")  //生成短链接
    Flowable<NewNetResultBean<Object>> generateShortLinkXYYD(@Body RequestBody groupUserCertLayout);

    /**
     * Response data is a bare list of strings rather than a bean list.
     */
    @POST("/moses/app/disctricts/list")  //地区列表
    Flowable<NewNetResultBean<List<String>>> disctricts(@Body RequestBody groupUserCertLayout);

    @POST("/moses/shop/app/user/login")//登录
    Flowable<NewNetResultBean<LoginBean>> login(@Body RequestBody groupUserCertLayout);


    @POST("/moses/shop/app/user/updatePassword")  //修改密码
    Flowable<NewNetResultBean<String>> updatePassword(@Body RequestBody groupUserCertLayout);

    @POST("/moses/shop/app/user/update")  //修改用户信息
    Flowable<NewNetResultBean<Object>> userUpdate(@Body RequestBody groupUserCertLayout);

    /**
     * Same path, body type and result type as userUpdate, so the two send identical requests and
     * either can be used.
     */
    @POST("/moses/shop/app/user/update")  //修改用户信息
    Flowable<NewNetResultBean<Object>> userUpdate2(@Body RequestBody groupUserCertLayout);


    @POST("/moses/shop/app/user/query")  //查询用户信息
    Flowable<NewNetResultBean<UserQueryBean>> userQuery(@Body RequestBody groupUserCertLayout);

    @POST("/moses/shop/app/shop/update")//修改商户信息
    Flowable<NewNetResultBean<Object>> shopUpdate(@Body RequestBody groupUserCertLayout);

    /**
     * Same path suffix as query further down, but in the /moses group and parsed into
     * ShopQueryBean instead of StoreBean.
     */
    @POST("/moses/shop/app/shop/query")//查询商户信息
    Flowable<NewNetResultBean<ShopQueryBean>> shopQuery(@Body RequestBody groupUserCertLayout);

    /**
     * Only method taking a MultipartBody; Retrofit sends it as built, so the caller assembles
     * every part and the request's content type, boundary included, comes from that body.
     */
    @POST("/moses/upload/file/upload")//上传文件
    Flowable<NewNetResultBean<FileUploadBean>> upLoad(@Body MultipartBody groupUserCertLayout);

    /**
     * With no query parameters declared, any paging values have to travel inside the body.
     */
    @POST("/moses/product/app/product/page")  //商品分页查询
    Flowable<NewNetResultBean<List<MarketBean>>> productPage(@Body RequestBody groupUserCertLayout);

    @POST("/moses/product/app/org/querySupplier")    //供应商查询
    Flowable<NewNetResultBean<List<SupplierBean>>> querySupplier(@Body RequestBody groupUserCertLayout);

    /**
     * Returns only a String result; the recommended product list is read separately through
     * queryRecommendProduct.
     */
    @POST("/moses/product/app/productRecommend/recommend")    //商品推荐
    Flowable<NewNetResultBean<String>> productRecommend(@Body RequestBody groupUserCertLayout);

    @POST("/moses/product/app/product/queryRecommendProduct")    //查询商品推荐
    Flowable<NewNetResultBean<List<ProductRecommendBean>>> queryRecommendProduct(@Body RequestBody groupUserCertLayout);


    @POST("/moses/brand/app/appBrand/page")    //品牌分页
    Flowable<NewNetResultBean<List<BrandBean>>> appBrandPage(@Body RequestBody groupUserCertLayout);

    @POST("/moses/zoneconf/customSubject/addList")    //添加自定义圈子
    Flowable<NewNetResultBean<EditorBean>> addList(@Body RequestBody groupUserCertLayout);

    /**
     * The /moses user-subject query; selectAllUserSubject below uses the /mcs group with the same
     * PageDataBean list result.
     */
    @POST("/moses/zoneconf/subject/selectUserSubject")    //分页查询用户主题圈
    Flowable<NewNetResultBean<List<PageDataBean>>> selectUserSubject(@Body RequestBody groupUserCertLayout);

    @POST("/mcs/zoneconf/subject/selectAllUserSubject")
    Flowable<NewNetResultBean<List<PageDataBean>>> selectAllUserSubject(@Body RequestBody groupUserCertLayout);

    /**
     * Wrapped in NetResultBean instead of NewNetResultBean, the only such method here, so its
     * response is read with the other wrapper's fields.
     */
    @POST("/moses/zoneconf/subject/addShare")    //圈子分享
    Flowable<NetResultBean<List<PageDataBean>>> addShare(@Body RequestBody groupUserCertLayout);

    @POST("/moses/app/appDictionary/get ") //词典查询
    Flowable<NewNetResultBean<List<MarketingTypeInfo>>> appDictionary(@Body RequestBody groupUserCertLayout);

    @POST("/cmbs/order/consumer/businessOrderMsg/page")
    Flowable<NewNetResultBean<List<OrderMsgBean>>> businessOrderMsgPage(@Body RequestBody groupUserCertLayout);


    /**
     * A different path and element type from appDictionary above; pick the one whose bean matches
     * the data being read.
     */
    @POST("/moses/app/dictionary/get")    //查询数据字典
    Flowable<NewNetResultBean<List<BusinessTypeBean>>> dictionary(@Body RequestBody groupUserCertLayout);

    /**
     * Returns a single OrderMsgSumBean rather than a list.
     */
    @POST("/cmbs/order/consumer/businessOrderMsg/unReadMsgCount")    //订单未读消息总数
    Flowable<NewNetResultBean<OrderMsgSumBean>> unReadMsgCount(@Body RequestBody groupUserCertLayout);

    @POST("/cmbs/order/consumer/businessOrderMsg/updateMsgStatus")    //消息阅读状态修改
    Flowable<NewNetResultBean<String>> updateMsgStatus(@Body RequestBody groupUserCertLayout);

    @POST("/cmbs/callphone/consumer/messageInfo/frontEndPage")  //消息列表查询
    Flowable<NewNetResultBean<List<MessageInfoBean>>> frontEndPage(@Body RequestBody groupUserCertLayout);

    /**
     * The /mcs version of frontEndPage; it parses into NewMessageInfoBean, so switching between
     * the two also means switching the bean callers read.
     */
    @POST("/mcs/callphone/consumer/messageInfo/frontEndPage")  //消息列表查询 新接口
    Flowable<NewNetResultBean<List<NewMessageInfoBean>>> newfrontEndPage(@Body RequestBody groupUserCertLayout);

    /**
     * No leading slash: Retrofit appends this path to the base URL's own path, whereas the rooted
     * paths drop it, so a base URL with a path segment sends these calls somewhere else.
     */
    @POST("mcs/dataRerecord/consumer/dataRerecord/matchAreaInformation")//用户地址信息匹配
    Flowable<NewNetResultBean<List<BusinessTypeBean>>> matchAreaInformation(@Body RequestBody groupUserCertLayout);

    /**
     * Relative like matchAreaInformation; all four calls in this group parse into a
     * BusinessTypeBean list.
     */
    @POST("mcs/dataRerecord/consumer/dataRerecord/getBusinessStreamNumber")//查询业务流水号
    Flowable<NewNetResultBean<List<BusinessTypeBean>>> getBusinessStreamNumber(@Body RequestBody groupUserCertLayout);

    @POST("mcs/dataRerecord/consumer/dataRerecord/dataRerecordSubmit")//补录提交
    Flowable<NewNetResultBean<List<BusinessTypeBean>>> dataRerecordSubmit(@Body RequestBody groupUserCertLayout);

    @POST("mcs/dataRerecord/consumer/dataRerecord/validationNeedDataRerecord")//校验是否需要补录
    Flowable<NewNetResultBean<List<BusinessTypeBean>>> validationNeedDataRerecord(@Body RequestBody groupUserCertLayout);

    @POST("/mcs/common/consumer/common/sendSMSOrVerify")//短信验证
    Flowable<NewNetResultBean<List<SendSMSOrVerifySBean>>> sendSMSOrVerify(@Body RequestBody groupUserCertLayout);

    /**
     * Also relative, and parsed into a single UserInformationBean.
     */
    @POST("mcs/shake/consumer/businessRecommend/queryUserInformation")//获取用户信息
    Flowable<NewNetResultBean<UserInformationBean>> queryUserInformation(@Body RequestBody groupUserCertLayout);

    /**
     * Typed as Object, so no bean is built for its result.
     */
    @POST("/mcs/shake/consumer/businessRecommend/approval")//审批
    Flowable<NewNetResultBean<Object>> approval(@Body RequestBody groupUserCertLayout);

    @POST("/mcs/shake/consumer/businessRecommend/page")//业务推荐分页查询
    Flowable<NewNetResultBean<List<MarketingTypeInfo>>> businessRecommendPage(@Body RequestBody groupUserCertLayout);

    /**
     * Same path and body as businessRecommendPage; only the element bean differs, so one response
     * can be read as MarketingTypeInfo or NewMarketingTypeInfo.
     */
    @POST("/mcs/shake/consumer/businessRecommend/page")//业务推荐分页查询
    Flowable<NewNetResultBean<List<NewMarketingTypeInfo>>> newBusinessRecommendPage(@Body RequestBody groupUserCertLayout);

    @POST("/mcs/shake/consumer/userProfile/page")//分页查询用户画像
    Flowable<NewNetResultBean<List<MarketingBean>>> userProfilePage(@Body RequestBody groupUserCertLayout);

    @POST("/mcs/shake/consumer/businessRecommend/queryActivities")//查询活动
    Flowable<NewNetResultBean<List<MarketingDetailsBean>>> queryActivities(@Body RequestBody groupUserCertLayout);

    @POST("/cmbs/order/consumer/businessOrderStatistics/count")
    Flowable<NewNetResultBean<List<OrderConut>>> orderCount(@Body RequestBody groupUserCertLayout);

    /**
     * Same path and result type as orderCount, so both send identical requests; any difference
     * lies in the body the caller builds.
     */
    @POST("/cmbs/order/consumer/businessOrderStatistics/count")
    Flowable<NewNetResultBean<List<OrderConut>>> orderCommission(@Body RequestBody groupUserCertLayout);

    @POST("/moses/shop/app/user/checkValidateMsgCode") //校验短信验证码
    Flowable<NewNetResultBean<String>> checkValidateMsgCode(@Body RequestBody groupUserCertLayout);

    /**
     * The three /mcs login calls return different shapes: this one and customerLogin give a list,
     * while employeeNumberLogin gives a single bean.
     */
    @POST("/mcs/login/app/getSMSVerificationCode")
    Flowable<NewNetResultBean<List<SMSVerificationCodeBean>>> getSMSVerificationCode(@Body RequestBody groupUserCertLayout);

    @POST("/mcs/login/app/customerLogin")
    Flowable<NewNetResultBean<List<CustomerLoginBean>>> customerLogin(@Body RequestBody groupUserCertLayout);

    /**
     * Rooted /mcs counterpart of shopQuery, parsed into StoreBean; queryShopByUserId returns the
     * same bean through a relative path.
     */
    @POST("/mcs/shop/app/shop/query") //查询店铺
    Flowable<NewNetResultBean<StoreBean>> query(@Body RequestBody groupUserCertLayout);

    @POST("/mcs/login/app/employeeNumberLogin")
    Flowable<NewNetResultBean<EmployeeNumberLoginBean>> employeeNumberLogin(@Body RequestBody groupUserCertLayout);

    @POST("mcs/shop/app/user/queryShopByUserId") //商户号查询接口
    Flowable<NewNetResultBean<StoreBean>> queryShopByUserId(@Body RequestBody groupUserCertLayout);

    @POST("/mcs/common/consumer/customerInfo/queryUserInfo") //客户基本信息
    Flowable<NewNetResultBean<QueryUserInfoBean>> queryUserInfo(@Body RequestBody groupUserCertLayout);

    /**
     * Parses straight into a list of PageBean.RecordsBean, so no PageBean wrapper is built here.
     */
    @POST("/mcs/login/app/userAuthentication/page") //用户认证分页查询列表
    Flowable<NewNetResultBean<List<PageBean.RecordsBean>>> page(@Body RequestBody groupUserCertLayout);

    /**
     * Relative path; addFrequenter returns a list of MembersEntity, the same type
     * queryAllFrequenter returns.
     */
    @POST("cmbs/order/count/consumer/userFrequenterRelation/addFrequenter") //新增常用联系人
    Flowable<NewNetResultBean<List<ContactModel.MembersEntity>>> addFrequenter(@Body RequestBody groupUserCertLayout);
    @POST("cmbs/order/count/consumer/userFrequenterRelation/queryAllFrequenter") //查询用户常用联系人
    Flowable<NewNetResultBean<List<ContactModel.MembersEntity>>> queryAllFrequenter(@Body RequestBody groupUserCertLayout);

    @POST("/cmbs/order/count/consumer/businessOrder/getBusinessCountNumber")
    Flowable<NewNetResultBean<GetBusinessCountNumberBean>> getBusinessCountNumber(@Body RequestBody groupUserCertLayout);

    @POST("/cmbs/order/count/consumer/businessOrder/getCountNumber")
    Flowable<NewNetResultBean<OrderCountNumber>> getCountNumber(@Body RequestBody groupUserCertLayout);

    @POST("/cmbs/order/count/consumer/businessOrder/getTodayAndMonth")
    Flowable<NewNetResultBean<GetTodayAndMonthBean>> todayAndMonth(@Body RequestBody groupUserCertLayout);

    /**
     * Same path as todayAndMonth, read into MyBusinessBean instead of GetTodayAndMonthBean; choose
     * by the fields the caller needs.
     */
    @POST("/cmbs/order/count/consumer/businessOrder/getTodayAndMonth")
    Flowable<NewNetResultBean<MyBusinessBean>> getTodayAndMonth(@Body RequestBody groupUserCertLayout);

    @POST("/mcs/advert/consumer/advertInfo/advertPage")
    Flowable<NewNetResultBean<List<BannerBean>>> advertPage(@Body RequestBody groupUserCertLayout);

    /**
     * Same path as advertPage, read into AdvertPageBean instead of BannerBean.
     */
    @POST("/mcs/advert/consumer/advertInfo/advertPage")
    Flowable<NewNetResultBean<List<AdvertPageBean>>> advertPageNew(@Body RequestBody groupUserCertLayout);

    @POST("/moses/shareLog/add")
    Flowable<NewNetResultBean<String>> add(@Body RequestBody groupUserCertLayout);

    /**
     * Typed as Object, so the version data arrives untyped.
     */
    @POST("/moses/app/appVersion/lastVersion")
    Flowable<NewNetResultBean<Object>> lastVersion(@Body RequestBody groupUserCertLayout);

    //订单列表
    @POST("/cmbs/order/consumer/businessOrder/webOrderPage")
    Flowable<NewNetResultBean<List<BusinessDataBean>>> webOrderPage(@Body RequestBody groupUserCertLayout);

}
