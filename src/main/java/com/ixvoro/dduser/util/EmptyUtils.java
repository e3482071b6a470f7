/*
 * Thin wrappers over TextUtils.isEmpty: null and zero length count as empty, but a string of
 * spaces does not.
 */
package com.ixvoro.dduser.util;

import android.text.TextUtils;

/**
 * 功能描述 : 判空
 */
public class EmptyUtils {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !TextUtils.isEmpty(str);
    }
}
