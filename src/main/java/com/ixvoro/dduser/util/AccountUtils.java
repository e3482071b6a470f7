/*
 * Keeps the logged-in user as a JSON string in the default MMKV store under Constants.USERINFO.
 * saveUserCache writes it and getUser parses it back. isLogin treats a non-null parse result as
 * logged in, and delUser removes the key so later reads give null.
 */
package com.ixvoro.dduser.util;

import com.alibaba.fastjson.JSON;
import com.ixvoro.dduser.bean.LoginBean;
import com.tencent.mmkv.MMKV;

/********************************************************************
 *
 * 功能描述 : 账户相关
 *
 ********************************************************************/
public class AccountUtils {


    /**
     * 获取当前登录的用户信息
     *
     * @return 如果用户未登录返回null，如果返回不为null则用户已经登录
     */
    public static LoginBean getUser() {
        LoginBean user = null;
        try {
            String userInfoStr = MMKV.defaultMMKV().decodeString(Constants.USERINFO);
            // With nothing stored, the string is null and the parse yields null, which callers
            // read as not logged in.
            user = JSON.parseObject(userInfoStr,LoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Stored JSON that cannot be read is also reported as no user rather than thrown.
            return null;
        }
        return user;
    }

    /**
     * 判断当前用户是否已经登录
     *
     * @return 如果用户己经登录返回true, 如果没有登录返回false
     */
    public static boolean isLogin() {
        try {
            LoginBean bean = AccountUtils.getUser();
            if(bean != null){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 缓存用户登陆信息
     *
     * @param user 登录用户信息
     * @return 缓存成功返回true
     */
    public static boolean saveUserCache(LoginBean user) {
        try {
            String userJson = JSON.toJSONString(user);
            // Replaces any earlier cached user under the same key.
            MMKV.defaultMMKV().encode(Constants.USERINFO, userJson);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 从缓存清除登录用户信息
     */
    public static void delUser(){
        MMKV.defaultMMKV().remove(Constants.USERINFO);
    }
}
