/*
 * Static helpers for text read from the backend. They cover emptiness that also counts the literal
 * "null", number parsing that falls back to zero, two-decimal formatting, digit filtering and a
 * password rule.
 */
package text.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * String helpers shared by the app's screens.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        // contentEquals compares the whole sequence, so "null" counts as empty but "Null" or "
        // null" does not.
        return text == null || text.length() == 0 || "null".contentEquals(text);
    }

    /** The value, or the given default when the value is empty. */
    public static String isEmptyStr(String value, String defaultValue) {
        return isEmpty(value) ? defaultValue : value;
    }

    /** The number in the text, or zero when it holds none. */
    public static BigDecimal convertToDouble(String text) {
        if (isEmpty(text)) {
            return BigDecimal.ZERO;
        }
        try {
            // The text is trimmed first, so " 12.5 " gives 12.5. Text such as "abc" or "1,5" lands
            // in the catch and gives zero.
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The number with two decimals, rounded up. */
    public static String formatDoubleSecondUP(String text) {
        // UP rounds away from zero at the third decimal: "1.231" gives "1.24", "-1.231" gives
        // "-1.24", and empty text gives "0.00".
        return convertToDouble(text).setScale(2, RoundingMode.UP).toPlainString();
    }

    /** Only the digits of the text. */
    public static String StringFilter(String text) {
        if (text == null) {
            return "";
        }
        // Every non-digit is dropped, so "a1b2" gives "12", and text with no digits gives the
        // empty string.
        return text.replaceAll("[^0-9]", "");
    }

    /** True when the value has no fractional part. */
    public static boolean convertDoubleToInt(double value) {
        // NaN fails the equality, so it gives false. For example, 3.0 gives true and 3.5 gives
        // false.
        return value == Math.floor(value) && !Double.isInfinite(value);
    }

    /** The whole number when the value has no fractional part, else the value itself. */
    public static Object getDouble(double value) {
        if (convertDoubleToInt(value)) {
            // 3.0 comes back as the Long 3, while 3.5 comes back as the Double 3.5.
            return (long) value;
        }
        return value;
    }

    /** Letters and digits only, with at least one of each. */
    public static boolean isTruePassword(String password) {
        // The lookaheads require a digit and a letter somewhere. "abc123" passes, while "abcdef",
        // "abc_12" and the empty string fail.
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]+$");
    }
}
