/*
 * Mutable holder of sixteen properties plus a nested StatisticsDataBean, read and written through
 * getters and setters. Five String getters (miniImg, posterImg, statisticsType, videoUrl,
 * weChatImg) turn a null field into an empty string on read, while the other String getters return
 * null when unset. Extending VpbaseBean makes it Serializable, and the nested bean implements
 * Serializable as well, so a populated statisticsData field serializes along with it.
 */
package com.chinamobile.outbound.model;

public class WLShareBean extends VpbaseBean{

    private String headerTitle;
    /**
     * An int, so an unset value reads as 0; isNeedShare below is by contrast a String that reads
     * as null.
     */
    private int isNeedHeader;
    private String isNeedShare;
    /**
     * Booleans default to false when never set.
     */
    private boolean isShopPoster;
    private boolean mini;
    private String miniImg;
    private String posterImg;
    private String shareDesc;
    private String shareImg;
    private String shareLink;
    private String shareTitle;
    private StatisticsDataBean statisticsData;
    private String statisticsType;
    private boolean video;
    private String videoUrl;
    private String weChatImg;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public int getIsNeedHeader() {
        return isNeedHeader;
    }

    public String getIsNeedShare() {
        return isNeedShare;
    }

    /**
     * The get-prefixed pair getIsShopPoster/setIsShopPoster names the bean property isShopPoster,
     * whereas isMini and isVideo with setMini and setVideo name the properties mini and video.
     */
    public boolean getIsShopPoster() {
        return isShopPoster;
    }

    public String getMiniImg() {
        // Only the returned value is defaulted: the field itself stays null, so setMiniImg(null)
        // followed by getMiniImg() yields "" while the serialized state still holds null.
        return miniImg == null ? "" : miniImg;
    }

    public String getPosterImg() {
        return posterImg == null ? "" : posterImg;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public StatisticsDataBean getStatisticsData() {
        // Returns the nested bean itself, or null if none was set; changes made through it affect
        // this object.
        return statisticsData;
    }

    public String getStatisticsType() {
        return statisticsType == null ? "" : statisticsType;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public String getWeChatImg() {
        return weChatImg == null ? "" : weChatImg;
    }

    public boolean isMini() {
        return mini;
    }

    public boolean isVideo() {
        return video;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setIsNeedHeader(int isNeedHeader) {
        this.isNeedHeader = isNeedHeader;
    }

    public void setIsNeedShare(String isNeedShare) {
        this.isNeedShare = isNeedShare;
    }

    public void setIsShopPoster(boolean isShopPoster) {
        this.isShopPoster = isShopPoster;
    }

    public void setMini(boolean mini) {
        this.mini = mini;
    }

    public void setMiniImg(String miniImg) {
        this.miniImg = miniImg;
    }

    public void setPosterImg(String posterImg) {
        this.posterImg = posterImg;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setStatisticsData(StatisticsDataBean statisticsData) {
        this.statisticsData = statisticsData;
    }

    public void setStatisticsType(String statisticsType) {
        this.statisticsType = statisticsType;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWeChatImg(String weChatImg) {
        this.weChatImg = weChatImg;
    }

    /**
     * Static nested class, so it is created without an outer WLShareBean; it must stay
     * Serializable for the outer bean's serialization to succeed when statisticsData is non-null.
     */
    public static class StatisticsDataBean implements java.io.Serializable {

        private String businessId;
        private String businessName;
        private String packageId;
        private String packageName;
        private String packageType;

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        @Override
        public String toString() {
            // Builds a brace-wrapped listing with each value in single quotes; null fields print
            // as the text null, e.g. {businessId='b1', businessName='null', packageId='null',
            // packageName='null', packageType='null'}.
            return "{" +
                    "businessId='" + businessId + '\'' +
                    ", businessName='" + businessName + '\'' +
                    ", packageId='" + packageId + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", packageType='" + packageType + '\'' +
                    '}';
        }
    }
}
