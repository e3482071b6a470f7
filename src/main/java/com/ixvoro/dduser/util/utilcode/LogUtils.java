/*
 * Joins any number of values with single spaces and logs them at info level under the given tag; a
 * null value prints as "null".
 */
package com.ixvoro.dduser.util.utilcode;

import android.util.Log;

/**
 * 功能描述 : 带标签的日志
 */
public class LogUtils {

    public static void iTag(String tag, Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(content);
        }
        Log.i(tag, sb.toString());
    }
}
