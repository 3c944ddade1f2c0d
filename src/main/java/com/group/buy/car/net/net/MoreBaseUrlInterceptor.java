/*
 * OkHttp interceptor that redirects a request to another base address chosen by its "urlname"
 * header. The header is stripped, then the scheme, host and port are swapped while the path and
 * query are kept. Requests without the header pass through unchanged.
 */
package com.group.buy.car.net.net;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MoreBaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        final HttpUrl oldHttpUrl = request.url();
        Request.Builder builder = request.newBuilder();

        // Only the first header value is used.
        List<String> headerValues = request.headers("urlname");
        if (headerValues != null && headerValues.size() > 0) {
            //如果有这个header，先将配置的header删除，因此header仅用作app和okhttp之间使用
            builder.removeHeader("urlname");
            //匹配获得新的BaseUrl
            String headerValue = headerValues.get(0);
            HttpUrl newBaseUrl = null;
            if ("api".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse("https://api.carbuy.example");
            } else if ("img".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse("http://pms.imagehost.example");
            }
            // For the value "img", the original path and query stay, but the scheme, host and port
            // come from the image host.
            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            return chain.proceed(builder.url(newFullUrl).build());
        } else {
            return chain.proceed(request);
        }
    }
}
