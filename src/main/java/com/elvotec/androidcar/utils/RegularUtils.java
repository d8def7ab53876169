/*
 * Checks email format; null gives false and surrounding spaces are trimmed first.
 */
package com.elvotec.androidcar.utils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegularUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    //邮箱格式，如 name@example.com
    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
