/*
 * Contract for a presenter bound to one IView: attach, detach, report errors.
 */
package com.group.buy.car.net.mvp;

public interface IPresenter<V extends IView> {
    /**
     * 获取当前View
     */
    void attachView(V view);

    /**
     * 从V层中分离
     */
    void detachView();

    /**
     * 显示错误信息
     *
     * @param msg
     */
    void showErrorMessage(String msg);
}
