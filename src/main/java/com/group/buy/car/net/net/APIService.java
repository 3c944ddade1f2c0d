/*
 * Declares the backend endpoints as a Retrofit interface, each returning an RxJava Observable of a
 * ResponseModel that wraps the payload type. That ResponseModel matches the input type of
 * HttpResultFunc, which unwraps the data or throws on a failed result.
 */
package com.group.buy.car.net.net;

import com.group.buy.car.bean.BrandItemBean;
import com.group.buy.car.bean.FootPrintBean;
import com.group.buy.car.bean.HomeBean;
import com.group.buy.car.bean.HotTypeCarBean;
import com.group.buy.car.bean.NotificationBean;
import com.group.buy.car.bean.UserOrderBean;
import com.group.buy.car.login.UserLoginBean;
import com.group.buy.car.net.entity.ResponseModel;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface APIService {

    /**
     * Sends the login payload as the raw JSON request body, which the caller must build as a
     * RequestBody.
     */
    @POST("/wx/auth/loginByweixin")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<ResponseModel<UserLoginBean>> weChatLogin(@Body RequestBody body);

    @GET("/wx/home/index")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<ResponseModel<HomeBean>> getHomeData();

    @GET("/wx/brand/groups")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<ResponseModel<List<HomeBean.BrandGroupsBean>>> getBrandData();

    /**
     * The page value is fixed at 1 inside the path string itself, so callers pass no parameters.
     */
    @GET("/wx/home/notice?page=1&limit=")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<ResponseModel<List<NotificationBean>>> getNotificationData();

    @GET("/wx/footprint/list")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<ResponseModel<FootPrintBean>> getFootPrint();

    @GET("/wx/catalog/hotCategories")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<ResponseModel<List<HotTypeCarBean>>> getHotTypeCarData();

    /**
     * brand_id is sent as the brandId query parameter, so "7" gives ?brandId=7.
     */
    @GET("/wx/catalog/listByBrandId")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<ResponseModel<List<BrandItemBean>>> getBrandClass(@Query("brandId") String brand_id);

    @GET("/wx/order/list")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<ResponseModel<UserOrderBean>> getOrderData();

}
