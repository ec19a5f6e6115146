package com.huawei.gdesoptype.core.net.handler;

/**
 * Converts a request body into the object sent as the "param" of a Dubbo request (config key
 * param_conver_class).
 */
public interface ParamsConverter {
    Object convert(Object body);
}
