/*
 * Holds a boolean flag and a URL string with getters and setters. A new instance has openFlag
 * false and url null until a setter runs.
 */
package com.solriro.jnjbapp.bean;

public class ResPonseBean {
    private boolean openFlag;
    private String url;

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
