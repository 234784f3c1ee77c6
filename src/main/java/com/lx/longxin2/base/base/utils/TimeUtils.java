package com.lx.longxin2.base.base.utils;

import android.os.SystemClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time helpers. Stored times are "yyyy-MM-dd HH:mm:ss" text in Beijing time (Asia/Shanghai), so
 * that they sort as text and read the same on every device.
 */
public class TimeUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final TimeZone BEIJING = TimeZone.getTimeZone("Asia/Shanghai");
    private static final long CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /** Now, as stored text in Beijing time. */
    public static String getCurrentTime() {
        return f_long_2_str(System.currentTimeMillis());
    }

    /** Epoch milliseconds as stored text in Beijing time. */
    public static String f_long_2_str(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        format.setTimeZone(BEIJING);
        return format.format(new Date(millis));
    }

    /** Text read with the given format, as epoch seconds; 0 if it can't be read. */
    public static long f_str_2_long(String time, SimpleDateFormat format) {
        try {
            return format.parse(time).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The same instant, read as a wall time in one zone and written in another; the text unchanged if it can't be read. */
    public static String transformTime(String time, TimeZone from, TimeZone to) {
        SimpleDateFormat in = new SimpleDateFormat(PATTERN, Locale.CHINA);
        in.setTimeZone(from);
        SimpleDateFormat out = new SimpleDateFormat(PATTERN, Locale.CHINA);
        out.setTimeZone(to);
        try {
            return out.format(in.parse(time));
        } catch (Exception e) {
            return time;
        }
    }

    /** An ID-card date "yyyyMMdd" as "yyyy-MM-dd"; other text unchanged. */
    public static String strTostr(String date) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(in.parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** Hour of an "HH:mm" time, 0 if there is none. */
    public static int getHour(String hhmm) {
        return timePart(hhmm, 0);
    }

    /** Minute of an "HH:mm" time, 0 if there is none. */
    public static int getMinute(String hhmm) {
        return timePart(hhmm, 1);
    }

    private static int timePart(String hhmm, int index) {
        try {
            return Integer.parseInt(hhmm.split(":")[index].trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** True when the device's time of day lies in [begin, end); a scope whose end is not after its begin runs over midnight. */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        Calendar now = Calendar.getInstance();
        int cur = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int begin = beginHour * 60 + beginMin;
        int end = endHour * 60 + endMin;
        if (begin < end) {
            return cur >= begin && cur < end;
        }
        return cur >= begin || cur < end;
    }

    /**
     * How far back (ms) moments may be seen for a watch-range setting: 1 three days, 2 a month,
     * 3 half a year; anything else all (the current epoch time).
     */
    public static long getTimeDifference(int pyqWatchOverTime) {
        if (pyqWatchOverTime == 1)
            return 1000L * 60 * 60 * 24 * 3;
        else if (pyqWatchOverTime == 2)
            return 1000L * 60 * 60 * 24 * 30;
        else if (pyqWatchOverTime == 3)
            return 1000L * 60 * 60 * 24 * 183;
        return System.currentTimeMillis();
    }

    /** True for a click that follows the last accepted one within 500 ms (a double tap). */
    public static boolean isClickTooFast() {
        return isClickTooFast(CLICK_INTERVAL);
    }

    /** True for a click that follows the last accepted one within the given milliseconds. */
    public static synchronized boolean isClickTooFast(long interval) {
        long now = SystemClock.uptimeMillis();
        long diff = now - lastClickTime;
        if (diff > 0 && diff < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
