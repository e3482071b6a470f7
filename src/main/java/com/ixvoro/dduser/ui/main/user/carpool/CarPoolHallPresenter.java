/*
 * Requests one page of shared rides filtered by start and end place and hands that page's items to
 * the view with code 4, which CarPoolHallActivity.model handles.
 */
package com.ixvoro.dduser.ui.main.user.carpool;

import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.bean.common.BaseListBean;
import com.ixvoro.dduser.net.JsonCallback;
import com.ixvoro.dduser.net.LazyResponse;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.util.EncryptUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

public class CarPoolHallPresenter extends BasePresenter<EntityView>
{
    public void GetTogetherOrderList(String startPlace, String endPlace, int index){
        Map<String,String> map = new HashMap<>();
        map.put("startPlace",startPlace);
        map.put("endPlace",endPlace);
        // index is a zero-based page number turned into an offset. If maxResultCount is 10, index
        // 2 sends skipCount 20 and maxResultCount 10.
        map.put("skipCount", String.valueOf(index*EncryptUtils.maxResultCount));
        map.put("maxResultCount", String.valueOf(EncryptUtils.maxResultCount));

        ((PostRequest)OkGo.post("https://api.carpool.example/api/services/app/MemberOrder/GetTogetherOrderList").upJson(EncryptUtils.getSign(map)))
                .execute(new JsonCallback<LazyResponse<BaseListBean<CarPoolHallBean>>>(view.getContext(),false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<BaseListBean<CarPoolHallBean>>> response) {
                        // Only the items list is passed on, not the rest of the list bean. On
                        // failure the server's message is shown as a toast and the view gets
                        // error.
                        if(response.body().success){
                            view.model(4, response.body().result.getItems());
                        }else {
                            ToastUtils.showShort(response.body().getError().getMessage());
                            view.error();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<BaseListBean<CarPoolHallBean>>> response) {
                        super.onError(response);
                        view.error();
                    }
                });
    }
}
