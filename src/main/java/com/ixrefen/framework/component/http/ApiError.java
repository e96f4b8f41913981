/*
 * Maps the envelope's numeric codes to constants; codeOf scans every constant and falls back to
 * UNKNOWN.
 */
package com.ixrefen.framework.component.http;

/**
 * The codes of the server's envelope.
 */
public enum ApiError {
    SUCCESS(200),
    FAILURE(400),
    NOT_LOGIN(401),
    SERVER_ERROR(500),
    UNKNOWN(-1);

    private final int code;

    ApiError(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    public static ApiError codeOf(int code) {
        for (ApiError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        // Any code without a constant, for example 404, lands here.
        return UNKNOWN;
    }
}
