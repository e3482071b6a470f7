/*
 * Backs the order screens with paged lists of personal orders, company orders, invoice orders and
 * invoice history, plus the department list, order cancellation and invoice applications. Each
 * list method builds skip and limit parameters, signs them with EncryptUtils.getSign, posts them
 * and passes the items to view.model under its own code. It falls back to an empty list when the
 * server says no, and calls view.error() when the request fails. The action methods show toasts
 * instead, and applyDrawBill validates its form and closes the screen on success. listToString
 * joins order IDs into the comma-separated string the invoice request sends.
 */
package com.ixvoro.dduser.presenter;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BasePresenter;
import com.ixvoro.dduser.bean.DepartmentBean;
import com.ixvoro.dduser.bean.DrawBillBean;
import com.ixvoro.dduser.bean.DrawBillHistoryBean;
import com.ixvoro.dduser.bean.EnterpriseOrderBean;
import com.ixvoro.dduser.bean.NullBean;
import com.ixvoro.dduser.bean.OrderBean;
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

/**
 * 查询订单的逻辑处理类
 */
public class OrderPresenter extends BasePresenter<EntityView> {
    /**
     * 获取所有订单
     */
    public void getOrderAllData(int type, int page) {
        Map<String, String> params = new HashMap<>();
        // type is sent as the order status filter, so one method serves every status.
        params.put("orderStatus", String.valueOf(type));
        // With a page size of 10, page 2 skips 20 orders.
        params.put("skipCount", String.valueOf(page * EncryptUtils.maxResultCount));
        params.put("maxResultCount", String.valueOf(EncryptUtils.maxResultCount));
        // The reply is a paged wrapper whose getItems() holds this page's orders.
        PostRequest postRequest = OkGo.<LazyResponse<BaseListBean<OrderBean>>>post("https://api.app-service.example/api/services/app/MemberOrder/GetAllOrderList").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<BaseListBean<OrderBean>>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<BaseListBean<OrderBean>>> response) {

                // Rejected replies still reach the view, with this empty list, under the same code
                // 2.
                List<OrderBean> list = new ArrayList<>();
                if (response.body().success) {
                    list = response.body().result.getItems();
                    view.model(2, list);
                } else {
                    view.model(2, list);
                }
            }

