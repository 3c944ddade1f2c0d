/*
 * Pairs the requests a find-car presenter makes with the view callbacks that receive their
 * results: each Presenter method has one matching View method taking the hot models, brand groups
 * or footprint.
 */
package com.group.buy.car.main.contract;

import com.group.buy.car.bean.FootPrintBean;
import com.group.buy.car.bean.HomeBean;
import com.group.buy.car.bean.HotTypeCarBean;
import com.group.buy.car.net.mvp.IPresenter;
import com.group.buy.car.net.mvp.IView;

import java.util.List;

public class FindCarContract {

    public interface View extends IView {


        void getHotTypeCarDataSuccess(List<HotTypeCarBean> data);

        void getBrandDataSuccess(List<HomeBean.BrandGroupsBean> data);

        void getFootPrintSuccess(FootPrintBean data);
    }

    public interface Presenter<V extends IView> extends IPresenter<V> {
		void getHotTypeCarData();

        void getBrandData();

        void getFootPrint();
    }
}
