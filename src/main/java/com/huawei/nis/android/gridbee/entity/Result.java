/*
 * Generic holder of an answer's numeric code, message, success flag and typed data, with plain
 * accessors; a new instance has code 0, success false and null message and data.
 */
package com.huawei.nis.android.gridbee.entity;

/**
 * Envelope of the IAM platform's JSON answers: code, message, success flag and data.
 */
public class Result<T> {
    private int code;
    private String message;
    /**
     * Nothing here ties success to code; each is set on its own.
     */
    private boolean success;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
