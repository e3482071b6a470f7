package com.ixvoro.dduser.ui.main.payorder;

/**
 * Holds the payContent string that PaymentHelp passes to Alipay or parses for WeChat.
 */
public class PayOrderBean {
    private String payContent;

    public String getPayContent() {
        return payContent;
    }
}
