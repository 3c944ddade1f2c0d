/*
 * Stand-in for ShareSDK (a sign-in and share service, not rebuilt here): hands out the platform stand-ins.
 */
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
