// Stand-in for LogUtils (com.apkfuns.logutils), not served by Maven Central: a small android.util.Log facade written from this project's calls.
package com.apkfuns.logutils;

/** Levels for LogConfig.configLevel: messages below the configured level are dropped. */
public final class LogLevel {
    public static final int TYPE_VERBOSE = 1;
    public static final int TYPE_ERROR = 5;

    private LogLevel() {
    }
}
