/*
 * Holds a menu query result, in which Crset wraps a list of Menu entries. Each Menu carries string
 * fields only, filled through setters. lockview is the one field with a non-null default, "1".
 * getMenulist gives callers a list even when crset or its list is missing. Menus order by their
 * sortorder read as an integer, so a list of them can be sorted numerically. Equality is left to
 * object identity.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.gdesoptype.core.collection.ListFactory;

import java.io.Serializable;
import java.util.List;

public class MenuidQryResp
{
    private Crset crset;
    
    /**
     * Creates the Crset up front so getCrset is non-null unless setCrset(null) is called later;
     * the Crset's menulist still stays null until set.
     */
    public MenuidQryResp()
    {
        this.crset = new Crset();
    }
    
    public Crset getCrset() {
        return crset;
    }
    
    /**
     * Checks both crset and its menulist for null and falls back to ListFactory.emptyList(). A
     * caller therefore gets a list back in either case. When a list exists it is the same object
     * Crset holds, so changes to it show up in the response.
     */
    public List<Crset.Menu> getMenulist() {
        if(getCrset()!=null && getCrset().getMenulist()!=null) {
            return getCrset().getMenulist();
        }else {
            return ListFactory.emptyList();
        }
    }
    
    public void setCrset(Crset crset) {
        this.crset = crset;
    }
    
    public static final class Crset
    {
        private List<Menu> menulist;
        
        public List<Menu> getMenulist() {
            return menulist;
        }
        
        public void setMenulist(List<Menu> menulist) {
            this.menulist = menulist;
        }
        
        /**
         * Sorting uses compareTo on sortorder. equals and hashCode stay identity-based, so two
         * menus with the same field values are not equal, even when compareTo returns 0 for them.
         */
        public static final class Menu implements Serializable, Comparable<Menu>
        {
            
            /**
             * Keeping this value fixed keeps previously serialized Menu objects readable; changing
             * it makes Java reject them with InvalidClassException.
             */
            private static final long serialVersionUID = 1600443935945507260L;
            
            /**
             * Stored as text but read as an int by compareTo; a null or non-numeric value counts
             * as 0 there.
             */
            private String sortorder;
            
            private String picid;
            
            private String linkurl;
            
            private String menuname;
            
            private String menuid;
            
            private String addinfo;
            
            private String bizdetail;
            
            private String isorder;         //菜单是否为办理菜单  0不是办理菜单  1是办理菜单
            
            private String telnum;      //办理匹配运营商能力
            
            private String prodid;
            
            private String rectype;
            
            private String belongExecuteMenus;
            
            /**
             * Starts as "1" rather than null, so a menu whose setter is never called reports "1".
             */
            private String lockview= "1"; //判断当前营销单是否加锁
            
            private String spid;
            private String spbizid;
            private String ifvalidate;  //是否需要验证号码  0或空代表不验证  1验证
            private String needrandpass;//是否需要随机密码验证  1需要  0不需要
            private String encryptKey;//密码键盘加密因子
            
            private String ncode;
            
            /**
             * 是否是综维号码验证菜单， 如果1 则是综维号码验证菜单
             */
            private String isZWPerson;
            
            /**
             * 是否进行人脸验证 为1是才进行
             */
            private String isfaceauth;
            
            public String getAddinfo() {
                return addinfo;
            }
            
            public String getBelongExecuteMenus() {
                return belongExecuteMenus;
            }
            
            public String getBizdetail() {
                return bizdetail;
            }
            
            public String getEncryptKey() {
                return encryptKey;
            }
            
            public String getIfvalidate() {
                return ifvalidate;
            }
            
            public String getIsZWPerson() {
                return isZWPerson;
            }
            
            public String getIsfaceauth() {
                return isfaceauth;
            }
            
            public String getIsorder() {
                return isorder;
            }
            
            public String getLinkurl() {
                return linkurl;
            }
            
            public String getLockview() {
                return lockview;
            }
            
            public String getMenuid() {
                return menuid;
            }
            
            public String getMenuname() {
                return menuname;
            }
            
            public String getNcode() {
                return ncode;
            }
            
            public String getNeedrandpass() {
                return needrandpass;
            }
            
            public String getPicid() {
                return picid;
            }
            
            public String getProdid() {
                return prodid;
            }
            
            public String getRectype() {
                return rectype;
            }
            
            public String getSortorder() {
                return sortorder;
            }
            
            public String getSpbizid() {
                return spbizid;
            }
            
            public String getSpid() {
                return spid;
            }
            
            public String getTelnum() {
                return telnum;
            }
            
            /**
             * Delegates to Object, so only the same instance is equal.
             */
            @Override
            public boolean equals(Object o) {
                return super.equals(o);
            }
            
            /**
             * Identity-based like equals, which keeps the two consistent.
             */
            @Override
            public int hashCode() {
                return super.hashCode();
            }
            
            public void setAddinfo(String addinfo) {
                this.addinfo = addinfo;
            }
            
            public void setBelongExecuteMenus(String belongExecuteMenus) {
                this.belongExecuteMenus = belongExecuteMenus;
            }
            
            public void setBizdetail(String bizdetail) {
                this.bizdetail = bizdetail;
            }
            
            public void setEncryptKey(String encryptKey) {
                this.encryptKey = encryptKey;
            }
            
            public void setIfvalidate(String ifvalidate) {
                this.ifvalidate = ifvalidate;
            }
            
            public void setIsZWPerson(String isZWPerson) {
                this.isZWPerson = isZWPerson;
            }
            
            public void setIsfaceauth(String isfaceauth) {
                this.isfaceauth = isfaceauth;
            }
            
            public void setIsorder(String isorder) {
                this.isorder = isorder;
            }
            
            public void setLinkurl(String linkurl) {
                this.linkurl = linkurl;
            }
            
            public void setLockview(String lockview) {
                this.lockview = lockview;
            }
            
            public void setMenuid(String menuid) {
                this.menuid = menuid;
            }
            
            public void setMenuname(String menuname) {
                this.menuname = menuname;
            }
            
            public void setNcode(String ncode) {
                this.ncode = ncode;
            }
            
            public void setNeedrandpass(String needrandpass) {
                this.needrandpass = needrandpass;
            }
            
            public void setPicid(String picid) {
                this.picid = picid;
            }
            
            public void setProdid(String prodid) {
                this.prodid = prodid;
            }
            
            public void setRectype(String rectype) {
                this.rectype = rectype;
            }
            
            public void setSortorder(String sortorder) {
                this.sortorder = sortorder;
            }
            
            public void setSpbizid(String spbizid) {
                this.spbizid = spbizid;
            }
            
            public void setSpid(String spid) {
                this.spid = spid;
            }
            
            public void setTelnum(String telnum) {
                this.telnum = telnum;
            }
            
            /**
             * Orders ascending by numeric sortorder, so "3" against "10" gives 3 - 10 = -7, where
             * comparing the strings would put "10" first.
             */
            @Override
            public int compareTo(Menu menu)
            {
                // Both default to 0, and that default is what remains when parsing fails.
                // otherSortorder takes this menu's own order, and orderSortorder takes the
                // argument's.
                int otherSortorder = 0;
                int orderSortorder = 0;
                try
                {
                    // Integer.parseInt(null) throws NumberFormatException, so a null sortorder
                    // also lands in the catch and stays 0.
                    otherSortorder = Integer.parseInt(sortorder);
                }
                catch(Exception ex)
                {
                    // non-numeric sort order counts as 0
                }
                
                try
                {
                    // A null menu makes this field access throw NullPointerException inside the
                    // try. It is caught, so a null argument counts as order 0 instead of
                    // propagating.
                    orderSortorder = Integer.parseInt(menu.sortorder);
                }
                catch(Exception ex)
                {
                    // non-numeric sort order counts as 0
                }
                
                // A negative result puts this menu first. For example, "abc" against "2" gives 0 -
                // 2 = -2.
                return otherSortorder - orderSortorder;
            }
            
        }
    }
}
