/*
 * Sends requests for the current order, the order list, cancellation, the newbie coupon, the app
 * version and the advert list, and hands each result to the attached view. Each method posts with
 * OkGo, and its JsonCallback checks the success flag of the LazyResponse body. On success the
 * result goes to view.model with a number that differs per request, so the view's model method
 * must switch on that number. The view must be attached before any call, since each method reads
 * view.getContext() when it builds its callback.
 */
package com.ixvoro.dduser.ui.main;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.bean.AdvertBean;
import com.ixvoro.dduser.bean.CurrentOrderListBean;
import com.ixvoro.dduser.bean.MemberCurrentOrderBean;
import com.ixvoro.dduser.bean.NullBean;
import com.ixvoro.dduser.bean.VersionBean;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.EncryptUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPrsenter extends BasePresenter<EntityView> {

    /**
     * isShowLoading is handed to JsonCallback, and CancelOrder passes true. A failed response
     * shows the server's error message as a short toast instead of calling the view.
     */
    public void GetCurrentOrder(Boolean isShowLoading) {
        OkGo.<LazyResponse<MemberCurrentOrderBean>>post("http://api.example/api/services/app/MemberOrder/GetCurrentOrderNew")
                .execute(new JsonCallback<LazyResponse<MemberCurrentOrderBean>>(view.getContext(), isShowLoading) {
                    @Override
                    public void onSuccess(Response<LazyResponse<MemberCurrentOrderBean>> response) {
                        if (response.body().success) {
                            view.model(21, response.body().result);
                        } else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }
                });
    }

    // 获取当前订单列表
    public void GetCurrentOrderList() {
        OkGo.<LazyResponse<List<CurrentOrderListBean>>>post("http://api.example/api/services/app/MemberOrder/GetCurrentOrderList")
                .execute(new JsonCallback<LazyResponse<List<CurrentOrderListBean>>>(view.getContext(), false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<CurrentOrderListBean>>> response) {
                        // Starts as an empty list so the view receives a list tagged 55 even when
                        // the server reports failure.
                        List<CurrentOrderListBean> currentOrderListBeans = new ArrayList<>();
                        if (response.body().success){
                            currentOrderListBeans = response.body().result;
                            view.model(55, currentOrderListBeans);
                        }else {
                            view.model(55, currentOrderListBeans);
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<CurrentOrderListBean>>> response) {
                        // Network or parse errors go through JsonCallback's own handling first,
                        // then view.error() lets the view react.
                        super.onError(response);
                        view.error();
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param id     订单id
     * @param remark 取消原因
     */
    public void CancelOrder(String id, String remark) {
        // The body carries id and cancelRemark; the map is passed through EncryptUtils.getSign and
        // the result is sent with upJson.
        Map map = new HashMap();
        map.put("id", id);
        map.put("cancelRemark", remark);

        OkGo.<LazyResponse<NullBean>>post("http://api.example/api/services/app/MemberOrder/CancelOrder")
                .upJson(EncryptUtils.getSign(map))
                .execute(new JsonCallback<LazyResponse<NullBean>>(view.getContext(), false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<NullBean>> response) {
                        if (response.body().success) {
                            view.model(22, response.body().result);
                        } else {
                            // On a refused cancel the current order is fetched again with loading
                            // shown, so the view gets a 21 callback instead of a 22.
                            GetCurrentOrder(true);
                        }
                    }
                });
    }

    // 获取新人优惠券
    public void GetNewbieCoupon() {
        OkGo.<LazyResponse<NewCounpBean>>post("http://api.example/api/services/app/Coupon/GetNewbieCouponNew")
                .execute(new JsonCallback<LazyResponse<NewCounpBean>>(view.getContext(), false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<NewCounpBean>> response) {
                        // Only a successful response reaches the view; a failed one is dropped
                        // without a message.
                        if (response.body().success) {
                            view.model(50, response.body().result);
                        }
                    }
                });
    }

    /**
     * 版本更新
     */
    public void GetAppVersion() {
        OkGo.<LazyResponse<VersionBean>>post("http://api.example/api/services/app/Common/GetAppVersion")
                .execute(new JsonCallback<LazyResponse<VersionBean>>(view.getContext(), false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<VersionBean>> response) {
                        if (response.body().success) {
                            view.model(56, response.body().result);
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<VersionBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Same shape as GetAppVersion: the advert list goes to the view only when success is set.
     */
    public void GetAdvertList() {
        OkGo.<LazyResponse<List<AdvertBean>>>post("http://api.example/api/services/app/Common/GetAdvertList")
                .execute(new JsonCallback<LazyResponse<List<AdvertBean>>>(view.getContext(), false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<AdvertBean>>> response) {
                        if (response.body().success) {
                            view.model(57, response.body().result);
                        }
                    }
                });
    }
}
