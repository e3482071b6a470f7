/*
 * Sends the confirm-order screen's three requests (create order, price quote and past rider list)
 * and hands each result to the attached EntityView through model with a numeric code. The create
 * and price calls put their arguments into a string map, pass it through EncryptUtils.getSign and
 * post the result as JSON. The rider-list call posts no body. view must be attached when these
 * methods are called, because view.getContext() is read to build each callback, and only onSuccess
 * is handled here.
 */
package com.ixvoro.dduser.ui.main.user.appconfirm;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.bean.HistoryRiderBean;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.EncryptUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppConfirmPresenter extends BasePresenter<EntityView>
{
    /**
     * Every argument goes into the request map unchanged as a string, under the key name the
     * server reads. On success the created order's result goes to the view with code 9; otherwise
     * the server's error message is shown as a toast and the view is not told.
     */
    public void CreateOrder(String togetherOrderId, String routePriceId, String startCoordinate, String endCoordinate, String useTime, String rider, String telephone, String couponId,
                            String packageNum, String remark, String peopleNumber){
        Map<String,String> map = new HashMap<>();
        map.put("startCoordinate",startCoordinate);
        map.put("endCoordinate",endCoordinate);
        map.put("togetherOrderId",togetherOrderId);
        map.put("routePriceId",routePriceId);
        map.put("useTime",useTime);
        map.put("rider",rider);
        map.put("telephone",telephone);
        map.put("couponId",couponId);
        map.put("packageNum",packageNum);
        map.put("remark",remark);
        map.put("peopleNumber",peopleNumber);

        ((PostRequest)OkGo.post("https://api.carpool.example/api/services/app/MemberOrder/Create").upJson(EncryptUtils.getSign(map)))
                .execute(new JsonCallback<LazyResponse<CreateOrderBean>>(view.getContext(),true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<CreateOrderBean>> response) {
                        if(response.body().success){
                            view.model(9, response.body().result);
                        }else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }
                });

    }


    /**
     * Asks for a price for a route, a parcel count, a passenger count and a coupon. The view gets
     * code 16 in both outcomes, with the result object on success or an empty list on failure, so
     * whatever handles code 16 sees two different shapes.
     */
    public void GetPrice(String routePriceId, String packageNum, String peopleNumber ,String couponId){
        Map<String,String> map = new HashMap<>();
        map.put("routePriceId",routePriceId);
        map.put("packageNum",packageNum);
        map.put("peopleNumber",peopleNumber);
        map.put("couponId",couponId);


        ((PostRequest)OkGo.post("https://api.carpool.example/api/services/app/MemberOrder/GetPrice").upJson(EncryptUtils.getSign(map)))
                .execute(new JsonCallback<LazyResponse<PriceBean>>(view.getContext(),true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<PriceBean>> response) {
                        List<PriceBean> list = new ArrayList<>();
                        if(response.body().success){
                            view.model(16, response.body().result);
                        }else {
                            view.model(16, list);
                        }
                    }
                });

    }


    /**
     * Loads previously used riders. This call passes false to JsonCallback, while the other two
     * pass true. On failure the view still gets code 54 with an empty list, so the receiver always
     * gets a list.
     */
    public void GetRiderList(){
        OkGo.<LazyResponse<List<HistoryRiderBean>>>post("https://api.carpool.example/api/services/app/MemberOrder/GetRiderList")
                .execute(new JsonCallback<LazyResponse<List<HistoryRiderBean>>>(view.getContext(),false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<HistoryRiderBean>>> response) {
                        List<HistoryRiderBean> list = new ArrayList<>();
                        if(response.body().success){
                            view.model(54, response.body().result);
                        }else {
                            view.model(54, list);
                        }
                    }
                });

    }
}
