/*
 * Holds one enterprise order for listing: creation time, start and end places, order amount,
 * department, and the name of the user who created it. All fields are read-only; the amount is a
 * double and the time stays an unparsed string.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 企业订单
 */
public class EnterpriseOrderBean extends BaseBean {
    private String creationTime;
    private String startPlace;
    private String endPlace;
    private double orderMoney;
    private String deptName;
    private String creatorUserName;

    public String getCreationTime() {
        return creationTime;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCreatorUserName() {
        return creatorUserName;
    }
}
