/*
 * Models one row of a multi-type list: an int itemType chosen at construction tells a
 * MultiItemEntity-based adapter which layout to use, and the overloaded constructors store the
 * payload that layout reads. The public static int constants are the item-type codes callers pass
 * in, plus a separate set of span sizes. Setters exist for itemType, content, num and the editor
 * list. The other payloads are public fields that can also be assigned directly, so a row can be
 * retyped or refilled in place.
 */
package com.chinamobile.outbound.model;

import android.widget.ImageView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One list row. itemType picks the layout, and each constructor fills only the payload field that
 * layout reads. Every other payload field stays null, so readers must check the field that matches
 * the type. getItemType fulfils the MultiItemEntity method.
 */
public class PageDataItem implements MultiItemEntity {
    /**
     * Public payload fields are read directly by whatever binds the row. Each one stays null
     * unless the matching constructor or a direct assignment fills it.
     */
    public RemunerationBean.ResultBean.BusiInfosBean busiInfosBean;
    /**
     * Holds the layout code that getItemType returns, normally one of the int constants below.
     * Because setItemType can change it, the adapter sees the new value the next time it asks.
     */
    private int itemType;
    /**
     * No constructor sets content; it is filled only through setContent.
     */
    private String content;
    /**
     * Set only by the two PageDataBean constructors and reachable only through a getter, unlike
     * the public payload fields.
     */
    private PageDataBean pageDataBean;
    public PageDataBean.SubjectGoodsListBean shoppingSST;
    public List<PageDataBean.SubjectGoodsListBean> mZYShoppingBeanList;
    public CustomerDetailsBean.ActivityListInfoBean activityListInfoBean;
    public MarketingQuestBean marketingQuestBean;
    public MarketinglistBean marketinglistBean;
    public List<BussinessEditorLeftBean> bussinessEditorBeanList;
    public IncomeDetailBean.InCreditDetailListBean inCreditDetailListBean;
    public IncomeDetailBean.OutCreditDetailListBean outCreditDetailListBean;
    public NewMessageInfoBean messageInfoBean;
    public MarketBean marketBean;
    public BussinessEditorLeftBean bussinessEditorLeftBean;
    public BussinessEditorUsedBean bussinessEditorUsedBeans;
    public BussinessEditorBean bussinessEditorBean;
    /**
     * Stays 0 unless it is given to the three-argument PageDataBean constructor or to setNum.
     */
    private int num;
    private ImageView img;
    public OrderMsgBean orderMsgBean;
    public NoRemunerationBean.ResultBean.BusiinfosBean busiinfosBean;
    public StallCompleteBean.StallTasksBean stallTasksBean;
    public StallCompleteBean.InfoBean infoBean;
    /**
     * Filled by the (int, String) constructor.
     */
    public String sss;
    public PageDataBean.ChildSubjectListBean mChildSubjectListBean;

