/*
 * Sends the order and price requests for the company booking screen and reports results to the
 * attached EntityView. Each method copies its arguments into a map under fixed keys and passes the
 * map to EncryptUtils.getSign to build the JSON body. It then posts that body with OkGo, and the
 * callback runs later. When a reply's success flag is set, the result object goes to view.model
 * with a code the activity switches on; otherwise the server's error message is shown as a toast
 * and the view hears nothing.
 */
package com.ixvoro.dduser.ui.main.enterprise.appconfirm;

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

public class AppConfirmEnterPrisePresenter extends BasePresenter<EntityView> {
    /**
     *
     * @param togetherOrderId 顺路单ID
     * @param routePriceId 指定线路ID
     * @param startCoordinate 起点地址 经纬度 ,
     * @param endCoordinate 终点地址  经纬度
     * @param useTime 乘坐时间
     * @param rider 乘客
     * @param telephone 电话
     * @param couponId 优惠券ID
     * @param packageNum 货物件数
     * @param remark 备注信息
     * @param peopleNumber 人数
     */
    public void CreateOrder(String togetherOrderId, String routePriceId, String startCoordinate, String endCoordinate, String useTime, String rider, String telephone
    , String couponId,String packageNum,String remark,String peopleNumber) {
        // HashMap accepts null values, so a missing couponId or coordinate is still put under its
        // key; what happens to it next is up to EncryptUtils.getSign.
        Map<String, Object> map = new HashMap<>();
        map.put("startCoordinate", startCoordinate);
        map.put("endCoordinate", endCoordinate);
        map.put("togetherOrderId", togetherOrderId);
        map.put("routePriceId", routePriceId);
        map.put("useTime", useTime);
        map.put("rider", rider);
        map.put("telephone", telephone);
        map.put("couponId", couponId);
        map.put("packageNum", packageNum);
        map.put("remark", remark);
        map.put("peopleNumber", peopleNumber);


        // view.getContext() is read when the request starts, so the presenter must still have its
        // view at that moment.
        OkGo.<LazyResponse<CreateOrderBean>> post("http://api.example/api/services/app/MemberOrder/Create")//
                .upJson(EncryptUtils.getSign(map))//
                .execute(new JsonCallback<LazyResponse<CreateOrderBean>>(view.getContext(),true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<CreateOrderBean>> response) {
                        // The success flag decides between handing result to the view and showing
                        // getError().getMessage(); a failed reply is reported through neither
                        // model nor error.
                        if(response.body().success){
                            view.model(9,response.body().result);
                        }else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }
                });
    }

    /**
     * 企业订单
     * @param togetherOrderId 顺路单ID
     * @param routePriceId 指定线路ID
     * @param startCoordinate 起点地址 经纬度 ,
     * @param endCoordinate 终点地址  经纬度
     * @param useTime 乘坐时间
     * @param rider 乘客
     * @param telephone 电话
     * @param couponId 优惠券ID
     * @param remark 备注信息
     * @param peopleNumber 人数
     */
    public void CreateCompanyOrder(String togetherOrderId, String routePriceId, String startCoordinate, String endCoordinate, String useTime, String rider, String telephone
            , String couponId,String remark,String peopleNumber) {
        // Uses the same keys as CreateOrder minus packageNum and posts to the same endpoint, so
        // the two requests differ only by that field.
        Map<String, Object> map = new HashMap<>();
        map.put("startCoordinate", startCoordinate);
        map.put("endCoordinate", endCoordinate);
        map.put("togetherOrderId", togetherOrderId);
        map.put("routePriceId", routePriceId);
        map.put("useTime", useTime);
        map.put("rider", rider);
        map.put("telephone", telephone);
        map.put("couponId", couponId);
        map.put("remark", remark);
        map.put("peopleNumber", peopleNumber);
        OkGo.<LazyResponse<CreateOrderBean>> post("http://api.example/api/services/app/MemberOrder/Create")//
                .upJson(EncryptUtils.getSign(map))//
                .execute(new JsonCallback<LazyResponse<CreateOrderBean>>(view.getContext(),true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<CreateOrderBean>> response) {
                        if(response.body().success){
                            // Shares code 9 with CreateOrder, so the activity handles both replies
                            // the same way.
                            view.model(9,response.body().result);
                        }else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }
                });
    }


    /**
     * 计算价格并返回
     * @param routePriceId 指定线路id
     * @param packageNum 货物件数
     * @param peopleNumber 人数
     * @param couponId 优惠券ID
     */

    public void GetPrice(String routePriceId,String packageNum,String peopleNumber,String couponId ) {
        // couponId is sent as given, even when empty or null; the activity's guard checks only the
        // other three values.
        Map<String, Object> map = new HashMap<>();
        map.put("routePriceId", routePriceId);
        map.put("packageNum", packageNum);
        map.put("peopleNumber", peopleNumber);
        map.put("couponId", couponId);
        OkGo.<LazyResponse<PriceBean>> post("http://api.example/api/services/app/MemberOrder/GetPrice")//
                .upJson(EncryptUtils.getSign(map))//
                .execute(new JsonCallback<LazyResponse<PriceBean>>(view.getContext(),true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<PriceBean>> response) {
                        if(response.body().success){
                            // The PriceBean reaches the activity's model under code 16, which
                            // displays its getPayPrice value.
                            view.model(16,response.body().result);
                        }else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }
                });
    }

}
