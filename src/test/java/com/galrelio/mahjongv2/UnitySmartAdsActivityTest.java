/*
 * Tests the ad bridge on a 480x800 dp screen at Robolectric's default density, where dp equal px
 * and the 320x50 banner gives round numbers. Each test launches a fresh Play Store activity and
 * tears it down afterwards. The tests cover lazy creation of the ad manager and which lifecycle
 * calls reach it, and the default banner rect set on ads-ready for each position. They also cover
 * the two callbacks run from ad events, and how the banner container's size, colour, margins and
 * gravity are applied on the UI thread.
 */
package com.galrelio.mahjongv2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.lormeren.smartads.AdManagerEvents;
import com.lormeren.smartads.SmartAds;
import com.lormeren.smartads.SmartBannerPosition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.galrelio.mahjongv2.TestSupport.call;
import static com.galrelio.mahjongv2.TestSupport.logged;
import static com.galrelio.mahjongv2.TestSupport.postMetrics;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class UnitySmartAdsActivityTest {

    private ActivityController<MahjongPlaystoreActivity> controller;
    private MahjongPlaystoreActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MahjongPlaystoreActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void destroy() {
        controller.pause().stop().destroy();
    }

    /**
     * Pauses, resumes and delivers a result with request code 7 and RESULT_OK (-1), so each call
     * the activity forwards to the ad manager leaves one SmartAds log line.
     */
    private void pauseResumeAndReturnResult() {
        controller.pause().resume();
        Intent request = new Intent(Intent.ACTION_VIEW);
        // Starting the request first lets receiveResult match it to request code 7 and call
        // onActivityResult.
        activity.startActivityForResult(request, 7);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
    }

    private int[] metrics() throws Exception {
        return (int[]) call(activity, "getBannerMetrics");
    }

    /**
     * Empty user info, the same as the ad manager stub sends.
     */
    private static void postAdsReady() {
        AdManagerEvents.postEvent("kadsReady", new HashMap<String, Object>());
    }

    @Test
    public void smartAdsIsCreatedOnceAndGetsLifecycleOnlyOnceItExists() {
        // Before getSmartAds no manager exists, so nothing logs under SmartAds; the empty prefix
        // counts every line.
        pauseResumeAndReturnResult();
        assertEquals(0, logged("SmartAds", ""));

        SmartAds smartAds = activity.getSmartAds();
        // The same instance comes back, and the single setBannerHidden line below shows the set-up
        // on creation ran once.
        assertSame(smartAds, activity.getSmartAds());
        assertEquals(1, logged("SmartAds", "setBannerHidden(false)"));
        // Now the manager exists, each forwarded call appears once; resume logs the activity's
        // simple class name, so the activity passes itself.
        pauseResumeAndReturnResult();
        assertEquals(1, logged("SmartAds", "pause()"));
        assertEquals(1, logged("SmartAds", "resume(MahjongPlaystoreActivity)"));
        assertEquals(1, logged("SmartAds", "onActivityResult(7, -1)"));
    }

    @Test
    public void adsReadySetsTheDefaultRectForEachPosition() throws Exception {
        SmartAds smartAds = activity.getSmartAds();
        // Screen 480x800 px, banner 320x50 px.
        int[][] origins = {{0, 0}, {80, 0}, {160, 0}, {0, 375}, {80, 375}, {160, 375}, {0, 750}, {80, 750}, {160, 750}};
        for (SmartBannerPosition position : SmartBannerPosition.values()) {
            smartAds.setBannerPosition(position);
            // Each event recomputes the rect from the position set just before it.
            postAdsReady();
            int[] origin = origins[position.ordinal()];
            assertArrayEquals(position.name(), new int[]{origin[0], origin[1], 320, 50}, metrics());
        }
    }

    @Test
    public void adsReadyRunsTheInitCallbackOnTheUiThreadAndWithoutPositionLeavesTheRect() throws Exception {
        final List<Boolean> runsOnUiThread = new ArrayList<>();
        call(activity, "registerInitializationCallback", new Runnable() {
            @Override
            public void run() {
                runsOnUiThread.add(Looper.myLooper() == Looper.getMainLooper());
            }
        });
        // getSmartAds only queues ads-ready, so the callback has not run until the looper idles.
        activity.getSmartAds();
        assertTrue(runsOnUiThread.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true), runsOnUiThread);

        // The event is posted from another thread, yet the recorded entry is true, so the callback
        // still runs on the main looper.
        Thread poster = new Thread(new Runnable() {
            @Override
            public void run() {
                postAdsReady();
            }
        });
        poster.start();
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, true), runsOnUiThread);
        // No position was set in this test, so neither ads-ready event changes the rect from
        // zeros, and metrics stay unavailable.
        assertArrayEquals(new int[4], metrics());
        assertFalse((Boolean) call(activity, "isBannerMetricsAvailable"));
    }

    @Test
    public void bannerMetricsStoreTheRectAndRunTheBannerCallback() throws Exception {
        // A one-element array lets the anonymous callback count its runs.
        final int[] runs = {0};
        call(activity, "registerBannerAvailableCallback", new Runnable() {
            @Override
            public void run() {
                runs[0]++;
            }
        });
        // Posted on the main thread, the event is handled without idling the looper: the rect, the
        // flag and the callback count are already set.
        postMetrics(10, 20, 300, 50);
        assertArrayEquals(new int[]{10, 20, 300, 50}, metrics());
        assertTrue((Boolean) call(activity, "isBannerMetricsAvailable"));
        assertEquals(1, runs[0]);
    }

    @Test
    public void bannerContainerTakesSizeColourMarginsAndGravityOnTheUiThread() throws Exception {
        View container = activity.findViewById(activity.getResources().getIdentifier("ad_container", "id", activity.getPackageName()));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // Called from another thread, the size is not applied until the main looper runs, so after
        // join the width is still WRAP_CONTENT.
        Thread caller = new Thread(new Runnable() {
            @Override
            public void run() {
                activity.setupBannerContainerSize(300, 50);
            }
        });
        caller.start();
        caller.join();
        assertEquals(RelativeLayout.LayoutParams.WRAP_CONTENT, params.width);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300, params.width);
        assertEquals(50, params.height);

        // The colour arguments are red, green, blue, alpha. Called on the main thread, this and
        // the margins take effect without an idle.
        activity.setupBannerContainerBackground(10, 20, 30, 128);
        assertEquals(Color.argb(128, 10, 20, 30), ((ColorDrawable) container.getBackground()).getColor());
        activity.setupBannerContainerMargins(1, 2, 3, 4);
        assertArrayEquals(new int[]{1, 2, 3, 4}, new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin});

        // Each gravity flag sets its RelativeLayout rule to TRUE; the 0 check before each call
        // shows the earlier calls left that rule unset. START and END map to the left and right
        // rules.
        int[][] gravityRules = {{Gravity.TOP, RelativeLayout.ALIGN_PARENT_TOP}, {Gravity.BOTTOM, RelativeLayout.ALIGN_PARENT_BOTTOM},
                {Gravity.CENTER_HORIZONTAL, RelativeLayout.CENTER_HORIZONTAL}, {Gravity.START, RelativeLayout.ALIGN_PARENT_LEFT}, {Gravity.END, RelativeLayout.ALIGN_PARENT_RIGHT}};
        for (int[] gravityRule : gravityRules) {
            assertEquals(0, params.getRule(gravityRule[1]));
            activity.setupBannerGravity(gravityRule[0]);
            assertEquals(RelativeLayout.TRUE, params.getRule(gravityRule[1]));
        }

        activity.setupBannerContainerMargins(0, 0, 0, 0);
        // The margins were reset so they do not shift the origins. The container is 300x50 on
        // 480x800: TOP|RIGHT gives 480-300 = 180, 0; BOTTOM|CENTER_HORIZONTAL gives (480-300)/2 =
        // 90, 800-50 = 750; LEFT|CENTER_VERTICAL gives 0, (800-50)/2 = 375.
        int[][] gravityOrigins = {{Gravity.TOP | Gravity.RIGHT, 180, 0}, {Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 90, 750}, {Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 375}};
        for (int[] gravityOrigin : gravityOrigins) {
            activity.setupBannerGravity(gravityOrigin[0]);
            // Idling runs the posted change and a layout pass, so getLeft and getTop hold the new
            // position.
            shadowOf(Looper.getMainLooper()).idle();
            assertArrayEquals(new int[]{gravityOrigin[1], gravityOrigin[2]}, new int[]{container.getLeft(), container.getTop()});
        }
    }
}
