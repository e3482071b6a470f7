/*
 * Static checks for phone numbers, passwords and blank strings; the regex checks return false for
 * null instead of throwing.
 */
package com.ixvoro.dduser.util;

import java.util.regex.Pattern;

/**
 * 功能描述 : 输入校验
 */
public final class Validation {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 密码：6-16 位，只含字母和数字，且两者都有 */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$");

    private Validation() {
    }

    public static boolean isMobile(String str) {
        // matches() needs the whole string to fit, so "13812345678 " with a trailing space fails;
        // callers must trim first.
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isPassword(String str) {
        return str != null && PASSWORD.matcher(str).matches();
    }

    /** null、空串或只有空白时为 true */
    public static boolean StrisNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean StrNotNull(String str) {
        return !StrisNull(str);
    }
}
