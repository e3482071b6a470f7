/*
 * Holds the signed-in user's profile and session token. Unlike most beans here, every field has a
 * setter, so the cached user can be updated in place. MyApplication's interceptor calls getToken
 * on each request and sends it as a Bearer Authorization header when it is non-empty, so replacing
 * or clearing the token changes what later requests carry.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 登录用户信息（服务器返回，并以 json 缓存在 MMKV）
 */
public class LoginBean extends BaseBean {
    private int id;
    private String token;
    /**
     * An int code whose meaning is not defined in this class; it is 0 when unset.
     */
    private int memberType;
    private String headUrl;
    private String nickName;
    private String companyName;
    /**
     * Stored separately from telephone, and nothing here derives one from the other, so setting
     * one leaves the other unchanged.
     */
    private String telephoneHide;
    private String telephone;
    private String realName;
    /**
     * The money total is a double and the points total an int; both are 0 until set.
     */
    private double totalMoney;
    private int totalIntegral;
    private String deptName;
    private String memberCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTelephoneHide() {
        return telephoneHide;
    }

    public void setTelephoneHide(String telephoneHide) {
        this.telephoneHide = telephoneHide;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }
}
