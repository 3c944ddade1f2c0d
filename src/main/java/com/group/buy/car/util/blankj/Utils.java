/*
 * init stores the application and registers lifecycle callbacks that record the last resumed
 * activity. getApp and getTopActivity then read those static fields, so both return null until
 * init has run. Calling init more than once registers one more set of callbacks each time, and all
 * of them write the same fields.
 */
package com.group.buy.car.util.blankj;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Holds the application and the activity in front, for helpers that have no context of their own.
 */
public final class Utils {

    private static Application sApplication;
    private static Activity sTopActivity;

    public static void init(Application app) {
        sApplication = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Pausing or stopping never clears this field, so an activity that has gone to the
                // background stays the top activity until another one resumes.
                sTopActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The field is cleared only when the destroyed activity is the one recorded. For
                // example, if A resumes and then B resumes, the top is B. When B is destroyed the
                // top becomes null, even while A is alive, until A resumes again.
                if (sTopActivity == activity) {
                    sTopActivity = null;
                }
            }
        });
    }

    public static Application getApp() {
        return sApplication;
    }

    /**
     * The last resumed activity that is not destroyed yet, or null.
     */
    public static Activity getTopActivity() {
        return sTopActivity;
    }
}
