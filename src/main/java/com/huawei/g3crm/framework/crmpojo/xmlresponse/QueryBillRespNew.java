/*
 * Holds a customer bill query result as a tree of plain mutable holders. QueryBillRespNew holds a
 * Tagset, which holds one Custbill, whose eight fields point to section types declared further
 * down as static members of QueryBillRespNew. Each leaf value is kept as a String, so amounts,
 * dates and counts stay unparsed and any numeric reading is left to callers. Nothing is checked or
 * given a default: every field starts as null, and each getter returns the reference its setter
 * last stored, including the same List object.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import java.util.List;

/**
 * Root of the tree. A new instance has a null tagset, so code walking down to Custbill must check
 * each level for null before calling the next getter.
 */
public class QueryBillRespNew {

	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	/**
	 * Replaces the whole subtree in one step; the old Tagset is dropped and nothing is merged.
	 */
	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Single wrapper level between the root and Custbill that carries no data of its own.
	 */
	public static class Tagset {
		private Custbill custbill;

		public Custbill getCustbill() {
			return custbill;
		}

		public void setCustbill(Custbill custbill) {
			this.custbill = custbill;
		}

		/**
		 * Groups the bill sections. The section types are members of the outer class rather than
		 * of Custbill, so code outside the outer class names them as QueryBillRespNew.Acctbalance
		 * and so on.
		 */
		public static class Custbill {
			private Acctbalance acctbalance;//帐户余额
			private Billhalfyeartrend billhalfyeartrend;//账单趋势
			private Billinfo billinfo;//当前帐单费用构成
			private Inoutdetail inoutdetail;//帐单出帐、入帐帐目
			private Pkginfo pkginfo;//该用户可用的套餐和权益
			/**
			 * Only section kept as a bare String rather than a nested type.
			 */
			private String recommend;
			/**
			 * Has no nested type of its own here; it points to Scoreinfo, which is declared on the
			 * outer class like the other sections.
			 */
			private Scoreinfo scoreinfo;
			private Spbill spbill;//业务资费详单

			public Acctbalance getAcctbalance() {
				return acctbalance;
			}

			public Billhalfyeartrend getBillhalfyeartrend() {
				return billhalfyeartrend;
			}

			public Billinfo getBillinfo() {
				return billinfo;
			}

			public Inoutdetail getInoutdetail() {
				return inoutdetail;
			}

			public Pkginfo getPkginfo() {
				return pkginfo;
			}

			public String getRecommend() {
				return recommend;
			}

			public Scoreinfo getScoreinfo() {
				return scoreinfo;
			}

			public Spbill getSpbill() {
				return spbill;
			}

			public void setAcctbalance(Acctbalance acctbalance) {
				this.acctbalance = acctbalance;
			}

			public void setBillhalfyeartrend(Billhalfyeartrend billhalfyeartrend) {
				this.billhalfyeartrend = billhalfyeartrend;
			}

			public void setBillinfo(Billinfo billinfo) {
				this.billinfo = billinfo;
			}

			public void setInoutdetail(Inoutdetail inoutdetail) {
				this.inoutdetail = inoutdetail;
			}

			public void setPkginfo(Pkginfo pkginfo) {
				this.pkginfo = pkginfo;
			}

			public void setRecommend(String recommend) {
				this.recommend = recommend;
			}

			public void setScoreinfo(Scoreinfo scoreinfo) {
				this.scoreinfo = scoreinfo;
			}

			public void setSpbill(Spbill spbill) {
				this.spbill = spbill;
			}
		}
	}

	//帐户余额
	public static class Acctbalance {
		/**
		 * Per-account rows sit one level deeper, inside Acctlist, while the four String fields
		 * below sit beside that list at this level.
		 */
		private Acctlist acctlist;
		private String consume;
		private String debtfee;
		private String leftmoney1;
		private String leftmoney2;

		public Acctlist getAcctlist() {
			return acctlist;
		}

		public String getConsume() {
			return consume;
		}

		public String getDebtfee() {
			return debtfee;
		}

		public String getLeftmoney1() {
			return leftmoney1;
		}

		public String getLeftmoney2() {
			return leftmoney2;
		}

		public void setAcctlist(Acctlist acctlist) {
			this.acctlist = acctlist;
		}

		public void setConsume(String consume) {
			this.consume = consume;
		}

		public void setDebtfee(String debtfee) {
			this.debtfee = debtfee;
		}

		public void setLeftmoney1(String leftmoney1) {
			this.leftmoney1 = leftmoney1;
		}

