/*
 * Fetches pages of the user's integral log and submits drawMoney requests against an integral
 * amount. getIntegry uses the paged-list pattern: skip and limit parameters, a body signed through
 * EncryptUtils.getSign, the items passed to view.model, and view.error() when the request fails.
 * drawMoney first checks its form fields in a fixed order and stops at the first empty one with a
 * toast. Only then does it post. Success is announced by a toast and an EventBus event rather than
 * through the view.
 */
package com.ixvoro.dduser.presenter;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.bean.IntegralBean;
import com.ixvoro.dduser.bean.MessageEvent;
import com.ixvoro.dduser.bean.NullBean;
import com.ixvoro.dduser.bean.common.BaseListBean;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.EncryptUtils;
import com.ixvoro.dduser.util.Validation;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IntegralPresenter extends BasePresenter<EntityView> {

    public void getIntegry(int page) {
        Map<String, String> params = new HashMap<>();
        // skipCount counts items, not pages: page 3 with a page size of 10 skips the first 30 log
        // entries.
        params.put("skipCount", String.valueOf(page * EncryptUtils.maxResultCount));
        params.put("maxResultCount", String.valueOf(EncryptUtils.maxResultCount));
        PostRequest postRequest = OkGo.<LazyResponse<BaseListBean<IntegralBean>>>post("https://api.app-service.example/api/services/app/Integral/GetAllLogs").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<BaseListBean<IntegralBean>>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<BaseListBean<IntegralBean>>> response) {
                List<IntegralBean> list = new ArrayList<>();
                if (response.body().success) {
                    list = response.body().result.getItems();
                    // Success and rejection report under different codes: 6 with the items, 3 with
                    // an empty list.
                    view.model(6, list);
                } else {
                    view.model(3, list);
                }

            }

            @Override
            public void onError(Response<LazyResponse<BaseListBean<IntegralBean>>> response) {
                super.onError(response);
                view.error();
            }
        });
    }

    public void drawMoney(int drawMoneyType, String aliPayAccount, String realName, String bankCardNumber, String BankName, String integralValue) {
        Map<String, String> params = new HashMap<>();

        // Each failed check shows its own toast and returns before any request is built. The order
        // is the name, then the account fields for the chosen type, then the integral amount.
        if (Validation.StrisNull(realName)) {
            ToastUtils.showShort(view.getContext().getResources().getString(R.string.str_edit_name));
            return;
        }
        // Type 0 needs aliPayAccount, and type 1 needs a card number and a bank name; any other
        // type skips both account checks.
        if(drawMoneyType==0){
            if (Validation.StrisNull(aliPayAccount)) {
                ToastUtils.showShort(view.getContext().getResources().getString(R.string.str_edit_alipay_number));
                return;
            }
        }else if(drawMoneyType==1){
            if (Validation.StrisNull(bankCardNumber)) {
                ToastUtils.showShort(view.getContext().getResources().getString(R.string.str_edit_idcard));
                return;
            }
            if (Validation.StrisNull(BankName)) {
                ToastUtils.showShort(view.getContext().getResources().getString(R.string.str_edit_kaihuhang));
                return;
            }
        }
        if (Validation.StrisNull(integralValue)) {
            ToastUtils.showShort(view.getContext().getResources().getString(R.string.str_edit_integral));
            return;
        }
        // All six fields are sent whatever the type, so the ones that type did not check may go
        // out empty or null.
        params.put("drawMoneyType", String.valueOf(drawMoneyType));
        params.put("aliPayAccount", aliPayAccount);
        params.put("realName", realName);
        params.put("bankCardNumber", bankCardNumber);
        params.put("bankName", BankName);
        params.put("integralValue",integralValue );


        PostRequest postRequest = OkGo.<LazyResponse<NullBean>>post("https://api.app-service.example/api/services/app/Integral/DrawMoney").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<NullBean>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<NullBean>> response) {
                // Only success has a visible effect here: a toast, plus MessageEvent 8 on the
                // default EventBus for any subscriber. A rejected reply shows nothing.
                if (response.body().success) {
                    ToastUtils.showShort(view.getContext().getString(R.string.str_tixian_sucess));
                    EventBus.getDefault().post(new MessageEvent(8));
                }
            }
        });
    }
}
