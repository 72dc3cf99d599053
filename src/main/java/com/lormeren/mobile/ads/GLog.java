package com.lormeren.mobile.ads;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.io.File;

/**
 * Utility wrapper class for logging through Crashlytics
 */
public class GLog {

    /**
     * Starts true, so leveled logging is active until setEnabled decides otherwise.
     */
    private static boolean enabled = true;

    /**
     * Log a debug-level message; when disabled, the message is logged without a level
     */
    public static void d(String tag, String msg) {
        // Both branches record the message. Only the enabled branch attaches a log level; the
        // other folds the tag into the text as "[tag] msg".
        if (enabled) {
            Crashlytics.getInstance().core.log(Log.DEBUG, tag, msg);
        } else {
            Crashlytics.getInstance().core.log("[" + tag + "] " + msg);
        }
    }

    /**
     * Log a debug-level message, regardless of configuration
     */
    public static void df(String tag, String msg) {
        // Always uses the leveled call and ignores the enabled flag.
        Crashlytics.getInstance().core.log(Log.DEBUG, tag, msg);
    }

    /**
     * Log a debug-level message and throwable; when disabled, both are logged without a level
     */
    public static void d(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Crashlytics.getInstance().core.log(Log.DEBUG, tag, msg);
            // The throwable is logged as a second, separate entry holding only its toString(). A
            // null throwable throws NullPointerException here.
            Crashlytics.getInstance().core.log(Log.DEBUG, tag, throwable.toString());
        } else {
            Crashlytics.getInstance().core.log("[" + tag + "] " + msg);
            Crashlytics.getInstance().core.log("[" + tag + "] " + throwable.toString());
        }
    }

    /**
     * Log an info-level message; when disabled, the message is logged without a level
     */
    public static void i(String tag, String msg) {
        if (enabled) {
            Crashlytics.getInstance().core.log(Log.INFO, tag, msg);
        } else {
            Crashlytics.getInstance().core.log("[" + tag + "] " + msg);
        }
    }

    /**
     * Log an info-level message and throwable; when disabled, both are logged without a level
     */
    public static void i(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Crashlytics.getInstance().core.log(Log.INFO, tag, msg);
            Crashlytics.getInstance().core.log(Log.INFO, tag, throwable.toString());
        } else {
            Crashlytics.getInstance().core.log("[" + tag + "] " + msg);
            Crashlytics.getInstance().core.log("[" + tag + "] " + throwable.toString());
        }
    }

    /**
     * Log a verbose-level message; when disabled, the message is logged without a level
     */
    public static void v(String tag, String msg) {
        if (enabled) {
            Crashlytics.getInstance().core.log(Log.VERBOSE, tag, msg);
        } else {
            Crashlytics.getInstance().core.log("[" + tag + "] " + msg);
        }
    }

    /**
     * Log a verbose-level message and throwable; when disabled, both are logged without a level
     */
    public static void v(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Crashlytics.getInstance().core.log(Log.VERBOSE, tag, msg);
            Crashlytics.getInstance().core.log(Log.VERBOSE, tag, throwable.toString());
        } else {
            Crashlytics.getInstance().core.log("[" + tag + "] " + msg);
            Crashlytics.getInstance().core.log("[" + tag + "] " + throwable.toString());
        }
    }

    /**
     * Log an error-level message; when disabled, the message is logged without a level
     */
    public static void e(String tag, String msg) {
        if (enabled) {
            Crashlytics.getInstance().core.log(Log.ERROR, tag, msg);
        } else {
            Crashlytics.getInstance().core.log("[" + tag + "] " + msg);
        }
    }

    /**
     * Log an error-level message and throwable; when disabled, both are logged without a level
     */
    public static void e(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Crashlytics.getInstance().core.log(Log.ERROR, tag, msg);
            Crashlytics.getInstance().core.log(Log.ERROR, tag, throwable.toString());
        } else {
            Crashlytics.getInstance().core.log("[" + tag + "] " + msg);
            Crashlytics.getInstance().core.log("[" + tag + "] " + throwable.toString());
        }
    }

    /**
     * Enables or disables logging. The presence of /data/local/tmp/gzloggingenabled.txt forces logging on.
     * @param isEnabled enabled as default value
     */
    public static void setEnabled(boolean isEnabled) {
        // If the marker file exists, logging is forced on even when isEnabled is false.
        boolean logEnabledInShell = false;

        try {
            File file = new File("/data/local/tmp/gzloggingenabled.txt");
            if(file.exists()) {
                logEnabledInShell = true;
                Crashlytics.getInstance().core.log(Log.DEBUG, "GLog", "Logging enabled in adb shell");
            }
        }
        catch (Exception e) {
            Crashlytics.getInstance().core.log(Log.DEBUG, "GLog", "Logging enabled");
            Crashlytics.getInstance().core.logException(e);
            Log.d("GLog", "set enabled called");
        }

        // The marker file takes precedence over the argument.
        enabled = logEnabledInShell || isEnabled;

        // The chosen state is always recorded, so the log shows which mode is active.
        if (enabled) {
            Crashlytics.getInstance().core.log(Log.DEBUG, "GLog", "Logging enabled");
        } else {
            Crashlytics.getInstance().core.log(Log.DEBUG, "GLog", "Logging disabled");
        }
    }

    /**
     * Reports the stored flag, including any override from the marker file.
     */
    public static boolean getEnabled(){
        return enabled;
    }
}
