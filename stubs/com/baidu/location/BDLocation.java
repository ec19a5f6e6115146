// Stands in for the Baidu location SDK (com.baidu.location, not obtainable): one position fix. The stand-in
// client fills the coordinates and type from the platform's location; it does no reverse geocoding, so the
// address fields stay empty unless set.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private float direction;
    private int locType = TypeCriteriaException;
    /**
     * No setter fills the address fields, so each address getter gives an empty string, unlike the
     * Baidu SDK, whose fixes carry a reverse-geocoded address when the client's options ask for
     * one.
     */
    private String addrStr = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String street = "";
    private String country = "";
    private String countryCode = "";
    private String adCode = "";
    private String locationID = "";
    private String buildingID = "";
    private String buildingName = "";

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getStreet() {
        return street;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getLocationID() {
        return locationID;
    }

    public String getBuildingID() {
        return buildingID;
    }

    public String getBuildingName() {
        return buildingName;
    }
}
