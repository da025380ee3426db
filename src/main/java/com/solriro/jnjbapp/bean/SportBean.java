/*
 * Holds a name, day, time and content, all as strings. It is Serializable with only String fields,
 * so a screen can pass one whole through a Bundle or Intent extra.
 */
package com.solriro.jnjbapp.bean;

import java.io.Serializable;

public class SportBean implements Serializable {
    private String name;
    private String day;
    private String time;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
