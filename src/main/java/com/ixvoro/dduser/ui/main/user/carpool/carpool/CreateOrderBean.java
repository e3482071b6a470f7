package com.ixvoro.dduser.ui.main.user.carpool.carpool;

/**
 * Package-private holder for a single order number string, read through getOrderSn.
 */
class CreateOrderBean {
    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }
}
