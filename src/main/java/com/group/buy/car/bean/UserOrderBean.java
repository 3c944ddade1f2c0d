/*
 * Mirrors the order list answer. Each entry pairs an order with two lists: goods for name,
 * picture, price and unit, and orderGoods for product id, time and deposit. Status and type are
 * nested objects rather than plain strings, so callers choose value or label. Every field is a
 * read-only string or list and stays null when absent.
 */
package com.group.buy.car.bean;

import java.util.List;

/**
 * Answer of /wx/order/list; status and type come as {value, label}.
 */
public class UserOrderBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order entry; goods and orderGoods are independent lists, and nothing here ties their
     * indexes together.
     */
    public static class ListBean {

        private OrderBean order;
        private List<GoodsBean> goods;
        private List<OrderGoodsBean> orderGoods;

        public OrderBean getOrder() {
            return order;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<OrderGoodsBean> getOrderGoods() {
            return orderGoods;
        }

        public static class OrderBean {

            private String id;
            private String addTime;
            private String orderPrice;
            /**
             * Null when the answer has no status, so check it before reading value or label.
             */
            private OptionBean status;
            private OptionBean type;

            public String getId() {
                return id;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public OptionBean getStatus() {
                return status;
            }

            public OptionBean getType() {
                return type;
            }
        }

        /**
         * Shared by status and type; both value and label stay strings.
         */
        public static class OptionBean {

            private String value;
            private String label;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }
        }

        public static class GoodsBean {

            private String name;
            private String picUrl;
            private String retailPrice;
            private String unit;

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * depositPrice and addTime are strings as sent, so parse them before doing sums or date
         * maths.
         */
        public static class OrderGoodsBean {

            private String productId;
            private String addTime;
            private String depositPrice;

            public String getProductId() {
                return productId;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getDepositPrice() {
                return depositPrice;
            }
        }
    }
}
