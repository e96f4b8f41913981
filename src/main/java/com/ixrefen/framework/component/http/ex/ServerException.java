package com.ixrefen.framework.component.http.ex;

/**
 * An answer of the server with an error code; the message is the server's.
 */
public class ServerException extends Exception {

    /**
     * The envelope's code, e.g. 401 for ApiError.NOT_LOGIN.
     */
    private final int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
