/*
 * Keeps the view between attachView and detachView, and cancels every subscription placed in
 * mSubscriptions when the view goes away.
 */
package com.group.buy.car.net.mvp;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and the running requests; detachView drops the view and cancels them.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    protected V mView;
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        // clear() unsubscribes everything but keeps the composite usable, so the presenter can be
        // attached again and start new requests.
        mSubscriptions.clear();
    }

    @Override
    public void showErrorMessage(String msg) {
        // A late error can arrive after detachView, hence the null check.
        if (mView != null) {
            mView.showMessage(msg);
        }
    }
}
