package com.group.buy.car.util.blankj;

import android.net.Uri;

import com.group.buy.car.util.custom.RetrofitUtils;

import java.io.IOException;

public final class NetworkUtils {

    /**
     * One ping of the API host; true when it answers within a second.
     */
    public static boolean isAvailableByPing() {
        String host = Uri.parse(RetrofitUtils.getBaseUrl()).getHost();
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-w", "1", host});
            return process.waitFor() == 0;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }
}
