/*
 * Fetches the home data and the notification list over the network and passes each result to
 * HomeContract.View. Both methods follow one pattern: request from the api returned by
 * RetrofitUtils, map through HttpResultFunc, do the work on the io scheduler, observe on the
 * Android main thread, and subscribe with a JesSubscribe built from mView. The two requests share
 * nothing apart from the inherited mView and mSubscriptions, so neither depends on the other
 * having run first.
 */
package com.group.buy.car.main.presenter;

import com.group.buy.car.bean.HomeBean;
import com.group.buy.car.bean.NotificationBean;
import com.group.buy.car.main.contract.HomeContract;
import com.group.buy.car.net.JesException;
import com.group.buy.car.net.mvp.BasePresenter;
import com.group.buy.car.net.net.HttpResultFunc;
import com.group.buy.car.net.net.JesSubscribe;
import com.group.buy.car.util.custom.RetrofitUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter<HomeContract.View> {

    public HomePresenter() {

    }

    @Override
    public void getHomeData() {
        // The type given to JesSubscribe must match what HttpResultFunc yields for getHomeData,
        // here a HomeBean, or the chain will not compile.
        final Subscription subscription = RetrofitUtils.getInitRetrofit().getChinaJesApi()
                .getHomeData()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JesSubscribe<HomeBean>(mView, false) {
                    @Override
                    public void _onSuccess(HomeBean data) {
                        mView.getHomeDataSuccess(data);
                    }

                    @Override
                    public void _onError(JesException error) {

                    }
                });
        // Each call adds a new Subscription to mSubscriptions, so repeated calls track separate
        // requests side by side.
        mSubscriptions.add(subscription);
    }

    @Override
    public void getNotificationData() {
        final Subscription subscription = RetrofitUtils.getInitRetrofit().getChinaJesApi()
                .getNotificationData()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JesSubscribe<List<NotificationBean>>(mView, false) {
                    @Override
                    public void _onSuccess(List<NotificationBean> data) {
                        mView.getNotificationDataSuccess(data);
                    }

                    @Override
                    public void _onError(JesException error) {

                    }
                });
        mSubscriptions.add(subscription);
    }
}