    /**
     * Filled by the (List, int) constructor, the one that takes no String.
     */
    public List<JDShoppingBean> mJDShoppingBeanList;
    //图片类型
    public final static int IMG_ONE = 1;//1张图
    /**
     * The codes 1 to 6 count the pictures in a row, and 6 stands for any count above five.
     */
    public final static int IMG_TWO = 2;//2张图
    public final static int IMG_THREE = 3;//3张图
    public final static int IMG_FOUR = 4;//4张图
    public final static int IMG_FIVE = 5;//5张图
    public final static int IMG_MORE = 6;//n张图
    public final static int RECOMMEND_GOODS_TITLE = 7;//热推商品title
    public final static int RECOMMEND_GOODS_ITEM = 8;//热推商品item
    public final static int MESSAGE_TYPE_ONE = 9;
    public final static int MESSAGE_TYPE_TWO = 10;
    public final static int MESSAGE_TYPE_THREE = 11;
    public final static int MENBERMANAGER_TYPE_ONE = 12;//会员管理
    public final static int MENBERMANAGER_TYPE_TWO = 13;//会员管理
    public final static int MENBERMANAGER_TYPE_THREE = 14;//会员管理
    public final static int MESSAGE_LIST_ONE = 15;
    /**
     * The value 151 sits outside the 9 to 37 run, so it does not take the next code, 16.
     */
    public final static int MESSAGE_LIST_TWO = 151;
    public final static int HOT_GOODS_ITEM = 16;//热推商品
    /**
     * Holds 16, the same value as HOT_GOODS_ITEM. A row built with either code reports the same
     * item type, so both get whichever layout is registered for 16.
     */
    public final static int BUSSINESS_EDITOR_LEFT = 16;//左侧选择条
    public final static int BUSSINESS_EDITOR_TITLE = 17;//中心title
    public final static int BUSSINESS_EDITOR = 18;
    public final static int BUSSINESS_EDITOR_SELECT = 19;//内容选择
    public final static int BUSSINESS_EDITOR_GOODS_ONE = 20;
    public final static int BUSSINESS_EDITOR_GOODS_TWO = 21;
    public final static int REMUNERATION_ONE = 22;
    public final static int REMUNERATION_TWO = 23;
    public final static int REMUNERATION_THREE = 24;
    /**
     * The values 241 and 242 extend the remuneration codes without taking 25 and 26, which the
     * income rows use.
     */
    public final static int REMUNERATION_FOUR = 241;
    public final static int REMUNERATION_FIVE = 242;
    public final static int INCOME_ONE = 25;
    public final static int INCOME_TWO = 26;
    public final static int INCOME_All = 27;
    public final static int MARKETING_LIST_ONE = 28;
    public final static int MARKETING_LIST_TWO = 29;
    public final static int CUSTOMER_ONE = 30;
    public final static int CUSTOMER_TWO = 31;
    public final static int CUSTOMER_THREE = 32;
    public final static int CUSTOMER_FOUR = 33;
    public final static int CUSTOMER_FIVE = 34;
    public final static int CUSTOMER_LIST_ONE = 35;
    public final static int STALLING_LIST = 36;
    public final static int STALLING_LIST_TOP = 37;


    /**
     * These are span sizes, not item types. The values 1 to 4 equal IMG_ONE to IMG_FOUR, so
     * passing one as itemType would select a picture layout.
     */
    public final static int IMG_TEXT_SPAN_SIZE = 4;
    public final static int TEXT_SPAN_SIZE = 3;
    public final static int IMG_TEXT_SPAN_SIZE_MIN = 2;
    public final static int IMG_SPAN_SIZE = 1;

    /**
     * Shopping codes start at 100, clear of the 1 to 37 range. They form three groups, plain, ZY
     * and ZY2, each with a title code and two item codes.
     */
    public final static int SHOPPING_TITILE = 100;//标题
    public final static int SHOPPING_ONE = 101;
    public final static int SHOPPING_TWO = 102;
    public final static int SHOPPING_TITILE_ZY = 103;//标题
    public final static int SHOPPING_ONE_ZY = 104;
    public final static int SHOPPING_TWO_ZY = 105;
    public final static int SHOPPING_TITILE_ZY2 = 106;
    public final static int SHOPPING_ONE_ZY2 = 107;
    public final static int SHOPPING_TWO_ZY2 = 108;

    public List<BussinessEditorLeftBean> getBussinessEditorBeanList() {
        return bussinessEditorBeanList;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns whatever the constructor or setItemType last stored; the adapter uses it to pick the
     * row's layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getNum() {
        return num;
    }

    public PageDataBean getPageDataBean() {
        return pageDataBean;
    }

