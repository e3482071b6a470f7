package com.ixvoro.dduser.ui.main.payorder;

class PayOrderBean {
    private String payContent;

    public String getPayContent() {
        return payContent;
    }
}
