/*
 * Starts Alipay and WeChat payments and reports the outcome. getOrderNo posts the order number and
 * pay type through EncryptUtils.getSign, then hands the returned payContent to payAlipay or, after
 * payWechat parses it, to payWxPayment. Both routes end in showResult, which shows a toast and, on
 * success, posts MessageEvent type 33. For WeChat, only a failed parse or a rejected sendReq
 * reaches showResult here.
 */
package com.ixvoro.dduser.help;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.bean.APIPayInfoViewBean;
import com.ixvoro.dduser.bean.MessageEvent;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.ui.main.payorder.PayOrderBean;
import com.ixvoro.dduser.util.Constants;
import com.ixvoro.dduser.util.EncryptUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方支付：支付宝、微信，以及秒杀商品下单后的支付
 */
public class PaymentHelp {
    /**
     * 微信开放平台的应用id，与服务端下发的支付参数中的 appid 相同（PayOrderActivity 注册的即是它）
     */
    public static final String WX_APP_ID = "wx00stub00dduser00";

    /**
     * 支付宝支付：payV2 会阻塞，放在子线程调用，结果回到主线程提示
     */
    public static void payAlipay(Context context, String payContent) {
        // Bound to the main looper rather than the caller's, so the post from the worker thread
        // lands on the UI thread whichever thread called payAlipay.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Callers must pass an Activity as context, or this cast throws on the worker thread.
            Map<String, String> result = new PayTask((Activity) context).payV2(payContent, true);
            // Only a resultStatus exactly equal to this code counts as paid, and any other value
            // shows the unpaid message. Putting the literal first avoids a NullPointerException
            // when the key is missing.
            handler.post(() -> showResult(context, "9000".equals(result.get("resultStatus"))));
        }).start();
    }

    /**
     * 微信支付：调起微信客户端，支付结果由微信回调
     */
    public static void payWxPayment(Context context, APIPayInfoViewBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        // Without WeChat installed the method returns after the toast, without calling showResult,
        // so neither an unpaid message nor an event follows.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(context.getString(R.string.str_wx_not_installed));
            return;
        }
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = bean.getPayid();
        req.prepayId = bean.getPrepayId();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.packageValue = "Sign=WXPay";
        req.sign = bean.getSign();
        // A false return means the request never reached WeChat, so it is reported as unpaid at
        // once. A true return reports nothing here.
        if (!api.sendReq(req)) {
            showResult(context, false);
        }
    }

    /**
     * 秒杀商品：按订单号和支付方式(Constants.WECHAT / ZHI_FU_BAO)获取支付参数并调起支付
     */
    public static void getOrderNo(Context context, int payType, String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("payType", String.valueOf(payType));
        params.put("orderSn", orderNo);
        OkGo.<LazyResponse<PayOrderBean>>post("https://api-host.example/api/services/app/Pay/Pay")
                .upJson(EncryptUtils.getSign(params))
                .execute(new JsonCallback<LazyResponse<PayOrderBean>>(context, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<PayOrderBean>> response) {
                        // A false success flag shows the server's error message. Any pay type
                        // other than ZHI_FU_BAO is treated as WeChat.
                        if (!response.body().success) {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        } else if (payType == Constants.ZHI_FU_BAO) {
                            payAlipay(context, response.body().result.getPayContent());
                        } else {
                            payWechat(context, response.body().result.getPayContent());
                        }
                    }
                });
    }

    private static void payWechat(Context context, String payContent) {
        try {
            // payContent must be a JSON object with partnerid, prepayid, noncestr, a numeric
            // timestamp and Sign with a capital S. Any missing or mistyped key throws
            // JSONException, which is reported as unpaid.
            JSONObject json = new JSONObject(payContent);
            APIPayInfoViewBean bean = new APIPayInfoViewBean();
            bean.setPayid(json.getString("partnerid"));
            bean.setPrepayId(json.getString("prepayid"));
            bean.setNonceStr(json.getString("noncestr"));
            bean.setTimeStamp(String.valueOf(json.getLong("timestamp")));
            bean.setSign(json.getString("Sign"));
            payWxPayment(context, bean);
        } catch (JSONException e) {
            showResult(context, false);
        }
    }

    private static void showResult(Context context, boolean paid) {
        if (paid) {
            ToastUtils.showShort(context.getString(R.string.str_pay_sucess));
            EventBus.getDefault().post(new MessageEvent(33));
        } else {
            ToastUtils.showShort(context.getString(R.string.str_pay_unpaid));
        }
    }
}
