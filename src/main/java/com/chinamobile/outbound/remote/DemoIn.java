/*
 * An empty interface that declares no methods and no constants.
 */
package com.chinamobile.outbound.remote;

public interface DemoIn {
}
