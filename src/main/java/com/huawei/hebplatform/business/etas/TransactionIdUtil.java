/*
 * Builds a random 32-character hexadecimal id from a UUID with its hyphens removed.
 */
package com.huawei.hebplatform.business.etas;

import java.util.UUID;

/**
 * 交易Id：每次交易一个新的唯一编号
 */
public class TransactionIdUtil {

    public static String newTransactionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
