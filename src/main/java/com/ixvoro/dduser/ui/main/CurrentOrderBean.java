/*
 * Holds an ongoing order: numeric id and status codes, order number, use time, start and end
 * places, amount, and the driver's avatar URL and phone number. All fields are read-only; the ints
 * are 0 and the strings null when unset.
 */
package com.ixvoro.dduser.ui.main;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 当前进行中的订单
 */
public class CurrentOrderBean extends BaseBean {
    private int id;
    private int payStatus;
    private int orderStatus;
    private String orderSn;
    private String useTime;
    private String startPlace;
    private String endPlace;
    private double orderMoney;
    private String driverHeadUrl;
    private String driverTel;

    public int getId() {
        return id;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getUseTime() {
        return useTime;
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

    public String getDriverHeadUrl() {
        return driverHeadUrl;
    }

    public String getDriverTel() {
        return driverTel;
    }
}
