/*
 * Asserts nothing: it runs the steps in the order the game would and prints what comes out. The ad
 * manager is created and the callbacks registered before the looper first runs. The container is
 * then sized and placed, the app values are read, and the activity is torn down before the whole
 * captured log is dumped.
 */
package com.galrelio.mahjongv2;

import android.os.Looper;
import android.view.Gravity;

import com.lormeren.smartads.SmartBannerPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric and does the game scripts' part, then prints the log.
 * Run it with: mvn -B -q test -Dtest=MahjongStart
 */
@RunWith(RobolectricTestRunner.class)
public class MahjongStart {

    @Test
    public void start() throws Exception {
        // Unlike setup(), this skips postCreate and visible(), so the activity's views are not
        // attached to a visible window.
        ActivityController<MahjongPlaystoreActivity> controller = Robolectric.buildActivity(MahjongPlaystoreActivity.class).create().start().resume();
        MahjongPlaystoreActivity activity = controller.get();

        // What the game's scripts do: the private callbacks are reached through JNI, here through reflection.
        activity.getSmartAds().setBannerPosition(SmartBannerPosition.BOTTOM_CENTER);
        // getSmartAds above queued the ads-ready event on the main looper, and it is delivered
        // only at the idle() below, so both callbacks are registered in time to see it.
        TestSupport.call(activity, "registerInitializationCallback", new Runnable() {
            @Override
            public void run() {
                System.out.println("Ads ready");
            }
        });
        TestSupport.call(activity, "registerBannerAvailableCallback", new Runnable() {
            @Override
            public void run() {
                System.out.println("Banner available");
            }
        });
        // Delivers the queued ads-ready event; with BOTTOM_CENTER set, the printed rect is the
        // default bottom-centre one for this screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Banner rect: " + Arrays.toString((int[]) TestSupport.call(activity, "getBannerMetrics")));

        // A size set this way is applied through the main looper, so the looper is idled again
        // before anything is read back.
        activity.setupBannerContainerSize(960, 150);
        activity.setupBannerContainerBackground(0, 0, 0, 255);
        activity.setupBannerContainerMargins(0, 0, 0, 0);
        activity.setupBannerGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Application name: " + activity.getApplicationName());
        System.out.println("Bundle: " + activity.getBundleIdentifier() + " " + activity.getBundleVersion());
        System.out.println("Internal path: " + activity.getInternalStorageDataPath());
        System.out.println("External path: " + activity.getExternalStorageDataPath());
        // The log is dumped after teardown, so it also holds the pause, stop and destroy lines.
        controller.pause().stop().destroy();

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.type + " " + item.tag + ": " + item.msg);
        }
    }
}
