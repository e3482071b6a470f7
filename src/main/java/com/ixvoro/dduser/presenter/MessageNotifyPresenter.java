/*
 * Loads one page of notices and delivers them to the view under code 32. The paging parameters are
 * signed through EncryptUtils.getSign and posted as JSON. A decoded reply always calls view.model,
 * with the items on success and an empty list otherwise, and a failed request calls view.error().
 */
package com.ixvoro.dduser.presenter;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.bean.MessageNotifyBean;
import com.ixvoro.dduser.bean.common.BaseListBean;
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

public class MessageNotifyPresenter extends BasePresenter<EntityView> {
    public void getMessageAllData(int page) {
        Map<String, String> params = new HashMap<>();
        // With a page size of 10, page 1 asks the server to skip 10 notices and return at most 10.
        params.put("skipCount", String.valueOf(page * EncryptUtils.maxResultCount));
        params.put("maxResultCount", String.valueOf(EncryptUtils.maxResultCount));
        PostRequest postRequest = OkGo.<LazyResponse<BaseListBean<MessageNotifyBean>>>post("https://api.app-service.example/api/services/app/Notice/GetAll").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<BaseListBean<MessageNotifyBean>>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<BaseListBean<MessageNotifyBean>>> response) {

                // Starts empty so that a failed reply still calls the view, with no items.
                List<MessageNotifyBean> list = new ArrayList<>();
                if (response.body().success) {
                    list = response.body().result.getItems();

                    view.model(32, list);
                } else {
                    view.model(32, list);
                }
            }

            @Override
            public void onError(Response<LazyResponse<BaseListBean<MessageNotifyBean>>> response) {
                super.onError(response);
                // The base JsonCallback error handling runs before the view is told, the same
                // order the other list requests keep.
                view.error();
            }
        });

    }
}
