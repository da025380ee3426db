/*
 * Holds four strings: day, weight, content and data. Weight is text, not a number, so any
 * arithmetic needs parsing by the caller. All fields start null.
 */
package com.solriro.jnjbapp.bean;

public class WeightBean {
    private String day;
    private String weight;
    private String content;
    private String data;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
