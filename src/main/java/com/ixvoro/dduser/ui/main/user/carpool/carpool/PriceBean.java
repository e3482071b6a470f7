/*
 * Holds one price quote: the type codes and id as ints and the amounts as doubles. It is the
 * result type of the carpool presenter's price requests. The class is package-private, so only
 * code in this package can name it.
 */
package com.ixvoro.dduser.ui.main.user.carpool.carpool;

class PriceBean {

    private int taxiType;
    private int orderType;
    private double minPrice;
    private double payPrice;
    private double packagePrice;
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
        // The four double amounts are printed inside single quotes while the ints are not, e.g.
        // minPrice='12.5' next to orderType=1.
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
