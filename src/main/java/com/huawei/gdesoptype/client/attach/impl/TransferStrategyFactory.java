/*
 * Maps the high four bits of an AttachParams type to a strategy: 0x30 upload, 0x10 download, 0x20
 * no-op. For example, type 0x12 masks to 16 and yields a download strategy. Any other high nibble,
 * such as 0x00, throws IllegalArgumentException showing the full type in binary.
 */
package com.huawei.gdesoptype.client.attach.impl;

import com.huawei.gdesoptype.client.attach2.AttachParams;
import com.huawei.gdesoptype.client.attach2.TransferStrategy;

public class TransferStrategyFactory
{
    public static TransferStrategy create(AttachParams info)
    {
        //取类型的高四位: 48 上传, 16 下载, 32 空操作
        int type = info.getType() & 0xF0;
        if (type == 48)
        {
            return new UploadTransferStrategy();
        }
        else if (type == 16)
        {
            return new DownloadTransferStrategy();
        }
        else if (type == 32)
        {
            return new EmptyTransferStrategy();
        }
       
        throw new IllegalArgumentException("附件上传下载类型出错,请求类型为："
                + Integer.toBinaryString(info.getType()));
    }
}
