/*
 * Pairs two home presenter requests with their view callbacks: getHomeData ends in
 * getHomeDataSuccess with a HomeBean, getNotificationData in getNotificationDataSuccess with a
 * list of notifications.
 */
package com.group.buy.car.main.contract;

import com.group.buy.car.bean.HomeBean;
import com.group.buy.car.bean.NotificationBean;
import com.group.buy.car.net.mvp.IPresenter;
import com.group.buy.car.net.mvp.IView;

import java.util.List;

public class HomeContract {

    public interface View extends IView {

        void getHomeDataSuccess(HomeBean homeBean);

        void getNotificationDataSuccess(List<NotificationBean> notificationBeanList);
    }

    public interface Presenter<V extends IView> extends IPresenter<V> {

        void getHomeData();

        void getNotificationData();
    }
}
