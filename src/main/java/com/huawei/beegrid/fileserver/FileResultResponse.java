/*
 * Generic envelope Gson fills from an upload response: a code, a message and a typed result.
 * FileUploader reads it with T as a list of FileInfoResult and treats code 1 as success. toString
 * labels result as data.
 */
package com.huawei.beegrid.fileserver;

public class FileResultResponse<T> {

    @com.google.gson.annotations.SerializedName("msg")
    private String msg;

    @com.google.gson.annotations.SerializedName("code")
    private int code;

    @com.google.gson.annotations.SerializedName("result")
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
