/*
 * Stand-in for the ad library's manager. It loads no ads: enabling the banner announces
 * "kadsReady" on the main looper, and the lifecycle calls are logged.
 */
package com.lormeren.smartads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdSize;

import java.util.HashMap;

public class SmartAds {

    private static final String TAG = "SmartAds";

    private SmartBannerPosition bannerPosition;

    public SmartAds(Activity activity) {
    }

    public void setBannerHidden(boolean hidden) {
        Log.d(TAG, "setBannerHidden(" + hidden + ")");
    }

    public void enableBanner() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdManagerEvents.postEvent("kadsReady", new HashMap<String, Object>());
            }
        });
    }

    public SmartBannerPosition getBannerPosition() {
        return bannerPosition;
    }

    public void setBannerPosition(SmartBannerPosition bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    public AdSize getBannerSize() {
        return AdSize.BANNER;
    }

    public void resume(Activity activity) {
        Log.d(TAG, "resume(" + activity.getClass().getSimpleName() + ")");
    }

    public void pause() {
        Log.d(TAG, "pause()");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        Log.d(TAG, "onActivityResult(" + requestCode + ", " + resultCode + ")");
    }
}
