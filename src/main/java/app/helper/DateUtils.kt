/*
 * Shared SimpleDateFormat instances, all with the China locale, plus helpers that format
 * timestamps and read or print times of day. TIME_FORMAT and DATE_TIME_FORMAT are the same objects
 * as timeFormat and dateTimeFormat under a second name. date2String and getSysHour build a fresh
 * formatter on every call.
 */
package app.helper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formats and conversions shared by the screens. dateTimeFormat and DATE_TIME_FORMAT parse the
 * calendar's day text (yyyyMMdd) followed by a time.
 */
object DateUtils {

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    /**
     * Date only, with no time part; TIME_FORMAT points to this same instance.
     */
    @JvmField
    val timeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    @JvmField
    val TIME_FORMAT = timeFormat

    @JvmField
    val dateTimeFormat = SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.CHINA)

    @JvmField
    val DATE_TIME_FORMAT = dateTimeFormat

    /**
     * A full timestamp with dashes and colons, to the second.
     */
    @JvmField
    val yyyyMMddHHmmss = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    @JvmField
    val DATE_YEAR_MONTH_FORMAT = SimpleDateFormat("yyyy年MM月", Locale.CHINA)

    fun date2String(time: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
    }

    /** The current time of day as HH:mm. */
    fun getSysHour(): String {
        return SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())
    }

    /** Milliseconds since midnight of an HH:mm (or HH:mm:ss) time; 0 when it can't be read. */
    fun getHMtoLong(time: String?): Long {
        // 08:30 is 510 minutes, which is 30,600,000 ms.
        return getMinute(time) * 60 * 1000
    }

    /** Minutes since midnight of an HH:mm (or HH:mm:ss) time; 0 when it can't be read. */
    fun getMinute(time: String?): Long {
        // Only the first two colon-separated parts count. " 8:30:15 " is trimmed and read as 510,
        // while "830" (one part) or "ab:30" gives 0.
        val parts = time?.trim()?.split(":") ?: return 0
        if (parts.size < 2) return 0
        val hours = parts[0].toLongOrNull() ?: return 0
        val minutes = parts[1].toLongOrNull() ?: return 0
        return hours * 60 + minutes
    }

    /** A duration in seconds as hours and minutes. */
    fun getFriendlyTime(seconds: Int): String {
        // Leftover seconds are dropped: 3725 s is 62 minutes, shown as 1小时2分钟, and 59 s shows as
        // 0分钟.
        val minutes = seconds / 60
        val hours = minutes / 60
        val rest = minutes % 60
        return if (hours > 0) "${hours}小时${rest}分钟" else "${rest}分钟"
    }

}
