/*
 * Stand-in for a ShareSDK platform (a sign-in and share service, not rebuilt here). Its client counts as
 * installed only when the system property sharesdk.<NAME>.user holds the profile JSON the client would hand
 * back; showUser reports that profile, share logs one line under the tag "ShareSDK".
 */
package cn.sharesdk.framework;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private PlatformDb db = new PlatformDb("{}");
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public boolean isClientValid() {
        return System.getProperty("sharesdk." + name + ".user") != null;
    }

    /**
     * removeCookie is ignored here, whereas ShareSDK's removeAccount(true) also clears the sign-in
     * cookies.
     */
    public void removeAccount(boolean removeCookie) {
        db = new PlatformDb("{}");
    }

    public void SSOSetting(boolean disable) {
        // the stand-in always signs in through the client
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Reports to the listener before returning, on the caller's thread, with no sign-in step.
     * ShareSDK's showUser signs in and reports asynchronously.
     */
    public void showUser(String account) {
        String profile = System.getProperty("sharesdk." + name + ".user");
        try {
            if (profile == null) {
                throw new IllegalStateException(name + " client is not installed");
            }
            JSONObject json = new JSONObject(profile);
            HashMap<String, Object> user = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                user.put(key, json.get(key));
            }
            db = new PlatformDb(profile);
            if (listener != null) {
                listener.onComplete(this, ACTION_USER_INFOR, user);
            }
        } catch (JSONException | IllegalStateException e) {
            if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, e);
            }
        }
    }

    public void share(String title, String text, String url, String image) {
        Log.i("ShareSDK", name + " title=" + title + " text=" + text + " url=" + url + " image=" + image);
    }
}
