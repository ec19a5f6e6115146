/*
 * Declares ProductRecommendBean with an empty body; it has no fields or methods.
 */
package com.chinamobile.outbound.market.bean;

public class ProductRecommendBean {
}
