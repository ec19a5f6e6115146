/*
 * Holds a WFS GetFeature reply read as a GeoJSON FeatureCollection. A B2BUser wraps a list of
 * Features, and each Features carries its feature id, a point Geometry and a Properties attribute
 * record. Only Properties has setters, so it is the one part a caller can fill or change field by
 * field. Every nested type is Serializable, so a Features can be serialized together with its
 * geometry and properties.
 */
package com.huawei.testarcgis.test;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 潜在B2B客户（WFS GetFeature 返回的 GeoJSON FeatureCollection，图层 {地市简码}:B2B_User）
 */
public class B2BUser {
    private String type;
    /**
     * Starts as an empty list, so a reply without features still gives a usable list unless the
     * field is later set to null.
     */
    private List<Features> features = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so a caller's changes alter this object.
     */
    public List<Features> getFeatures() {
        return features;
    }

    @Override
    public String toString() {
        return "B2BUser{type='" + type + "', features=" + features + '}';
    }

    /**
     * Geometry and Properties must also stay Serializable, or serializing a Features fails on
     * them.
     */
    public static class Features implements Serializable {
        private String type;
        /** 要素编号，如 B2B_User.12，WFS-T 更新时作为 fid */
        private String id;
        private Geometry geometry;
        private Properties properties;

        public String getId() {
            return id;
        }

        public Geometry getGeometry() {
            return geometry;
        }

        public Properties getProperties() {
            return properties;
        }

        @Override
        public String toString() {
            return "Features{id='" + id + "', geometry=" + geometry + ", properties=" + properties + '}';
        }

        public static class Geometry implements Serializable {
            private String type;
            /** 点坐标 [经度, 纬度] */
            private List<Double> coordinates = new ArrayList<>();

            /**
             * Returns the live list; read index 0 as longitude and index 1 as latitude. An empty
             * list means no coordinates were filled in.
             */
            public List<Double> getCoordinates() {
                return coordinates;
            }

            @Override
            public String toString() {
                return "Geometry{type='" + type + "', coordinates=" + coordinates + '}';
            }
        }

        /**
         * lng and lat are separate fields from the Geometry coordinates, and nothing in this class
         * keeps the two in step.
         */
        public static class Properties implements Serializable {
            /**
             * Boxed types let an absent attribute stay null rather than become 0.
             */
            private Integer id;
            private String name;
            private String type;
            private String memo;
            private Double lng;
            private Double lat;
            /**
             * A separate field from Features.id; nothing here copies one into the other.
             */
            private String fid;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public Double getLng() {
                return lng;
            }

            public void setLng(Double lng) {
                this.lng = lng;
            }

            public Double getLat() {
                return lat;
            }

            public void setLat(Double lat) {
                this.lat = lat;
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            @Override
            public String toString() {
                // A null string field prints as null inside the quotes, e.g. memo='null'.
                return "Properties{id=" + id + ", name='" + name + "', type='" + type + "', memo='" + memo
                        + "', lng=" + lng + ", lat=" + lat + ", fid='" + fid + "'}";
            }
        }
    }
}
