/*
 * Fetches one page of coupons for the view. The items go to view.model under code 19, and
 * view.error is called when either the request or the server reports a failure.
 */
package com.ixvoro.dduser.ui.main.user.choosecounp;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.bean.common.BaseListBean;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.EncryptUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ChooseCounpPresenter extends BasePresenter<EntityView> {
    /**
     * The page number becomes an offset, skipCount = page × EncryptUtils.maxResultCount. For
     * example, with a maxResultCount of 10, page 2 sends skipCount 20 and maxResultCount 10.
     * orderMoney must not be null because toString is called on it.
     */
    public void GetAll( int status,  String couponType,  int page,Double orderMoney) {
        Map<String, String> m = new HashMap<>();
        m.put("status", String.valueOf(status));
        m.put("couponType", couponType);
        m.put("orderMoney", orderMoney.toString());
        m.put("skipCount", String.valueOf(page * EncryptUtils.maxResultCount));
        m.put("maxResultCount", String.valueOf(EncryptUtils.maxResultCount));
        OkGo.<LazyResponse<BaseListBean<CounpBean>>>post("https://api.ridehail.example/api/services/app/Coupon/GetAll")
                .upJson(EncryptUtils.getSign(m))
                .execute(new JsonCallback<LazyResponse<BaseListBean<CounpBean>>>(view.getContext(), false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<BaseListBean<CounpBean>>> response) {
                        if (response.body().success) {
                            view.model(19, response.body().result.getItems());
                        } else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                            // A failed body shows the server's message and also calls view.error,
                            // so the list's spinners stop.
                            view.error();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<BaseListBean<CounpBean>>> response) {
                        // JsonCallback's own error handling runs first, then the view is told so
                        // it can end its refresh or load.
                        super.onError(response);
                        view.error();
                    }
                });
    }
}
