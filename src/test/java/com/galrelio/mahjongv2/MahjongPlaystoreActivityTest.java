/*
 * Tests the Play Store activity's lifecycle and its answers to the game. It checks that a launch
 * is tracked on each resume, that the storage paths are logged, and that banner-metric events are
 * followed only until destroy. It also checks the app and flavour values, and the fallbacks when
 * external storage or manifest metadata is missing. Private bridge methods are reached by
 * reflection through TestSupport.
 */
package com.galrelio.mahjongv2;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import static com.galrelio.mahjongv2.TestSupport.call;
import static com.galrelio.mahjongv2.TestSupport.logged;
import static com.galrelio.mahjongv2.TestSupport.postMetrics;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MahjongPlaystoreActivityTest {

    @Test
    public void launchListensTracksEachResumeAndStopsListeningOnDestroy() throws Exception {
        ActivityController<MahjongPlaystoreActivity> controller = Robolectric.buildActivity(MahjongPlaystoreActivity.class).setup();
        MahjongPlaystoreActivity activity = controller.get();
        // setup() runs onResume once, so one launch is tracked.
        assertEquals(1, logged("DBMTracker", "App launch tracked for YOUR_DBM_APP_ID"));
        assertEquals(1, logged("PlayStoreActivity", "External path: " + activity.getExternalFilesDir(null).getAbsolutePath()));
        assertEquals(1, logged("PlayStoreActivity", "Internal path: " + activity.getFilesDir().getAbsolutePath()));

        // The live activity handles the posted event, and getBannerMetrics returns the four values
        // in the order they were posted.
        postMetrics(1, 2, 3, 4);
        assertArrayEquals(new int[]{1, 2, 3, 4}, (int[]) call(activity, "getBannerMetrics"));

        // A second resume tracks a second launch, so tracking follows onResume, not onCreate.
        controller.pause().resume();
        assertEquals(2, logged("DBMTracker", "App launch tracked for YOUR_DBM_APP_ID"));

        controller.pause().stop().destroy();
        // After destroy the activity no longer takes metric events, so the earlier values stay.
        postMetrics(5, 6, 7, 8);
        assertArrayEquals(new int[]{1, 2, 3, 4}, (int[]) call(activity, "getBannerMetrics"));
    }

    @Test
    public void gameQueriesAnswerFromTheAppAndItsFlavour() {
        ActivityController<MahjongPlaystoreActivity> controller = Robolectric.buildActivity(MahjongPlaystoreActivity.class).setup();
        MahjongPlaystoreActivity activity = controller.get();
        assertEquals(activity.getFilesDir().getAbsolutePath(), activity.getInternalStorageDataPath());
        assertEquals(activity.getExternalFilesDir(null).getAbsolutePath(), activity.getExternalStorageDataPath());
        assertEquals("Mahjong", activity.getApplicationName());
        assertEquals("com.galrelio.mahjongv2", activity.getBundleIdentifier());
        assertEquals("2.0.12", activity.getBundleVersion());
        // One && chain: on failure the message does not say which of the four flags was false.
        assertTrue(activity.useGooglePlayGames() && activity.canShowRateBox() && activity.canShowMoreGamesButton() && activity.useVersionControl());
        controller.destroy();
    }

    @Test
    public void externalStorageIsReadableWhenMountedEvenReadOnly() {
        // get() without setup() runs no lifecycle method, so only the storage-state check runs.
        MahjongPlaystoreActivity activity = Robolectric.buildActivity(MahjongPlaystoreActivity.class).get();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both the mounted and the read-only state count as readable; the removed state does not.
        assertTrue(activity.isExternalStorageReadable());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertTrue(activity.isExternalStorageReadable());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(activity.isExternalStorageReadable());
    }

    @Test
    public void launchWithoutSharedStorageHasNoExternalPath() {
        // The state is set before launch, so the path lookup during onCreate meets unknown
        // storage. The test expects a null path and one log line starting with EXCEPTION, rather
        // than a crash.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        MahjongPlaystoreActivity activity = Robolectric.buildActivity(MahjongPlaystoreActivity.class).setup().get();
        assertNull(activity.getExternalStorageDataPath());
        assertEquals(1, logged("PlayStoreActivity", "EXCEPTION"));
    }

    @Test
    public void applicationNameFallsBackWhenTheManifestCannotBeRead() {
        MahjongPlaystoreActivity activity = Robolectric.buildActivity(MahjongPlaystoreActivity.class).get();
        // With the manifest metadata gone, the name falls back to the fixed upper-case name.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = null;
        assertEquals("MAHJONGV2", activity.getApplicationName());
    }
}
