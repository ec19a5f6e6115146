package com.huawei.gdesoptype.core.net.handler;

import java.io.InputStream;

/**
 * A response class that parses its own answer stream.
 */
public interface FaceTokenRequester {
    Object parse(InputStream in) throws Exception;
}
