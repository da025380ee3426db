/*
 * Holds a value and a date, both as plain strings, with getters and setters. Nothing here parses
 * or checks either string.
 */
package com.solriro.jnjbapp.bean;

public class EleBean {
    private String eleValue;
    private String eleDate;

    public String getEleValue() {
        return eleValue;
    }

    public void setEleValue(String eleValue) {
        this.eleValue = eleValue;
    }

    public String getEleDate() {
        return eleDate;
    }

    public void setEleDate(String eleDate) {
        this.eleDate = eleDate;
    }
}
