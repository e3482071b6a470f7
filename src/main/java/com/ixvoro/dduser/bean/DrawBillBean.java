/*
 * Describes an order that can be invoiced. Every server field is read-only and only the select
 * flag can change, so a list screen can tick orders without touching the other data.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 可开票订单；select 为本地勾选状态
 */
public class DrawBillBean extends BaseBean {
    private int id;
    private double payMoney;
    private int orderType;
    private String creationTime;
    private String startPlace;
    private String endPlace;
    /**
     * Defaults to false in each new instance, so every order starts unticked.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public int getOrderType() {
        return orderType;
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

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
