/*
 * Empty Serializable base; subclasses inherit Serializable and declare all their own fields.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class VpbaseBean implements Serializable {
}
