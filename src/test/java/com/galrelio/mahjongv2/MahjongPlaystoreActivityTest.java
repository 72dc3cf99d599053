package com.galrelio.mahjongv2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.galrelio.mahjongv2.TestSupport.call;
import static com.galrelio.mahjongv2.TestSupport.logged;
import static com.galrelio.mahjongv2.TestSupport.postMetrics;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MahjongPlaystoreActivityTest {

    @Test
    public void launchListensTracksEachResumeAndStopsListeningOnDestroy() throws Exception {
        ActivityController<MahjongPlaystoreActivity> controller = Robolectric.buildActivity(MahjongPlaystoreActivity.class).setup();
        MahjongPlaystoreActivity activity = controller.get();
        assertEquals(1, logged("DBMTracker", "App launch tracked for YOUR_DBM_APP_ID"));
        assertEquals(1, logged("PlayStoreActivity", "External path: " + activity.getExternalFilesDir(null).getAbsolutePath()));
        assertEquals(1, logged("PlayStoreActivity", "Internal path: " + activity.getFilesDir().getAbsolutePath()));

        postMetrics(1, 2, 3, 4);
        assertArrayEquals(new int[]{1, 2, 3, 4}, (int[]) call(activity, "getBannerMetrics"));

        controller.pause().resume();
        assertEquals(2, logged("DBMTracker", "App launch tracked for YOUR_DBM_APP_ID"));

        controller.pause().stop().destroy();
        postMetrics(5, 6, 7, 8);
        assertArrayEquals(new int[]{1, 2, 3, 4}, (int[]) call(activity, "getBannerMetrics"));
    }
}
