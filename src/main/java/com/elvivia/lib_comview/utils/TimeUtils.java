/*
 * Static helpers that convert between epoch-millisecond strings, formatted date text and Calendar
 * objects, and compare timestamps against the device's current date. Every method is static and
 * builds its own SimpleDateFormat, Calendar or Time per call, so no state is shared between calls.
 * Failure handling differs from method to method: some return an empty string, 0 or false, some
 * fall back to a default value, and some let a parse exception escape to the caller.
 */
package com.elvivia.lib_comview.utils;

import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 时间格式转换工具类
 */

public class TimeUtils {


    /* 时间戳按指定格式转换为日期字符串 */
    public static String getDataTime(String format, String timeStamp) {
        // The formatter is built before the empty check, so an invalid pattern throws even when
        // the timestamp is empty; a non-numeric timestamp makes parseLong throw.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if (StringUtils.isEmpty(timeStamp))
            return "";
        long lt = Long.parseLong(timeStamp);
        Date date = new Date(lt);
        String res = sdf.format(date);
        return res;
    }


    public static String getDateTime() {
        Date time = new Date();
        // toLocaleString is used here only for the log line; the returned text comes from the
        // fixed pattern below.
        Log.i("md", "时间time为： " + time.toLocaleString());
        // 显示的格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(time);
    }

