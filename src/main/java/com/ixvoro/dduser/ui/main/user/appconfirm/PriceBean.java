/*
 * Holds one price quote as read from the price response, with ids and types as ints and money
 * amounts as doubles; it has plain accessors and computes nothing.
 */
package com.ixvoro.dduser.ui.main.user.appconfirm;

/**
 * Package-private, so only classes in the appconfirm package can name it.
 */
class PriceBean
{
    private int taxiType;
    private int orderType;
    private double minPrice;
    private double payPrice;
    private double packagePrice;
    /**
     * couponMoney is stored as sent; nothing here subtracts it from payPrice or any other amount.
     */
    private double couponMoney;
    private int id;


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

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The double fields are wrapped in single quotes and the int fields are not; for example
        // minPrice 12.5 prints as minPrice='12.5' while id 3 prints as id=3.
        return "PriceBean{" +
                "taxiType=" + taxiType +
                ", orderType=" + orderType +
                ", minPrice='" + minPrice + '\'' +
                ", payPrice='" + payPrice + '\'' +
                ", packagePrice='" + packagePrice + '\'' +
                ", couponMoney='" + couponMoney + '\'' +
                ", id=" + id +
                '}';
    }
}
