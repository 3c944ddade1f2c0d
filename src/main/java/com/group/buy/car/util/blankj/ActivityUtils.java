/*
 * Starts an activity from the application context. NEW_TASK is needed there because that context
 * has no activity task.
 */
package com.group.buy.car.util.blankj;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {

    public static void startActivity(Class<? extends Activity> clz) {
        Intent intent = new Intent(Utils.getApp(), clz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
