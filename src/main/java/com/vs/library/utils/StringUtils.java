package com.vs.library.utils;

public class StringUtils {

    /**
     * @return true for null or ""
     */
    public static boolean isNull(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    /**
     * @return text safe to show: "" for null or the text "null"
     */
    public static String clear(String str) {
        if (str == null || "null".equals(str)) {
            return "";
        }
        return str;
    }

    /**
     * Null-safe equals; two nulls are equal.
     */
    public static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
