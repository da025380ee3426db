/*
 * Pairs a day with a num value, both kept as strings and both null until set.
 */
package com.solriro.jnjbapp.bean;

public class WeightDayBean {
    private String day;
    private String num;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
