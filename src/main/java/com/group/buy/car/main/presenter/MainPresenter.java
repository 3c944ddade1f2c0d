/*
 * Requests the brand item list for a given id string and passes it to getBrandClassSuccess. The
 * request runs on the io scheduler and the callback on the Android main thread. The Subscription
 * is kept in the inherited mSubscriptions.
 */
package com.group.buy.car.main.presenter;

import com.group.buy.car.bean.BrandItemBean;
import com.group.buy.car.main.contract.MainContract;
import com.group.buy.car.net.JesException;
import com.group.buy.car.net.mvp.BasePresenter;
import com.group.buy.car.net.net.HttpResultFunc;
import com.group.buy.car.net.net.JesSubscribe;
import com.group.buy.car.util.custom.RetrofitUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter<MainContract.View> {


	public MainPresenter() {

	}

	@Override
	public void getBrandClass(String id) {
		// id is forwarded to the api's getBrandClass as given; the presenter does no checking of
		// its own.
		final Subscription subscription = RetrofitUtils.getInitRetrofit().getChinaJesApi()
				.getBrandClass(id)
				.map(new HttpResultFunc<>())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new JesSubscribe<List<BrandItemBean>>(mView, false) {
					@Override
					public void _onSuccess(List<BrandItemBean> data) {
						mView.getBrandClassSuccess(data);
					}

					@Override
					public void _onError(JesException error) {

					}
				});
		mSubscriptions.add(subscription);
	}
}
