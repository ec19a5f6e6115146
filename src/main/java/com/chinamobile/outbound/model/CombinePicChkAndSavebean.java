/*
 * Declares no fields or methods of its own and is a VpbaseBean under its own type name.
 */
package com.chinamobile.outbound.model;

public class CombinePicChkAndSavebean extends VpbaseBean {
}
