/*
 * Event passed through EventBus. code selects what happened, and data is the payload. data stays
 * null when the one-argument constructor is used. Both fields are public and mutable.
 */
package com.solriro.jnjbapp.base;

/**
 * EventBus事件：code区分事件类型，data携带数据
 */
public class BaseEventBean<T> {
    public int code;
    public T data;

    public BaseEventBean(int code) {
        this.code = code;
    }

    public BaseEventBean(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
