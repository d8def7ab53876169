/*
 * Converts between epoch times and minute-precision "yyyy-MM-dd HH:mm" strings in the default time
 * zone, and formats durations as counts of half hours.
 */
package com.elvotec.androidcar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private static long base_hour = 1000 * 60 * 60;
    private static long base_minute = 1000 * 60;

    //获取 当前时间 毫秒数
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    //获取 当前时间 秒数
    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    //根据 时间戳 获取 时间
    public static String getTimeStr(long timeSeconds) {
        // Takes seconds, not milliseconds, which is why the value is multiplied by 1000.
        return sdf.format(new Date(timeSeconds * 1000));
    }

    //获取 当前 时间String
    public static String getCurrentTimeSting() {
        return sdf.format(new Date());
    }

    //获取 时间String  转 时间戳
    public static long getTimeStringToMillis(String time) {
        try {
            Date date = sdf.parse(time);
            if (date != null)
                return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparseable text yields 0, which is the same value as the epoch itself.
        return 0;
    }

    //毫秒时长 转 小时String（按半小时计）
    public static String getPoorString(long millis) {
        // Truncates to whole minutes and hours. For example, 5,400,000 ms is 90 minutes: hour 1,
        // part 30, giving 1.5小时. 89 minutes gives 1小时.
        int minute = (int)(millis/base_minute);
        int hour = minute/60;
        int part = minute % 60;
        if(part < 30){
            return hour + "小时";
        }else{
            return hour + ".5小时";
        }
    }

}
