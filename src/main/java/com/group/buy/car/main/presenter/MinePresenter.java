/*
 * Runs a WeChat login request and an order data request, passing each result to MineContract.View.
 * weChatLogin first builds a fastjson object holding the user info and a platform entry, turns it
 * into a request body through RetrofitUtils.getRequestBody and sends it; getOrderData takes no
 * input. Both then map the response through HttpResultFunc, run on the io scheduler, and deliver
 * on the Android main thread through a JesSubscribe built from mView. Both also add their
 * Subscription to the inherited mSubscriptions.
 */
package com.group.buy.car.main.presenter;

import com.alibaba.fastjson.JSONObject;
import com.group.buy.car.bean.UserOrderBean;
import com.group.buy.car.login.UserInfoBean;
import com.group.buy.car.login.UserLoginBean;
import com.group.buy.car.main.contract.MineContract;
import com.group.buy.car.net.JesException;
import com.group.buy.car.net.mvp.BasePresenter;
import com.group.buy.car.net.net.HttpResultFunc;
import com.group.buy.car.net.net.JesSubscribe;
import com.group.buy.car.util.custom.RetrofitUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter<MineContract.View> {

    public MinePresenter() {

    }

    @Override
    public void weChatLogin(UserInfoBean userInfoBean) {
		// The body takes the shape {"userInfo": userInfoBean, "platform": {"value": "2"}}, with
		// the platform value nested in its own object rather than placed directly under the key.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userInfo", userInfoBean);
		JSONObject platformObject = new JSONObject();
		platformObject.put("value", "2");
		jsonObject.put("platform",platformObject);
        final Subscription subscription = RetrofitUtils.getInitRetrofit().getChinaJesApi()
                .weChatLogin(RetrofitUtils.getRequestBody(jsonObject))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JesSubscribe<UserLoginBean>(mView, false) {
                    @Override
                    public void _onSuccess(UserLoginBean data) {
                        // Only a successful login reaches the view, and the UserLoginBean is
                        // passed on as received.
                        mView.weChatLoginSuccess(data);
                    }

                    @Override
                    public void _onError(JesException error) {

                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void getOrderData() {
        final Subscription subscription = RetrofitUtils.getInitRetrofit().getChinaJesApi()
                .getOrderData()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JesSubscribe<UserOrderBean>(mView, false) {
                    @Override
                    public void _onSuccess(UserOrderBean data) {
                        mView.getOrderDataSuccess(data);
                    }

                    @Override
                    public void _onError(JesException error) {

                    }
                });
        mSubscriptions.add(subscription);
    }
}
