/*
 * Settings read by TransferManager: the thread count for its pool and the strategy that every
 * TransferTask uses.
 */
package com.huawei.gdesoptype.client.attach2;

import com.huawei.gdesoptype.framework.util.FileUtil2;

public class TransferConfig
{
    private int maxThreads = 3;
    
    private TransferStrategy strategy = new DefaultTransferStrategy();
    
    public static final String cacheDir = FileUtil2.attachDir;
    
    public int getMaxThreads()
    {
        return maxThreads;
    }
    
    public TransferStrategy getStrategy()
    {
        return strategy;
    }
    
    public void setMaxThreads(int maxThreads)
    {
        // Clamps to the range 1 to 5: 0 or -2 become 1, and 8 becomes 5.
        if (maxThreads <= 0)
        {
            maxThreads = 1;
        }
        this.maxThreads = maxThreads > 5 ? 5 : maxThreads;
    }
}
