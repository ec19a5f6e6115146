package com.huawei.beegrid.fileserver;

/**
 * FileUploader treats code 1 as success. For any other code it passes code and msg to
 * onUploadFailed.
 */
public class FileResultResponse<T> {

    @d.f.a.y.c_2("msg")
    private String msg;

    @d.f.a.y.c_2("code")
    private int code;

    @d.f.a.y.c_2("result")
    private T result;

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "FileResultResponse{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + result +
                '}';
    }
}
