package com.lx.longxin2.main.mine.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Display forms of the app's time strings ("yyyy-MM-dd HH:mm:ss", Beijing time) for lists, moments
 * and voice lengths.
 */
public class TimeUtils {

    private static final TimeZone BEIJING = TimeZone.getTimeZone("Asia/Shanghai");

    private static Date parse(String time) {
        if (time == null) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(BEIJING);
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(BEIJING);
        return format.format(date);
    }

    /** Whole days between the date's day and today (0 today, 1 yesterday). */
    private static int daysAgo(Date date) {
        Calendar then = Calendar.getInstance(BEIJING);
        then.setTime(date);
        Calendar now = Calendar.getInstance(BEIJING);
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        }
        then.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.HOUR_OF_DAY, 0);
        return (int) Math.round((now.getTimeInMillis() - then.getTimeInMillis()) / 86400000.0);
    }

    private static boolean thisYear(Date date) {
        return format(date, "yyyy").equals(format(new Date(), "yyyy"));
    }

    /**
     * List time: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else "yyyy-MM-dd". A string that
     * does not parse is returned as given.
     */
    public static String getTime(String time) {
        Date date = parse(time);
        if (date == null) return time;
        int days = daysAgo(date);
        if (days <= 0) return format(date, "HH:mm");
        if (days == 1) return "昨天";
        return format(date, thisYear(date) ? "MM-dd" : "yyyy-MM-dd");
    }

    /**
     * Moments time: "刚刚", "N分钟前", "N小时前" within a day, then "昨天", "MM-dd" or "yyyy-MM-dd";
     * withTime adds " HH:mm" to the dated forms.
     */
    public static String getMomentTime(String time, boolean withTime) {
        Date date = parse(time);
        if (date == null) return time;
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (seconds < 60) return "刚刚";
        if (seconds < 3600) return seconds / 60 + "分钟前";
        if (seconds < 86400) return seconds / 3600 + "小时前";
        String clock = withTime ? " " + format(date, "HH:mm") : "";
        if (daysAgo(date) == 1) return "昨天" + clock;
        return format(date, thisYear(date) ? "MM-dd" : "yyyy-MM-dd") + clock;
    }

    /** A length in seconds as "mm:ss". */
    public static String strToTime(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Epoch milliseconds in the given format. */
    public static String f_long_2_str(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
