package com.group.buy.car.loader.router;

import android.app.Activity;

/**
 * 路由回调接口
 */
public interface RouterCallback {

    /**
     * 在路由发生的前一刻调用
     *
     * @param activity activity context
     * @param clazz    target class
     */
    void onBefore(Activity activity, Class<?> clazz);

    /**
     * 在路由发生的后一刻调用
     *
     * @param activity activity context
     * @param clazz    target class
     */
    void onNext(Activity activity, Class<?> clazz);

    /**
     * 路由发生错误时调用
     *
     * @param activity  activity context
     * @param clazz     target class
     * @param throwable error
     */
    void onError(Activity activity, Class<?> clazz, Throwable throwable);

}
