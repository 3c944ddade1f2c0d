/*
 * Shows a short toast through the application that Utils holds, so Utils.init must run before the
 * first call.
 */
package com.group.buy.car.util.blankj;

import android.widget.Toast;

public final class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
