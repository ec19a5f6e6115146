/*
 * Declares an empty generic class; no member uses its type parameter T.
 */
package com.chinamobile.outbound.model;

public class NetResultBean<T> {
}
