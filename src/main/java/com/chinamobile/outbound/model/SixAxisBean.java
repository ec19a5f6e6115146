/*
 * Defines a VpbaseBean subtype that adds no fields or methods of its own.
 */
package com.chinamobile.outbound.model;

public class SixAxisBean extends VpbaseBean {
}
