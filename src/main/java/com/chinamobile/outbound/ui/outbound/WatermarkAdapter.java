/*
 * An empty class: it holds no state and defines no methods.
 */
package com.chinamobile.outbound.ui.outbound;

public class WatermarkAdapter {
}
