/*
 * Loads the three data sets named in FindCarContract from the network and hands each to the view.
 * Each public method builds the same RxJava chain. It takes an Observable from the api returned by
 * RetrofitUtils and maps the response through HttpResultFunc. It runs the request on the io
 * scheduler, delivers on the Android main thread, and subscribes with a JesSubscribe built from
 * mView. The three requests share no state beyond the inherited mView and mSubscriptions.
 */
package com.group.buy.car.main.presenter;

import com.group.buy.car.bean.FootPrintBean;
import com.group.buy.car.bean.HomeBean;
import com.group.buy.car.bean.HotTypeCarBean;
import com.group.buy.car.main.contract.FindCarContract;
import com.group.buy.car.net.JesException;
import com.group.buy.car.net.mvp.BasePresenter;
import com.group.buy.car.net.net.HttpResultFunc;
import com.group.buy.car.net.net.JesSubscribe;
import com.group.buy.car.util.custom.RetrofitUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindCarPresenter extends BasePresenter<FindCarContract.View> implements FindCarContract.Presenter<FindCarContract.View> {


	public FindCarPresenter() {

	}

	@Override
	public void getHotTypeCarData() {
		// subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
		// makes _onSuccess, and so the view callback, run where the UI may be touched.
		final Subscription subscription = RetrofitUtils.getInitRetrofit().getChinaJesApi()
				.getHotTypeCarData()
				.map(new HttpResultFunc<>())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new JesSubscribe<List<HotTypeCarBean>>(mView, false) {
					@Override
					public void _onSuccess(List<HotTypeCarBean> data) {
						mView.getHotTypeCarDataSuccess(data);
					}

					@Override
					public void _onError(JesException error) {

					}
				});
		// Kept in mSubscriptions so the base presenter holds a reference to this request; calling
		// the method twice starts and tracks two separate requests.
		mSubscriptions.add(subscription);
	}

	@Override
	public void getBrandData() {
		final Subscription subscription = RetrofitUtils.getInitRetrofit().getChinaJesApi()
				.getBrandData()
				.map(new HttpResultFunc<>())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new JesSubscribe<List<HomeBean.BrandGroupsBean>>(mView, false) {
					@Override
					public void _onSuccess(List<HomeBean.BrandGroupsBean> data) {
						mView.getBrandDataSuccess(data);
					}

					@Override
					public void _onError(JesException error) {

					}
				});
		mSubscriptions.add(subscription);
	}

	@Override
	public void getFootPrint() {
		final Subscription subscription = RetrofitUtils.getInitRetrofit().getChinaJesApi()
				.getFootPrint()
				.map(new HttpResultFunc<>())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new JesSubscribe<FootPrintBean>(mView, false) {
					@Override
					public void _onSuccess(FootPrintBean data) {
						mView.getFootPrintSuccess(data);
					}

					@Override
					public void _onError(JesException error) {

					}
				});
		mSubscriptions.add(subscription);
	}
}
