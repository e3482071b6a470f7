/*
 * Sends three carpool order requests to the server and hands each successful result to the
 * attached view. Each method copies its string arguments into a map under fixed keys. It turns
 * that map into the JSON body with EncryptUtils.getSign and posts it with OkGo. On success the
 * callback checks the body's success flag and calls view.model with a fixed code (9, 16 or 53), so
 * the view can tell the results apart. Otherwise the server's error message is shown as a short
 * toast. view.getContext() is read while each request is built, so a view must be attached before
 * any of these methods runs.
 */
package com.ixvoro.dduser.ui.main.user.carpool.carpool;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.EncryptUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class CarpoolingPresenter extends BasePresenter<EntityView> {


       /**
        * Builds a new order from eleven string fields. None is checked here: each goes into the
        * map as given, and the parsed CreateOrderBean reaches the view under code 9.
        */
       public void CreateOrder(  String togetherOrderId,   String routePriceId,  String startCoordinate,    String endCoordinate,  String useTime,
                                 String rider,    String telephone,    String couponId,    String packageNum,   String remark,    String peopleNumber
        ) {
        Map<String, String> m = new HashMap<>();
        m.put("startCoordinate",  startCoordinate);
        m.put("endCoordinate", endCoordinate);
        m.put("togetherOrderId", togetherOrderId);
        m.put("routePriceId", routePriceId);
        m.put("useTime",useTime);
        m.put("rider", rider);
        m.put("telephone", telephone);
        m.put("couponId", couponId);
        m.put("packageNum", packageNum);
        m.put("remark", remark);
        m.put("peopleNumber", peopleNumber);

        OkGo.<LazyResponse<CreateOrderBean>>post("https://api.ridehail.example/api/services/app/MemberOrder/Create")
                .upJson(EncryptUtils.getSign(m))
                .execute(new JsonCallback<LazyResponse<CreateOrderBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<CreateOrderBean>> response) {
                        // Only a body flagged as success reaches the view. On failure the user
                        // sees only a toast, and the view gets neither a model call nor an error
                        // call.
                        if (response.body().success) {
                            view.model(9,  response.body().result);
                        } else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }

                    }
                });

    }

    /**
     * Asks for a price from a route price id, package count, people count and coupon id. The
     * PriceBean result is delivered under code 16.
     */
    public void GetPrice( String routePriceId,  String packageNum,
                             String peopleNumber,  String couponId
    ) {
        Map<String, String> m = new HashMap<>();
        m.put("routePriceId", routePriceId);
        m.put("packageNum", packageNum);
        m.put("peopleNumber", peopleNumber);
        m.put("couponId", couponId);
        OkGo.<LazyResponse<PriceBean>>post("https://api.ridehail.example/api/services/app/MemberOrder/GetPrice")
                .upJson(EncryptUtils.getSign(m))
                .execute(new JsonCallback<LazyResponse<PriceBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<PriceBean>> response) {
                        if (response.body().success) {
                            view.model(16,  response.body().result);
                        } else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }

                    }
                });

    }

    /**
     * Returns the same PriceBean type as GetPrice but under code 53, so a view that calls both
     * must switch on the code to know which quote it got. It sends order type and start and end
     * locations instead of a route price id and coupon.
     */
    public void GetTogtherPrice( String orderType,  String packageNum,
                                 String peopleNumber,  String startLocation,
                                 String endLocation
    ) {
        Map<String, String> m = new HashMap<>();
        m.put("orderType", orderType);
        m.put("packageNum", packageNum);
        m.put("peopleNumber", peopleNumber);
        m.put("startLocation", startLocation);
        m.put("endLocation", endLocation);

        OkGo.<LazyResponse<PriceBean>>post("https://api.ridehail.example/api/services/app/MemberOrder/GetTogtherPrice")
                .upJson(EncryptUtils.getSign(m))
                .execute(new JsonCallback<LazyResponse<PriceBean>>(view.getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<PriceBean>> response) {
                        if (response.body().success) {
                            view.model(53,  response.body().result);
                        } else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }

                    }
                });

    }

}
