/*
 * Prepares credential and request values: the login password is returned as given, and the pay
 * password goes through MD5Util.getMD5. getSign turns a map into JSON text.
 */
package com.ixvoro.dduser.util;

import com.ixvoro.dduser.util.encryption.MD5Util;

import java.util.Map;

import org.json.JSONObject;

public class EncryptUtils {
    public static int maxResultCount = 10;

    /**
     * 获取登录密码
     */
    public static String getLoginPassword(String loginPassword) {
        return loginPassword;
    }

    /**
     * 获取支付密码
     */
    public static String getPayPassword(String payPassword) {


        return MD5Util.getMD5(payPassword);
    }

    public static String getSign(Map<String, ?> data) {
        JSONObject object = new JSONObject(data);
        return object.toString();
    }

}
