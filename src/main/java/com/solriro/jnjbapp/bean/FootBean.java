/*
 * Carries five text fields (meal, degrees, day, name and content) with plain getters and setters.
 * Every value, including degrees and day, is a String, so no number or date format is enforced
 * here; callers decide how each is written and read. A new instance has every field null.
 */
package com.solriro.jnjbapp.bean;

public class FootBean {
    private String meal;
    private String degrees;
    private String day;
    private String name;
    private String content;

    public String getMeal() {
        return meal;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public String getDegrees() {
        return degrees;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
