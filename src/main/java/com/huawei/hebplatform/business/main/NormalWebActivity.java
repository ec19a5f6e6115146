/*
 * A WebActivity subclass that adds no behavior of its own.
 */
package com.huawei.hebplatform.business.main;

public class NormalWebActivity extends WebActivity{

}
