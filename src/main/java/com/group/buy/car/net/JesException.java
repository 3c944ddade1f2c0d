/*
 * Unchecked, so it passes through Rx streams and callbacks without throws clauses. Read the code
 * with getCode and the text with getMessage.
 */
package com.group.buy.car.net;

/**
 * A failed request: the server's errmsg and errno, or the cause's message and the HTTP code (-1 without).
 */
public class JesException extends RuntimeException {

    private final int code;

    public JesException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
