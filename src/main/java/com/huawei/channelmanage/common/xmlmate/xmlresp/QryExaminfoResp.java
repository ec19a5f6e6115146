package com.huawei.channelmanage.common.xmlmate.xmlresp;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.BaseResponse;
import com.huawei.gdesoptype.core.collection.ListFactory;

import parser.xml.reader.XmlParser;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 查询考试信息返回值
 */
public class QryExaminfoResp extends BaseResponse{

	
	/**
	 * The exam's question items, each carrying its options and answers.
	 */
	private Crset crset;
	private Tagset tagset;
	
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
	public BaseResponse parse(XmlParser parser) {
		return null;
	}
	
	static public class Crset{
		private List<Itemlist> itemlist;
		public List<Itemlist> getItemlist() {
			return itemlist;
		}
		public void setItemlist(List<Itemlist> itemlist) {
			this.itemlist = itemlist;
		}
		
	}
	

	/**
	 * sortorder is the only numeric field. All other values stay as received strings.
	 */
	static public class Itemlist{
		private String correctitemans;
		private String iscorrect;
		private String itemans;
		private String itemid;
		private String itemname;
		private String itemoption;
		private String itemtype;
		private String itemtypename;
		private String optionid;
		private String optionname;
		private int sortorder;
		
		/**
		 * Public and mutable. transfe reads the chosen answers from this list.
		 */
		public List<String> ansList = ListFactory.create();
		
		public String getCorrectitemans() {
			return correctitemans;
		}

		public String getIscorrect() {
			return iscorrect;
		}

		public String getItemans() {
			return itemans;
		}

		public String getItemid() {
			return itemid;
		}

		public String getItemname() {
			return itemname;
		}

		public String getItemoption() {
			return itemoption;
		}

		public String getItemtype() {
			return itemtype;
		}

		public String getItemtypename() {
			return itemtypename;
		}

		public String getOptionid() {
			return optionid;
		}

		public String getOptionname() {
			return optionname;
		}

		public int getSortorder() {
			return sortorder;
		}

		public void setCorrectitemans(String correctitemans) {
			this.correctitemans = correctitemans;
		}

		public void setIscorrect(String iscorrect) {
			this.iscorrect = iscorrect;
		}

		public void setItemans(String itemans) {
			this.itemans = itemans;
		}

		public void setItemid(String itemid) {
			this.itemid = itemid;
		}

		public void setItemname(String itemname) {
			this.itemname = itemname;
		}

		public void setItemoption(String itemoption) {
			this.itemoption = itemoption;
		}

		public void setItemtype(String itemtype) {
			this.itemtype = itemtype;
		}

		public void setItemtypename(String itemtypename) {
			this.itemtypename = itemtypename;
		}

		public void setOptionid(String optionid) {
			this.optionid = optionid;
		}

		public void setOptionname(String optionname) {
			this.optionname = optionname;
		}

		public void setSortorder(int sortorder) {
			this.sortorder = sortorder;
		}

		/**
		 * 将选中的答案排序后以逗号拼接，写入 itemans
		 */
		public void transfe(){
			// Sorts the list in place with String.compareTo, so the order is lexicographic: "10"
			// comes before "2". A null entry throws NullPointerException.
			Collections.sort(ansList, new Comparator<String>() {
				@Override
				public int compare(String lhs, String rhs) {
					return lhs.compareTo(rhs);
				}
			});
			
			// Joins with commas and no trailing separator. For example, ["C","A"] gives "A,C", and
			// an empty list gives an empty string.
			StringBuffer sb = new StringBuffer();
			for(String str:ansList){
				if(sb.length()>0)	sb.append(",");
				sb.append(str);
			}
			
			// Overwrites any itemans already set. The list is not cleared, so repeated calls give
			// the same result.
			setItemans(sb.toString());
				
		}
		
	}
	
	static public class Tagset{
		private String examinationid;
		private String examinationname;
		
		public String getExaminationid() {
			return examinationid;
		}
		public String getExaminationname() {
			return examinationname;
		}
		public void setExaminationid(String examinationid) {
			this.examinationid = examinationid;
		}
		public void setExaminationname(String examinationname) {
			this.examinationname = examinationname;
		}
	}	
}
