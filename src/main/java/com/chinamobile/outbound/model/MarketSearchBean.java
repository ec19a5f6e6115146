/*
 * Models one paged search response: a return code and message, paging counters, a list of result
 * items (PageDataEntity, each with a nested SkuEntity) and a list of filter entries
 * (FilterListEntity with child SonListEntity pairs). Fields are public and have no accessors, so
 * code reads and writes them directly. isSuccess compares returnCode with one fixed value, and
 * showErrorMsg shows message as a short Toast.
 */
package com.chinamobile.outbound.model;

import android.content.Context;
import android.widget.Toast;

import com.chinamobile.outbound.base.BaseApplication;

import java.util.List;

public class MarketSearchBean extends VpbaseBean {

    /**
     * Primitive int, so a response object where this was never assigned holds 0 and isSuccess
     * reports false.
     */
    public int returnCode;
    public String message;
    public int totalPages;
    public int pageNumber;
    public int totalRecord;
    public int pageSize;

    public List<PageDataEntity> pageData;
    public List<FilterListEntity> filterList;

    /**
     * Only an exact returnCode of 1000 counts as success; every other value, including 0, gives
     * false.
     */
    public boolean isSuccess() {
        return returnCode == 1000;
    }

    public void showErrorMsg() {
        // Passes the application instance from BaseApplication to the Context overload.
        showErrorMsg(BaseApplication.getInstance());
    }

    /**
     * The context argument only decides whether the method runs: null returns at once. Otherwise
     * the Toast is built on BaseApplication.getInstance() rather than on the given context. A
     * fresh Exception's stack trace is printed first, which records the calling path in the log.
     * Any exception raised while building or showing the Toast is caught and printed instead of
     * propagating.
     */
    public void showErrorMsg(Context context) {
        if (context == null) return;
        try {
            new Exception().printStackTrace();
            // Concatenating with "" turns a null message into the text "null" instead of throwing.
            Toast.makeText(BaseApplication.getInstance(), "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class PageDataEntity extends VpbaseBean {

        public float rebates;
        public String image;
        public String shopCoverImage;
        public String merchantName;
        public String approvalStatus;
        public String warehouseName;
        public String comment;
        public int stock;
        public String appId;
        public String needInvoice;
        public String createdBy;
        public long id;
        public String appCategoryName;
        public long productId;
        public String name;
        public String merchantId;
        public String onShelfStatus;
        public String coverImage;
        public String createdTime;
        public String virtualViews;
        public String type;
        public float sellPrice;
        public String sellNumber;
        public String settlementPrice;
        public String supportRefundSeven;
        public String warehouseId;
        public String brandName;
        public String appCategoryId;
        public String deleted;
        public int isRecommend;
        public String isFootage;
        public String brandId;
        public String afterSaleService;
        public int virtualSales;
        public String snapshotId;
        public String updatedTime;
        public String skusDescription;
        public String onShelfTime;
        public SkuEntity sku;
        public String description;
        public String updatedBy;

        /**
         * Starts isRecommend at 2 instead of Java's default 0, so the value stays 2 if it is never
         * assigned afterwards.
         */
        public PageDataEntity( ) {
            isRecommend = 2;
        }

        /**
         * Price and stock details nested in each page item. Unlike in the outer item, stock and
         * rebates here are Strings, while sellPrice stays a float.
         */
        public static class SkuEntity extends VpbaseBean {

            public String rebates;
            public String image;
            public String updatedTime;
            public String stock;
            public String deleted;
            public String skusArray;
            public String code;
            public String productId;
            public String id;
            public String createdTime;
            public String skus;
            public String settlementPrice;
            public float sellPrice;
            public String logisticsWeight;
            public String marketPrice;
            public String logisticsVolume;
        }
    }

    /**
     * One filter option as a key/value pair, with child key/value pairs in sonList, which stays
     * null until assigned.
     */
    public static class FilterListEntity extends VpbaseBean {
        public String key;
        public String value;
        public List<SonListEntity> sonList;

        public static class SonListEntity extends VpbaseBean {
            public String key;
            public String value;
        }
    }
}
