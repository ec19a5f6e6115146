package com.huawei.gdesoptype.client.attach;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 为了在一个Activity界面上，通过按钮1和按钮2去启动不同的 "ActivityForResult" 而设计的映射；
 * 类似一些功能跳转页面，可以向该映射中提交要打开的 识别ID ，取得对应的 ActivityForResult 识别码。
 * Activity处理完之后，再通过本类兑换，找到哪个按钮按下的。
 * 特别是，在不同的按钮去选择文件的时候。
 * 
 *
 */
public class RequestCodeMap {
    /**
     * 向系统申请发起 ActivityForResult 请求而带的请求编号映射。
     */
    private final static Map<Integer, Integer> requestCodes = new HashMap<>();

    public static boolean hasCode(int code) {
        return requestCodes.containsKey(code);
    }

    /**
     * 生成一个新的有效 requestCode
     * @return 0x0000 - 0xFFFE
     */
    public static int generateRequestCode(){
        int code = new Random().nextInt(0xFFFF);
        if (requestCodes.containsKey(code)) {
            return generateRequestCode();
        } else {
            return code;
        }
    }

    public static int consumeCode(int code) {
        if (hasCode(code)) {
            int retCode = requestCodes.get(code);
            requestCodes.remove(code);
            return retCode;
        } else {
            return 0;
        }
    }

    /**
     * 注册 Id，创建 requestCode < 0xFFFF
     * @param Id 识别Id
     * @return requestCode for startActivityForResult
     */
    public static int registerCode(int Id) {
        int key = Id >= 0xFFFF ? generateRequestCode() : Id;
        requestCodes.put(key, Id);
        return key;
    }
}
