/*
 * Keeps app settings in one private preferences file, "wk_sp", behind a lazily created singleton.
 * initSP must run first: it opens the file and takes the editor that every putSP call writes
 * through and commits. Per-user data (sport, rounds, weights and targets) is keyed by the username
 * in the stored login record, so putUserInfo must have stored a user before those calls. Object
 * lists go through SaveObjectUtils, while step history is kept as JSON text.
 */
package com.solriro.jnjbapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solriro.jnjbapp.SportApplication;
import com.solriro.jnjbapp.base.BaseApplication;
import com.solriro.jnjbapp.bean.RoundBean;
import com.solriro.jnjbapp.bean.SportBean;
import com.solriro.jnjbapp.bean.StepBean;
import com.solriro.jnjbapp.bean.UserBean;
import com.solriro.jnjbapp.bean.WeightBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SPUtil {

    /**
     * Shared by every caller; it stays null until initSP runs, so any read or write before that
     * throws NullPointerException.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static SPUtil instance;

    /**
     * The first unlocked test skips the lock once the instance exists; the second test inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static SPUtil getInstance(){
        if (instance == null){
            synchronized (SPUtil.class){
                if (instance == null){
                    instance = new SPUtil();
                }
            }
        }
        return instance;
    }

    public void initSP(){
        if(sharedPreferences == null){
            sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("wk_sp", Context.MODE_PRIVATE);
        }

        // A fresh editor is taken on every call, even when the file was already open.
        editor = sharedPreferences.edit();
    }

    public void putSP(String key, String value){
        editor.putString(key,value);
        // commit writes synchronously and blocks the calling thread until done; its boolean result
        // is ignored.
        editor.commit();
    }

    public void putSP(String key, boolean value){
        editor.putBoolean(key,value);
        editor.commit();
    }

    public void putSP(String key, int value){
        editor.putInt(key,value);
        editor.commit();
    }

    public String getSPValue(String key, String defValue){
        return sharedPreferences.getString(key,defValue);
    }

    public boolean getSPValue(String key, boolean defValue){
        return sharedPreferences.getBoolean(key,defValue);
    }

    public int getSPValue(String key, int defValue){
        return sharedPreferences.getInt(key, defValue);
    }

    public SharedPreferences getSP(){
        return sharedPreferences;
    }

    public void setLogin(boolean isLogin){
        putSP("is_login",isLogin);
    }

    public boolean isLogin(){
        return getSPValue("is_login",false);
    }

    public static void putUserList(List<UserBean> list){
        new SaveObjectUtils(SportApplication.getAppContext(), "user_table").setObject("user_info", list);
    }

    public static List<UserBean> getUserList(){
        // getObject is given only the element class, so its result is cast through a raw List to
        // the list type, unchecked.
        return (List) new SaveObjectUtils(SportApplication.getAppContext(), "user_table").getObject("user_info", UserBean.class);

    }

    public static void putUserInfo(UserBean user){
        new SaveObjectUtils(SportApplication.getAppContext(), "object_table").setObject("login_info", user);
    }

    public static UserBean getUserInfo(){
        return new SaveObjectUtils(SportApplication.getAppContext(), "object_table").getObject("login_info", UserBean.class);

    }

    public void setFirst(boolean isFirst){
        putSP("is_first",isFirst);
    }

    public boolean isFirst(){
        return getSPValue("is_first",false);
    }

    public static void putSport(List<SportBean> list){
        // The key is the logged-in username, so each user has a separate entry in sport_table; the
        // login record is read again on every call.
        new SaveObjectUtils(SportApplication.getAppContext(), "sport_table").setObject(getUserInfo().getUsername(), list);
    }

    public static List<SportBean> getSport(){
        return (List) new SaveObjectUtils(SportApplication.getAppContext(), "sport_table").getObject(getUserInfo().getUsername(), SportBean.class);

    }

    public static void putRounds(List<RoundBean> list){
        new SaveObjectUtils(SportApplication.getAppContext(), "round_table").setObject(getUserInfo().getUsername(), list);
    }

    public static List<RoundBean> getRounds(){
        return (List) new SaveObjectUtils(SportApplication.getAppContext(), "round_table").getObject(getUserInfo().getUsername(), RoundBean.class);
    }

    public static void putWeights(List<WeightBean> list){
        new SaveObjectUtils(SportApplication.getAppContext(), "weight_table").setObject(getUserInfo().getUsername(), list);
    }

    public static List<WeightBean> getWeights(){
        return (List) new SaveObjectUtils(SportApplication.getAppContext(), "weight_table").getObject(getUserInfo().getUsername(), WeightBean.class);
    }

    public String getTarget() {
        // The key is the username with "weight" appended, e.g. user "u1" gives "u1weight"; "--" is
        // returned when no target is stored.
        return getSPValue(getUserInfo().getUsername() + "weight", "--");
    }

    public void setTarget(String weightTarget) {
        putSP(getUserInfo().getUsername() + "weight", weightTarget);
    }

    public  void setTargetStepCount(int count) {
        putSP(getUserInfo().getUsername() + "target", count);

    }

    public  int getTargetStepCount() {
        // Defaults to 5000 steps when this user has no stored target.
        return getSPValue(getUserInfo().getUsername() + "target", 5000);
    }

    public  void setStepCount(int i) {
        // Keyed by today's date as yyyy-MM-dd in the default time zone, not by user, so all users
        // share one count per day.
        putSP(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()), i);
    }

    public  int getStepCount(String date) {
        // date must use the same yyyy-MM-dd form as setStepCount; a day with no entry gives 0.
        return getSPValue(date, 0);
    }

    public  void setDayStepCount(int i) {
        putSP("day", i);
    }

    public  int getDayStepCount() {
        return getSPValue("day", 0);
    }

    // Replaces any stored entry with the same time before appending the new one
    public static void putStepCountList(StepBean bean){
        // The whole history is read, changed and written back as one JSON string, so each call
        // costs more as entries accumulate.
        List<StepBean> list = getStepCountList();
        if(list == null){
            list = new ArrayList<>();
        }
        for(int i = 0; i < list.size(); i++){
            // bean.getTime() must not be null, since equals is called on it.
            if(bean.getTime().equals(list.get(i).getTime())){
                list.remove(i);
            }
        }
        list.add(bean);
        getInstance().putSP("step_table", JSON.toJSONString(list));
    }

    public static List<StepBean> getStepCountList(){
        String value = getInstance().getSPValue("step_table", "");
        if(TextUtils.isEmpty(value)){
            // Returns null rather than an empty list when nothing is stored, so callers must
            // check, as putStepCountList does.
            return null;
        }
        return JSON.parseArray(value, StepBean.class);
    }
}
