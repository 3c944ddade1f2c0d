/*
 * Pairs getBrandClass, which takes an id string, with the view callback getBrandClassSuccess that
 * receives the resulting brand item list.
 */
package com.group.buy.car.main.contract;

import com.group.buy.car.bean.BrandItemBean;
import com.group.buy.car.net.mvp.IPresenter;
import com.group.buy.car.net.mvp.IView;

import java.util.List;

public class MainContract {

    public interface View extends IView {

        void getBrandClassSuccess(List<BrandItemBean> brandItemBeanList);
    }

    public interface Presenter<V extends IView> extends IPresenter<V> {

        void getBrandClass(String id);
    }
}
