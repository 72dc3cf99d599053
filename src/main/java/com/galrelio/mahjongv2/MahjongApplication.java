/*
 * Application class that starts Crashlytics through Fabric, registers itself for activity
 * lifecycle callbacks and configures the Adjust SDK from manifest meta-data. The meta-data decides
 * whether Adjust runs and supplies its app token and default tracker token, which are kept in
 * static fields. After that, each activity resume and pause is forwarded to Adjust.onResume and
 * Adjust.onPause.
 */
package com.galrelio.mahjongv2;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.crashlytics.android.Crashlytics;
import com.lormeren.mobile.ads.GLog;

import io.fabric.sdk.android.Fabric;

public class MahjongApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Overwritten in onCreate from meta-data; Bundle.getBoolean gives false when the key is
     * absent, so Adjust stays off unless the manifest enables it.
     */
    public static boolean useAdjust = true;
    public static String adjustTrackerToken = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        // The callbacks are registered before the meta-data lookup, so they stay active even if
        // the lookup below throws.
        try {
            // Registro para callbacks
            this.registerActivityLifecycleCallbacks(this);
            // Configuração dos tokens
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

            String adjustAppToken = "";

            useAdjust = appInfo.metaData.getBoolean("com.lormeren.android.mobile_tracker.use_adjust");
            if (useAdjust) {
                adjustAppToken = appInfo.metaData.getString("com.lormeren.android.mobile_tracker.adjust_app_token");
                adjustTrackerToken = appInfo.metaData.getString("com.lormeren.android.mobile_tracker.adjust_tracker_token");
                GLog.d("Adjust", "Using adjust_app_token: " + adjustAppToken);
                GLog.d("Adjust", "Using adjust_tracker_token: " + adjustTrackerToken);

                // Debuggable builds report to the sandbox environment and all others to
                // production.
                String adjustEnvironment = ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                        ? AdjustConfig.ENVIRONMENT_SANDBOX
                        : AdjustConfig.ENVIRONMENT_PRODUCTION;

                GLog.d("Adjust", "Environment: " + adjustEnvironment);
                // Configuração do Adjust
                AdjustConfig config = new AdjustConfig(this, adjustAppToken, adjustEnvironment);
                config.setLogLevel(LogLevel.VERBOSE);
                // Applies the tracker token read above as the default tracker.
                config.setDefaultTracker(adjustTrackerToken);
                Adjust.onCreate(config);
            } else {
                GLog.d("Adjust", "com.lormeren.android.mobile_tracker.use_adjust=false not using adjust...");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught here; the message lists the keys that the
            // Adjust setup reads.
            GLog.d("Adjust", "You need to specify com.lormeren.android.mobile_tracker.use_adjust boolean value and com.lormeren.android.mobile_tracker.adjust_app_token string value to setup adjust.");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each activity's resume and pause reach Adjust through these callbacks, so its session
        // state follows whichever activity is in the foreground.
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
