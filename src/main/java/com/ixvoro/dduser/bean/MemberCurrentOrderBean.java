/*
 * Wraps a member's current order together with an order count; both can be replaced through
 * setters.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;
import com.ixvoro.dduser.ui.main.CurrentOrderBean;

public class MemberCurrentOrderBean extends BaseBean{

    /**
     * memberOrderDto : {"driverList":[{"driverOrderId":1,"creationTime":"string","deptName":"string","driverRealName":"string","driverTel":"string","driverHeadUrl":"string","headUrl":"string","carNumber":"string","carColor":"string","carBrand":"string","carName":"string","deptId":1}],"memberTel":"string","driverId":1,"peopleNumber":1,"orderStatus":1}
     * orderCount : 1
     */

    CurrentOrderBean memberOrderDto;
    /**
     * Stays 0, and memberOrderDto stays null, when not filled, so callers should check
     * memberOrderDto before reading from it.
     */
    int orderCount;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public CurrentOrderBean getMemberOrderDto() {
        return memberOrderDto;
    }

    public void setMemberOrderDto(CurrentOrderBean memberOrderDto) {
        this.memberOrderDto = memberOrderDto;
    }

}
