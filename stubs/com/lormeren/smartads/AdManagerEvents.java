/*
 * Stand-in for the ad library's event hub: listeners register for an event type, and each posted
 * event reaches the listeners of its type.
 */
package com.lormeren.smartads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdManagerEvents {

    public interface AdManagerEventsListener {
        void onPostedEvent(String eventType, HashMap<String, Object> userInfo);
    }

    private static final HashMap<String, List<AdManagerEventsListener>> listeners = new HashMap<>();

    public static synchronized void registerListener(AdManagerEventsListener listener, String eventType) {
        if (!listeners.containsKey(eventType)) {
            listeners.put(eventType, new ArrayList<AdManagerEventsListener>());
        }
        listeners.get(eventType).add(listener);
    }

    public static synchronized void unregisterListener(AdManagerEventsListener listener, String eventType) {
        if (listeners.containsKey(eventType)) {
            listeners.get(eventType).remove(listener);
        }
    }

    public static void postEvent(String eventType, HashMap<String, Object> userInfo) {
        List<AdManagerEventsListener> targets;
        synchronized (AdManagerEvents.class) {
            if (!listeners.containsKey(eventType)) {
                return;
            }
            targets = new ArrayList<>(listeners.get(eventType));
        }
        for (AdManagerEventsListener listener : targets) {
            listener.onPostedEvent(eventType, userInfo);
        }
    }
}
