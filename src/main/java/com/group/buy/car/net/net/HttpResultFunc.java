/*
 * Unwraps a ResponseModel into its data, and turns any non-success result into a thrown
 * JesException.
 */
package com.group.buy.car.net.net;

import com.group.buy.car.net.JesException;
import com.group.buy.car.net.constant.BaseConstants;
import com.group.buy.car.net.entity.ResponseModel;

import rx.functions.Func1;

public class HttpResultFunc<T> implements Func1<ResponseModel<T>, T> {

    @Override
    public T call(ResponseModel<T> httpResult) {
        // Success is judged by errmsg equal to REQUEST_SUCCESS, and errno must parse as an int.
        if (!BaseConstants.REQUEST_SUCCESS.equals(httpResult.getErrmsg())) {
            throw new JesException(httpResult.getErrmsg(), Integer.parseInt(httpResult.getErrno()));
        } else {
            return httpResult.getData();
        }
    }
}
