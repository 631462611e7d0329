package com.androidx.lv.base.http;

/**
 * The server's response envelope: a status code, a message and the payload.
 */
public class BaseRes {
    public final int code;
    public final String msg;
    public final Object data;

    public BaseRes(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }
}
