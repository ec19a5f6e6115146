package com.huawei.g3crm.client.business.protocolpdf.bean;

/**
 * Sample values for the registration form, each under the {placeholder} in its comment. Some names
 * differ from their placeholders: content4 fills {custinfo}, and date1 to date3 fill {year1},
 * {mon1} and {day1}. There are no accessors, so other code can reach these fields only by
 * reflection.
 */
public class RegistrationInfo {

    //{recdate}  时间
    private String recdate = "2020年09月10日";

    //{mainprodid} 用户类型  目前只有开户
    private String mainprodid = "开户";

    //{custinfo12} 电话号
    private String custinfo12 = "13000000002";

    //{custinfo22}  客户类别
    private String custinfo22 = "个人客户";

    //{custinfo32}
    private String custinfo32 = "张三三三";

    //{custinfo52}
    private String custinfo52 = "身份证";

    //{custinfo54}
    private String custinfo54 = "000000200001010011";

    //{custinfo62}
    private String custinfo62 = "李四";

    //{custinfo64}
    private String custinfo64 = "13000000002";

    //{custinfo72}
    private String custinfo72 = "";

    //{custinfo74}
    private String custinfo74 = "";

    //{custinfo} 服务密码
    private String content4 = "";

    //{orderprod1}
    private String orderprod1 = "";

    //{orderprod2}
    private String orderprod2 = "";

    //{orderprod3}
    private String orderprod3 = "";

    //{orderprod4}
    private String orderprod4 = "";

    //{orderprod5}
    private String orderprod5 = "";

    //{paytype}
    private String paytype = "";

    //{bankacct}
    private String bankacct = "";

    //{acctid}
    private String acctid = "";

    //{bank}
    private String bank = "";

    //{rccopid}
    private String rccopid = "";

    //{year1}
    private String date1 = "";

    //{mon1}
    private String date2 = "";

    //{day1}
    private String date3 = "";

    //{companyName}
    private String companyName = "";

    //{year2}
    private String year2 = "2020" ;

    //{mon2}
    private String mon2 = "09";

    //{day2}
    private String day2 = "10";

}
