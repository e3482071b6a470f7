/*
 * Android log wrappers: i and e use fixed tags, iL and eL take the caller's tag, and two helpers
 * log screen names under their own tags.
 */
package com.ixvoro.dduser.util;

import android.util.Log;

/**
 * 功能描述 : Log日志打印
 */

public class LogTool {


    /**
     * Tags are public and not final, so reassigning one changes the tag for every later call.
     */
    public static String i_verbose = "i_verbose";
    public static String e_error = "e_error";
    public static String activityName = "openActivityName";
    public static String fragmentName = "openFragmentName";

    /**
     * 信息日志打印
     */

    public static void i(String message){
        Log.i(i_verbose,message);
    }

    public static void iL(String tag,String message){
        Log.i(tag,message);
    }


    /**
     * 打印当前页面名称
     * @param message Activity名称
     */
    public static void activityName(String message){
        Log.i(activityName,message);
    }


    /**
     * 打印弹框名称log
     * @param message 弹框名称
     */
    public static void fragmentName(String message) {
        Log.i(fragmentName,message);
    }


    /**
     * 错误日志打印
     */

    public static void e(String message){
        Log.e(e_error,message);
    }

    public static void eL(String tag,String message){
        Log.e(tag,message);
    }
}
