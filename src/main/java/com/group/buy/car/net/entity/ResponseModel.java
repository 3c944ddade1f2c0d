/*
 * Generic over the data type, so one envelope serves every endpoint. errno stays a string, so
 * compare it as text.
 */
package com.group.buy.car.net.entity;

/**
 * The server's envelope {errno, errmsg, data}; errmsg is "success" when the request succeeded.
 */
public class ResponseModel<T> {

    private String errno;
    private String errmsg;
    private T data;

    public String getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
