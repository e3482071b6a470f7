/*
 * Loads one page of the member's coupons, filtered by status and coupon type, and hands the items
 * to the view. The parameter map goes through EncryptUtils.getSign and is posted as the JSON body.
 * Every decoded reply reaches view.model, and a failed request calls view.error() instead.
 */
package com.ixvoro.dduser.presenter;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.bean.common.BaseListBean;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.main.user.choosecounp.CounpBean;
import com.ixvoro.dduser.util.EncryptUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券
 */
public class CouponPresenter extends BasePresenter<EntityView> {
    /**
     * 获取所有优惠券
     */
    public void GetAllMemberCoupon(int status, int type, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(status));
        params.put("couponType", String.valueOf(type));
        // Page numbers start at zero, since skipCount is page times the page size: with a page
        // size of 10, page 0 skips nothing and page 2 skips 20 coupons.
        params.put("skipCount", String.valueOf(page * EncryptUtils.maxResultCount));
        params.put("maxResultCount", String.valueOf(EncryptUtils.maxResultCount));
        PostRequest postRequest = OkGo.<LazyResponse<BaseListBean<CounpBean>>>post("https://api.app-service.example/api/services/app/Coupon/GetAll").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<BaseListBean<CounpBean>>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<BaseListBean<CounpBean>>> response) {

                // A rejected reply still reaches the view, with this empty list, under the same
                // code 2 as a successful one.
                List<CounpBean> list = new ArrayList<>();
                if (response.body().success) {
                    list = response.body().result.getItems();
                    view.model(2, list);
                } else {
                    view.model(2, list);
                }
            }

            @Override
            public void onError(Response<LazyResponse<BaseListBean<CounpBean>>> response) {
                super.onError(response);
                view.error();
            }
        });
    }
}
