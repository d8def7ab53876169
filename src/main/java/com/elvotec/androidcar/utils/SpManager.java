/*
 * Persists the app's login flag, guide flag, token, signed-in user, city name, coordinates and
 * unread-message flag through SharedPrefsUtil, with one fixed key per value. Each setter and its
 * getter must use the same key string, so renaming a key on only one side makes the getter read a
 * different, unset entry. The user record is the only value stored as JSON, and it is written and
 * read with Gson.
 */
package com.elvotec.androidcar.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.biz.UserInfoBean;

public class SpManager {

    /**
     * 获取登录状态
     */
    public static Boolean getLoginStatus(Context context) {
        return SharedPrefsUtil.getBooleanValue(context, "loginState");
    }

    /**
     * 设置登录状态
     */
    public static void setLoginStatus(Context context, boolean loginStatus) {
        SharedPrefsUtil.putBooleanValue(context, "loginState", loginStatus);
    }

    /**
     * 设置引导状态
     */
    public static void setGuide(Context context, boolean guide) {
        SharedPrefsUtil.putBooleanValue(context, "guide", guide);
    }

    /**
     * 获取引导状态
     */
    public static boolean getGuide(Context context) {
        return SharedPrefsUtil.getBooleanValue(context, "guide");
    }

    /**
     * 设置token
     */
    public static void setToken(Context context, String token) {
        SharedPrefsUtil.putStringValue(context, "token", token);
    }

    /**
     * 获取Token
     */
    public static String getToken(Context context) {
        return SharedPrefsUtil.getStringValue(context, "token");
    }

    /**
     * 获取用户登录信息
     */
    public static UserInfoBean getLoginUserInfo(Context context) {
        // The user is kept as one JSON string under the userInfo key. An empty string means none
        // was saved, and the method then returns null, so callers must check for null before using
        // the result.
        String account = SharedPrefsUtil.getStringValue(context, "userInfo");
        if (!account.isEmpty()) {
            Gson gson = new Gson();
            UserInfoBean userInfoBean = gson.fromJson(account, UserInfoBean.class);
            return userInfoBean;
        }
        return null;
    }

    /**
     * 设置用户登录信息
     */
    public static void setLoginUserInfo(Context context, UserInfoBean userInfo) {
        // Serializes the whole bean with Gson and replaces any earlier user; getLoginUserInfo
        // reverses this using the same class.
        Gson gson = new Gson();
        String account = gson.toJson(userInfo);
        SharedPrefsUtil.putStringValue(context, "userInfo", account);
    }

    /**
     * 设置城市名
     */
    public static void setCityName(Context context, String cityName) {
        SharedPrefsUtil.putStringValue(context, "cityName", cityName);
    }

    /**
     * 获取城市名
     */
    public static String getCityName(Context context) {
        return SharedPrefsUtil.getStringValue(context, "cityName");
    }

    /**
     * 设置城市纬度
     */
    public static void setLat(Context context, String lat) {
        // Coordinates are stored as text, so callers must parse them back into numbers themselves.
        SharedPrefsUtil.putStringValue(context, "lat", lat);
    }

    /**
     * 获取城市纬度
     */
    public static String getLat(Context context) {
        return SharedPrefsUtil.getStringValue(context, "lat");
    }

    /**
     * 设置城市经度
     */
    public static void setLng(Context context, String Lng) {
        SharedPrefsUtil.putStringValue(context, "lng", Lng);
    }

    /**
     * 获取城市经度
     */
    public static String getLng(Context context) {
        return SharedPrefsUtil.getStringValue(context, "lng");
    }

    /**
     * 设置有新消息
     */
    public static void setUnReadMsg(Context context, boolean unReadMsg) {
        // Only a yes/no flag is kept here, not a count of unread messages.
        SharedPrefsUtil.putBooleanValue(context, "unReadMsg", unReadMsg);
    }

    /**
     * 获取是否有新消息
     */
    public static boolean getUnReadMsg(Context context) {
        return SharedPrefsUtil.getBooleanValue(context, "unReadMsg");
    }


}
