/*
 * String keys for passing a page title, login state, a login object and a web page URL.
 */
package com.group.buy.car.constant;

public class Keys {
    public static final String PAGE_TITLE = "page_title";
    /**
     * These two values are identical to those in StringConstants, so both classes name the same
     * key.
     */
    public static final String LOGIN_STATUS = "login_status";
    public static final String LOGIN_BEAN = "login_bean";

    public static final String HTML_URL = "html_url";


    public static final String MALL_PHONE = "MALL_PHONE";
}
