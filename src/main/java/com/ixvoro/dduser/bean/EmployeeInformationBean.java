/*
 * Holds one employee's id, avatar URL, nickname, department name and phone number for display. No
 * setters are defined, so instances are read-only once built.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 企业员工
 */
public class EmployeeInformationBean extends BaseBean {
    private int id;
    private String headUrl;
    private String nickName;
    private String deptName;
    private String telephone;

    public int getId() {
        return id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getTelephone() {
        return telephone;
    }
}
