package com.group.buy.car.net.mvp;

import android.support.annotation.NonNull;

/**
 * View callbacks a presenter drives to show loading, messages and errors.
 */
public interface IView {
    /**
     * 显示进度对话框
     */
    void showLoading(String tag);

    /**
     * 隐藏进度对话框
     */
    void hideLoading();

    /**
     * 显示信息
     *
     * @param message
     */
    void showMessage(@NonNull String message);

    /**
     * 显示错误信息
     *
     * @param throwable
     */
    void showError(Exception throwable);
}
