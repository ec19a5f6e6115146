/*
 * Prints text on the built-in printer in one open, initialise, print and close sequence and
 * returns the last status code as a string, treating 0 as success at each step.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import com.cmcc.nativepackage.Printer;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.log.Logger;

/**
 * @description 一体机打印帮助
 */
public class PrinterHelper {

    /**
     * @param content 需要打印的内容
     * @description 打印
     */
    public static String printText(String content) {

        // A null content throws here, before the printer is opened.
        Logger.info("PrinterHelper", content.trim());

        // The printer is closed after a failed initialise and after printing, but not after a
        // failed open, which only shows a toast.
        int result = Printer.openPrinter(4, "", "");
        if (result != 0) {
            ToastUtil.show("该设备不支持打印功能");
            return result + "";//该设备不能打印
        } else {
            //初始化
            result = Printer.initialPrinter();
            if (result != 0) {
                Printer.closePrinter();
                return result + "";
            }

            //打印
            result = Printer.print(content);
            //打印之后调用此方法
            Printer.closePrinter();

            return result + "";
        }
    }

}
