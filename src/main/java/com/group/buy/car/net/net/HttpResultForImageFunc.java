package com.group.buy.car.net.net;

import rx.functions.Func1;

/**
 * Identity mapping, passing the result through without checking any envelope.
 */
public class HttpResultForImageFunc<ImageBean> implements Func1<ImageBean, ImageBean> {

    @Override
    public ImageBean call(ImageBean httpResult) {
        return httpResult;
    }
}
