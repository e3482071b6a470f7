/*
 * Sends pay requests for an order and passes the outcome back to the view. Each method builds a
 * parameter map, signs it with EncryptUtils.getSign and posts it as JSON to the same pay endpoint.
 * On a successful body it calls view.model with its own code: 48, 20 or 23. A failed body shows
 * the server's error message as a short toast.
 */
package com.ixvoro.dduser.ui.main.payorder;

import android.text.TextUtils;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.EncryptUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

public class PayOrderPresenter extends BasePresenter<EntityView> {
    /**
     * Sends only the order number and reports the result under code 48.
     */
    public void Pay(final String orderSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);

        PostRequest request = OkGo.<LazyResponse<PayOrderBean>>post("https://api-host.example/api/services/app/Pay/Pay")
                .upJson(EncryptUtils.getSign(params));
        request.execute(new JsonCallback<LazyResponse<PayOrderBean>>(view.getContext(), true) {
            @Override
            public void onSuccess(Response<LazyResponse<PayOrderBean>> response) {
                // body.success, not the arrival of a response, decides between handing the result
                // to the view and showing the error message.
                if (response.body().success) {
                    view.model(48, response.body().result);
                } else {
                    ToastUtils.showShort(response.body().getError().getMessage());
                }
            }
        });
    }

    /**
     * couponId is left out when empty or null, so the server sees no coupon; balanceMoney is
     * always sent as given. The result is reported under code 20, which the activity pairs with
     * type.
     */
    public void Pay(final String payType, final String orderSn, final String couponId, final String balanceMoney) {
        Map<String, Object> params = new HashMap<>();
        params.put("payType", payType);
        params.put("orderSn", orderSn);
        //选择了优惠券时才传couponId
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId);
        }
        params.put("balanceMoney", balanceMoney);

        PostRequest request = OkGo.<LazyResponse<PayOrderBean>>post("https://api-host.example/api/services/app/Pay/Pay")
                .upJson(EncryptUtils.getSign(params));
        request.execute(new JsonCallback<LazyResponse<PayOrderBean>>(view.getContext(), true) {
            @Override
            public void onSuccess(Response<LazyResponse<PayOrderBean>> response) {
                if (response.body().success) {
                    view.model(20, response.body().result);
                } else {
                    ToastUtils.showShort(response.body().getError().getMessage());
                }
            }
        });
    }

    /**
     * Builds the same request as the four-argument Pay, but reports under code 23. The activity
     * then reads type1 for it instead of type.
     */
    public void Pay1(final String payType, final String orderSn, final String couponId, final String balanceMoney) {
        Map<String, Object> params = new HashMap<>();
        params.put("payType", payType);
        params.put("orderSn", orderSn);
        //选择了优惠券时才传couponId
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId);
        }
        params.put("balanceMoney", balanceMoney);

        PostRequest request = OkGo.<LazyResponse<PayOrderBean>>post("https://api-host.example/api/services/app/Pay/Pay")
                .upJson(EncryptUtils.getSign(params));
        request.execute(new JsonCallback<LazyResponse<PayOrderBean>>(view.getContext(), true) {
            @Override
            public void onSuccess(Response<LazyResponse<PayOrderBean>> response) {
                if (response.body().success) {
                    view.model(23, response.body().result);
                } else {
                    ToastUtils.showShort(response.body().getError().getMessage());
                }
            }
        });
    }
}