		public void setLeftmoney2(String leftmoney2) {
			this.leftmoney2 = leftmoney2;
		}

		/**
		 * Extra wrapper whose only content is the acct list. A null acctlist, a null acct list and
		 * an empty acct list are three distinct states that readers may need to tell apart.
		 */
		public static class Acctlist {
			private List<Acct> acct;

			public List<Acct> getAcct() {
				return acct;
			}

			/**
			 * Stores the caller's list itself, so adding to that list later also changes what
			 * getAcct returns.
			 */
			public void setAcct(List<Acct> acct) {
				this.acct = acct;
			}

			/**
			 * One row per account. Its nine values are Strings, so an amount such as "12.50" is
			 * stored exactly as given, with no rounding, sign handling or parsing.
			 */
			public static class Acct {
				private String accttype;
				private String backfee;
				private String canuse;
				private String income;
				private String lastval;
				private String otherfee;
				private String outfee;
				private String returnfee;
				private String thisval;

				public String getAccttype() {
					return accttype;
				}

				public String getBackfee() {
					return backfee;
				}

				public String getCanuse() {
					return canuse;
				}

				public String getIncome() {
					return income;
				}

				public String getLastval() {
					return lastval;
				}

				public String getOtherfee() {
					return otherfee;
				}

				public String getOutfee() {
					return outfee;
				}

				public String getReturnfee() {
					return returnfee;
				}

				public String getThisval() {
					return thisval;
				}

				public void setAccttype(String accttype) {
					this.accttype = accttype;
				}

				public void setBackfee(String backfee) {
					this.backfee = backfee;
				}

				public void setCanuse(String canuse) {
					this.canuse = canuse;
				}

				public void setIncome(String income) {
					this.income = income;
				}

				public void setLastval(String lastval) {
					this.lastval = lastval;
				}

				public void setOtherfee(String otherfee) {
					this.otherfee = otherfee;
				}

				public void setOutfee(String outfee) {
					this.outfee = outfee;
				}

				public void setReturnfee(String returnfee) {
					this.returnfee = returnfee;
				}

				public void setThisval(String thisval) {
					this.thisval = thisval;
				}
			}
		}

	}

	//账单趋势
	public static class Billhalfyeartrend {
		/**
		 * List order is whatever the setter was given. Nothing here sorts by month or checks that
		 * months are distinct.
		 */
		private List<Bill> bill;

		public List<Bill> getBill() {
			return bill;
		}

		public void setBill(List<Bill> bill) {
			this.bill = bill;
		}

		/**
		 * Pairs a month label with a money amount, both as text.
		 */
		public static class Bill {
			private String money;
			private String month;

			public String getMoney() {
				return money;
			}

			public String getMonth() {
				return month;
			}

			public void setMoney(String money) {
				this.money = money;
			}

			public void setMonth(String month) {
				this.month = month;
			}
		}
	}

	//当前帐单费用构成
	public static class Billinfo {
		/**
		 * Splits the fee breakdown two ways: a fixed part and a detailed part, each with its own
		 * nested shape.
		 */
		private Billfixed billfixed;
		private Feedetails feedetails;

		public Billfixed getBillfixed() {
			return billfixed;
		}

		public Feedetails getFeedetails() {
			return feedetails;
		}

		public void setBillfixed(Billfixed billfixed) {
			this.billfixed = billfixed;
		}

		public void setFeedetails(Feedetails feedetails) {
			this.feedetails = feedetails;
		}

		/**
		 * Holds both a flat list of Fee entries and one Feegroup. The two are independent, and
		 * neither is derived from the other.
		 */
		public static class Billfixed {
			private List<Fee> fee;
			private Feegroup feegroup;

			public List<Fee> getFee() {
				return fee;
			}

			public Feegroup getFeegroup() {
				return feegroup;
			}

			public void setFee(List<Fee> fee) {
				this.fee = fee;
			}

			public void setFeegroup(Feegroup feegroup) {
				this.feegroup = feegroup;
			}
		}

		/**
		 * Used singly under Billfixed and as list elements under Feedetails. It pairs one
		 * group-level fee with a subfee list of child entries. Because sortorder is a String,
		 * sorting it as text would put "10" before "9" unless it is parsed first.
		 */
		public static class Feegroup {
			private Fee fee;
			private String name;
			private String sortorder;
			private List<Fee> subfee;

			public Fee getFee() {
				return fee;
			}


