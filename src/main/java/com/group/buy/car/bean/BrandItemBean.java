/*
 * Data holder for one brand class and the cars listed under it. It has no setters, so
 * deserialization fills the fields, and any part missing from the answer stays null.
 */
package com.group.buy.car.bean;

import java.util.List;

/**
 * A class of a brand with its cars, from /wx/catalog/listByBrandId.
 */
public class BrandItemBean {

    private String name;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * One car of the class. Price range and sale count stay strings as received, so format or
     * parse them before use.
     */
    public static class ChildrenBean {

        private String id;
        private String name;
        private String picUrl;
        private String priceRange;
        private String saleCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public String getSaleCount() {
            return saleCount;
        }
    }
}
