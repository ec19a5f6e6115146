package com.chinamobile.outbound.model;

/**
 * A dictionary entry used as a template (name/value), the same record as DictionaryBean.
 */
public class SMSTemplateBean extends DictionaryBean {
}