			public String getName() {
				return name;
			}
			public String getSortorder() {
				return sortorder;
			}

			public List<Fee> getSubfee() {
				return subfee;
			}

			public void setFee(Fee fee) {
				this.fee = fee;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setSortorder(String sortorder) {
				this.sortorder = sortorder;
			}

			public void setSubfee(List<Fee> subfee) {
				this.subfee = subfee;
			}
		}

		/**
		 * Shared leaf type for Billfixed.fee, Feegroup.fee and Feegroup.subfee. isshow is a String
		 * rather than a boolean, so this class does no true/false conversion.
		 */
		public static class Fee {
			private String isshow;
			private String name;
			private String sortorder;
			private String value;

			public String getIsshow() {
				return isshow;
			}

			public String getName() {
				return name;
			}

			public String getSortorder() {
				return sortorder;
			}

			public String getValue() {
				return value;
			}

			public void setIsshow(String isshow) {
				this.isshow = isshow;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setSortorder(String sortorder) {
				this.sortorder = sortorder;
			}

			public void setValue(String value) {
				this.value = value;
			}
		}

		/**
		 * Detailed breakdown as a list of Feegroup, reusing the same type that Billfixed holds
		 * singly.
		 */
		public static class Feedetails {
			private List<Feegroup> feegroup;

			public List<Feegroup> getFeegroup() {
				return feegroup;
			}

			public void setFeegroup(List<Feegroup> feegroup) {
				this.feegroup = feegroup;
			}
		}
	}

	//出帐、入帐帐目
	public static class Inoutdetail {
		/**
		 * Entries keep the order the caller supplied. Date and fee stay as text, so sorting by
		 * date or summing fees requires parsing them first.
		 */
		private List<Inout> inout;

		public List<Inout> getInout() {
			return inout;
		}

		public void setInout(List<Inout> inout) {
			this.inout = inout;
		}

		/**
		 * One entry, whose six values are all Strings.
		 */
		public static class Inout {
			private String date;
			private String desc;
			private String fee;
			private String feetype;
			private String model;
			private String type;

			public String getDate() {
				return date;
			}

			public String getDesc() {
				return desc;
			}

			public String getFee() {
				return fee;
			}

			public String getFeetype() {
				return feetype;
			}

			public String getModel() {
				return model;
			}

			public String getType() {
				return type;
			}

			public void setDate(String date) {
				this.date = date;
			}

			public void setDesc(String desc) {
				this.desc = desc;
			}

			public void setFee(String fee) {
				this.fee = fee;
			}

			public void setFeetype(String feetype) {
				this.feetype = feetype;
			}

			public void setModel(String model) {
				this.model = model;
			}

			public void setType(String type) {
				this.type = type;
			}
		}
	}

	//该用户可用的套餐和权益
	public static class Pkginfo {
		/**
		 * Both branches end in Priv. Pkg reaches it through its Privlist wrapper, and Total holds
		 * it directly.
		 */
		private List<Pkg> pkg;
		private Total total;

		public List<Pkg> getPkg() {
			return pkg;
		}

		public Total getTotal() {
			return total;
		}

		public void setPkg(List<Pkg> pkg) {
			this.pkg = pkg;
		}

		public void setTotal(Total total) {
			this.total = total;
		}

		/**
		 * Entry that pairs its id, name and description with its own Privlist. A null privlist is
		 * possible and is separate from an empty list.
		 */
		public static class Pkg {
			private String pkgdesc;
			private String pkgid;
			private String pkgname;
			private Privlist privlist;

			public String getPkgdesc() {
				return pkgdesc;
			}

			public String getPkgid() {
				return pkgid;
			}

			public String getPkgname() {
				return pkgname;
			}

			public Privlist getPrivlist() {
				return privlist;
			}

			public void setPkgdesc(String pkgdesc) {
				this.pkgdesc = pkgdesc;
			}

			public void setPkgid(String pkgid) {
				this.pkgid = pkgid;
			}

			public void setPkgname(String pkgname) {
				this.pkgname = pkgname;
			}

			public void setPrivlist(Privlist privlist) {
				this.privlist = privlist;
			}

			public static class Privlist {
				private List<Priv> priv;

				public List<Priv> getPriv() {
					return priv;
				}

				public void setPriv(List<Priv> priv) {
					this.priv = priv;
				}
			}
		}

