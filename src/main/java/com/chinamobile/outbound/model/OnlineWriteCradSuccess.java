package com.chinamobile.outbound.model;

/**
 * 写卡成功返回模板
 */

public class OnlineWriteCradSuccess extends VpbaseBean {

}
