/*
 * Serializable banner entry; its type decides how icon is loaded.
 */
package com.group.buy.car.bean;

import java.io.Serializable;

public class ImageBannerBean implements Serializable {
    public String type;
    public String icon;
    public String url;
    public String name;
}
