/*
 * Stand-in for the Crashlytics core: it reports nothing and writes each line to the device log.
 */
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {

    private static final String TAG = "CrashlyticsCore";

    public void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public void log(String msg) {
        Log.d(TAG, msg);
    }

    public void logException(Throwable throwable) {
        Log.e(TAG, "Exception", throwable);
    }
}
