/*
 * Fixed addresses of hash-routed web pages, all under one shared host. Each constant differs only
 * in the route after the "#/".
 */
package com.group.buy.car.constant;

public class HtmlUrlConstants {
    /**
     * The host is part of every constant, so moving the pages to another host means editing each
     * line here.
     */
    public static final String HTML_ORDER = "http://h5.app.example/#/order";
    public static final String HTML_USER_INFO = "http://h5.app.example/#/info";
    public static final String HTML_NICE_CAR = "http://h5.app.example/#/nicecar";
    public static final String HTML_TIME_LIMIT = "http://h5.app.example/#/timelimit";
    public static final String HTML_SEARCH = "http://h5.app.example/#/grabble";
    public static final String HTML_ABOUT_US = "http://h5.app.example/#/about";
    public static final String HTML_QUESTIONS = "http://h5.app.example/#/questions";
    public static final String HTML_USER_RULE = "http://h5.app.example/#/rlue/page";
    public static final String HTML_HELPING_HAND = "http://h5.app.example/#/helpinghand";
    public static final String HTML_HOME_MORE = "http://h5.app.example/#/more";

}
