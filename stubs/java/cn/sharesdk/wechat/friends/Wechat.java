/*
 * Stand-in for ShareSDK's Wechat platform (a sign-in and share service, not rebuilt here): its name only.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