    public static String getWeek(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails, the exception is only printed and the calendar keeps the current
            // instant, so today's weekday is returned.
            calendar.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The checks are mutually exclusive, so exactly one day character is appended to the
        // prefix.
        String week = "星期";
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            week = week + "天";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            week = week + "一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            week = week + "二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            week = week + "三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            week = week + "四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            week = week + "五";
        }

        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            week = week + "六";
        }
        return week;
    }


    public static boolean isToday(String timeStamp) {


        if (StringUtils.isEmpty(timeStamp))
            return false;

        long l = 0;

        try {
            // A non-numeric timestamp leaves l at 0, so the epoch's date is compared with today.
            l = Long.valueOf(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Time time = new Time();
        // Only year, month and day of month are captured, so any time on the same local calendar
        // day counts as today.
        time.set(l);

        int thenYear = time.year;
        int thenMonth = time.month;
        int thenMonthDay = time.monthDay;

        time.set(System.currentTimeMillis());

        Log.d("test", "isToday when " + timeStamp + "  timeStamp" + time.toString());

        return (thenYear == time.year)
                && (thenMonth == time.month)
                && (thenMonthDay == time.monthDay);

    }


    public static boolean isYesterday(String timeStamp) {


        if (StringUtils.isEmpty(timeStamp))
            return false;

        long l = 0;
        try {
            l = Long.valueOf(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Time fields are read in the default time zone, so "yesterday" is judged against
        // local midnight.
        Time time = new Time();
        time.set(l);

        int thenYear = time.year;
        int thenMonth = time.month;
        int thenMonthDay = time.monthDay;

        time.set(System.currentTimeMillis());
        // 退回一天并规范化，跨月跨年时也能得到正确的昨天
        time.monthDay -= 1;
        // For example, on March 1 monthDay becomes 0, and normalize rolls it back to the last day
        // of February, including leap years.
        time.normalize(true);

        return (thenYear == time.year)
                && (thenMonth == time.month)
                && (thenMonthDay == time.monthDay);

    }


    public static boolean isToyear(String timeStamp) {
        if (StringUtils.isEmpty(timeStamp))
            return false;

        long l = 0;

        try {
            l = Long.valueOf(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Time time = new Time();
        time.set(l);

        int thenYear = time.year;
        time.set(System.currentTimeMillis());
        // Only the year field is compared; month and day are ignored.
        return (thenYear == time.year);

    }


    /**
     * 时间戳按指定格式转换为日期字符串
     */

    public static String stampToDate(String timeStamp, String style) {


        if (StringUtils.isEmpty(timeStamp))
            return "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style);
        // A non-numeric timestamp throws NumberFormatException, because, unlike the Time-based
        // checks, there is no catch here.
        Long times = new Long(timeStamp);
        String date = simpleDateFormat.format(new Date(times));


        return date;
    }

    /**
     * 取得系统昨天的时间
     * * @param style
     */
    public static String getYesteday(String style) {
        Calendar cal = Calendar.getInstance();
        // Calendar.add carries the change across month and year boundaries, e.g. January 1 becomes
        // December 31 of the previous year.
        cal.add(Calendar.DATE, -1);
        Date d = cal.getTime();

        SimpleDateFormat sp = new SimpleDateFormat(style);
        String yesterday = sp.format(d);//获取昨天日期

        return yesterday;
    }

    /**
     * 取得相对今天偏移指定天数的日期
     */
    public static String getDay(String style, int month) {


        Date date = new Date();// 取时间
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, month);//把日期往后增加指定天数,整数  往后推,负数往前移动
        date = calendar.getTime(); //这个时间就是日期偏移后的结果
        SimpleDateFormat formatter = new SimpleDateFormat(style);
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
     * 取得N小时后的时间
     * * @return dateString
     */

    public static String getDayAfter(String style, long hour) {


        Date date = new Date();// 取时间
        SimpleDateFormat formatter = new SimpleDateFormat(style);
        String dateString;
        if (hour == 0) {
            dateString = formatter.format(date);
        } else {


            // The hour count is converted to milliseconds, e.g. 2 becomes 7,200,000 ms; the zero
            // branch gives the same result as this one.
            dateString = formatter.format(new Date(date.getTime() + hour * 60 * 60 * 1000));
        }


        return dateString;
    }

    /**
     * 获取系统时间
     * * @param style
     */
    public static String getTime(String style) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style);
        String d = simpleDateFormat.format(new Date());
        return d;
    }


    /**
     * 根据时间戳  获取当月1-12月
     */
    public static String getMonth(String timeStamp) {
        // The literal text "null" is treated like an empty value.
        if (StringUtils.isEmpty(timeStamp) || TextUtils.equals("null", timeStamp))
            return "";
        String month = "";
        try {
            long l = Long.valueOf(timeStamp);
            // Date.getMonth is zero-based, so a timestamp in January gives 0 + 1 = "1", and
            // December gives "12".
            int mon = new Date(l).getMonth() + 1;
            month = "" + mon;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return month;
    }

    /**
     * 将描述时间转换为时间戳
     */
    public static long dateToStamp(String style, String dateTime) {

        if (StringUtils.isEmpty(dateTime))
            return 0;

        long time = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style);
            Date f = simpleDateFormat.parse(dateTime);
            time = f.getTime();
        } catch (ParseException e) {
            // A parse failure returns 0, the same as empty input, so callers cannot tell the two
            // apart.
            time = 0;
        }

        return time;
    }


    /**
     * 两个时间相差的小时数，解析失败返回 0
     */
    public static long dateToStamp(String style, String time, String systemTime) {
        long hours = 0;
        DateFormat sdf = new SimpleDateFormat(style);
        try {
            Date d1 = sdf.parse(time);
            Date d2 = sdf.parse(systemTime);
            long diff = d1.getTime() - d2.getTime();

            // Integer division truncates toward zero, so 90 minutes gives 1 and -90 minutes gives
            // -1; the result is negative when time is earlier than systemTime.
            hours = diff / (1000 * 60 * 60);


        } catch (Exception e) {
        }
        return hours;
    }


    /**
     * 这样将会将时间转化指定的格式（服务器时间和往往手机的系统时间可能不一样，所以
     * 这里采用传递服务器时间，作为基准，获取一个Calendar对象）
     * */
    public static Calendar getCalendarByInintData(String initDateTime)
    {
        // Fields not set below, namely seconds and milliseconds, keep the current clock's values.
        Calendar calendar = Calendar.getInstance();//获取当前时间

        //前面是年月日，后面时分   分别分割开来
        String initDate = spliteString(initDateTime, "日", "index", "front"); //日期  2014年2月16日
        String initTime = spliteString(initDateTime, "日", "index", "back");//  时间  12:11
        // The date part is split again at the year character and then the month character, so
        // "2014年2月16" yields y "2014", m "2" and d "16".
        String y = spliteString(initDate, "年", "index", "front");   //年  2014
        String temp = spliteString(initDate, "年", "index", "back");//月    2月16日
        String m = spliteString(temp, "月", "index", "front");
        String d = spliteString(temp, "月", "index", "back");

        String hour = spliteString(initTime, ":", "index", "front");
        String muniter = spliteString(initTime, ":", "index", "back");
        //将当前时间年月日时分换成数据的，其他不变
        calendar.set(Integer.valueOf(y.trim()), Integer.valueOf(m.trim()) - 1, Integer.valueOf(d.trim()),
                Integer.valueOf(hour.trim()), Integer.valueOf(muniter.trim()));
        return  calendar;

    }


    /*
     * 分割字符串
     * str  需要分割的字符    spr  分割符 ， tag ：分割位置判断参数，获取第一个或者最后一个，second：截取位置，截取完以后，是否区分前后 ，***/
    public static String spliteString(String str, String spr, String tag, String second){

        // A tag of "index" selects the first occurrence; any other value selects the last.
        int strIndex;
        if (tag.equalsIgnoreCase("index"))
            strIndex = str.indexOf(spr);
        else
            strIndex = str.lastIndexOf(spr);
        // "front" returns the text before the separator and any other value the text after it; if
        // the separator is absent, either way gives "".
        if (second.equalsIgnoreCase("front"))
            return (strIndex != -1) ? str.substring(0, strIndex) : "";
        else
            return (strIndex != -1) ? str.substring(strIndex + 1, str.length()) : "";
    }

    /**
     * 数字小于10 其前面返回 0
     */
    public static String returnBz(int xz) {

        // Single-digit values are padded for display, e.g. 7 becomes "07", while 12 stays "12".
        if (xz < 10) {
            return "0" + xz;
        } else {
            return xz + "";
        }

    }

}
