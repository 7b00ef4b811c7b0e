// Stand-in for LogUtils (com.apkfuns.logutils), not served by Maven Central: a small android.util.Log facade written from this project's calls.
package com.apkfuns.logutils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Static logger: e(Object) writes the object (arrays and throwables readably) through android.util.Log when allowed. */
public final class LogUtils {
    private static final Config CONFIG = new Config();
    private static final String BORDER = "════════════════════════════════════════════";
    private static final Pattern DATE = Pattern.compile("%d\\{([^}]*)\\}");
    private static final Pattern CLASS = Pattern.compile("%c(\\{[^}]*\\})?");

    private LogUtils() {
    }

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    /**
     * Error is the only level this stub can log; the library also has v, d, i, w, json and xml
     * methods.
     */
    public static void e(Object msg) {
        log(LogLevel.TYPE_ERROR, Log.ERROR, msg);
    }

    private static void log(int level, int priority, Object msg) {
        Config c = CONFIG;
        if (!c.allowLog || level < c.level) return;
        String text = toText(msg);
        if (c.showBorders) text = BORDER + "\n" + text + "\n" + BORDER;
        Log.println(priority, tag(c), text);
    }

    /**
     * Collections, maps, Bundles and Intents fall through to String.valueOf here, whereas the
     * library prints them in its own readable layout.
     */
    static String toText(Object msg) {
        if (msg == null) return "null";
        if (msg instanceof Throwable) return Log.getStackTraceString((Throwable) msg);
        if (msg instanceof Object[]) return Arrays.deepToString((Object[]) msg);
        if (msg instanceof int[]) return Arrays.toString((int[]) msg);
        if (msg instanceof long[]) return Arrays.toString((long[]) msg);
        if (msg instanceof double[]) return Arrays.toString((double[]) msg);
        if (msg instanceof float[]) return Arrays.toString((float[]) msg);
        if (msg instanceof boolean[]) return Arrays.toString((boolean[]) msg);
        if (msg instanceof byte[]) return Arrays.toString((byte[]) msg);
        if (msg instanceof char[]) return new String((char[]) msg);
        return String.valueOf(msg);
    }

    private static String tag(Config c) {
        String prefix = c.tagPrefix == null ? "" : c.tagPrefix;
        String format = c.formatTag;
        if (format == null || format.isEmpty()) return prefix;
        Matcher m = DATE.matcher(format);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String time;
            try {
                time = new SimpleDateFormat(m.group(1), Locale.US).format(new Date());
            } catch (IllegalArgumentException e) {
                time = m.group(1);
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(time));
        }
        m.appendTail(sb);
        String s = sb.toString().replace("%t", Thread.currentThread().getName());
        s = CLASS.matcher(s).replaceAll(Matcher.quoteReplacement(callerClass()));
        return prefix.isEmpty() ? s : prefix + "-" + s;
    }

    private static String callerClass() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String cls = e.getClassName();
            if (!cls.equals(LogUtils.class.getName()) && !cls.startsWith(LogUtils.class.getName() + "$")) {
                int dot = cls.lastIndexOf('.');
                return dot >= 0 ? cls.substring(dot + 1) : cls;
            }
        }
        return "";
    }

    private static final class Config implements LogConfig {
        volatile boolean allowLog = true;
        volatile String tagPrefix = "LogUtils";
        volatile String formatTag;
        volatile boolean showBorders = true;
        volatile int level = LogLevel.TYPE_VERBOSE;

        @Override
        public LogConfig configAllowLog(boolean allowLog) {
            this.allowLog = allowLog;
            return this;
        }

        @Override
        public LogConfig configTagPrefix(String prefix) {
            this.tagPrefix = prefix;
            return this;
        }

        @Override
        public LogConfig configFormatTag(String formatTag) {
            this.formatTag = formatTag;
            return this;
        }

        @Override
        public LogConfig configShowBorders(boolean showBorders) {
            this.showBorders = showBorders;
            return this;
        }

        @Override
        public LogConfig configLevel(int logLevel) {
            this.level = logLevel;
            return this;
        }
    }
}
