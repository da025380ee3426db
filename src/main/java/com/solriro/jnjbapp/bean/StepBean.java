/*
 * Pairs a step count with a time string. The count is an int, so it starts at 0, while time starts
 * null.
 */
package com.solriro.jnjbapp.bean;

public class StepBean {
    private int count;
    private String time;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
