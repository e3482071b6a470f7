/*
 * Asks the server for the lowest booking price between a start and an end location. It posts the
 * two locations as JSON, after passing the map through EncryptUtils.getSign. The view always
 * receives its answer through model with request code 5: the server's list when the reply is
 * flagged successful, otherwise an empty list. A transport or parse failure goes to error()
 * instead.
 */
package com.ixvoro.dduser.ui.main.user.nowapp;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.EncryptUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 立即预约
 */
public class NowAppointPresenter extends BasePresenter<EntityView> {

    /**
     * 获取最低预约价格
     */
    public void GetPrice(String startLocation, String endLocation) {
        // The map keys are the parameter names in the posted body, so they must match what the
        // endpoint reads.
        Map<String, Object> map = new HashMap<>();
        map.put("startLocation", startLocation);
        map.put("endLocation", endLocation);

        OkGo.<LazyResponse<List<MinPriceBean>>>post("http://api.example/api/services/app/MemberOrder/GetMinPrice")
                .upJson(EncryptUtils.getSign(map))
                .execute(new JsonCallback<LazyResponse<List<MinPriceBean>>>(view.getContext(), true){
                    @Override
                    public void onSuccess(Response<LazyResponse<List<MinPriceBean>>> response) {
                        // The success flag only chooses between the server's list and an empty
                        // one, so the view must treat an empty list as "no price" and not wait for
                        // another callback.
                        if (response.body().success) {
                            view.model(5, response.body().result);
                        }else {
                            view.model(5, new ArrayList<MinPriceBean>());

                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<MinPriceBean>>> response) {
                        // Keeps JsonCallback's own error handling before the view is told through
                        // error().
                        super.onError(response);
                        view.error();
                    }
                });

    }
}
