/*
 * Runs once per process to set up shared services: onCreate stores the static instance,
 * initialises MMKV, calls TH.init and builds the OkGo client, in that order. It also keeps a list
 * of open activities so that finishAllActivity can close them together. Every OkGo request passes
 * the interceptor from initOkGo, which may redirect the request and attach the cached user's
 * token.
 */
package com.ixvoro.dduser;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.baidu.techain.ac.TH;
import com.ixvoro.dduser.bean.LoginBean;
import com.ixvoro.dduser.util.AccountUtils;
import com.lzy.okgo.OkGo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyApplication extends Application {

    private static MyApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        TH.init(this);
        initOkGo();
    }

    /**
     * 添加Activity到堆栈，已结束的顺便移除
     */
    public void addActivity(Activity activity) {
        // Finished or destroyed activities are pruned on each add, so the list never grows with
        // dead entries between calls to finishAllActivity.
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a.isFinishing() || a.isDestroyed()) {
                it.remove();
            }
        }
        activities.add(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * 初始化网络：系统属性 dduser.api 指定服务器地址；已登录时带上 token
     */
    public void initOkGo() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    // The property is read again on every request, so a change applies to the next
                    // call. An empty or unparsable value gives null, and the URL is left as the
                    // caller built it.
                    HttpUrl api = HttpUrl.parse(System.getProperty("dduser.api", ""));
                    if (api != null) {
                        builder.url(request.url().newBuilder()
                                .scheme(api.scheme()).host(api.host()).port(api.port()).build());
                    }
                    LoginBean user = AccountUtils.getUser();
                    // AccountUtils.getUser is called per request rather than once at setup. The
                    // header is added only when a user exists and the token is non-empty.
                    if (user != null && !TextUtils.isEmpty(user.getToken())) {
                        builder.header("Authorization", "Bearer " + user.getToken());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
    }
}
