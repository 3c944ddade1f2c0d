/*
 * Click listener base that forwards a click to onNoDoubleClick unless the same view was clicked
 * again within 500 ms.
 */
package com.group.buy.car.util.share;

import android.view.View;

import java.util.Calendar;

/**
 * 功 能: 防止快速点击
 */

public abstract class PerfectClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    private int id = -1;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int tempID = v.getId();
        // A different view id passes at once and starts a new window; e.g. A at 0 ms passes, A at
        // 300 is ignored, A at 600 passes because 600 minus 0 exceeds 500.
        if (id != tempID) {
            id = tempID;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
            return;
        }
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
