/*
 * Builds plain-text receipts from session data and caller-supplied fields, and sends them to the
 * device printer. The two public builders each collect lines in a StringBuffer and end with a
 * fixed declaration, signature and reimbursement footer plus blank lines. They then pass the text
 * to printText, which opens, initialises, prints and closes the printer on every call, and they
 * ignore its result. The promotion builder also reads org info from the session as JSON. It splits
 * info details into add, change and cancel groups by operation code, sorts each group by
 * typeOrder, and gathers the other text of PRIV items into a separate section.
 */
package com.huawei.hebplatform.common.utils;

import com.cmcc.nativepackage.Printer;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.LocQryHdinfoResp.Infodetail;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.OrgInfo;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryRewardResp.Crset.RewardList;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryrecprivinfoResp.Crset.Privdetail;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class for print receipt
 */
public class ReceiptPrinter {
    /**
     * Collapses whatever StringUtils.isEmpty treats as empty to "", so an absent reward serial
     * prints as a blank field rather than the text "null".
     */
    private static String emptyIfNull(String text) {
        return StringUtils.isEmpty(text) ? "" : text;
    }

    /**
     * Prints one text per call, opening and closing the printer each time. Returns the open
     * failure code, after a toast and without printing, or the init failure code without
     * printing, or otherwise the result of print as a string.
     */
    public static String printText(String printText) {
        // The trim here means a null argument throws before the printer is opened.
        Logger.info("PrinterHelper", printText.trim());
        int iRet = Printer.openPrinter(4, "", "");
        if (iRet != 0) {
            ToastUtil.show("该设备不支持打印功能");
            return String.valueOf(iRet);
        }
        iRet = Printer.initialPrinter();
        if (iRet != 0) {
            // The printer is already open at this point, so it is closed before the init failure
            // code is returned.
            Printer.closePrinter();
            return String.valueOf(iRet);
        }
        iRet = Printer.print(printText);
        // The printer is closed whatever print returned, so every path that opened it leaves it
        // closed again.
        Printer.closePrinter();
        return String.valueOf(iRet);
    }

    /**
     * Prints a broadband product-change receipt. Contact phone and install address come from the
     * caller, and operator, customer and certificate fields come from CRMSession. Each Privdetail
     * adds two lines indented by four spaces, its name and then its remark, and an empty list
     * leaves the section heading with no entries.
     */
    public static void printProductChange(String receiptSeq, String receiptTime, String crsSetCode, String subscribeId,
                                          String telNbr, String cmInstAddr, List<Privdetail> list) {
        StringBuffer sb = new StringBuffer();
        sb.append("业务类型: 产品变更（宽带）");
        sb.append("\n");
        sb.append("受理流水号: ");
        sb.append(receiptSeq);
        sb.append("\n");
        sb.append("受理时间: ");
        sb.append(receiptTime);
        sb.append("\n");
        sb.append("受理工号、姓名：");
        sb.append(CRMSession.getOperId());
        sb.append("(");
        sb.append(CRMSession.getOpername());
        sb.append(")");
        sb.append("\n");
        sb.append("宽带号码: ");
        sb.append(CRMSession.getUserMobile());
        sb.append("\n");
        sb.append("客户姓名：");
        sb.append(CRMSession.getUserName());
        sb.append("\n");
        sb.append("证件类型：");
        sb.append(CRMSession.getCerttype());
        sb.append("\n");
        sb.append("证件号码: ");
        sb.append(CRMSession.getFullCertid());
        sb.append("\n");
        sb.append("联系人电话: ");
        sb.append(telNbr);
        sb.append("\n");
        sb.append("装机地址: ");
        sb.append(cmInstAddr);
        sb.append("\n\n");
        sb.append("申请业务");
        sb.append("\n");
        for(Privdetail item : list){
            sb.append("    "+item.getPrivname());
            sb.append("\n");
            sb.append("    "+item.getRemark());
            sb.append("\n");
        }
        sb.append("\n");
        sb.append("客户申明：上述资料真实准确，本人已阅读同意。");
        sb.append("\n\n");
        sb.append("客户签字：");
        sb.append("\n\n");
        sb.append("本凭据不作为报销费用，如需报销请到移动营业厅换取发票。");
        sb.append("\n\n\n\n\n\n\n\n");
        String printText = sb.toString();
        printText(printText);
    }

