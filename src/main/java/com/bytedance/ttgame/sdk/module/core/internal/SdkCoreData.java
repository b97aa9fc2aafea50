/*
 * Keeps one shared application Context that other code reads back after the game sets it.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * Holds the application context that the game hands in at start.
 */
public class SdkCoreData {

    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        // Keeps the application context, not the one passed in. A null argument throws
        // NullPointerException, and getAppContext returns null until this runs.
        appContext = context.getApplicationContext();
    }
}
