/*
 * Base for the strategies. ready is package-private, and the transfer loops stop once isReady()
 * returns true.
 */
package com.huawei.gdesoptype.client.attach2;

public abstract class TransferStrategy
{
    boolean ready;
    
    public boolean isReady()
    {
        return ready;
    }
    public abstract AttachResponse transfer(AttachParams attachParams, ProgressListener listener);
}
