/*
 * Holds a newbie-coupon result: whether it should be shown, and its amount kept as a String.
 */
package com.ixvoro.dduser.ui.main;

class NewCounpBean {

	private boolean isShow;
	private String couponMoney;

	public boolean isIsShow() {
		return isShow;
	}

	public void setIsShow(boolean show) {
		isShow = show;
	}

	public String getCouponMoney() {
		return couponMoney;
	}

	public void setCouponMoney(String couponMoney) {
		this.couponMoney = couponMoney;
	}
}
