/*
 * Carries the five values PaymentHelp copies into a WeChat PayReq. payid becomes the partner id;
 * the prepay id, nonce, timestamp and signature pass through unchanged.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 微信支付参数（客户端自行填写）
 */
public class APIPayInfoViewBean extends BaseBean {
    private String payid;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as a string, because payWechat converts the server's numeric timestamp with
     * String.valueOf before storing it.
     */
    private String timeStamp;
    private String sign;

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
