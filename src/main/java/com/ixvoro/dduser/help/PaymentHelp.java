package com.ixvoro.dduser.help;

import android.content.Context;

import com.ixvoro.dduser.bean.APIPayInfoViewBean;

public class PaymentHelp {
    public static void payAlipay(Context context, String payContent) {
    }

    public static void payWxPayment(Context context, APIPayInfoViewBean bean) {
    }

    public static void getOrderNo(Context context, int payType, String orderNo) {
    }
}
