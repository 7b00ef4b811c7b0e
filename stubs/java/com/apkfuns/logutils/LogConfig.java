// Stand-in for LogUtils (com.apkfuns.logutils), not served by Maven Central: a small android.util.Log facade written from this project's calls.
package com.apkfuns.logutils;

/** Fluent settings of LogUtils (LogUtils.getLogConfig()). */
public interface LogConfig {
    /** Whether anything is logged at all (default true). */
    LogConfig configAllowLog(boolean allowLog);

    /** Tag prefix (default "LogUtils"). */
    LogConfig configTagPrefix(String prefix);

    /**
     * Pattern appended to the prefix to form the tag: %d{date pattern} = time, %t = thread name,
     * %c{n} = the caller's simple class name (n ignored). Null = prefix only.
     */
    LogConfig configFormatTag(String formatTag);

    /** Whether the message is framed by border lines (default true). */
    LogConfig configShowBorders(boolean showBorders);

    /** Lowest level logged, a LogLevel.TYPE_* value (default TYPE_VERBOSE). */
    LogConfig configLevel(int logLevel);
}
