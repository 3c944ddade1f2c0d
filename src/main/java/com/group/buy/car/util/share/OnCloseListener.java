/*
 * Callback that receives a closed dialog and whether it holds data.
 */
package com.group.buy.car.util.share;

import android.app.Dialog;

public interface OnCloseListener {
    void onDailogClose(Dialog dialog, boolean hasData);
}
