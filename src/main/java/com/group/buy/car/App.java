/*
 * Runs once per process before any activity is created, and registers the application with Utils
 * so helpers anywhere can reach it.
 */
package com.group.buy.car;

import android.app.Application;

import com.group.buy.car.util.blankj.Utils;

/**
 * The app's start: sets up the utilities so Utils.getApp() answers everywhere.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
