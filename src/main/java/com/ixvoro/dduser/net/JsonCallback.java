/*
 * Base for OkGo callbacks: it converts the raw body into the type argument given by the concrete
 * subclass, shows a progress dialog from onStart to onFinish when asked, and shows a failure toast
 * on error. The dialog field is shared between onStart and onFinish.
 */
package com.ixvoro.dduser.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 网络回调：按匿名子类的泛型解析 json，可选加载框
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private final Context context;
    private final boolean showLoading;
    private ProgressDialog dialog;

    public JsonCallback(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // T is read from the direct generic superclass, so each subclass must extend JsonCallback
        // with a concrete type, as in new JsonCallback<LazyResponse<PayOrderBean>>(...) {}. A raw
        // subclass makes this cast fail.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Non-public field support lets fastjson fill private fields that have no setter, as in
        // most beans here.
        return JSON.parseObject(body.string(), type, Feature.SupportNonPublicField);
    }

    @Override
    public void onStart() {
        if (showLoading && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog = ProgressDialog.show(activity, null, "加载中...", true, false);
            }
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        ToastUtils.showShort(e != null && e.getMessage() != null ? "请求失败：" + e.getMessage() : "请求失败");
    }
}
