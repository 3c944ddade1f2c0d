/*
 * Asks ConnectivityManager, through the application context, about the active network.
 */
package com.group.buy.car.util.blankj;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    /**
     * True when the system reports an active, connected network; nothing is sent.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network means null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
