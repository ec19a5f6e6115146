/*
 * Declares no fields or methods; it only supplies a Serializable type.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CountWithdrawAmount implements Serializable {
}
