/*
 * Stand-in for Fabric: it keeps the kits it is started with, by class.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.HashMap;

public class Fabric {

    private static final HashMap<Class<?>, Object> kits = new HashMap<>();

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Fabric.kits.put(kit.getClass(), kit);
        }
    }

    public static <T> T getKit(Class<T> type) {
        return type.cast(kits.get(type));
    }
}
