/*
 * Holds the footprint list. Each entry keeps only a goods id and its name, and the list stays null
 * when the answer carries none.
 */
package com.group.buy.car.bean;

import java.util.List;

/**
 * Answer of /wx/footprint/list.
 */
public class FootPrintBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String goodsId;
        private String name;

        public String getGoodsId() {
            return goodsId;
        }

        public String getName() {
            return name;
        }
    }
}
