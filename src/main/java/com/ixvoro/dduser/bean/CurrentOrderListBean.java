/*
 * Read-only order record holding order, driver, vehicle, route, payment and passenger details. It
 * has no setters or constructor, so its fields can only be filled by reflection, such as a JSON
 * parser or Java deserialization of the Serializable base. Some String getters turn null into an
 * empty string, while the others return the field as it is, so callers must null-check those.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

public class CurrentOrderListBean extends BaseBean {

    /**
     * id : 1
     * orderSn : string
     * driverOrderId : 1
     * pickPoepleTime : string
     * receiptTime : string
     * completeTime : string
     * creationTime : string
     * creationTimeStamp : 1
     * creatorUserName : string
     * driverRealName : string
     * driverTel : string
     * driverHeadUrl : string
     * carNumber : string
     * carColor : string
     * carBrand : string
     * carName : string
     * deptName : string
     * isLast : true
     */

    private int id;
    private String orderSn;
    private int driverOrderId;
    private String pickPoepleTime;
    private String receiptTime;
    private String completeTime;
    private String creationTime;
    private int creationTimeStamp;
    private String creatorUserName;
    private String driverRealName;
    private String driverTel;
    private String driverHeadUrl;
    private String headUrl;
    private String carNumber;
    private String carColor;
    private String carBrand;
    private String carName;
    private String deptName;
    private boolean isLast;
    /**
     * Money amounts differ in type: orderMoney and payMoney are double, while couponMoney is int.
     */
    private double orderMoney;
    private int orderStatus;
    private int payStatus;
    private String payTime;
    private int couponId;
    private int couponMoney;
    private int payType;
    private double payMoney;
    private String startPlace;
    private String endPlace;
    private String startCoordinate;
    private String endCoordinate;
    private int routePriceId;
    private int driverId;
    private int taxiType;
    private String useTime;
    private int orderType;
    private int peopleNumber;

    private String remark;
    private int packageNum;
    private String rider;
    private String telephone;

    /**
     * Numeric codes such as taxiType, orderType, orderStatus, payStatus and payType stay 0 when
     * the source data leaves them out.
     */
    public int getTaxiType() {
        return taxiType;
    }

    public int getOrderType() {
        return orderType;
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

    public String getStartCoordinate() {
        return startCoordinate;
    }

    public String getEndCoordinate() {
        return endCoordinate;
    }

    public int getRoutePriceId() {
        return routePriceId;
    }

    public String getRemark() {
        return remark;
    }

    public int getPackageNum() {
        return packageNum;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public String getRider() {
        return rider;
    }

    public String getTelephone() {
        // Returns "" for a missing telephone. The same null-to-empty rule is used by getOrderSn,
        // getCreationTime, and the driver, car and department getters.
        return telephone == null ? "" : telephone;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public int getPayType() {
        return payType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getDriverId() {
        return driverId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public int getDriverOrderId() {
        return driverOrderId;
    }

    /**
     * Returned as is and may be null, as are receiptTime, completeTime, payTime, creatorUserName,
     * remark, rider, and the place and coordinate strings.
     */
    public String getPickPoepleTime() {
        return pickPoepleTime;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getCreationTime() {
        return creationTime == null ? "" : creationTime;
    }

    public int getCreationTimeStamp() {
        return creationTimeStamp;
    }

    public String getCreatorUserName() {
        return creatorUserName;
    }

    public String getDriverRealName() {
        return driverRealName == null ? "" : driverRealName;
    }

    public String getDriverTel() {
        return driverTel == null ? "" : driverTel;
    }

    public String getDriverHeadUrl() {
        return driverHeadUrl == null ? "" : driverHeadUrl;
    }

    public String getCarNumber() {
        // Unlike the other car fields, carNumber has no empty-string fallback.
        return carNumber;
    }

    public String getCarColor() {
        return carColor == null ? "" : carColor;
    }

    public String getCarBrand() {
        return carBrand == null ? "" : carBrand;
    }

    public String getCarName() {
        return carName == null ? "" : carName;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    /**
     * headUrl is separate from driverHeadUrl and, unlike it, may be null.
     */
    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * Returns false when the field was never filled, as Java defaults booleans to false.
     */
    public boolean isLast() {
        return isLast;
    }


    public int getId() {
        return id;
    }
}
