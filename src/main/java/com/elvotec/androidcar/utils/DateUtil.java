package com.elvotec.androidcar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers of the booking and filter screens. Stamps are milliseconds unless the name says
 * seconds. All formats use the device time zone.
 */
public class DateUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    private static final long ONE_HOUR = 60 * 60 * 1000L;

    //今天的日期，如 2024-03-05
    public static String StringData() {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(new Date());
    }

    //当前日期和时间，如 2024-03-05 14:30
    public static String StringDatas() {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date());
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" when isPreciseTime is set and "yyyy-MM-dd" otherwise (text after
     * the date is ignored). Returns 0 when the text does not parse.
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            return new SimpleDateFormat(isPreciseTime ? DATE_TIME : DATE, Locale.CHINA).parse(dateStr).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    //日期加减天数，如 addDateStr("2024-02-28", 2) = "2024-03-01"；无法解析时原样返回
    public static String addDateStr(String date, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE, Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm" to a millisecond stamp as text, e.g. "2024-03-05 08:00" gives
     * "1709596800000" in UTC+8. Extra spaces before the hour are accepted.
     */
    public static String dateToStamp(String time) throws ParseException {
        Date date = new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(time);
        return String.valueOf(date.getTime());
    }

    //Date 转 秒级时间戳
    public static long getSecondTimestampTwo(Date date) {
        if (date == null) {
            return 0;
        }
        return date.getTime() / 1000;
    }

    //从明天起的七个日期，如 "03月06日"（调用方在前面加上年份）
    public static List<String> getSevendates() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(sdf.format(calendar.getTime()));
        }
        return dates;
    }

    //"yyyy年MM月dd日" 转 毫秒时间戳，无法解析时为 0
    public static long getStringToDate(String time) {
        try {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Compares two "yyyy-MM-dd" dates: 1 when the end lies before the start, 2 when they are the
     * same day, 3 when the end is later, 0 when either does not parse (e.g. still empty).
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE, Locale.CHINA);
        try {
            long start = sdf.parse(startTime).getTime();
            long end = sdf.parse(endTime).getTime();
            if (end < start) {
                return 1;
            } else if (end == start) {
                return 2;
            }
            return 3;
        } catch (Exception e) {
            return 0;
        }
    }

    //进场时间是否至少比现在晚一个小时
    public static boolean isSubmit(long time) {
        return time - System.currentTimeMillis() >= ONE_HOUR;
    }

    //毫秒时间戳按给定格式输出
    public static String longToString(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }
}
