/*
 * Holds one flat set of marketing figures as text, on top of what VpbaseBean provides. Every value
 * goes in through a setter and comes out unchanged through the matching getter.
 */
package com.chinamobile.outbound.model;

/**
 * No field has a default, so each getter returns null until its setter has run.
 */
public class QueryMarketingBean extends VpbaseBean{
    /**
     * forthGmEmNum : qtg
     * forthGmEmRate : t
     * forthGmEmYearCompare : 8d
     * forthGpRoDmEmNum : qqrl
     * forthGpRoDmEmRate : 8
     * forthGpRoDmEmYearCompare : eiz
     * usimSerNum : cig4
     * usimSerRate : rlli
     * usimSerYearCompare : 2
     */

    private String forthGmEmNum;
    /**
     * The nine String fields form three groups of three: a Num, a Rate and a YearCompare each.
     * Unlike the income rows, there is no month comparison.
     */
    private String forthGmEmRate;
    private String forthGmEmYearCompare;
    private String forthGpRoDmEmNum;
    private String forthGpRoDmEmRate;
    private String forthGpRoDmEmYearCompare;
    private String usimSerNum;
    private String usimSerRate;
    private String usimSerYearCompare;

    /**
     * Getters return the stored text without parsing. A Rate value is not turned into a number or
     * a percentage here, so formatting is up to the caller.
     */
    public String getForthGmEmNum() {
        return forthGmEmNum;
    }

    public String getForthGmEmRate() {
        return forthGmEmRate;
    }

    public String getForthGmEmYearCompare() {
        return forthGmEmYearCompare;
    }

    public String getForthGpRoDmEmNum() {
        return forthGpRoDmEmNum;
    }

    public String getForthGpRoDmEmRate() {
        return forthGpRoDmEmRate;
    }

    public String getForthGpRoDmEmYearCompare() {
        return forthGpRoDmEmYearCompare;
    }

    public String getUsimSerNum() {
        return usimSerNum;
    }

    public String getUsimSerRate() {
        return usimSerRate;
    }

    public String getUsimSerYearCompare() {
        return usimSerYearCompare;
    }

    /**
     * Setters overwrite without checks and accept null, empty or non-numeric strings such as those
     * in the sample above.
     */
    public void setForthGmEmNum(String forthGmEmNum) {
        this.forthGmEmNum = forthGmEmNum;
    }

    public void setForthGmEmRate(String forthGmEmRate) {
        this.forthGmEmRate = forthGmEmRate;
    }

    public void setForthGmEmYearCompare(String forthGmEmYearCompare) {
        this.forthGmEmYearCompare = forthGmEmYearCompare;
    }

    public void setForthGpRoDmEmNum(String forthGpRoDmEmNum) {
        this.forthGpRoDmEmNum = forthGpRoDmEmNum;
    }

    public void setForthGpRoDmEmRate(String forthGpRoDmEmRate) {
        this.forthGpRoDmEmRate = forthGpRoDmEmRate;
    }

    public void setForthGpRoDmEmYearCompare(String forthGpRoDmEmYearCompare) {
        this.forthGpRoDmEmYearCompare = forthGpRoDmEmYearCompare;
    }

    public void setUsimSerNum(String usimSerNum) {
        this.usimSerNum = usimSerNum;
    }

    public void setUsimSerRate(String usimSerRate) {
        this.usimSerRate = usimSerRate;
    }

    public void setUsimSerYearCompare(String usimSerYearCompare) {
        this.usimSerYearCompare = usimSerYearCompare;
    }
}
