/*
 * Builds the last n days as formatted strings in the default time zone and locale, oldest first
 * and today last. The two shorter methods only fix the pattern and call the three-argument form.
 */
package com.solriro.jnjbapp.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 最近n天，最早的在前，今天在最后
 */
public class DayUtils {

    /**
     * 每天的两位日期，如 "05"
     */
    public static ArrayList<String> getDays(int n) {
        return getDays(n, "dd");
    }

    /**
     * 每天的 月.日，如 "12.05"
     */
    public static ArrayList<String> getMonthDays(int n) {
        return getDays(n, "MM.dd");
    }

    /**
     * 每天按 pattern 格式化
     */
    public static ArrayList<String> getDays(int n, String pattern) {
        ArrayList<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // i counts down from n-1 to 0, so n = 3 gives the day before yesterday, yesterday and
        // today, in that order. An n of 0 or less skips the loop and returns an empty list.
        for (int i = n - 1; i >= 0; i--) {
            Calendar calendar = Calendar.getInstance();
            // A fresh Calendar each pass makes every subtraction start from now. Calendar.add
            // carries across month and year ends.
            calendar.add(Calendar.DAY_OF_MONTH, -i);
            days.add(format.format(calendar.getTime()));
        }
        return days;
    }
}
