/*
 * Pairs two presenter requests with their view callbacks: weChatLogin takes a UserInfoBean and
 * ends in weChatLoginSuccess with a UserLoginBean, while getOrderData ends in getOrderDataSuccess.
 */
package com.group.buy.car.main.contract;

import com.group.buy.car.bean.UserOrderBean;
import com.group.buy.car.login.UserInfoBean;
import com.group.buy.car.login.UserLoginBean;
import com.group.buy.car.net.mvp.IPresenter;
import com.group.buy.car.net.mvp.IView;

public class MineContract {

    public interface View extends IView {

        void weChatLoginSuccess(UserLoginBean data);

        void getOrderDataSuccess(UserOrderBean data);
    }

    public interface Presenter<V extends IView> extends IPresenter<V> {

        void weChatLogin(UserInfoBean userInfoBean);

        void getOrderData();
    }
}
