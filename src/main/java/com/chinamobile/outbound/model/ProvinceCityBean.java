/*
 * Models a three-level region tree: a province holds a list of ProCitiesBean, and each city holds
 * a list of CityAreasBean. Every level carries a string code, an int id and a name. Lists are
 * stored and returned as the same reference, so edits made through a getter's list change the
 * bean. A level that was never set reads as null, not as an empty list.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class ProvinceCityBean extends VpbaseBean {

    /**
     * May be null, so iterate only after a null check; the same holds for city_areas.
     */
    private List<ProCitiesBean> pro_cities;
    private String pro_code;
    /**
     * Int ids default to 0 when never set, at this level and in both nested classes.
     */
    private int pro_id;
    private String pro_name;

    public List<ProCitiesBean> getPro_cities() {
        return pro_cities;
    }

    public String getPro_code() {
        return pro_code;
    }

    public int getPro_id() {
        return pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_cities(List<ProCitiesBean> pro_cities) {
        this.pro_cities = pro_cities;
    }

    public void setPro_code(String pro_code) {
        this.pro_code = pro_code;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    /**
     * Static nested, so instances can be built without a province and added to pro_cities
     * separately.
     */
    public static class ProCitiesBean {
        private List<CityAreasBean> city_areas;
        private String city_code;
        private int city_id;
        private String city_name;

        public List<CityAreasBean> getCity_areas() {
            return city_areas;
        }

        public String getCity_code() {
            return city_code;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_areas(List<CityAreasBean> city_areas) {
            this.city_areas = city_areas;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        /**
         * Leaf level of the tree; it holds no further list.
         */
        public static class CityAreasBean {
            private String area_code;
            private int area_id;
            private String area_name;

            public String getArea_code() {
                return area_code;
            }

            public int getArea_id() {
                return area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_code(String area_code) {
                this.area_code = area_code;
            }

            public void setArea_id(int area_id) {
                this.area_id = area_id;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }
        }
    }
}
