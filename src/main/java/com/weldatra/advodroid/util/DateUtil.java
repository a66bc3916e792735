/*
 * Parses UTC timestamps and renders dates as fixed patterns, relative ages or time remaining,
 * reading plural and label strings from resources. Each pattern has its own per-thread
 * SimpleDateFormat, since a single SimpleDateFormat shared across threads can give corrupt
 * results. Because get() resets the zone to the device default on each call, callers that need UTC
 * set it after get(). Parse failures are logged and come back as null or an empty string rather
 * than as exceptions.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/** Static helpers for parsing and formatting dates */

public class DateUtil {

    /**
     * Z is a quoted literal, not a zone field, so parsing and formatting depend on the zone set on
     * the formatter.
     */
    public final static String FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public final static String FORMAT_NO_MOTH_DAY = "MMMM yyyy";
    public final static String FORMAT_MID = "d MMM";
    public final static String FORMAT_BIRTHDAY = "yyyy-MM-dd";

    /**
     * Durations in milliseconds; SIX_DAYS equals seven days and is the cut-off for relative ages
     * in timeDiff.
     */
    public final static long ONE_SECOND = 1000;
    public final static long ONE_MINUTE = ONE_SECOND * 60;
    public final static long ONE_HOUR = ONE_MINUTE * 60;
    public final static long ONE_DAY = ONE_HOUR * 24;
    public final static long SIX_DAYS = ONE_DAY * 7;

    private static ThreadLocal<SimpleDateFormat> formatNoMonthDay = new ThreadLocalFormat(FORMAT_NO_MOTH_DAY);
    private static ThreadLocal<SimpleDateFormat> formatUTC = new ThreadLocalFormat(FORMAT_UTC);
    private static ThreadLocal<SimpleDateFormat> formatMid = new ThreadLocalFormat(FORMAT_MID);
    private static ThreadLocal<SimpleDateFormat> formatBirthday = new ThreadLocalFormat(FORMAT_BIRTHDAY);
    
    
    /**
     * Splits the time until end_time into days, hours and minutes, skipping zero parts. For
     * example, 90,060,000 ms ahead gives 1 day, 1 hour and 1 minute followed by the left label. A
     * past end time, or under one minute remaining, gives an empty string. An unparseable time
     * returns null, because calling getTime on the null Date throws and the catch logs it.
     */
    public static String formatTimeLeft(String end_time) {
        try {
            long end = formatUTC(end_time).getTime();
            long now = System.currentTimeMillis();
            long delta = end - now;

            if (delta < 0) {
                return "";
            } else {

                int minutes = (int) ((delta / (60 * 1000)) % 60);
                int hours = (int) ((delta / (60 * 60 * 1000)) % 24);
                int days = (int) (delta / (60 * 60 * 1000 * 24));

                StringBuilder time = new StringBuilder();
                Resources res = WeldaTraApplication.getInstance().getResources();

                if(days > 0) {
                    time.append(res.getQuantityString(R.plurals.days_only, days, days)).append(" ");
                }
                if(hours > 0) {
                    time.append(res.getQuantityString(R.plurals.hours_only, hours, hours)).append(" ");
                }
                if(minutes > 0) {
                    time.append(res.getQuantityString(R.plurals.minutes_only, minutes, minutes)).append(" ");
                }

                if (StringUtils.isNotBlank(time)) {
                    time.append(res.getString(R.string.left));
                }

                return time.toString();
            }
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    public static Date formatUTC(String date) {
        try {
            SimpleDateFormat format = formatUTC.get();
            // Must come after get(), which has just reset the zone to the device default.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(date);
        } catch (ParseException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Re-renders a UTC timestamp in another pattern, or returns null if the input can't be parsed.
     */
    public static String formatUTC(String date, String formatOut) {
        Date parsed = formatUTC(date);
        return parsed == null ? null : format(parsed, formatOut);
    }

    /**
     * Output is in the device default zone, because get() resets it, except that the FORMAT_UTC
     * pattern is written in UTC. An unlisted pattern falls back to the FORMAT_UTC pattern.
     */
    public static String format(Date date, String formatOut) {
        switch (formatOut) {
            case FORMAT_NO_MOTH_DAY:
                return formatNoMonthDay.get().format(date);
            case FORMAT_UTC:
                break;
            case FORMAT_MID:
                return formatMid.get().format(date);
            case FORMAT_BIRTHDAY:
                return formatBirthday.get().format(date);
        }

        SimpleDateFormat utc = formatUTC.get();
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(date);
    }

    /**
     * Returns an empty string for blank or unparseable input.
     */
    public static String timeDiff(Context context, String publishedAtTime) {
        Resources res = context.getResources();
        String timeDiffAsString = "";

        if (StringUtils.isNotBlank(publishedAtTime)) {
            long nowAsEpochTime = System.currentTimeMillis();
            Date parsedPublishedAtDate = formatUTC(publishedAtTime);

            if (parsedPublishedAtDate == null) {
                return timeDiffAsString;
            }

            long publishedAtAsEpochGMTTime = parsedPublishedAtDate.getTime();
            // Holds milliseconds and is compared with the millisecond constants: under a minute
            // gives just_now, 90 minutes gives 1 hour, 3 days gives 3 days, and seven days or more
            // gives an abbreviated date with the year.
            long timeDiffInSeconds = nowAsEpochTime - publishedAtAsEpochGMTTime;

            if (timeDiffInSeconds < ONE_HOUR) {   // less than 1 hour?
                long minutes = timeDiffInSeconds / ONE_MINUTE;
                if (minutes == 0) {
                    timeDiffAsString = res.getString(R.string.just_now);
                } else {
                    timeDiffAsString = res.getQuantityString(R.plurals.minutes, (int) minutes, minutes);
                }
            } else if (timeDiffInSeconds < ONE_DAY) {   // less than 1 day?
                long hours = timeDiffInSeconds / ONE_HOUR;
                timeDiffAsString = res.getQuantityString(R.plurals.hours, (int) hours, hours);
            } else if (timeDiffInSeconds < SIX_DAYS) {   // less than 7 days?
                long days = timeDiffInSeconds / ONE_DAY;
                timeDiffAsString = res.getQuantityString(R.plurals.days, (int) days, days);
            } else {
                timeDiffAsString = DateUtils.formatDateTime(context, parsedPublishedAtDate.getTime(),
                        (DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR));
            }

        }

        return timeDiffAsString;
    }
    
    /**
     * Builds one formatter per thread on first use with the device locale; the overriding get()
     * reapplies the default zone on each call, so a zone set earlier on that thread is not carried
     * into the next use.
     */
    private static class ThreadLocalFormat extends ThreadLocal<SimpleDateFormat> {
        private String format;
        ThreadLocalFormat(String format) {
            this.format = format;
        }

        @Override protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(this.format, Locale.getDefault());
        }

        @Override public SimpleDateFormat get() {
            SimpleDateFormat format = super.get();
            format.setTimeZone(TimeZone.getDefault());
            return format;
        }
    }
}