            @Override
            public void onError(Response<LazyResponse<BaseListBean<OrderBean>>> response) {
                // super.onError runs before view.error(), the same order every list request here
                // keeps.
                super.onError(response);
                view.error();
            }
        });
    }

    // 取消订单
    public void CancelOrder(String orderId, String cancelRemark) {
        Map<String, String> params = new HashMap<>();
        params.put("id", orderId);
        params.put("cancelRemark", cancelRemark);

        PostRequest postRequest = OkGo.<LazyResponse<NullBean>>post("https://api.app-service.example/api/services/app/MemberOrder/CancelOrder").upJson(EncryptUtils.getSign(params));

        postRequest.execute(new JsonCallback<LazyResponse<NullBean>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<NullBean>> response) {
                // success is checked for null before it is unboxed, so a reply without that field
                // shows nothing at all.
                if (response.body().success != null) {
                    if (response.body().success) {
                        // The result, typed as NullBean, goes to the view under code 22, while a
                        // rejection shows the server's error message instead.
                        view.model(22, response.body().result);
                    } else {
                        ToastUtils.showShort(response.body().getError().getMessage());
                    }
                }
            }
        });
    }

    /**
     * 获取部门对象
     */
    public void getDepartmentList() {

        // No parameters or body are attached, so the department list is fetched whole rather than
        // paged.
        PostRequest postRequest = OkGo.<LazyResponse<List<DepartmentBean>>>post("https://api.app-service.example/api/services/app/Company/GetDeptList");

        postRequest.execute(new JsonCallback<LazyResponse<List<DepartmentBean>>>(view.getContext(), true) {
            @Override
            public void onSuccess(Response<LazyResponse<List<DepartmentBean>>> response) {

                // Departments come back as a plain list, not a paged wrapper, so result is used
                // directly; a rejection sends an empty list under code 35.
                List<DepartmentBean> list = new ArrayList<>();
                if (response.body().success) {
                    list = response.body().result;
                    view.model(35, list);
                } else {
                    view.model(35, list);
                }
            }
        });
    }

    /**
     * 获取所有企业订单（按照部门和时间筛选）
     */
    public void getCompanyOrderList(String years, String months, int deptId, int page) {
        Map<String, String> params = new HashMap<>();

        // A year or month equal to the localized "all" label is sent as an empty string instead of
        // the label text. Both arguments must be non-null, because equals is called on them.
        params.put("year", years.equals(view.getContext().getString(R.string.str_all)) ? "" : years);
        params.put("month", months.equals(view.getContext().getString(R.string.str_all)) ? "" : months);

        // -1 means no department, and then the companyDeptId key is left out entirely.
        if (deptId != -1) {
            params.put("companyDeptId", String.valueOf(deptId));
        }
        params.put("skipCount", String.valueOf(page * EncryptUtils.maxResultCount));
        params.put("maxResultCount", String.valueOf(EncryptUtils.maxResultCount));
        PostRequest postRequest = OkGo.<LazyResponse<BaseListBean<EnterpriseOrderBean>>>post("https://api.app-service.example/api/services/app/CompanyOrder/GetCompanyOrderList").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<BaseListBean<EnterpriseOrderBean>>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<BaseListBean<EnterpriseOrderBean>>> response) {
                // Both outcomes report code 40, the rejection with an empty list.
                List<EnterpriseOrderBean> list = new ArrayList<>();
                if (response.body().success) {
                    list = response.body().result.getItems();
                    view.model(40, list);
                } else {
                    view.model(40, list);
                }
            }

            @Override
            public void onError(Response<LazyResponse<BaseListBean<EnterpriseOrderBean>>> response) {
                super.onError(response);
                view.error();
            }
        });
    }

    /**
     * 获取开票订单列表
     */
    public void GetInvoiceOrderList(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("skipCount", String.valueOf(page * EncryptUtils.maxResultCount));
        params.put("maxResultCount", String.valueOf(EncryptUtils.maxResultCount));
        PostRequest postRequest = OkGo.<LazyResponse<BaseListBean<DrawBillBean>>>post("https://api.app-service.example/api/services/app/Invoice/GetInvoiceOrderList").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<BaseListBean<DrawBillBean>>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<BaseListBean<DrawBillBean>>> response) {
                // Invoice orders arrive under code 51 and the history below under 52. Each falls
                // back to an empty list on rejection.
                List<DrawBillBean> list = new ArrayList<>();
                if (response.body().success) {
                    list = response.body().result.getItems();
                    view.model(51, list);
                } else {
                    view.model(51, list);
                }
            }

            @Override
            public void onError(Response<LazyResponse<BaseListBean<DrawBillBean>>> response) {
                super.onError(response);
                view.error();
            }
        });
    }

    /**
     * 开票历史
     */
    public void getAllDrawBillHistory(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("skipCount", String.valueOf(page * EncryptUtils.maxResultCount));
        params.put("maxResultCount", String.valueOf(EncryptUtils.maxResultCount));
        PostRequest postRequest = OkGo.<LazyResponse<BaseListBean<DrawBillHistoryBean>>>post("https://api.app-service.example/api/services/app/Invoice/GetAll").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<BaseListBean<DrawBillHistoryBean>>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<BaseListBean<DrawBillHistoryBean>>> response) {
                List<DrawBillHistoryBean> list = new ArrayList<>();
                if (response.body().success) {
                    list = response.body().result.getItems();
                    view.model(52, list);
                } else {
                    view.model(52, list);
                }
            }

            @Override
            public void onError(Response<LazyResponse<BaseListBean<DrawBillHistoryBean>>> response) {
                super.onError(response);
                view.error();
            }
        });
    }

    /**
     * 申请开票
     */
    public void applyDrawBill(List<String> orderId, int invoiceType, String money, String email, String invoiceTitle, String address, String account, String remark,String taxNum) {

        // Validation stops at the first problem, showing a toast and sending no request. The
        // invoice title is always required, the tax number only when invoiceType is 1, and the
        // email always.
        if (Validation.StrisNull(invoiceTitle)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_taitou));
            return;
        }
        if (invoiceType == 1) {
            if (Validation.StrisNull(taxNum)) {
                ToastUtils.showShort(view.getContext().getString(R.string.str_draw_shuihao));
                return;
            }
        }
        if (Validation.StrisNull(email)) {
            ToastUtils.showShort(view.getContext().getString(R.string.str_draw_email));
            return;
        }
        Map<String, String> params = new HashMap<>();
        // IDs ["101","102"] become "101,102", and an empty or null list sends an empty string.
        params.put("orderIds", listToString(orderId));
        params.put("invoiceType", String.valueOf(invoiceType));
        // money, address, account and remark are not checked and go out as given, possibly empty.
        params.put("invoiceMoney", money);
        params.put("email", email);
        params.put("invoiceTitle", invoiceTitle);
        params.put("address", address);
        params.put("account", account);
        params.put("remark", remark);
        params.put("taxNum", taxNum);

        PostRequest postRequest = OkGo.<LazyResponse<NullBean>>post("https://api.app-service.example/api/services/app/Invoice/Apply").upJson(EncryptUtils.getSign(params));
        postRequest.execute(new JsonCallback<LazyResponse<NullBean>>(view.getContext(), false) {
            @Override
            public void onSuccess(Response<LazyResponse<NullBean>> response) {
                // On success the screen is closed through the view, while a rejected reply leaves
                // it open with no message.
                if (response.body().success) {
                    ToastUtils.showShort(view.getContext().getResources().getString(R.string.str_apply_drawbill_succes));
                    view.finishActivity();
                }
            }
        });
    }

    /**
     * 订单ID集合转字符串
     */
    public static String listToString(List<String> list) {
        // Builds "a,b,c" from [a, b, c]: every element but the last gets a trailing comma, so a
        // comma never appears at either end.
        StringBuilder str = new StringBuilder();
        // A null or empty list yields "", and a single element is returned without any comma.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    str.append(list.get(i) + ",");
                } else {
                    str.append(list.get(i));
                }
            }
        }
        return str.toString();
    }
}
