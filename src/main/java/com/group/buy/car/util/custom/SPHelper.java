/*
 * Wraps one private SharedPreferences file for strings and booleans, and uses Java serialization
 * for whole objects. Each object is stored in an app-private file named after its key. Reads never
 * throw: a missing string gives null, a missing boolean gives false, and a missing or unreadable
 * object gives null.
 */
package com.group.buy.car.util.custom;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Strings and booleans in the app's SharedPreferences; objects serialized to a private file per key.
 */
public class SPHelper {

    private static final String FILE_NAME = "group_buy_car";

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get right after this set already sees the new value.
        getSP(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return getSP(context).getString(key, null);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        getSP(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanSF(Context context, String key) {
        return getSP(context).getBoolean(key, false);
    }

    public static void setDeviceData(Context context, String key, Object object) {
        // The file is opened in private mode, which replaces any earlier content for the key.
        // Every failure is only printed, so callers cannot tell a save failed. Examples are a
        // value that is not Serializable, or a key containing a path separator, which makes
        // openFileOutput throw IllegalArgumentException.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object saved under the key, or null when there is none.
     */
    public static Object getDeviceData(Context context, String key) {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(key))) {
            return in.readObject();
        } catch (Exception e) {
            // Any failure gives null: no file yet, a truncated stream, or a class that cannot be
            // read back. Callers must handle null whatever the cause.
            return null;
        }
    }
}
