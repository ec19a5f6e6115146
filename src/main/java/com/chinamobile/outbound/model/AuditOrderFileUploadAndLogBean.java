/*
 * Declares AuditOrderFileUploadAndLogBean with an empty body, so it holds no data.
 */
package com.chinamobile.outbound.model;

public class AuditOrderFileUploadAndLogBean {
}
