/*
 * Adds no fields or methods; it carries only what VpbaseBean defines.
 */
package com.chinamobile.outbound.model;

@SuppressWarnings("WeakerAccess")
public class GenerOrderNoJson extends VpbaseBean{}
