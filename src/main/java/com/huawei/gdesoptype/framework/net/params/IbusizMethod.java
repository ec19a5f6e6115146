/*
 * Contract for objects that report a method name as a string.
 */
package com.huawei.gdesoptype.framework.net.params;

public interface IbusizMethod
{
    public String getMethod();
}
