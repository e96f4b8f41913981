package com.ixrefen.framework.component.http;

/**
 * The server's JSON envelope: {"code": 200, "msg": "...", "data": ...}. Any code but
 * {@link ApiError#SUCCESS} is an error whose text is msg.
 */
public class HttpResult<T> {

    /**
     * Gson fills these from the JSON and there are no setters. A missing code stays 0, which
     * codeOf maps to UNKNOWN.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
