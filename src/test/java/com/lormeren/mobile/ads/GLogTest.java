/*
 * Tests GLog's two modes through the captured device log. When enabled, each call logs under its
 * own tag and level, and the throwable forms add a separate line holding the throwable. When
 * disabled, every form except df goes to the Crashlytics core's log at debug level with the tag in
 * brackets, while df still logs under its tag. A marker file on disk forces logging on.
 */
package com.lormeren.mobile.ads;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GLogTest {

    private final Throwable throwable = new IllegalStateException("boom");

    /**
     * GLog is driven through static calls, so its flag is restored to keep it from carrying into
     * later tests.
     */
    @After
    public void enable() {
        GLog.setEnabled(true);
    }

    private static List<String> lines(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // type is the android.util.Log priority: 2 verbose, 3 debug, 4 info, 6 error.
            lines.add(item.type + " " + item.msg);
        }
        return lines;
    }

    private void logEachForm() {
        GLog.d("T", "d");
        GLog.d("T", "d", throwable);
        GLog.i("T", "i");
        GLog.i("T", "i", throwable);
        GLog.v("T", "v");
        GLog.v("T", "v", throwable);
        GLog.e("T", "e");
        GLog.e("T", "e", throwable);
        GLog.df("T", "df");
    }

    @Test
    public void enabledLogKeepsLevelAndTagAndLogsTheThrowableAfter() {
        assertTrue(GLog.getEnabled());
        logEachForm();
        assertEquals(Arrays.asList("3 d", "3 d", "3 " + throwable, "4 i", "4 i", "4 " + throwable, "2 v", "2 v", "2 " + throwable,
                "6 e", "6 e", "6 " + throwable, "3 df"), lines("T"));
    }

    @Test
    public void disabledLogDropsTheLevelAndFoldsTheTagIntoTheText() {
        GLog.setEnabled(false);
        assertFalse(GLog.getEnabled());
        logEachForm();
        assertEquals(Arrays.asList("3 df"), lines("T"));
        List<String> plain = new ArrayList<>();
        for (String text : new String[]{"d", "i", "v", "e"}) {
            plain.addAll(Arrays.asList("3 [T] " + text, "3 [T] " + text, "3 [T] " + throwable));
        }
        assertEquals(plain, lines("CrashlyticsCore"));
    }

    @Test
    public void markerFileForcesLoggingOn() throws Exception {
        // The loop finds the highest missing ancestor of the marker's folder. For example, if only
        // /data exists, top is /data/local, and mkdirs creates local and tmp. Cleanup then deletes
        // tmp and local and stops at top, so only folders this test made are removed.
        File marker = new File("/data/local/tmp/gzloggingenabled.txt");
        File top = marker.getParentFile();
        while (!top.getParentFile().exists()) {
            top = top.getParentFile();
        }
        boolean madeDirs = marker.getParentFile().mkdirs();
        assertTrue(marker.createNewFile());
        try {
            GLog.setEnabled(false);
            // With the marker present, turning logging off still reads back as on.
            assertTrue(GLog.getEnabled());
        } finally {
            marker.delete();
            for (File dir = marker.getParentFile(); madeDirs && dir.delete() && !dir.equals(top); dir = dir.getParentFile()) {
            }
        }
    }
}
