/*
 * Serves the flash-sale screens: a paged list of sale items, the banner images for an activity
 * type, and buying an item. Each call signs its parameter map with EncryptUtils.getSign and posts
 * it as JSON. Lists go to view.model under their own codes. A purchase instead passes the reply's
 * result string to PaymentHelp together with the chosen payment type.
 */
package com.ixvoro.dduser.presenter;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.bean.BannerBean;
import com.ixvoro.dduser.bean.ShopBean;
import com.ixvoro.dduser.bean.common.BaseListBean;
import com.ixvoro.dduser.help.PaymentHelp;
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

public class ShopPresenter extends BasePresenter<EntityView> {

    public void getShopList(int page) {
        Map<String, String> params = new HashMap<>();
        // skipCount is an item offset: page 0 starts at the first item, and with a page size of
        // 10, page 1 starts at the eleventh.
        params.put("skipCount", String.valueOf(page * EncryptUtils.maxResultCount));
        params.put("maxResultCount", String.valueOf(EncryptUtils.maxResultCount));
        PostRequest postRequest = OkGo.<LazyResponse<BaseListBean<ShopBean>>>post("https://api.app-service.example/api/services/app/FlashSale/GetAll").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<BaseListBean<ShopBean>>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<BaseListBean<ShopBean>>> response) {
                // Rejected replies still reach the view, with this empty list, under code 3.
                List<ShopBean> list = new ArrayList<>();
                if (response.body().success) {
                    list = response.body().result.getItems();
                    view.model(3, list);
                } else {
                    view.model(3, list);
                }

            }

            @Override
            public void onError(Response<LazyResponse<BaseListBean<ShopBean>>> response) {
                super.onError(response);
                view.error();
            }
        });
    }

    public void getBanana(int id) {
        Map<String, String> params = new HashMap<>();
        // The id argument is sent as activityType, so it picks which images come back.
        params.put("activityType", String.valueOf(id));
        PostRequest postRequest = OkGo.<LazyResponse<List<BannerBean>>>post("https://api.app-service.example/api/services/app/FlashSale/GetImages").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<List<BannerBean>>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<List<BannerBean>>> response) {
                List<BannerBean> list = new ArrayList<>();
                // Banners reach the view only on success; a rejection or a failed request leaves
                // the view uncalled.
                if (response.body().success) {
                    list = response.body().result;
                    view.model(7, list);
                }
            }
        });
    }

    /**
     * PayType is not sent to the server. The callback keeps it and uses it only after the buy call
     * succeeds.
     */
    public void getOrderNo(int PayType, int id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        PostRequest postRequest = OkGo.<LazyResponse<String>>post("https://api.app-service.example/api/services/app/FlashSale/Buy").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<String>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                if (response.body().success) {
                    // The result string of the buy call is passed to PaymentHelp.getOrderNo with
                    // the context and payment type, and a rejection shows the server's error text
                    // instead.
                    PaymentHelp.getOrderNo(view.getContext(),PayType, response.body().result);
                } else {
                    ToastUtils.showShort(response.body().getError().getMessage());
                }
            }
        });
    }
}
