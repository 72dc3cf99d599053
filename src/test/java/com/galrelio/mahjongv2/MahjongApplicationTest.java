/*
 * Checks under Robolectric what the application's start-up writes to the log. It covers the Adjust
 * setup with the manifest's token values, production versus sandbox for a debuggable build, the
 * opt-out through a manifest flag, and the calls forwarded for each activity resume and pause.
 * Lines are counted by tag and message prefix through TestSupport.logged.
 */
package com.galrelio.mahjongv2;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import com.crashlytics.android.Crashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.galrelio.mahjongv2.TestSupport.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MahjongApplicationTest {

    /**
     * Robolectric creates this application and runs its onCreate before each test, so the first
     * test reads the start-up log without calling anything.
     */
    private final MahjongApplication app = (MahjongApplication) RuntimeEnvironment.getApplication();

    /**
     * Gives the ApplicationInfo held by the package manager, whose flags and metaData the tests
     * change before running onCreate a second time.
     */
    private ApplicationInfo manifestApplication() {
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
    }

    @Test
    public void startConfiguresAdjustForProductionWithTheManifestTokens() {
        // Start-up is expected to have registered the Crashlytics kit, which getInstance looks up.
        assertNotNull(Crashlytics.getInstance());
        assertEquals(1, logged("Adjust", "Using adjust_app_token: YOUR_ADJ_TKN"));
        assertEquals("YOUR_TRACKER", MahjongApplication.adjustTrackerToken);
        assertEquals(1, logged("Adjust", "Environment: production"));
        assertEquals(1, logged("Adjust", "PRODUCTION: Adjust is running in Production mode"));
    }

    @Test
    public void debuggableBuildConfiguresAdjustForSandbox() {
        // The production lines from the automatic start-up stay in the log, so a count of 1 here
        // is for the sandbox lines of this second run only.
        manifestApplication().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        assertEquals(1, logged("Adjust", "Environment: sandbox"));
        assertEquals(1, logged("Adjust", "SANDBOX: Adjust is running in Sandbox mode"));
    }

    @Test
    public void useAdjustFalseLogsThatAdjustIsNotUsed() {
        manifestApplication().metaData.putBoolean("com.lormeren.android.mobile_tracker.use_adjust", false);
        app.onCreate();
        assertFalse(MahjongApplication.useAdjust);
        assertEquals(1, logged("Adjust", "com.lormeren.android.mobile_tracker.use_adjust=false not using adjust..."));
        // The prefix "Environment:" also matches the production line from the automatic start-up,
        // so a count of 1 shows the opted-out run configures no environment.
        assertEquals(1, logged("Adjust", "Environment:"));
    }

    @Test
    public void everyActivityResumeAndPauseReachAdjust() {
        // Robolectric grants no INTERNET, so Adjust, kept off the network, answers each call so.
        Robolectric.buildActivity(Activity.class).setup().pause();
        // setup() resumes the plain Activity once and pause() pauses it once, giving two forwarded
        // calls.
        assertEquals(2, logged("Adjust", "Adjust not initialized correctly"));
    }
}
