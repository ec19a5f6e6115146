package com.chinamobile.outbound.model;

/**
 * A dictionary entry of the app dictionary (name/value), the same record as DictionaryBean.
 */
public class TableItemBean extends DictionaryBean {
}
