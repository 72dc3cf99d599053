/*
 * Hosts the Unity player and places an ad banner in the view with id ad_container. A single
 * SmartAds instance is created lazily by getSmartAds, and the activity's lifecycle and activity
 * results are forwarded to it once it exists. Two events from AdManagerEvents fill the shared
 * metrics array, one computed from the banner position and one reported by the ad layer, and then
 * run optional callbacks on the UI thread. The public setup methods change the container's size,
 * colour, margins and alignment, each posting its work to the UI thread. getSmartAds must run
 * before "kadsReady" arrives, because setupDefaultBannerMetrics reads smartAds without a null
 * check.
 */
package com.lormeren.unitysmartads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.lormeren.mobile.ads.GLog;
import com.lormeren.smartads.AdManagerEvents;
import com.lormeren.smartads.SmartAd;
import com.lormeren.smartads.SmartAds;
import com.lormeren.smartads.SmartBannerPosition;
import com.google.android.gms.ads.AdSize;

import java.util.HashMap;

@SuppressWarnings("unused")
public class UnitySmartAdsActivity extends UnityPlayerNativeActivity implements AdManagerEvents.AdManagerEventsListener {

    /**
     * Found by resource name in onCreate. The container's parent must be a RelativeLayout, because
     * every setup method casts its layout params to that type.
     */
    private ViewGroup adContainer;
    private SmartAds smartAds;
    /**
     * Only one callback of each kind is held, and registering again replaces it. Each runs through
     * runOnUiThread when its event arrives.
     */
    private Runnable onInitComplete;
    private Runnable onBannerAvailable;
    /**
     * Banner rectangle stored as x, y, width, height in slots 0–3. It is rewritten in place by
     * each event and returned by reference.
     */
    private int[] metrics = new int[4];
    /**
     * Stays false until the first rectangle is stored, which never happens if the banner position
     * is null and no "konBannerMetrics" event arrives.
     */
    private boolean isBannerMetricsAvailable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(this.getClass().getName(), "onCreate");
        // The id is looked up by name in the app's package at runtime, so the layout must define
        // ad_container or adContainer is left null.
        this.adContainer = findViewById(getResources().getIdentifier("ad_container", "id", getApplication().getPackageName()));
        AdManagerEvents.registerListener(this, "kadsReady");
        AdManagerEvents.registerListener(this, "konBannerMetrics");
    }

    @Override
    protected void onDestroy() {
        // Unregistering the same two names before super.onDestroy() stops events from reaching a
        // destroyed activity.
        AdManagerEvents.unregisterListener(this, "kadsReady");
        AdManagerEvents.unregisterListener(this, "konBannerMetrics");
        super.onDestroy();
    }

    private void registerInitializationCallback(Runnable onInitComplete) {
        this.onInitComplete = onInitComplete;
    }

    private void registerBannerAvailableCallback(Runnable onBannerAvailable) {
        this.onBannerAvailable = onBannerAvailable;
    }

    @Override
    public void onPostedEvent(final String eventType, final HashMap<String, Object> userInfo) {

        switch(eventType) {

            case "kadsReady":

                // Default placement is stored before the callback runs, so onInitComplete already
                // sees metrics for the configured position.
                setupDefaultBannerMetrics();

                if (onInitComplete != null) {
                    runOnUiThread(onInitComplete);
                }

                break;

            case "konBannerMetrics":

                // userInfo must hold a Rect under "metrics". If it is missing, the field reads
                // below throw. The Rect's left, top, right and bottom fill slots 0–3 in that
                // order.
                SmartAd smartAd = (SmartAd)userInfo.get("ad");
                Rect metrics = (Rect)userInfo.get("metrics");
                onBannerMetrics(smartAd, metrics.left, metrics.top, metrics.right, metrics.bottom);

                if (onBannerAvailable != null) {
                    runOnUiThread(onBannerAvailable);
                }

                break;

            default:
                break;
        }
    }

    /**
     * The ad argument is ignored. setupDefaultBannerMetrics passes null for its computed estimate.
     */
    private void onBannerMetrics(SmartAd smartAd, int x, int y, int width, int height) {

        isBannerMetricsAvailable = true;

        metrics[0] = x;
        metrics[1] = y;
        metrics[2] = width;
        metrics[3] = height;

    }

    /**
     * Used only in the log output, for example "{1080,1920}" for a 1080 by 1920 pixel display.
     */
    private static String getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return "{" + width + "," + height + "}";
    }

    /**
     * Places the banner's top-left corner from the configured position and the banner's pixel
     * size, then records the rectangle. For example, BOTTOM_CENTER on a 1080×1920 screen with a
     * 960×150 banner gives x = 540 − 480 = 60 and y = 1920 − 150 = 1770. Integer division rounds
     * centred values down, so a 321-pixel width contributes 160.
     */
    private void setupDefaultBannerMetrics() {

        SmartBannerPosition bannerPosition = smartAds.getBannerPosition();
        // With no position nothing is recorded, so earlier metrics and the availability flag stay
        // as they were.
        if (bannerPosition == null) {
            return;
        }

        DisplayMetrics metrics = getBaseContext().getResources().getDisplayMetrics();
        GLog.d("UnitySmartAds", "Display density: " + metrics.density);
        GLog.d("UnitySmartAds", "Display density dpi: " + metrics.densityDpi);
        GLog.d("UnitySmartAds", "Display width: " + metrics.widthPixels);
        GLog.d("UnitySmartAds", "Display height: " + metrics.heightPixels);
        GLog.d("UnitySmartAds", "getScreenResolution: " + getScreenResolution(this));

        AdSize bannerSize = smartAds.getBannerSize();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int x = 0;
        int y = 0;
        int w = bannerSize.getWidthInPixels(this);
        int h = bannerSize.getHeightInPixels(this);

        GLog.d("UnitySmartAds", "Screen width: " + screenWidth + ", height: " + screenHeight);
        GLog.d("UnitySmartAds", "w: " + w + ", h: " + h);

        // A position matching no case keeps x and y at 0, the top-left corner. A banner wider or
        // taller than the screen gives negative x or y for right, centre and bottom positions.
        switch(bannerPosition) {

            case TOP_LEFT: {
                x = 0;
                y = 0;
                break;
            }

            case TOP_CENTER: {
                x = (screenWidth/2) - (w/2);
                y = 0;
                break;
            }

            case TOP_RIGHT: {
                x = screenWidth - w;
                y = 0;
                break;
            }

            case MIDDLE_LEFT: {
                x = 0;
                y = (screenHeight/2) - (h/2);
                break;
            }

            case MIDDLE_CENTER: {
                x = (screenWidth/2) - (w/2);
                y = (screenHeight/2) - (h/2);
                break;
            }

            case MIDDLE_RIGHT: {
                x = screenWidth - w;
                y = (screenHeight/2) - (h/2);
                break;
            }

            case BOTTOM_LEFT: {
                x = 0;
                y = screenHeight - h;
                break;
            }

            case BOTTOM_CENTER: {
                x = (screenWidth/2) - (w/2);
                y = screenHeight - h;
                break;
            }

            case BOTTOM_RIGHT: {
                x = screenWidth - w;
                y = screenHeight - h;
                break;
            }

        }

        onBannerMetrics(null, x, y, w, h);

    }

    private boolean isBannerMetricsAvailable() {
        return isBannerMetricsAvailable;
    }

    /**
     * The live array is returned, not a copy, so callers see later events overwrite its values.
     */
    private int[] getBannerMetrics() {
        return metrics;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(this.getClass().getName(), "onResume()");
        // smartAds is null until getSmartAds is first called, so lifecycle forwarding is skipped
        // before then.
        if (smartAds != null) {
            smartAds.resume(this);
            Log.d(this.getClass().getName(), "resume(this)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(this.getClass().getName(), "onPause()");
        if (smartAds != null) {
            smartAds.pause();
            Log.d(this.getClass().getName(), "pause()");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d(this.getClass().getName(), "onActivityResult()");
        if (smartAds != null) {
            smartAds.onActivityResult(this, requestCode, resultCode, intent);
            Log.d(this.getClass().getName(), "smartAds.onActivityResult()");
        }
    }

    /**
     * Creates the instance on first call only, unhiding and enabling the banner once. Later calls
     * return the same object unchanged.
     */
    public SmartAds getSmartAds() {
        if (smartAds == null) {
            smartAds = new SmartAds(this);
            Log.d(this.getClass().getName(), "new SmartAds(this)");
            smartAds.setBannerHidden(false);
            Log.d(this.getClass().getName(), "setBannerHidden(false)");
            smartAds.enableBanner();
            Log.d(this.getClass().getName(), "enableBanner()");
        }
        return smartAds;
    }

    /**
     * Width and height are layout-param values in pixels, and the RelativeLayout constants for
     * match-parent and wrap-content are also accepted. The change runs later on the UI thread,
     * after this method returns.
     */
    public void setupBannerContainerSize(final int width, final int height) {

        Log.d(this.getClass().getName(), String.format("setupBannerContainerSize(width: %d, height: %d)", width, height));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                params.width = width;
                params.height = height;
                adContainer.setLayoutParams(params);
                adContainer.requestLayout();
                Log.d(UnitySmartAdsActivity.class.getName(), String.format("end setupBannerContainerSize(width: %d, height: %d)", width, height));
            }
        });

    }

    public void setupBannerContainerBackground(final int red, final int green, final int blue, final int alpha) {
        Log.d(this.getClass().getName(), String.format("setupBannerContainerBackground(red: %d, green: %d, blue: %d, alpha: %d)", red, green, blue, alpha));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Color.argb takes alpha first, each component from 0 to 255. For example, (0, 0,
                // 0, 128) from the caller gives half-transparent black.
                adContainer.setBackgroundColor(Color.argb(alpha, red, green, blue));
                adContainer.invalidate();
                Log.d(UnitySmartAdsActivity.class.getName(), String.format("end setupBannerContainerBackground(red: %d, green: %d, blue: %d, alpha: %d)", red, green, blue, alpha));
            }
        });
    }

    public void setupBannerContainerMargins(final int left, final int top, final int right, final int bottom) {
        Log.d(this.getClass().getName(), String.format("setupBannerContainerMargins(left: %d, top: %d, right: %d, bottom: %d)", left, top, right, bottom));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Margins are in pixels and offset the container within its RelativeLayout parent.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                params.leftMargin = left;
                params.topMargin = top;
                params.rightMargin = right;
                params.bottomMargin = bottom;
                adContainer.setLayoutParams(params);
                adContainer.requestLayout();
                Log.d(UnitySmartAdsActivity.class.getName(), String.format("end setupBannerContainerMargins(left: %d, top: %d, right: %d, bottom: %d)", left, top, right, bottom));
            }
        });
    }

    /**
     * Maps an Android Gravity bit set onto RelativeLayout alignment rules for the container. The
     * rules are applied on the UI thread.
     */
    public void setupBannerGravity(final int gravity) {

        Log.d(this.getClass().getName(), String.format("setupBannerGravity(gravity: %d)", gravity));

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();

                // Each call replaces the alignment of the one before. Each axis is read through
                // its mask, so TOP and BOTTOM don't count as centred and START and END count as
                // LEFT and RIGHT.
                for (int rule : new int[]{RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_VERTICAL,
                        RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_RIGHT}) {
                    // A rule with anchor 0 is removed. Without this loop, rules from an earlier
                    // call would remain alongside the new ones.
                    params.addRule(rule, 0);
                }
                if ((gravity & Gravity.TOP) == Gravity.TOP) {
                    Log.d(UnitySmartAdsActivity.class.getName(), "gravity contains TOP");
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                    Log.d(UnitySmartAdsActivity.class.getName(), "gravity contains BOTTOM");
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                // For example, Gravity.CENTER sets both the CENTER_VERTICAL and CENTER_HORIZONTAL
                // rules, while BOTTOM combined with CENTER_HORIZONTAL sets ALIGN_PARENT_BOTTOM and
                // CENTER_HORIZONTAL.
                if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
                    Log.d(UnitySmartAdsActivity.class.getName(), "gravity contains CENTER_VERTICAL");
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                }
                if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                    Log.d(UnitySmartAdsActivity.class.getName(), "gravity contains CENTER_HORIZONTAL");
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
                if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                    Log.d(UnitySmartAdsActivity.class.getName(), "gravity contains START");
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                    Log.d(UnitySmartAdsActivity.class.getName(), "gravity contains END");
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }

                // Setting the params again and requesting layout makes the parent apply the
                // changed rules.
                adContainer.setLayoutParams(params);
                adContainer.requestLayout();
                Log.d(UnitySmartAdsActivity.class.getName(), String.format("end setupBannerGravity(gravity: %d)", gravity));
            }
        });
    }

}
