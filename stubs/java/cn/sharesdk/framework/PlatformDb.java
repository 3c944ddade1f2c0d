/*
 * Stand-in for ShareSDK's stored account of a platform (a sign-in service, not rebuilt here).
 */
package cn.sharesdk.framework;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformDb {

    private final String data;

    PlatformDb(String data) {
        this.data = data;
    }

    public String exportData() {
        return data;
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getUserId() {
        return get("openid");
    }

    private String get(String key) {
        try {
            return new JSONObject(data).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }
}
