package com.group.buy.car.loader.router;

import android.app.Activity;

/**
 * No-op implementation of every RouterCallback method, so a caller can override only the hooks it
 * needs.
 */
public class SimpleRouterCallback implements RouterCallback {

    @Override
    public void onBefore(Activity activity, Class<?> clazz) {
        //to do nothing
    }

    @Override
    public void onNext(Activity activity, Class<?> clazz) {
        //to do nothing
    }

    @Override
    public void onError(Activity activity, Class<?> clazz, Throwable throwable) {
        //to do nothing
    }

}
