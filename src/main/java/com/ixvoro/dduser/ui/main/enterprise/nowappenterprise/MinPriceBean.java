/*
 * Holds one entry of the price list that the presenter receives from the price request. The
 * activity reads its order type, taxi type, minimum price, pay price and id to fill the car tiles
 * and to pick the route price it sends on to the confirm screen.
 */
package com.ixvoro.dduser.ui.main.enterprise.nowappenterprise;

public class MinPriceBean {

    /**
     * The activity matches only taxi types 1 and 2, each only together with orderType 1.
     */
    private int taxiType;
    private int orderType;
    private double minPrice;
    private double payPrice;
    private double packagePrice;
    private double couponMoney;
    /**
     * Passed on as a decimal string under routePriceId, so 7 becomes "7".
     */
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

    /**
     * Unlike PriceBean, the doubles print without quotes, for example minPrice=12.5.
     */
    @Override
    public String toString() {
        return "MinPriceBean{" +
                "taxiType=" + taxiType +
                ", orderType=" + orderType +
                ", minPrice=" + minPrice +
                ", payPrice=" + payPrice +
                ", packagePrice=" + packagePrice +
                ", couponMoney=" + couponMoney +
                ", id=" + id +
                '}';
    }
}
