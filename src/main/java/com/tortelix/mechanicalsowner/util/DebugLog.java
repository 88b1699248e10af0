/*
 * Static logging methods that take a tag and a message for five severity levels; every method body
 * is empty, so calling them has no effect.
 */
package com.tortelix.mechanicalsowner.util;

public class DebugLog {
    private static final boolean DEBUG = false;

    public static void verbose(String tag, String msg) {
    }

    public static void debug(String tag, String msg) {
    }

    public static void info(String tag, String msg) {
    }

    public static void warn(String tag, String msg) {
    }

    public static void error(String tag, String msg) {
    }


}