		/**
		 * Shared by Pkg.Privlist and Total. total and used are separate Strings, so any remainder
		 * has to be worked out by the caller after parsing. For example, total "100" and used "30"
		 * give 70.
		 */
		public static class Priv {
			private String attrtype;
			private String feename;
			private String freetype;
			private String rateid;
			private String total;
			private String used;

			public String getAttrtype() {
				return attrtype;
			}

			public String getFeename() {
				return feename;
			}

			public String getFreetype() {
				return freetype;
			}

			public String getRateid() {
				return rateid;
			}

			public String getTotal() {
				return total;
			}

			public String getUsed() {
				return used;
			}

			public void setAttrtype(String attrtype) {
				this.attrtype = attrtype;
			}

			public void setFeename(String feename) {
				this.feename = feename;
			}

			public void setFreetype(String freetype) {
				this.freetype = freetype;
			}

			public void setRateid(String rateid) {
				this.rateid = rateid;
			}

			public void setTotal(String total) {
				this.total = total;
			}

			public void setUsed(String used) {
				this.used = used;
			}
		}

		/**
		 * Same shape as Pkg.Privlist but declared separately, so the two types are not
		 * interchangeable even though both wrap a List of Priv.
		 */
		public static class Total {
			private List<Priv> priv;

			public List<Priv> getPriv() {
				return priv;
			}

			public void setPriv(List<Priv> priv) {
				this.priv = priv;
			}
		}
	}

	/**
	 * Wrapper with a single Score; nothing else is stored at this level.
	 */
	public static class Scoreinfo {
		private Score score;

		public Score getScore() {
			return score;
		}

		public void setScore(Score score) {
			this.score = score;
		}

		/**
		 * Ten independent String counters. No sum or balance between them is computed or checked
		 * here, so the values may disagree with one another.
		 */
		public static class Score {
			private String award;
			private String clear;
			private String consume;
			private String exchange;
			private String lastavail;
			private String thisavail;
			private String totalin;
			private String totalout;
			private String transin;
			private String transout;

			public String getAward() {
				return award;
			}

			public String getClear() {
				return clear;
			}

			public String getConsume() {
				return consume;
			}

			public String getExchange() {
				return exchange;
			}

			public String getLastavail() {
				return lastavail;
			}

			public String getThisavail() {
				return thisavail;
			}

			public String getTotalin() {
				return totalin;
			}

			public String getTotalout() {
				return totalout;
			}

			public String getTransin() {
				return transin;
			}

			public String getTransout() {
				return transout;
			}

			public void setAward(String award) {
				this.award = award;
			}

			public void setClear(String clear) {
				this.clear = clear;
			}

			public void setConsume(String consume) {
				this.consume = consume;
			}

			public void setExchange(String exchange) {
				this.exchange = exchange;
			}

			public void setLastavail(String lastavail) {
				this.lastavail = lastavail;
			}

			public void setThisavail(String thisavail) {
				this.thisavail = thisavail;
			}

			public void setTotalin(String totalin) {
				this.totalin = totalin;
			}

			public void setTotalout(String totalout) {
				this.totalout = totalout;
			}

			public void setTransin(String transin) {
				this.transin = transin;
			}

			public void setTransout(String transout) {
				this.transout = transout;
			}
		}
	}

	//业务资费详单
	public static class Spbill {
		/**
		 * List of Sp rows in the order the setter received them.
		 */
		private List<Sp> sp;

		public List<Sp> getSp() {
			return sp;
		}

		public void setSp(List<Sp> sp) {
			this.sp = sp;
		}

		/**
		 * Each row carries spcode and servcode beside its fee and feetype. No lookup or merging
		 * happens, so rows with duplicate codes stay as separate entries.
		 */
		public static class Sp {
			private String fee;
			private String feetype;
			private String servcode;
			private String spcode;
			private String spname;
			private String usetype;

			public String getFee() {
				return fee;
			}

			public String getFeetype() {
				return feetype;
			}

			public String getServcode() {
				return servcode;
			}

			public String getSpcode() {
				return spcode;
			}

			public String getSpname() {
				return spname;
			}

			public String getUsetype() {
				return usetype;
			}

			public void setFee(String fee) {
				this.fee = fee;
			}

			public void setFeetype(String feetype) {
				this.feetype = feetype;
			}

			public void setServcode(String servcode) {
				this.servcode = servcode;
			}

			public void setSpcode(String spcode) {
				this.spcode = spcode;
			}

			public void setSpname(String spname) {
				this.spname = spname;
			}

			public void setUsetype(String usetype) {
				this.usetype = usetype;
			}
		}
	}


}