    /**
     * Prints a promotion reward receipt. Each reward prints three lines: name, quantity and
     * serial. The info details print grouped as added, changed and cancelled, each group ordered
     * by typeOrder, followed by the other-information lines.
     */
    public static void printPromotionReceipt(String receiptSeq, String receiptTime,
                                             String eventLevel, String eventBatch,
                                             List<RewardList> rewardList, List<Infodetail> infodetail){
        StringBuffer sb = new StringBuffer();
        sb.append("业务类型：促销奖励活动");
        sb.append("\n");
        sb.append("受理流水：");
        sb.append(receiptSeq);
        sb.append("\n");
        sb.append("受理时间：");
        sb.append(receiptTime);
        sb.append("\n");
        // If the session org JSON does not parse to an OrgInfo, the channel label is still printed
        // but with an empty value.
        OrgInfo orgInfo = JsonUtil.fromJson(CRMSession.getOrgInfo(), OrgInfo.class);
        if(orgInfo == null){
            sb.append("受理渠道编码、名称：");
            sb.append("\n");
        }else {
            sb.append("受理渠道编码、名称：");
            sb.append(orgInfo.orgid);
            sb.append("(");
            sb.append(orgInfo.orgidname);
            sb.append(")");
            sb.append("\n");
        }
        sb.append("受理工号、姓名：");
        sb.append(CRMSession.getOperId());
        sb.append("(");
        sb.append(CRMSession.getOpername());
        sb.append(")");
        sb.append("\n");
        sb.append("手机号码：");
        sb.append(CRMSession.getUserMobile());
        sb.append("\n");
        sb.append("客户姓名：");
        // This receipt prints the blur-name getter's value, while the product-change receipt uses
        // getUserName.
        String custName = CRMSession.getUserBlurName();
        sb.append(custName);
        sb.append("\n");
        sb.append("活动档次：");
        sb.append(eventLevel);
        sb.append("\n");
        sb.append("活动批次：");
        sb.append(eventBatch);
        sb.append("\n");
        for (int i = 0; i < rewardList.size(); i++) {
            RewardList item = rewardList.get(i);
            sb.append("奖品名称：");
            sb.append(item.getRewardname());
            sb.append("\n");
            sb.append("奖品数：");
            sb.append(item.getRewardquantity());
            sb.append("\n");
            sb.append("奖品序号：");
            String rewardsn = emptyIfNull(item.getRewardsn());
            sb.append(rewardsn);
            sb.append("\n");
        }
        List<String> others = ListFactory.newList();
        List<Infodetail> added = ListFactory.newList();
        List<Infodetail> updated = ListFactory.newList();
        List<Infodetail> removed = ListFactory.newList();
        for (int i = 0; i < infodetail.size(); i++) {
            Infodetail item = infodetail.get(i);
            item.autoSort();
            // The PRIV test is case-insensitive and separate from the operation check, so a PRIV
            // item adds its other text here and can also fall into one of the groups below.
            if ("PRIV".equalsIgnoreCase(item.itemtype)) {
                others.add(item.other);
            }
            // An item whose itemoper is not i, u or d, in any case, joins no group, so its name
            // and description are not printed.
            if ("i".equalsIgnoreCase(item.itemoper)) {
                added.add(item);
            } else if ("u".equalsIgnoreCase(item.itemoper)) {
                updated.add(item);
            } else if ("d".equalsIgnoreCase(item.itemoper)) {
                removed.add(item);
            }
        }
        // Collections.sort is stable, so items with equal typeOrder keep their input order within
        // each group.
        sortByTypeOrder(added);
        sortByTypeOrder(updated);
        sortByTypeOrder(removed);
        appendItems(sb, added, "新增");
        appendItems(sb, updated, "更改");
        appendItems(sb, removed, "取消");
        sb.append("其他信息:");
        sb.append("\n");
        for (int i = 0; i < others.size(); i++) {
            String item = others.get(i);
            sb.append(item);
            sb.append("\n");
        }
        sb.append("客户申明：上述资料真实准确，本人已阅读同意。");
        sb.append("\n\n");
        sb.append("客户签字：");
        sb.append("\n\n");
        sb.append("本凭据不作为报销费用，如需报销请到移动营业厅换取发票。");
        sb.append("\n\n\n\n\n\n\n\n");
        String printText = sb.toString();
        printText(printText);
    }

    /**
     * For each item it writes a heading of prefix, kind and name, for example "新增" plus "产品：" plus
     * the name of a PROD item. The itemtype match here is case-sensitive, unlike the PRIV test in
     * the caller, so a type such as "priv" gets no heading line.
     */
    private static void appendItems(StringBuffer sb, List<Infodetail> added, String addString) {
        for (int i = 0; i < added.size(); i++) {
            Infodetail item = added.get(i);
            if ("PROD".equals(item.itemtype)) {
                sb.append(addString);
                sb.append("产品：");
                sb.append(item.itemname);
                sb.append("\n");
            } else if ("PRIV".equals(item.itemtype)) {
                sb.append(addString);
                sb.append("优惠：");
                sb.append(item.itemname);
                sb.append("\n");
            } else if ("SERV".equals(item.itemtype)) {
                sb.append(addString);
                sb.append("服务：");
                sb.append(item.itemname);
                sb.append("\n");
            }
            // The description line is appended for every item, even when its type matched no
            // heading, and a null description appends the text "null".
            sb.append(item.despcrip);
            sb.append("\n");
        }
    }

    private static void sortByTypeOrder(List<Infodetail> list) {
        Collections.sort(list, new Comparator<Infodetail>() {
            @Override
            public int compare(Infodetail lhs, Infodetail rhs) {
                // A negative result puts lhs first, so lists sort in ascending typeOrder.
                return lhs.typeOrder - rhs.typeOrder;
            }
        });
    }

}
