/*
 * Holds one coupon: a string id, amount, name, type, validity start and end strings and a status
 * label, all read-only, plus one mutable flag for local selection.
 */
package com.ixvoro.dduser.ui.main.user.choosecounp;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 优惠券；ischecked 为本地选中状态
 */
public class CounpBean extends BaseBean {
    private String id;
    private double couponMoney;
    private String couponName;
    private String couponType;
    private String startTime;
    private String endTime;
    private String statusName;
    /**
     * Starts false in each instance, so no coupon is selected until a screen sets it.
     */
    private boolean ischecked;

    public String getId() {
        return id;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
