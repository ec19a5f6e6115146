/*
 * Holds a menu list reply: the outer object holds a Crset, and Crset holds the list of MenuInfo
 * entries, each describing one menu item with id, name, parent id, flags and ordering values.
 * MenuInfo identity rests on menuid alone. Collections that rely on equals and hashCode therefore
 * treat two entries with the same menuid as one item, even when every other field differs. crset
 * and its list start null until their setters run.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.core.net.RequestInfo;

import java.io.Serializable;
import java.util.List;

public class QryMenuListResp extends RequestInfo {
    private Crset crset;

    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    /**
     * Holds the menu entries; the list is null until setList runs.
     */
    public static class Crset {
        private List<MenuInfo> list;

        public List<MenuInfo> getList() {
            return list;
        }

        public void setList(List<MenuInfo> list) {
            this.list = list;
        }

        public static class MenuInfo implements Serializable {
            /**
             * The key used by equals and hashCode; changing it after an item has been put into a
             * hash-based collection leaves the item stored under its old hash.
             */
            private String menuid;/*菜单ID*/
            private String menuname;   /*菜单名称*/
            private String paretmenuid;   /*父菜单*/
            private String ifvalidate;   /*是否鉴权(Y/N)*/
            private String widgetpicname;   /*图片名*/
            private String addinfo;   /*附加信息*/
            private String subordinatenode;   /*下级节点*/
            private String rectype;   /*状态*/
            private String sortorder;
            private String bizdetail;
            private String menutype;   /*菜单大类*/
            private String pkg;
            private String systemid;
            private String needrandpass;
            /**
             * Unlike sortorder, which is kept as a string, order is a primitive int and reads 0
             * when never set.
             */
            private int order;   /*菜单顺序*/

            /**
             * Compares by menuid only, so entries with menuid "M1" and menunames "A" and "B" are
             * equal. The receiver's menuid must be non-null because it is dereferenced directly. A
             * null menuid on the argument simply gives false, as does any object that is not a
             * MenuInfo.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj instanceof MenuInfo) {
                    return this.menuid.equals(((MenuInfo) obj).getMenuid());
                } else {
                    return false;
                }
            }

            /**
             * Hashes menuid alone to stay consistent with equals, mapping a null menuid to 0. For
             * the "M1" pair above, both entries get "M1".hashCode(), so a HashSet keeps only the
             * first one added.
             */
            @Override
            public int hashCode() {
                return menuid == null ? 0 : menuid.hashCode();
            }

            public String getAddinfo() {
                return addinfo;
            }

            public String getBizdetail() {
                return bizdetail;
            }

            public String getIfvalidate() {
                return ifvalidate;
            }

            public String getMenuid() {
                return menuid;
            }

            public String getMenuname() {
                return menuname;
            }

            public String getMenutype() {
                return menutype;
            }

            public String getNeedrandpass() {
                return needrandpass;
            }

            public int getOrder() {
                return order;
            }

            public String getParetmenuid() {
                return paretmenuid;
            }

            public String getPkg() {
                return pkg;
            }

            public String getRectype() {
                return rectype;
            }

            public String getSortorder() {
                return sortorder;
            }

            public String getSubordinatenode() {
                return subordinatenode;
            }

            public String getSystemid() {
                return systemid;
            }

            public String getWidgetpicname() {
                return widgetpicname;
            }

            public void setAddinfo(String addinfo) {
                this.addinfo = addinfo;
            }

            public void setBizdetail(String bizdetail) {
                this.bizdetail = bizdetail;
            }

            public void setIfvalidate(String ifvalidate) {
                this.ifvalidate = ifvalidate;
            }

            public void setMenuid(String menuid) {
                this.menuid = menuid;
            }

            public void setMenuname(String menuname) {
                this.menuname = menuname;
            }

            public void setMenutype(String menutype) {
                this.menutype = menutype;
            }

            public void setNeedrandpass(String needrandpass) {
                this.needrandpass = needrandpass;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setParetmenuid(String paretmenuid) {
                this.paretmenuid = paretmenuid;
            }

            public void setPkg(String pkg) {
                this.pkg = pkg;
            }

            public void setRectype(String rectype) {
                this.rectype = rectype;
            }

            public void setSortorder(String sortorder) {
                this.sortorder = sortorder;
            }

            public void setSubordinatenode(String subordinatenode) {
                this.subordinatenode = subordinatenode;
            }

            public void setSystemid(String systemid) {
                this.systemid = systemid;
            }

            public void setWidgetpicname(String widgetpicname) {
                this.widgetpicname = widgetpicname;
            }
        }
    }
}
