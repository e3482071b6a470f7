/*
 * Shared constants: the MMKV key for the cached user, two int codes and a three-state enum.
 */
package com.ixvoro.dduser.util;

public class Constants {

    public static final String USERINFO = "USERINFO";
    public static final int WECHAT = 0;
    public static final int ZHI_FU_BAO = 1;


    public enum LOCATION_REQUEST {
        ON_REQUEST,
        ON_ERROR,
        ON_RESULT,
    }
}
