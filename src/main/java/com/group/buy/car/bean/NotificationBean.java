/*
 * Wraps the notice answer; goods is null when the answer has none.
 */
package com.group.buy.car.bean;

import java.util.List;

/**
 * A notice of /wx/home/notice; its goods are lines of text.
 */
public class NotificationBean {

    private List<String> goods;

    public List<String> getGoods() {
        return goods;
    }
}
