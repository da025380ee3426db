/*
 * Small formatting helpers: masking an 11-digit phone number, and today's and yesterday's dates as
 * yyyy-MM-dd in the default time zone.
 */
package com.solriro.jnjbapp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Tools {

    /**
     * 11位手机号隐藏中间四位：13900001111 -> 139****1111，其他账号原样显示
     */
    public static String mobileEncrypt(String mobile) {
        // Only a string of exactly 11 digits is masked; null and every other value come back
        // unchanged.
        if (mobile == null || !mobile.matches("\\d{11}")) {
            return mobile;
        }
        // substring(0, 3) keeps the first three digits and substring(7) the last four, so four "*"
        // stand in for the middle four.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getDay() {
        return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
    }

    /**
     * 昨天，yyyy-MM-dd
     */
    public static String getBeforeDay() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries over month and year ends, so on the first of a month this gives the
        // last day of the month before.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
