/*
 * Mutable holder of the profile sent with the login request, with a getter and a setter for every
 * field. The written names follow the getters, so nickName and avatarUrl here differ from nickname
 * and icon in WeChatLoginBean, and renaming a getter changes what the server receives.
 */
package com.group.buy.car.login;

/**
 * The WeChat profile as the login request sends it (fastjson writes it through the getters).
 */
public class UserInfoBean {

    private String nickName;
    private String avatarUrl;
    /**
     * Gender stays a string and is passed along without mapping.
     */
    private String gender;
    private String city;
    private String province;
    private String country;
    private String openid;
    private String unionid;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
