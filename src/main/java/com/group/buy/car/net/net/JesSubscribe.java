/*
 * An Rx Subscriber base that turns every failure into a JesException and drives the loading
 * indicator. onStart shows it, and whichever of onCompleted or onError ends the stream hides it,
 * so each request hides it once.
 */
package com.group.buy.car.net.net;

import com.group.buy.car.net.JesException;
import com.group.buy.car.net.mvp.IView;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Hands the data to _onSuccess and every error to _onError as a JesException; with isShowLoading the view's
 * loading dialog shows while the request runs.
 */
public abstract class JesSubscribe<T> extends Subscriber<T> {

    private final IView mView;
    private final boolean isShowLoading;

    public JesSubscribe(IView view, boolean isShowLoading) {
        this.mView = view;
        this.isShowLoading = isShowLoading;
    }

    @Override
    public void onStart() {
        if (isShowLoading) {
            mView.showLoading(null);
        }
    }

    @Override
    public void onCompleted() {
        hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        if (e instanceof JesException) {
            _onError((JesException) e);
        } else {
            // Other errors are wrapped. An HTTP failure keeps its status code, such as 404, and
            // anything else, such as a connection failure, gets -1.
            _onError(new JesException(e.getMessage(), e instanceof HttpException ? ((HttpException) e).code() : -1));
        }
    }

    @Override
    public void onNext(T t) {
        _onSuccess(t);
    }

    private void hideLoading() {
        if (isShowLoading) {
            mView.hideLoading();
        }
    }

    public abstract void _onSuccess(T data);

    public abstract void _onError(JesException error);
}
