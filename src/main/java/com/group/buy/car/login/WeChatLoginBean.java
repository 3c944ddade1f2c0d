/*
 * Read-only holder of the profile fields that WeChat returns; it has no setters, so
 * deserialization fills it. Its names differ from UserInfoBean's, icon against avatarUrl and
 * nickname against nickName, so moving values between the two needs mapping field by field.
 */
package com.group.buy.car.login;

/**
 * The profile the WeChat client hands back.
 */
public class WeChatLoginBean {

    private String nickname;
    private String icon;
    private String gender;
    private String city;
    private String province;
    private String country;
    private String openid;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
