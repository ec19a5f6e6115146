package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.g3crm.client.business.band.treeview.TreeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder with public fields. It does not extend BaseResponse and has no parse, so its fields
 * are filled directly by whoever builds it.
 */
public class QrySelprodprivResp {
	public Crset crset = new Crset();
	public Tagset tagset = new Tagset();

	public static class Crset {
		/**
		 * Starts as an empty list and is never null unless reassigned.
		 */
		public List<Objlist> objlist = new ArrayList<Objlist>();

		/**
		 * One selectable object shown as a tree item: getId gives objid and getLabel gives
		 * objname.
		 */
		public static class Objlist implements TreeItem, Serializable {
            /**
             * Changing this value makes instances serialized under 1L unreadable.
             * getSerialVersionUID below returns the same value.
             */
            private static final long serialVersionUID = 1L;
			/**
			 * Every string field starts as "" rather than null.
			 */
			public String objid = "";
			public String objname = "";
			public String objtype = "";
			/**
			 * parentid and parenttype are only stored. The tree methods below do not read them.
			 */
			public String parentid = "";
			public String parenttype = "";
			public String seltype = "";
			public String minamount = "";
			public String maxamount = "";
			public String isordered = "";
			public String ishaveapd = "";

			/**
			 * @return the ishaveapd
			 */
			public String getIshaveapd() {
				return ishaveapd;
			}

			/**
			 * @param ishaveapd
			 *            the ishaveapd to set
			 */
			public void setIshaveapd(String ishaveapd) {
				this.ishaveapd = ishaveapd;
			}

			/**
			 * @return the isordered
			 */
			public String getIsordered() {
				return isordered;
			}

			/**
			 * @param isordered
			 *            the isordered to set
			 */
			public void setIsordered(String isordered) {
				this.isordered = isordered;
			}

			/**
			 * @return the maxamount
			 */
			public String getMaxamount() {
				return maxamount;
			}

			/**
			 * @param maxamount
			 *            the maxamount to set
			 */
			public void setMaxamount(String maxamount) {
				this.maxamount = maxamount;
			}

			/**
			 * @return the minamount
			 */
			public String getMinamount() {
				return minamount;
			}

			/**
			 * @param minamount
			 *            the minamount to set
			 */
			public void setMinamount(String minamount) {
				this.minamount = minamount;
			}

			/**
			 * @return the objid
			 */
			public String getObjid() {
				return objid;
			}

			/**
			 * @param objid
			 *            the objid to set
			 */
			public void setObjid(String objid) {
				this.objid = objid;
			}

			/**
			 * @return the objname
			 */
			public String getObjname() {
				return objname;
			}

			/**
			 * @param objname
			 *            the objname to set
			 */
			public void setObjname(String objname) {
				this.objname = objname;
			}

			/**
			 * @return the objtype
			 */
			public String getObjtype() {
				return objtype;
			}

			/**
			 * @param objtype
			 *            the objtype to set
			 */
			public void setObjtype(String objtype) {
				this.objtype = objtype;
			}

			/**
			 * @return the parentid
			 */
			public String getParentid() {
				return parentid;
			}

			/**
			 * @param parentid
			 *            the parentid to set
			 */
			public void setParentid(String parentid) {
				this.parentid = parentid;
			}

			/**
			 * @return the parenttype
			 */
			public String getParenttype() {
				return parenttype;
			}

			/**
			 * @param parenttype
			 *            the parenttype to set
			 */
			public void setParenttype(String parenttype) {
				this.parenttype = parenttype;
			}

			/**
			 * @return the seltype
			 */
			public String getSeltype() {
				return seltype;
			}

			/**
			 * @param seltype
			 *            the seltype to set
			 */
			public void setSeltype(String seltype) {
				this.seltype = seltype;
			}

			@Override
			public String getId() {
				return objid;
			}

			@Override
			public String getLabel() {
				return objname;
			}

			/**
			 * Always false, so every item is a leaf in the tree whatever its parentid.
			 */
			@Override
			public boolean hasChildren() {
				return false;
			}

			/**
			 * @return the serialversionuid
			 */
			public static long getSerialVersionUID() {
				return serialVersionUID;
			}

		}
	}

	/**
	 * Min and max amounts for the whole set, kept as strings. toString prints both, e.g.
	 * Tagset{minamount='1', maxamount='3'}.
	 */
	public static class Tagset {
		public String minamount = "";
		public String maxamount = "";

		@Override
		public String toString() {
			return "Tagset{" + "minamount='" + minamount + '\'' + ", maxamount='" + maxamount + '\'' + '}';
		}
	}
}
