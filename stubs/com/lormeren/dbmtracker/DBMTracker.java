/*
 * Stand-in for the DBM tracking client: it sends nothing and logs what it would track.
 */
package com.lormeren.dbmtracker;

import android.content.Context;
import android.util.Log;

public class DBMTracker {

    private static DBMTracker instance;

    private String appId;

    private DBMTracker(Context context) {
    }

    public static void createInstance(Context context) {
        instance = new DBMTracker(context);
    }

    public static DBMTracker instance() {
        return instance;
    }

    public void setup(String appId, String key1, String key2) {
        this.appId = appId;
    }

    public void trackAppLaunch() {
        Log.d("DBMTracker", "App launch tracked for " + appId);
    }
}
