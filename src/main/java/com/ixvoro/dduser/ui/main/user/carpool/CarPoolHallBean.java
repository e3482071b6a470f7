/*
 * Carries one shared ride from the carpool-hall list: the route ends as place names and as
 * coordinate strings, the prices, the use time both formatted and as a timestamp, and how many
 * riders are still missing. The adapter reads the time, the places and the missing count for
 * display. The activity passes whole beans to CarpoolingActivity as an intent extra.
 */
package com.ixvoro.dduser.ui.main.user.carpool;

import com.ixvoro.dduser.base.BaseBean;

public class CarPoolHallBean extends BaseBean
{
    /**
     * id is a String here, unlike the int id in PriceBean.
     */
    private String id;
    private int taxiType;
    private int orderType;
    private double minPrice;
    private double payPrice;
    private double packagePrice;
    /**
     * Coordinates are kept as plain strings; nothing in this class parses them.
     */
    private String startCoordinate;
    private String endCoordinate;
    private String startPlace;
    private String endPlace;
    private String creationTime;
    private String useTime;// 格式化时间
    private long useTimeStamp;// 时间戳
    private int missingPersonNum;//缺人数
    private String routePriceId; //路线规划ID

    /**
     * useTime and useTimeStamp have getters but no setters, so only code that writes fields
     * directly, such as a JSON parser, can fill them.
     */
    public long getUseTimeStamp() {
        return useTimeStamp;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getRoutePriceId() {
        return routePriceId;
    }

    public void setRoutePriceId(String routePriceId) {
        this.routePriceId = routePriceId;
    }

    public int getTaxiType() {
        return taxiType;
    }

    public void setTaxiType(int taxiType) {
        this.taxiType = taxiType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getStartCoordinate() {
        return startCoordinate;
    }

    public void setStartCoordinate(String startCoordinate) {
        this.startCoordinate = startCoordinate;
    }

    public String getEndCoordinate() {
        return endCoordinate;
    }

    public void setEndCoordinate(String endCoordinate) {
        this.endCoordinate = endCoordinate;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getMissingPersonNum() {
        return missingPersonNum;
    }

    public void setMissingPersonNum(int missingPersonNum) {
        this.missingPersonNum = missingPersonNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
