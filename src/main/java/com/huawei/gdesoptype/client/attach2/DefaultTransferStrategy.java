/*
 * Delegates each call to a fresh strategy chosen by TransferStrategyFactory from the params' type,
 * so an unsupported type throws IllegalArgumentException out of transfer.
 */
package com.huawei.gdesoptype.client.attach2;

import com.huawei.gdesoptype.client.attach.impl.TransferStrategyFactory;

public class DefaultTransferStrategy extends TransferStrategy
{
    @Override
    public AttachResponse transfer(AttachParams attachParams, ProgressListener listener)
    {
        TransferStrategy strategy = TransferStrategyFactory.create(attachParams);
        return strategy.transfer(attachParams, listener);
    }

}
