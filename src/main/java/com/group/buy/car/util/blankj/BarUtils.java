/*
 * Adjusts how pages sit under the status bar, sizing everything from the system's
 * status_bar_height dimension. One helper flips the dark-icon flag, one lets content extend under
 * a transparent bar and fills that strip with a view, and one moves a view down by the bar's
 * height.
 */
package com.group.buy.car.util.blankj;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class BarUtils {

    private static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks up the framework dimension by name through system resources, so the app's own
        // resources play no part; the value is in pixels.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        // The light status bar flag exists from API 23 on, so older systems are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            // Only this one bit is set or cleared, and the other visibility flags keep their
            // state.
            decorView.setSystemUiVisibility(isLightMode ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Makes the status bar transparent with the page drawn under it, and paints the drawable in a view of
     * the status bar's height at the top of the decor view or of the content view.
     */
    public static void setStatusBarDrawable(Activity activity, int drawableRes, boolean isDecor) {
        // setStatusBarColor needs API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ViewGroup parent = (ViewGroup) (isDecor ? decorView : window.findViewById(android.R.id.content));
        // Each call adds another view, so calling twice stacks two strips.
        View fakeStatusBar = new View(activity);
        fakeStatusBar.setBackgroundResource(drawableRes);
        parent.addView(fakeStatusBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Adds to the existing margin, so a second call moves the view down again. The view must
        // already carry MarginLayoutParams or the cast fails.
        layoutParams.topMargin += getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }
}
