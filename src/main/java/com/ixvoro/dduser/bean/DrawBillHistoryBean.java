/*
 * Holds one invoice request: its creation time, an int status and the invoiced amount, all
 * read-only.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 开票记录；status 为 0 表示未开票
 */
public class DrawBillHistoryBean extends BaseBean {
    private String creationTime;
    private int status;
    private double invoiceMoney;

    public String getCreationTime() {
        return creationTime;
    }

    public int getStatus() {
        return status;
    }

    public double getInvoiceMoney() {
        return invoiceMoney;
    }
}
