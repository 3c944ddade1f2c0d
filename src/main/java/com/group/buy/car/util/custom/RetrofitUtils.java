/*
 * Builds the API client once and hands it out. getInitRetrofit creates the single instance, and
 * its constructor wires an OkHttp client (timeouts plus MoreBaseUrlInterceptor) into Retrofit with
 * Gson conversion and RxJava call adapters. getBaseUrl is read only at that moment, so api.host
 * must be set before the first getInitRetrofit call. getRequestBody turns a fastjson object into a
 * JSON request body for the service methods.
 */
package com.group.buy.car.util.custom;

import com.alibaba.fastjson.JSONObject;
import com.group.buy.car.net.constant.BaseConstants;
import com.group.buy.car.net.net.APIService;
import com.group.buy.car.net.net.MoreBaseUrlInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared Retrofit client of the API; the base URL is the system property api.host, by default
 * BaseConstants.API_HOST.
 */
public class RetrofitUtils {

    private static RetrofitUtils sInstance;
    private final APIService apiService;

    private RetrofitUtils() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(BaseConstants.NET_TIMEOUT_30, TimeUnit.SECONDS)
                .readTimeout(BaseConstants.NET_TIMEOUT_30, TimeUnit.SECONDS)
                .writeTimeout(BaseConstants.NET_TIMEOUT_30, TimeUnit.SECONDS)
                .addInterceptor(new MoreBaseUrlInterceptor())
                .build();
        // getBaseUrl() is called only here, so changing api.host after the instance exists does
        // not affect requests.
        apiService = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    /**
     * The method is synchronized, so threads racing on the first call still share one instance.
     * The check makes every later call return that same instance.
     */
    public static synchronized RetrofitUtils getInitRetrofit() {
        if (sInstance == null) {
            sInstance = new RetrofitUtils();
        }
        return sInstance;
    }

    public static String getBaseUrl() {
        return System.getProperty("api.host", BaseConstants.API_HOST);
    }

    public static RequestBody getRequestBody(JSONObject jsonObject) {
        // The fastjson object is written out as its JSON text and sent with an application/json
        // UTF-8 content type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
    }

    public APIService getChinaJesApi() {
        return apiService;
    }
}
