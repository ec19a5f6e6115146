package com.huawei.gdesoptype.client.attach2;

import com.huawei.gdesoptype.client.attach.impl.TransferStrategyFactory;

public class DefaultTransferStrategy extends TransferStrategy
{
    private TransferStrategy delegate;

    /**
     * A new concrete strategy is picked from the request type on every call, and an unknown type
     * throws IllegalArgumentException.
     */
    @Override
    public AttachResponse transfer(AttachParams attachParams, ProgressListener listener)
    {
        delegate = TransferStrategyFactory.create(attachParams);
        return delegate.transfer(attachParams, listener);
    }

}
