/*
 * Carries one price entry keyed by taxi type, order type and id, with four money amounts held as
 * doubles. Each field has a plain getter and setter, and toString prints them all. Its fields
 * match MinPriceBean name for name.
 */
package com.ixvoro.dduser.ui.main.enterprise.appconfirm;

/**
 * Package-private, so only classes in the appconfirm package can refer to it.
 */
class PriceBean {
    private int taxiType;
    private int orderType;
    private double minPrice;//最低消费
    private double payPrice;//支付金额
    private double packagePrice;//套餐优惠金额
    private double couponMoney;//优惠金额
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
        // Each double is wrapped in single quotes while the ints are not, so a minPrice of 12.5
        // prints as minPrice='12.5' next to taxiType=1.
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
