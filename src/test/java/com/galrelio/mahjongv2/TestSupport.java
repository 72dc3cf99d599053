package com.galrelio.mahjongv2;

import android.graphics.Rect;

import com.lormeren.smartads.AdManagerEvents;
import com.lormeren.unitysmartads.UnitySmartAdsActivity;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Calls the bridge's private methods, as the game does through JNI, posts ad events and counts the
 * log lines of a tag that start with a text.
 */
final class TestSupport {

    static Object call(UnitySmartAdsActivity activity, String name, Object... args) throws Exception {
        for (Method method : UnitySmartAdsActivity.class.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                return method.invoke(activity, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    static void postMetrics(int left, int top, int right, int bottom) {
        HashMap<String, Object> userInfo = new HashMap<>();
        userInfo.put("metrics", new Rect(left, top, right, bottom));
        AdManagerEvents.postEvent("konBannerMetrics", userInfo);
    }

    static int logged(String tag, String msg) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(msg)) {
                count++;
            }
        }
        return count;
    }
}
