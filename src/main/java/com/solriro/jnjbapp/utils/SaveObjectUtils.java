/*
 * Stores one object or list per key as a fastjson string in the private SharedPreferences file
 * named at construction. setObject writes synchronously with commit, and getObject parses the
 * string back, choosing array or object parsing from the stored text.
 */
package com.solriro.jnjbapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * 把对象或对象列表以JSON保存在私有SharedPreferences文件fileName中
 */
public class SaveObjectUtils {

    private SharedPreferences sharedPreferences;

    public SaveObjectUtils(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * value为null时清除key
     */
    public void setObject(String key, Object value) {
        if (value == null) {
            // Removing the key means a later getObject finds no string and returns null.
            sharedPreferences.edit().remove(key).commit();
        } else {
            sharedPreferences.edit().putString(key, JSON.toJSONString(value)).commit();
        }
    }

    /**
     * 保存的是列表时返回该类型的列表，未保存时返回null
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject(String key, Class<T> clazz) {
        String json = sharedPreferences.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A stored list serializes to text starting with "[". parseArray then returns a List of
        // clazz, so T is really a List here: reading back a saved List<FootBean> takes
        // FootBean.class, and the caller must treat the result as a List.
        if (json.startsWith("[")) {
            return (T) JSON.parseArray(json, clazz);
        }
        return JSON.parseObject(json, clazz);
    }
}
