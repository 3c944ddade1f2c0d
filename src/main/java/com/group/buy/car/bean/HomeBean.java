/*
 * Carries every section of the home answer in one object: banners, top sales, hot goods, brands
 * grouped under keys, and mall key-value pairs. Each section is a list that stays null when the
 * answer omits it. Top-sales entries reuse the hot-goods fields and add only a sale count, so code
 * that renders hot goods can take top sales too.
 */
package com.group.buy.car.bean;

import java.util.List;

/**
 * Answer of /wx/home/index.
 */
public class HomeBean {

    private List<BannerBean> banner;
    private List<TopSalesBean> topSales;
    private List<HotGoodsListBean> hotGoodsList;
    private List<BrandGroupsBean> brandGroups;
    private List<MallBean> mall;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<TopSalesBean> getTopSales() {
        return topSales;
    }

    public List<HotGoodsListBean> getHotGoodsList() {
        return hotGoodsList;
    }

    public List<BrandGroupsBean> getBrandGroups() {
        return brandGroups;
    }

    public List<MallBean> getMall() {
        return mall;
    }

    /**
     * A banner keeps name, url and link as the raw strings the server sent.
     */
    public static class BannerBean {

        private String name;
        private String url;
        private String link;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * Because it extends HotGoodsListBean, a top-sales item can go anywhere a hot-goods item is
     * expected, and saleCount is its only extra field.
     */
    public static class TopSalesBean extends HotGoodsListBean {

        private String saleCount;

        public String getSaleCount() {
            return saleCount;
        }
    }

    /**
     * Both prices stay strings, so parse them before any arithmetic; a missing price reads as
     * null.
     */
    public static class HotGoodsListBean {

        private String id;
        private String name;
        private String picUrl;
        private String retailPrice;
        private String counterPrice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getCounterPrice() {
            return counterPrice;
        }
    }

    /**
     * Groups brands under one key string; groups and brands keep the order of the answer.
     */
    public static class BrandGroupsBean {

        private String key;
        private List<BrandsBean> brands;

        public String getKey() {
            return key;
        }

        public List<BrandsBean> getBrands() {
            return brands;
        }

        public static class BrandsBean {

            private String id;
            private String name;
            private String picUrl;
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

            public String getSaleCount() {
                return saleCount;
            }
        }
    }

    /**
     * A free key-value pair of the mall section, with both parts kept as strings.
     */
    public static class MallBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
