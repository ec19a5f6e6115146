/*
 * Turns a ksoap2 SoapObject tree for a customer bill reply into a QueryBillRespNew object graph.
 * The public parse walks tagset and then custbill, and hands each named section to its own private
 * parser: billinfo, acctbalance, billhalfyeartrend, scoreinfo, pkginfo, spbill and inoutdetail.
 * Those parsers recurse into nested parsers for lists such as fees, fee groups, accounts and
 * privileges. Most parsers return null for an element with no children, so code reading the result
 * must expect null sections and null list entries. Leaf text goes through getProperty, which turns
 * absent or "anyType{}" values into empty strings and trims everything else.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.util.StringUtils;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QueryBillRespParse {

	// Empty SOAP elements come back as "anyType{}"
	private String anyTypeToEmpty(String str) {
		// Only the exact text "anyType{}" becomes empty; any other value is trimmed, so " 12.50 "
		// comes back as "12.50".
		if (!StringUtils.isEmpty(str) && "anyType{}".equals(str)) {
			return "";
		} else {
			return str.trim();
		}
	}

	/**
	 * Gives "" when the child is absent, so the parsers below can set every field without testing
	 * hasProperty first; a present value passes through anyTypeToEmpty.
	 */
	private String getProperty(SoapObject po, String name) {
		String val = "";
		if (po.hasProperty(name)) {
			val = anyTypeToEmpty(po.getPropertyAsString(name));
		}
		return val;
	}

	private QueryBillRespNew.Pkginfo.Pkg.Privlist parasePrivlist(
			SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Pkginfo.Pkg.Privlist privlist = new QueryBillRespNew.Pkginfo.Pkg.Privlist();
		List<QueryBillRespNew.Pkginfo.Priv> privlst = new ArrayList<QueryBillRespNew.Pkginfo.Priv>();
		// Every child is taken as a priv whatever its element name, and parsePriv returns null for
		// an empty one, so the list can hold null entries.
		for (int i = 0; i < po.getPropertyCount(); i++) {
			privlst.add(parsePriv((SoapObject) po.getProperty(i)));
		}
		privlist.setPriv(privlst);
		return privlist;
	}

	private QueryBillRespNew.Acctbalance parseAcctbalance(SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Acctbalance acctbalance = new QueryBillRespNew.Acctbalance();
		acctbalance.setConsume(getProperty(po, "consume"));
		acctbalance.setDebtfee(getProperty(po, "debtfee"));
		acctbalance.setLeftmoney1(getProperty(po, "leftmoney1"));
		acctbalance.setLeftmoney2(getProperty(po, "leftmoney2"));
		// acctlist is read by name without a hasProperty test, and parseAcctlist, unlike most
		// parsers here, does not return null: zero acct children give an Acctlist with an empty
		// list.
		SoapObject acctlistPO = (SoapObject) po.getProperty("acctlist");
		QueryBillRespNew.Acctbalance.Acctlist acctlist = parseAcctlist(acctlistPO);
		acctbalance.setAcctlist(acctlist);
		return acctbalance;

	}

	private QueryBillRespNew.Acctbalance.Acctlist parseAcctlist(
			SoapObject po) {
		QueryBillRespNew.Acctbalance.Acctlist acctlist = new QueryBillRespNew.Acctbalance.Acctlist();

		List<QueryBillRespNew.Acctbalance.Acctlist.Acct> acctlst = new ArrayList<QueryBillRespNew.Acctbalance.Acctlist.Acct>();
		for (int i = 0; i < po.getPropertyCount(); i++) {
			SoapObject acctPO = (SoapObject) po.getProperty(i);
			QueryBillRespNew.Acctbalance.Acctlist.Acct acct = new QueryBillRespNew.Acctbalance.Acctlist.Acct();
			acct.setAccttype(getProperty(acctPO, "accttype"));
			acct.setBackfee(getProperty(acctPO, "backfee"));
			acct.setCanuse(getProperty(acctPO, "canuse"));
			acct.setIncome(getProperty(acctPO, "income"));
			acct.setLastval(getProperty(acctPO, "lastval"));
			acct.setOtherfee(getProperty(acctPO, "otherfee"));
			acct.setOutfee(getProperty(acctPO, "outfee"));
			acct.setReturnfee(getProperty(acctPO, "returnfee"));
			acct.setThisval(getProperty(acctPO, "thisval"));
			acctlst.add(acct);
		}
		acctlist.setAcct(acctlst);
		return acctlist;
	}

	private QueryBillRespNew.Billinfo.Billfixed parseBillfixed(
			SoapObject billinfoPO) {
		if (billinfoPO.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Billinfo.Billfixed billfixed = new QueryBillRespNew.Billinfo.Billfixed();
		List<QueryBillRespNew.Billinfo.Fee> fees = new ArrayList<QueryBillRespNew.Billinfo.Fee>();
		for (int i = 0; i < billinfoPO.getPropertyCount(); i++) {
			// The cast runs before the name check, so every child of billfixed, whatever its name,
			// must be a SoapObject or a ClassCastException is thrown.
			SoapObject feePO = (SoapObject) billinfoPO.getProperty(i);
			// A child's element name can only be read through a PropertyInfo filled by
			// getPropertyInfo, and that name is how fee and feegroup siblings are told apart.
			PropertyInfo propertyInfo = new PropertyInfo();
			billinfoPO.getPropertyInfo(i, propertyInfo);
			// 包含多个fee
			if ("fee".equals(propertyInfo.getName())) {
				// Fee children are appended in document order; children named neither fee nor
				// feegroup are dropped.
				fees.add(parseFee(feePO));
			} else if ("feegroup".equals(propertyInfo.getName())) {
				// Only one feegroup is kept, because each later feegroup child replaces the one
				// set before it.
				billfixed.setFeegroup(parseFeegroup(feePO));
			}
		}
		billfixed.setFee(fees);
		return billfixed;
	}

	private QueryBillRespNew.Billhalfyeartrend parseBillhalfyeartrend(
			SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Billhalfyeartrend billhalfyeartrend = new QueryBillRespNew.Billhalfyeartrend();
		List<QueryBillRespNew.Billhalfyeartrend.Bill> bills = new ArrayList<QueryBillRespNew.Billhalfyeartrend.Bill>();
		// The list is attached before it is filled, and the loop adds to that same list; for
		// example, two bill children give two Bill entries in document order.
		billhalfyeartrend.setBill(bills);
		for (int i = 0; i < po.getPropertyCount(); i++) {
			SoapObject billPO = (SoapObject) po.getProperty(i);
			QueryBillRespNew.Billhalfyeartrend.Bill bill = new QueryBillRespNew.Billhalfyeartrend.Bill();
			bill.setMoney(getProperty(billPO, "money"));
			bill.setMonth(getProperty(billPO, "month"));
			bills.add(bill);
		}
		return billhalfyeartrend;
	}

	private QueryBillRespNew.Billinfo parseBillinfo(SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Billinfo billinfo = new QueryBillRespNew.Billinfo();
		// feedetails is optional and stays null when it is absent, while billfixed below is read
		// by name without that test.
		if (po.hasProperty("feedetails")) {
			SoapObject feedetailPO = (SoapObject) po
					.getProperty("feedetails");
			QueryBillRespNew.Billinfo.Feedetails feedetails = parseFeedetails(feedetailPO);
			billinfo.setFeedetails(feedetails);
		}
		SoapObject billfixedPO = (SoapObject) po.getProperty("billfixed");
		QueryBillRespNew.Billinfo.Billfixed billfixed = parseBillfixed(billfixedPO);
		billinfo.setBillfixed(billfixed);
		return billinfo;
	}

	private QueryBillRespNew.Billinfo.Fee parseFee(SoapObject feePO) {
		if (feePO.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Billinfo.Fee fee = new QueryBillRespNew.Billinfo.Fee();
		fee.setName(getProperty(feePO, "name"));
		fee.setSortorder(getProperty(feePO, "sortorder"));
		fee.setIsshow(getProperty(feePO, "isshow"));
		fee.setValue(getProperty(feePO, "value"));
		return fee;
	}

	private QueryBillRespNew.Billinfo.Feedetails parseFeedetails(
			SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Billinfo.Feedetails feedetails = new QueryBillRespNew.Billinfo.Feedetails();
		List<QueryBillRespNew.Billinfo.Feegroup> feegroups = new ArrayList<QueryBillRespNew.Billinfo.Feegroup>();
		feedetails.setFeegroup(feegroups);
		for (int i = 0; i < po.getPropertyCount(); i++) {
			// Each child is handed to parseFeegroup whatever its name, and an empty one adds a
			// null entry.
			SoapObject feegroupPO = (SoapObject) po.getProperty(i);
			feegroups.add(parseFeegroup(feegroupPO));
		}
		return feedetails;
	}

	private QueryBillRespNew.Billinfo.Feegroup parseFeegroup(SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Billinfo.Feegroup feegroup = new QueryBillRespNew.Billinfo.Feegroup();
		feegroup.setName(getProperty(po, "name"));
		feegroup.setSortorder(getProperty(po, "sortorder"));
		// subfee is read without a hasProperty test, whereas a single nested fee is optional and
		// stays null when it is missing.
		feegroup.setSubfee(parseSubfee((SoapObject) po.getProperty("subfee")));
		if (po.hasProperty("fee")) {
			feegroup.setFee(parseFee((SoapObject) po.getProperty("fee")));
		}
		return feegroup;
	}

	private QueryBillRespNew.Inoutdetail parseInoutdetail(SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Inoutdetail inoutdetail = new QueryBillRespNew.Inoutdetail();
		List<QueryBillRespNew.Inoutdetail.Inout> inoutLst = new ArrayList<QueryBillRespNew.Inoutdetail.Inout>();
		for (int i = 0; i < po.getPropertyCount(); i++) {
			QueryBillRespNew.Inoutdetail.Inout inout = new QueryBillRespNew.Inoutdetail.Inout();
			SoapObject inoutPO = (SoapObject) po.getProperty(i);
			inout.setDate(getProperty(inoutPO, "date"));
			inout.setDesc(getProperty(inoutPO, "desc"));
			inout.setFee(getProperty(inoutPO, "fee"));
			inout.setFeetype(getProperty(inoutPO, "feetype"));
			inout.setModel(getProperty(inoutPO, "model"));
			inout.setType(getProperty(inoutPO, "type"));
			inoutLst.add(inout);
		}
		inoutdetail.setInout(inoutLst);
		return inoutdetail;
	}

	/**
	 * Reads every pkg child of pkginfo. Returns null, not an empty list, when no pkg has children.
	 */
	private List<QueryBillRespNew.Pkginfo.Pkg> parsePkg(SoapObject po) {
		// An empty pkginfo also gives null here, before any pkg is looked at.
		if (po.getPropertyCount() == 0) {
			return null;
		}
		List<QueryBillRespNew.Pkginfo.Pkg> pkgs = new ArrayList<QueryBillRespNew.Pkginfo.Pkg>();
		for (int j = 0; j < po.getPropertyCount(); j++) {
			// po is the pkginfo element itself, so its total child, and any other child not named
			// pkg, is skipped by name.
			PropertyInfo propertyInfo = new PropertyInfo();
			po.getPropertyInfo(j, propertyInfo);
			if (!"pkg".equals(propertyInfo.getName())) {
				continue;
			}
			SoapObject pkgPO = (SoapObject) po.getProperty(j);
			// An empty pkg is skipped instead of adding a null entry, so the list holds only
			// filled Pkg objects.
			if (pkgPO.getPropertyCount() == 0) {
				continue;
			}
			QueryBillRespNew.Pkginfo.Pkg pkg = new QueryBillRespNew.Pkginfo.Pkg();
			pkg.setPkgdesc(getProperty(pkgPO, "pkgdesc"));
			pkg.setPkgid(getProperty(pkgPO, "pkgid"));
			pkg.setPkgname(getProperty(pkgPO, "pkgname"));
			// privlist is read by name without a hasProperty test.
			pkg.setPrivlist(parasePrivlist((SoapObject) pkgPO
					.getProperty("privlist")));
			pkgs.add(pkg);
		}
		return pkgs.isEmpty() ? null : pkgs;
	}

	private QueryBillRespNew.Pkginfo parsePkginfo(SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Pkginfo pkginfo = new QueryBillRespNew.Pkginfo();
		// total is read by name without a hasProperty test.
		pkginfo.setTotal(parseTotal((SoapObject) po.getProperty("total")));
		if (po.hasProperty("pkg")) {
			// pkg elements are repeated siblings of total, so the whole pkginfo element is passed
			// on and parsePkg picks the pkg children out by name.
			pkginfo.setPkg(parsePkg(po));
		}
		return pkginfo;
	}

	private QueryBillRespNew.Pkginfo.Priv parsePriv(SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Pkginfo.Priv priv = new QueryBillRespNew.Pkginfo.Priv();
		priv.setAttrtype(getProperty(po, "attrtype"));
		priv.setFeename(getProperty(po, "feename"));
		priv.setFreetype(getProperty(po, "freetype"));
		priv.setRateid(getProperty(po, "rateid"));
		priv.setTotal(getProperty(po, "total"));
		priv.setUsed(getProperty(po, "used"));
		return priv;
	}

	private QueryBillRespNew.Scoreinfo parseScoreinfo(SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Scoreinfo scoreinfo = new QueryBillRespNew.Scoreinfo();
		// Only the single score child is read; the ten counters come from its text children, and
		// each is "" when absent.
		QueryBillRespNew.Scoreinfo.Score score = new QueryBillRespNew.Scoreinfo.Score();
		SoapObject scorePO = (SoapObject) po.getProperty("score");
		score.setLastavail(getProperty(scorePO, "lastavail"));
		score.setConsume(getProperty(scorePO, "consume"));
		score.setAward(getProperty(scorePO, "award"));
		score.setTransin(getProperty(scorePO, "transin"));
		score.setExchange(getProperty(scorePO, "exchange"));
		score.setTransout(getProperty(scorePO, "transout"));
		score.setClear(getProperty(scorePO, "clear"));
		score.setThisavail(getProperty(scorePO, "thisavail"));
		score.setTotalin(getProperty(scorePO, "totalin"));
		score.setTotalout(getProperty(scorePO, "totalout"));
		scoreinfo.setScore(score);
		return scoreinfo;
	}

	private QueryBillRespNew.Spbill parseSpbill(SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Spbill spbill = new QueryBillRespNew.Spbill();
		List<QueryBillRespNew.Spbill.Sp> sps = new ArrayList<QueryBillRespNew.Spbill.Sp>();
		for (int i = 0; i < po.getPropertyCount(); i++) {
			QueryBillRespNew.Spbill.Sp sp = new QueryBillRespNew.Spbill.Sp();
			// Every child is read as one Sp whatever its element name.
			SoapObject spPO = (SoapObject) po.getProperty(i);
			sp.setFee(getProperty(spPO, "fee"));
			sp.setFeetype(getProperty(spPO, "feetype"));
			sp.setServcode(getProperty(spPO, "servcode"));
			sp.setSpcode(getProperty(spPO, "spcode"));
			sp.setSpname(getProperty(spPO, "spname"));
			sp.setUsetype(getProperty(spPO, "usetype"));

			sps.add(sp);
		}
		spbill.setSp(sps);
		return spbill;
	}

	private List<QueryBillRespNew.Billinfo.Fee> parseSubfee(SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		List<QueryBillRespNew.Billinfo.Fee> fees = new ArrayList<QueryBillRespNew.Billinfo.Fee>();
		for (int i = 0; i < po.getPropertyCount(); i++) {
			SoapObject feePO = (SoapObject) po.getProperty(i);
			// parseFee returns null for an empty fee, so the list can hold null entries.
			fees.add(parseFee(feePO));
		}
		return fees;
	}

	private QueryBillRespNew.Pkginfo.Total parseTotal(SoapObject po) {
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew.Pkginfo.Total total = new QueryBillRespNew.Pkginfo.Total();
		List<QueryBillRespNew.Pkginfo.Priv> privs = new ArrayList<QueryBillRespNew.Pkginfo.Priv>();
		total.setPriv(privs);
		for (int i = 0; i < po.getPropertyCount(); i++) {
			SoapObject privPO = (SoapObject) po.getProperty(i);
			// Same as privlist: every child is a priv regardless of name, and empty ones add null
			// entries.
			privs.add(parsePriv(privPO));
		}
		return total;
	}

	public QueryBillRespNew parse(SoapObject po) {
		// An empty reply gives null; otherwise the result always carries a Tagset holding a
		// Custbill, even when custbill is absent.
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryBillRespNew queryBillResp = new QueryBillRespNew();

		QueryBillRespNew.Tagset tagset = new QueryBillRespNew.Tagset();
		QueryBillRespNew.Tagset.Custbill custbill = new QueryBillRespNew.Tagset.Custbill();
		tagset.setCustbill(custbill);
		queryBillResp.setTagset(tagset);

		// tagset is read by name without a hasProperty check; only custbill is tested for null.
		SoapObject tagsetPO = (SoapObject) po.getProperty("tagset");
		SoapObject custbillPO = (SoapObject) tagsetPO
				.getProperty("custbill");

		// When custbill is missing, every section stays unset on the Custbill created above.
		if (custbillPO != null) {
			SoapObject billinfoPO = (SoapObject) custbillPO
					.getProperty("billinfo");
			// Each section below is read by name and handed to its parser, which returns null for
			// an empty element; recommend is the only plain text field.
			QueryBillRespNew.Billinfo billinfo = parseBillinfo(billinfoPO);
			custbill.setBillinfo(billinfo);
			SoapObject acctbalancePO = (SoapObject) custbillPO
					.getProperty("acctbalance");
			QueryBillRespNew.Acctbalance acctbalance = parseAcctbalance(acctbalancePO);
			custbill.setAcctbalance(acctbalance);
			custbill.setRecommend(getProperty(custbillPO, "recommend"));
			SoapObject billhalfyeartrendPO = (SoapObject) custbillPO
					.getProperty("billhalfyeartrend");
			QueryBillRespNew.Billhalfyeartrend billhalfyeartrend = parseBillhalfyeartrend(billhalfyeartrendPO);
			custbill.setBillhalfyeartrend(billhalfyeartrend);
			SoapObject scoreinfoPO = (SoapObject) custbillPO
					.getProperty("scoreinfo");
			QueryBillRespNew.Scoreinfo scoreinfo = parseScoreinfo(scoreinfoPO);
			custbill.setScoreinfo(scoreinfo);
			SoapObject pkginfoPO = (SoapObject) custbillPO
					.getProperty("pkginfo");
			QueryBillRespNew.Pkginfo pkginfo = parsePkginfo(pkginfoPO);
			custbill.setPkginfo(pkginfo);
			SoapObject spbillPO = (SoapObject) custbillPO
					.getProperty("spbill");
			QueryBillRespNew.Spbill spbill = parseSpbill(spbillPO);
			custbill.setSpbill(spbill);
			SoapObject inoutdetailPO = (SoapObject) custbillPO
					.getProperty("inoutdetail");
			QueryBillRespNew.Inoutdetail inoutDetail = parseInoutdetail(inoutdetailPO);
			custbill.setInoutdetail(inoutDetail);
		}
		return queryBillResp;
	}
}
