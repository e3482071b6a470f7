/*
 * Sends the start and end coordinates to the price endpoint and passes the reply to the view under
 * code 5, or calls the view's error when the request fails.
 */
package com.ixvoro.dduser.ui.main.enterprise.nowappenterprise;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.EncryptUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NowAppointEnterPrisePresenter extends BasePresenter<EntityView> {

    /**
     * Both arguments are longitude,latitude strings built by the activity. The map holding them is
     * turned into the JSON body by EncryptUtils.getSign.
     */
    public void GetPrice(String starlocationStr,String endlocationStr) {

        Map<String, Object> paramsContent = new HashMap<>();
        paramsContent.put("startLocation", starlocationStr);
        paramsContent.put("endLocation", endlocationStr);

        PostRequest<LazyResponse<List<MinPriceBean>>> postRequest = OkGo.<LazyResponse<List<MinPriceBean>>>post("https://api.rides.example/api/services/app/MemberOrder/GetMinPrice")
                .upJson(EncryptUtils.getSign(paramsContent));
        postRequest.execute(new JsonCallback<LazyResponse<List<MinPriceBean>>>(view.getContext(),true) {
            @Override
            public void onSuccess(Response<LazyResponse<List<MinPriceBean>>> response) {
                List<MinPriceBean> minPriceBeans= new ArrayList<>();
                // A reply with success false still yields a list, an empty one, so the activity
                // replaces its stored prices and any booking tap shows the no-car toast.
                if (response.body().success){
                    view.model(5, response.body().result);
                }else {
                    view.model(5, minPriceBeans);
                }

            }

            @Override
            public void onError(Response<LazyResponse<List<MinPriceBean>>> response) {
                // After the base callback's own error handling, the view's error runs, which in
                // the activity closes the screen.
                super.onError(response);
                view.error();
            }
        });

    }
}
