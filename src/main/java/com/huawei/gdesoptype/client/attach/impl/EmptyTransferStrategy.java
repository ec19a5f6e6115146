/*
 * A no-op strategy selected by the high nibble 0x20: it transfers nothing and returns null, which
 * TransferTask treats as a failure.
 */
package com.huawei.gdesoptype.client.attach.impl;

import com.huawei.gdesoptype.client.attach2.AttachParams;
import com.huawei.gdesoptype.client.attach2.AttachResponse;
import com.huawei.gdesoptype.client.attach2.ProgressListener;
import com.huawei.gdesoptype.client.attach2.TransferStrategy;

public class EmptyTransferStrategy extends TransferStrategy
{

    @Override
    public AttachResponse transfer(AttachParams attachParams, ProgressListener listener)
    {
        return null;
    }
}
