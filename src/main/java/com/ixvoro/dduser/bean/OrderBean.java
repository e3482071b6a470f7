/*
 * Holds one order for the user's list: a string id, three int codes for type, order status and pay
 * status, and the creation time and endpoints as strings. No setters exist, and the int codes are
 * 0 when unset.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 我的订单
 */
public class OrderBean extends BaseBean {
    private String id;
    private int orderType;
    private int orderStatus;
    private int payStatus;
    private String creationTime;
    private String startPlace;
    private String endPlace;

    public String getId() {
        return id;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }
}
