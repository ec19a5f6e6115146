/*
 * Models a report query reply made of a Tagset with page and report identifiers and a Crset
 * listing Condition entries. Conditions are Parcelable, writing and reading their eight strings in
 * one fixed order. Crset splits conditions by showtype. getHidden collects hidden ones that have a
 * default into an id-to-value map, and getShow returns the rest in list order.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringUtils;
import com.huawei.gdesoptype.core.collection.ListFactory;


import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetReportQryInfosResp extends BaseResponse {

    /**
     * 查询条件信息
     */
    public static class Condition implements Parcelable {
        /**
         * The only constructor takes a Parcel, so Conditions are created through CREATOR or by
         * code in this package or a subclass.
         */
        private String id;
        private String name;
        private String showtype;
        private String defaultval;
        private String valuespan;
        private String maxlength;

        /**
         * 是否需要
         */
        private String ifneed;
        private String sortorder;

        /**
         * Rebuilds each Condition through the Parcel constructor. newArray returns an array of the
         * requested size filled with nulls.
         */
        public static final Creator<Condition> CREATOR = new Creator<Condition>() {
            @Override
            public Condition createFromParcel(Parcel in) {
                return new Condition(in);
            }

            @Override
            public Condition[] newArray(int size) {
                return new Condition[size];
            }
        };

        /**
         * Reads fields in exactly the order writeToParcel writes them: id, name, showtype,
         * defaultval, valuespan, maxlength, ifneed, sortorder. Adding or moving a field means
         * changing both places together; otherwise values land in the wrong fields.
         */
        protected Condition(Parcel in) {
            id = in.readString();
            name = in.readString();
            showtype = in.readString();
            defaultval = in.readString();
            valuespan = in.readString();
            maxlength = in.readString();
            ifneed = in.readString();
            sortorder = in.readString();
        }

        public String getDefaultval() {
            return defaultval;
        }

        public String getId() {
            return id;
        }

        public String getIfneed() {
            return ifneed;
        }

        public String getMaxlength() {
            return maxlength;
        }

        public String getName() {
            return name;
        }

        public String getShowtype() {
            return showtype;
        }

        public String getSortorder() {
            return sortorder;
        }

        public String getValuespan() {
            return valuespan;
        }

        public void setDefaultval(String defaultval) {
            this.defaultval = defaultval;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIfneed(String ifneed) {
            this.ifneed = ifneed;
        }

        public void setMaxlength(String maxlength) {
            this.maxlength = maxlength;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowtype(String showtype) {
            this.showtype = showtype;
        }

        public void setSortorder(String sortorder) {
            this.sortorder = sortorder;
        }

        public void setValuespan(String valuespan) {
            this.valuespan = valuespan;
        }

        /**
         * Returns 0 because no field is a file descriptor, so no special content flags apply.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is ignored. Null strings survive the round trip because Parcel.writeString accepts
         * null and readString returns it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(showtype);
            dest.writeString(defaultval);
            dest.writeString(valuespan);
            dest.writeString(maxlength);
            dest.writeString(ifneed);
            dest.writeString(sortorder);
        }
    }

    /**
     * 查询条件集合信息
     */
    public static class Crset {

        public List<Condition> getCondition() {
            return condition;
        }

        /**
         * Starts empty, so getHidden and getShow return empty results rather than throwing, unless
         * setCondition later stores null.
         */
        private List<Condition> condition = new ArrayList<>();

        public void setCondition(List<Condition> condition) {
            this.condition = condition;
        }

        /**
         * Maps id to defaultval for conditions whose showtype is exactly "hidden" and whose
         * default passes StringUtils.isNotEmpty. A later duplicate id overwrites the earlier one.
         * Example: id "a" hidden with default "1" plus id "b" shown gives {a=1}.
         */
        public Map<String, String> getHidden() {
            Map<String, String> result = ListFactory.newMap();
            for (Condition c : condition) {
                if ("hidden".equals(c.getShowtype()) && StringUtils.isNotEmpty(c.getDefaultval())) {
                    result.put(c.getId(), c.getDefaultval());
                }
            }
            return result;
        }

        /**
         * Returns a new list, in original order, of each condition whose showtype is not exactly
         * "hidden", including a null showtype or "Hidden". Example: a hidden with default "1", b
         * shown, c hidden with default "" gives [b] here and {a=1} from getHidden, so c appears in
         * neither view.
         */
        public List<Condition> getShow() {
            List<Condition> result = ListFactory.newList();
            for (Condition c : condition) {
                if (!"hidden".equals(c.getShowtype())) {
                    result.add(c);
                }
            }
            return result;
        }
    }

    /**
     * 基本信息
     */
    public static class Tagset {
        private String pageid;
        private String reportid;
        private String reportname;

        public String getPageid() {
            return pageid;
        }

        public String getReportid() {
            return reportid;
        }

        public String getReportname() {
            return reportname;
        }

        public void setPageid(String pageid) {
            this.pageid = pageid;
        }

        public void setReportid(String reportid) {
            this.reportid = reportid;
        }

        public void setReportname(String reportname) {
            this.reportname = reportname;
        }

    }

    /**
     * Created eagerly so the getters return non-null values before any setter runs.
     */
    private Tagset tagset = new Tagset();
    private Crset crset = new Crset();

    public Crset getCrset() {
        return crset;
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public BaseResponse parse(SoapObject soapObj) {
        return null;
    }
}
