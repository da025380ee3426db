/*
 * Holds a name, num, day and content, all as strings. Being Serializable, with only String fields,
 * it can be put whole into a Bundle or Intent extra with putSerializable and read back on another
 * screen.
 */
package com.solriro.jnjbapp.bean;

import java.io.Serializable;

public class RoundBean implements Serializable {
    private String name;
    private String num;
    private String day;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
