/*
 * Identity Func1 that passes each emitted value through unchanged, with no error check.
 */
package com.group.buy.car.net.net;

import rx.functions.Func1;

public class HttpResultForImageFunc<T> implements Func1<T, T> {

    @Override
    public T call(T httpResult) {
        return httpResult;
    }
}