    public void setBussinessEditorBeanList(List<BussinessEditorLeftBean> bussinessEditorBeanList) {
        this.bussinessEditorBeanList = bussinessEditorBeanList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNum(int num) {
        this.num = num;
    }


    /**
     * Stores the goods list together with its child subject bean; the three-argument form below
     * leaves mChildSubjectListBean null.
     */
    public PageDataItem(List<PageDataBean.SubjectGoodsListBean> mZYShoppingBeanList, int itemType, String SBU, PageDataBean.ChildSubjectListBean mChildSubjectListBean) {
        this.itemType = itemType;
        this.mZYShoppingBeanList = mZYShoppingBeanList;
        this.mChildSubjectListBean = mChildSubjectListBean;
    }

    /**
     * The extra String parameter is what separates this overload from the JD list one below, since
     * both take a List and an int.
     */
    public PageDataItem(List<PageDataBean.SubjectGoodsListBean> mZYShoppingBeanList, int itemType, String SBU) {
        this.itemType = itemType;
        this.mZYShoppingBeanList = mZYShoppingBeanList;
    }

    /**
     * Here the List comes first, unlike the (int, List) editor overload. Two constructors with the
     * same parameter order would both erase to (int, List) and could not coexist.
     */
    public PageDataItem(List<JDShoppingBean> mJDShoppingBeanList, int itemType) {
        this.itemType = itemType;
        this.mJDShoppingBeanList = mJDShoppingBeanList;
    }

    /**
     * The compiler picks among the (int, bean) overloads by the static type of the second
     * argument. A bare null there matches several of them and will not compile, so cast it to the
     * wanted bean type.
     */
    public PageDataItem(int itemType, CustomerDetailsBean.ActivityListInfoBean activityListInfoBean) {
        this.itemType = itemType;
        this.activityListInfoBean = activityListInfoBean;
    }

    public PageDataItem(int itemType, MarketingQuestBean marketingQuestBean) {
        this.itemType = itemType;
        this.marketingQuestBean = marketingQuestBean;
    }

    public PageDataItem(int itemType, MarketinglistBean marketinglistBean) {
        this.itemType = itemType;
        this.marketinglistBean = marketinglistBean;
    }

    public PageDataItem(int itemType, IncomeDetailBean.OutCreditDetailListBean outCreditDetailListBean) {
        this.itemType = itemType;
        this.outCreditDetailListBean = outCreditDetailListBean;
    }

    public PageDataItem(int itemType, IncomeDetailBean.InCreditDetailListBean inCreditDetailListBean) {
        this.itemType = itemType;
        this.inCreditDetailListBean = inCreditDetailListBean;
    }

    public PageDataItem(int itemType, OrderMsgBean orderMsgBean) {
        this.itemType = itemType;
        this.orderMsgBean = orderMsgBean;
    }

    public PageDataItem(int itemType, PageDataBean pageDataBean) {
        this.itemType = itemType;
        this.pageDataBean = pageDataBean;
    }

    /**
     * Also stores num for getNum; the two-argument form leaves num at 0.
     */
    public PageDataItem(int itemType, PageDataBean pageDataBean, int num) {
        this.itemType = itemType;
        this.pageDataBean = pageDataBean;
        this.num = num;
    }

    public PageDataItem(int itemType, MarketBean marketBean) {
        this.itemType = itemType;
        this.marketBean = marketBean;
    }

    public PageDataItem(int itemType, NewMessageInfoBean messageInfoBean) {
        this.itemType = itemType;
        this.messageInfoBean = messageInfoBean;
    }

    public PageDataItem(int itemType, BussinessEditorLeftBean bussinessEditorLeftBean) {
        this.itemType = itemType;
        this.bussinessEditorLeftBean = bussinessEditorLeftBean;
    }

    public PageDataItem(int itemType, BussinessEditorBean bussinessEditorBean) {
        this.itemType = itemType;
        this.bussinessEditorBean = bussinessEditorBean;
    }

    public PageDataItem(int itemType, List<BussinessEditorLeftBean> bussinessEditorBeanList) {
        this.itemType = itemType;
        this.bussinessEditorBeanList = bussinessEditorBeanList;
    }

    public PageDataItem(int itemType, BussinessEditorUsedBean bussinessEditorUsedBeans, int index) {
        this.itemType = itemType;
        this.bussinessEditorUsedBeans = bussinessEditorUsedBeans;
    }

    public PageDataItem(int itemType, PageDataBean.SubjectGoodsListBean shoppingSST) {
        this.itemType = itemType;
        this.shoppingSST = shoppingSST;
    }

    public PageDataItem(int itemType, NoRemunerationBean.ResultBean.BusiinfosBean busiinfosBean) {
        this.itemType = itemType;
        this.busiinfosBean = busiinfosBean;
    }

    public PageDataItem(int itemType, RemunerationBean.ResultBean.BusiInfosBean busiInfosBean) {
        this.itemType = itemType;
        this.busiInfosBean = busiInfosBean;
    }

    public PageDataItem(int itemType, StallCompleteBean.StallTasksBean stallTasksBean) {
        this.itemType = itemType;
        this.stallTasksBean = stallTasksBean;
    }

    public PageDataItem(int itemType, StallCompleteBean.InfoBean infoBean) {
        this.itemType = itemType;
        this.infoBean = infoBean;
    }

    /**
     * Keeps the string in the public field sss, not in content, so getContent stays null for rows
     * built this way.
     */
    public PageDataItem(int itemType, String sss) {
        this.itemType = itemType;
        this.sss = sss;
    }

    /**
     * Type-only row: every payload field stays null and num stays 0.
     */
    public PageDataItem(int itemType) {
        this.itemType = itemType;
    }
}
