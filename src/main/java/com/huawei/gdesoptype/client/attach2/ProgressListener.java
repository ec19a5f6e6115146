/*
 * Receives the bytes transferred so far and the expected total, which is -1 for a download of
 * unknown length.
 */
package com.huawei.gdesoptype.client.attach2;

public interface ProgressListener
{
    void onProgress(long finished, long total);
}
