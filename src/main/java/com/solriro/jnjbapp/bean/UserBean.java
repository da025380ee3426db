/*
 * Holds a username and a password as strings. AppTestBase.loggedIn fills one and saves it with
 * SPUtil.putUserInfo.
 */
package com.solriro.jnjbapp.bean;

public class UserBean {
    private String username;
    private String pwd;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
