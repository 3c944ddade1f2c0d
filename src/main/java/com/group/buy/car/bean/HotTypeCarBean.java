/*
 * A hot car type with an id, a name and a picture URL, filled from the answer and read only
 * through getters.
 */
package com.group.buy.car.bean;

/**
 * A hot car type of /wx/catalog/hotCategories.
 */
public class HotTypeCarBean {

    private String id;
    private String name;
    private String picUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
